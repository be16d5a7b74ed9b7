/*
 * Validates XML documents with a SAX reader that has DTD and XML Schema validation turned on and
 * external entities turned off. Both validate methods build a fresh reader and MyErrorHandler,
 * parse, and return false if the handler counted any errors or the parse threw. The static method
 * checks only against what the document itself declares. The instance method also supplies a
 * schema file through a reader property and keeps the error count in errorNum for getErrorNum.
 */
package com.rallavo.utils;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class XMLReaderValidator {

    /**
     * Error count from the last instance validate call; the static validate does not change it.
     */
    private int errorNum = 0;

    public int getErrorNum() {

        return errorNum;

    }

    /**
     * Returns false when the parse reports errors or fails. Parse errors are also logged.
     */
    public static boolean validate(File f) {
        boolean state = true;

        String validationFeature =
                "http://xml.org/sax/features/validation";
        String schemaFeature =
                "http://apache.org/xml/features/validation/schema";


        try {
            MyErrorHandler eh =
                    new MyErrorHandler();
            XMLReader r =
                    XMLReaderFactory.createXMLReader();
            disableExternalEntities(r);
            r.setFeature(validationFeature, true);
            r.setFeature(schemaFeature, true);

            r.setErrorHandler(eh);
            // The absolute path is passed as the system id string.
            r.parse(f.getAbsolutePath());
            if (eh.getErrorNum() > 0) {
                state = false;
            }


        } catch (SAXException e) {

            Logger.getLogger(XMLReaderValidator.class.getName()).log(Level.SEVERE, e.toString());
            state = false;

        } catch (IOException ex) {
            Logger.getLogger(XMLReaderValidator.class.getName()).log(Level.SEVERE, null, ex);
            state = false;
        }

        return state;
    }

    /**
     * Validates the document named by arg against schemaFile, and namespace selects between the
     * no-namespace and the namespaced location property.
     */
    public boolean validate(String namespace, String schemaFile, String arg) {

        boolean state = true;
        // Cleared first, so if parse throws, the count reads 0 even though false is returned.
        this.errorNum = 0;

        String validationFeature =
                "http://xml.org/sax/features/validation";
        String schemaFeature =
                "http://apache.org/xml/features/validation/schema";
        String externalSchemaProp =
                "http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation";

        if (namespace != null) {

            // This property takes space-separated namespace and location pairs, built below:
            // namespace urn:a with a.xsd gives "urn:a a.xsd".
            externalSchemaProp =
                    "http://apache.org/xml/properties/schema/external-schemaLocation";

        }

        try {

            String x = arg;
            MyErrorHandler eh =
                    new MyErrorHandler();

            XMLReader r =
                    XMLReaderFactory.createXMLReader();
            disableExternalEntities(r);
            r.setFeature(validationFeature, true);
            r.setFeature(schemaFeature, true);

            r.setErrorHandler(eh);

            if (namespace == null) {
                r.setProperty(externalSchemaProp, schemaFile);
            } else {
                String schemaprop = namespace + " " + schemaFile;
                r.setProperty(externalSchemaProp, schemaprop);
            }

            // arg is passed to parse as a system id, so it has to be a URI or path the reader can
            // resolve.
            r.parse(x);
            // errorNum holds the errors of the file just validated.
            this.errorNum = eh.getErrorNum();

            if (errorNum > 0) {

                state = false;

            }

        } catch (SAXException e) {

            Logger.getLogger(XMLReaderValidator.class.getName()).log(Level.SEVERE, e.toString());
            state = false;


        } catch (IOException e) {

            Logger.getLogger(XMLReaderValidator.class.getName()).log(Level.SEVERE, e.toString());
            state = false;

        }

        return state;
    }

    /**
     * A reader that does not recognise one of these features throws SAXException. That exception
     * reaches the caller's catch, and validation returns false.
     */
    private static void disableExternalEntities(XMLReader r) throws SAXException {
        r.setFeature("http://xml.org/sax/features/external-general-entities", false);
        r.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }

    /**
     * Only error() raises the count; warnings and fatal errors are logged but not counted.
     * Returning normally from error lets the parser continue, so one parse can count several
     * errors.
     */
    private static class MyErrorHandler extends DefaultHandler {

        public int errorNum = 0;

        protected int getErrorNum() {
            return errorNum;
        }

        @Override
        public void warning(SAXParseException e)
                throws SAXException {
            Logger.getLogger(XMLReaderValidator.class.getName()).log(Level.WARNING, "Warning: ");
            printInfo(e);
        }

        @Override
        public void error(SAXParseException e)
                throws SAXException {
            errorNum++;
            printInfo(e);
        }

        @Override
        public void fatalError(SAXParseException e)
                throws SAXException {
            Logger.getLogger(XMLReaderValidator.class.getName()).log(Level.SEVERE, "Fatal error: ");
            printInfo(e);
        }

        private void printInfo(SAXParseException e) {

            // Logs location and message at WARNING for every kind of problem, including fatal ones
            // already announced at SEVERE.
            Logger.getLogger(XMLReaderValidator.class.getName()).log(Level.WARNING, "\n"
                    + "   Parsing: " + e.getSystemId() + "\n"
                    + "   Line number: " + e.getLineNumber()
                    + "\n"
                    + "   Column number: " + e.getColumnNumber()
                    + "\n"
                    + "   Message: " + e.getMessage()
                    + "\n"
                    + "   Will try to parse remainder of file.");

        }
    }
}
