/*
 * Reads Lexicon and DiscoveryIgnores XML with JAXB and writes them to UTF-8 files. Each write
 * marshals to an in-memory string with formatting off, adds line breaks by plain text replacement,
 * then writes the file; the overloads without a Marshaller configure one and delegate to the ones
 * that take it.
 */
package com.welnero.lxobjects;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class WritePrettyLxObjects {

    public void prettyMarshal(Lexicon lexicon, String lang, String fname) throws JAXBException, IOException {
        JAXBContext context = JAXBContext.newInstance(Lexicon.class);
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
            // Schema path relative to the output file: one directory up for English, matched
            // ignoring case, two up otherwise; lang must not be null.
            if (lang.equalsIgnoreCase("English")) {
                marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "../xsd/lexicon.xsd");
            } else {
                marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "../../xsd/lexicon.xsd");
            }
            prettyMarshal(marshaller, lexicon, fname);
    }

    public void prettyMarshal(Marshaller m, Lexicon lexicon, String fname) throws JAXBException, IOException {
        StringWriter sw = new StringWriter();
        m.marshal(lexicon, sw);
        StringBuffer sb = sw.getBuffer();
        // Order matters: tags starting with <lex, root included, get a line break before them,
        // then the root's end tag does, then each <lex> is indented, so <lexicon><lex> becomes a
        // break, <lexicon>, a break, four spaces, <lex>.
        replaceAll(sb, "<lex", "\n<lex");
        replaceAll(sb, "</lexicon>", "\n</lexicon>");
        replaceAll(sb, "<lex>", "    <lex>");
        // Drops replace_core and remove_core elements holding false; only these exact unprefixed
        // strings match.
        replaceAll(sb, "<replace_core>false</replace_core>", "");
        replaceAll(sb, "<remove_core>false</remove_core>", "");
        File f = new File(fname);
        try (BufferedWriter out = Files.newBufferedWriter(f.toPath(), StandardCharsets.UTF_8)) {
            // sb is this StringWriter's own buffer, so the edits above show up here.
            out.write(sw.toString());
            out.flush();
        }
    }

    /**
     * Replaces each occurrence left to right, resuming after the inserted text so that a
     * replacement containing from, as a line break plus <lex contains <lex, is not matched again.
     */
    private static void replaceAll(StringBuffer buffer, String from, String to) {
        int index = buffer.indexOf(from);
        while (index != -1) {
            buffer.replace(index, index + from.length(), to);
            index += to.length();
            index = buffer.indexOf(from, index);
        }
    }

    /**
     * Builds a new JAXBContext per call; the document's root must map to Lexicon for the cast.
     */
    public Lexicon unMarshal(String filepath) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(Lexicon.class);
        Unmarshaller um = jaxbCtx.createUnmarshaller();
        return (Lexicon) um.unmarshal(new File(filepath));
    }

    public Lexicon unMarshal(InputStream is) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(Lexicon.class);
        Unmarshaller um = jaxbCtx.createUnmarshaller();
        return (Lexicon) um.unmarshal(is);
    }

    public DiscoveryIgnores unMarshalDiscoveryIgnores(String filepath) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(DiscoveryIgnores.class);
        Unmarshaller um = jaxbCtx.createUnmarshaller();
        return (DiscoveryIgnores) um.unmarshal(new File(filepath));
    }

    public void prettyMarshalDisscoveryIgnores(DiscoveryIgnores lexicon, String fname) throws JAXBException, IOException {
        JAXBContext context = JAXBContext.newInstance(DiscoveryIgnores.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
        // Always the one-level-up schema path, as for English lexicons.
        marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "../xsd/lexicon.xsd");
        prettyMarshalDisscoveryIgnores(marshaller, lexicon, fname);
    }

    public void prettyMarshalDisscoveryIgnores(Marshaller m, DiscoveryIgnores lexicon, String fname) throws JAXBException, IOException {
        StringWriter sw = new StringWriter();
        m.marshal(lexicon, sw);
        StringBuffer sb = sw.getBuffer();
        replaceAll(sb, "<lex", "\n<lex");
        replaceAll(sb, "</lexicon>", "\n</lexicon>");
        replaceAll(sb, "<lex>", "    <lex>");
        File f = new File(fname);
        try (BufferedWriter out = Files.newBufferedWriter(f.toPath(), StandardCharsets.UTF_8)) {
            out.write(sw.toString());
            out.flush();
        }
    }

}
