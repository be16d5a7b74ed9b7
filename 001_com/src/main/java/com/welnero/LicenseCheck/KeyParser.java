/*
 * SAX handler that reads a license key document from a file or a string and registers each
 * decrypted key with License. The text of the current element builds up in a shared field. When an
 * iv, validthru or licensee element closes, its text is kept; when a licensekey element closes,
 * its text is decrypted with the latest iv and unmarshalled into KeyData. The iv must therefore
 * close before the licensekey that uses it, and values stay on the instance between parses.
 */
package com.welnero.LicenseCheck;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class KeyParser
        extends DefaultHandler {

    /**
     * Returns true only when the whole file parses. Setup errors, XML errors and I/O failures are
     * logged and give false, and keys already stored during a partial parse stay in the list.
     */
    public boolean parseKeyFile(String fullfilepath) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            disableExternalEntities(spf);
            SAXParser sp = spf.newSAXParser();

            sp.parse(fullfilepath, this);
            return true;
        } catch (ParserConfigurationException | SAXException ex) {
            Logger.getLogger(KeyParser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(KeyParser.class.getName()).log(Level.SEVERE, "No license key file was found at:{0}", fullfilepath);
        }
        return false;
    }

    public boolean parseKeyString(String data) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            disableExternalEntities(spf);
            SAXParser sp = spf.newSAXParser();

            // The text is turned into UTF-8 bytes and parsed like a file.
            sp.parse(new ByteArrayInputStream(data.getBytes("UTF-8")), this);
            return true;
        } catch (ParserConfigurationException | SAXException ex) {
            Logger.getLogger(KeyParser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(KeyParser.class.getName()).log(Level.SEVERE, "No license data found in content");
        }
        return false;
    }

    // Keeps the parser from resolving external entities and DTDs
    private static void disableExternalEntities(SAXParserFactory spf)
            throws ParserConfigurationException, SAXException {
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }

    String type = null;
    int ttype = 0;
    String object;
    String ls = "";
    String thekey = "";
    String iv = "";
    String key = "";
    String validthru = "";
    String licensee = "";

    @Override
    public void startDocument() {

    }

    @Override
    public void endDocument() {

    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) {
        String element;
        // Without a namespace the qualified name is used, otherwise the local name, so prefixed
        // and plain documents match the same names.
        if ("".equals(uri)) {
            element = qName;
        } else {
            element = name;
        }

        if (element.equals("licensekey")) {
            key = atts.getValue("key");
        }
        // Clearing the buffer at each start means a leaf element's text holds only its own
        // characters.
        object = "";
    }

    @Override
    public void endElement(String uri, String name, String qName) {
        String element;
        if ("".equals(uri)) {
            element = qName;
        } else {
            element = name;
        }
        if (element.equals("iv")) {
            iv = object;
        } else if (element.equals("validthru")) {
            validthru = object;
        } else if (element.equals("licensee")) {
            licensee = object;
        } else if (element.equals("licensekey")) {
            thekey = object;
            StringDecryptor sd = new StringDecryptor();

            String rkey = sd.fileDecryptor(iv, thekey, "<LICENSE_KEY_PASSPHRASE>");
            if (rkey == null) return; // key not decrypted (refused): nothing is stored
            KeyData kd = parserawkey(rkey);
            // Stored under the key text carried inside the decrypted data.
            License.getKeylist().put(kd.getKey(), kd);

        }

    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may deliver one element's text in several chunks, so each chunk is appended.
        String s = new String(ch, start, length);
        object = object + s;
    }

    /**
     * Tries the decrypted text first as a full keyData document. If that fails, it wraps the text
     * in keyData tags, so a bare run such as <key>..</key><desc>..</desc> also parses. Returns
     * null after logging when both attempts fail.
     */
    private KeyData parserawkey(String rkey) {
        KeyData kd = null;
        try {
            JAXBContext context = JAXBContext.newInstance(KeyData.class);
            Unmarshaller uM = context.createUnmarshaller();
            StringReader reader = new StringReader(rkey);
            kd = (KeyData) uM.unmarshal(reader);
        } catch (JAXBException ex) {
            try {
                String rrkey = "<keyData>" + rkey + "</keyData>";
                JAXBContext context = JAXBContext.newInstance(KeyData.class);
                Unmarshaller uM = context.createUnmarshaller();
                StringReader reader = new StringReader(rrkey);
                kd = (KeyData) uM.unmarshal(reader);
            } catch (JAXBException ex2) {
                Logger.getLogger(KeyParser.class.getName()).log(Level.SEVERE, "rawkey could not be parsed");
            }
        }
        return kd;
    }
}
