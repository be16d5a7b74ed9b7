/*
 * Reads and writes the rule classes as XML files with JAXB, with one marshal and one unmarshal
 * method for each root type: RuleSet, RuleFileList, IntraTokenRuleSet and MultiTokenRuleSet. Each
 * call builds a fresh JAXBContext bound to that one class, so the instance keeps no state and the
 * methods can be called in any order. The writers emit UTF-8, indented output, and all but the
 * rule file list writer also put a relative schema location in the root element. The readers
 * return the bound object or throw JAXBException; the rule file list reader instead returns null
 * when the file is missing.
 */
package com.welnero.rulesjaxb;

import com.welnero.rulesjaxb.objects.IntraTokenRuleSet;
import com.welnero.rulesjaxb.objects.MultiTokenRuleSet;
import com.welnero.rulesjaxb.objects.RuleFileList;
import com.welnero.rulesjaxb.objects.RuleSet;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

public class ReadWriteRules {

    public ReadWriteRules() {
    }

    public void marshalRuleSet(
            String fileout,
            RuleSet ruleset) throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(RuleSet.class);
        javax.xml.bind.Marshaller marshaller = jaxbCtx.createMarshaller();
        // The encoding, formatting and schema-location keys are standard JAXB marshaller
        // properties; the schema location is written as the root element's no-namespace schema
        // hint and is relative to wherever the output file lands.
        marshaller.setProperty("jaxb.encoding", "UTF-8");
        marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);
        marshaller.setProperty("jaxb.noNamespaceSchemaLocation", "../xsd/Rules.xsd");
        File outFile = new File(fileout);
        // Marshalling to a File creates the file or overwrites an existing one at that path.
        marshaller.marshal(ruleset, outFile);
    }

    public RuleSet unMarshalRuleSet(
            String filepath)
            throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(RuleSet.class);
        javax.xml.bind.Unmarshaller um = jaxbCtx.createUnmarshaller();
        // A missing or unparsable file, or a root element this context does not know, raises
        // JAXBException rather than returning null.
        return (RuleSet) um.unmarshal(new File(filepath));

    }

    public void marshalRuleFileList(
            String fileout,
            RuleFileList ruleset) throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(RuleFileList.class);
        javax.xml.bind.Marshaller marshaller = jaxbCtx.createMarshaller();
        marshaller.setProperty("jaxb.encoding", "UTF-8");
        marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);
        // No schema location is set here, so the rule file list carries no schema hint.
        File outFile = new File(fileout);
        marshaller.marshal(ruleset, outFile);
    }

    public RuleFileList unMarshalRuleFileList(
            String filepath)
            throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(RuleFileList.class);
        File f = new File(filepath);
        // Unlike the other readers, a missing file is logged and answered with null, so callers
        // must check the result before using it.
        if (!f.exists()) {
            String absolutePath;
            try {
                // The canonical path is resolved only for the log message, so the log shows where
                // a relative path actually pointed.
                absolutePath = f.getCanonicalPath();
            } catch (IOException ex) {
                // If even the canonical path cannot be resolved, the exception is logged without a
                // message and null is still returned.
                Logger.getLogger(ReadWriteRules.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }
            Logger.getLogger(ReadWriteRules.class.getName()).log(Level.SEVERE, "File for RuleFileList not found, looked for: {0}", absolutePath);
            return null;
        }
        javax.xml.bind.Unmarshaller um = jaxbCtx.createUnmarshaller();
        return (RuleFileList) um.unmarshal(new File(filepath));

    }

    public void marshalIntraTokenRuleSet(
            String fileout,
            IntraTokenRuleSet ruleset) throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(IntraTokenRuleSet.class);
        javax.xml.bind.Marshaller marshaller = jaxbCtx.createMarshaller();
        marshaller.setProperty("jaxb.encoding", "UTF-8");
        marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);
        marshaller.setProperty("jaxb.noNamespaceSchemaLocation", "../xsd/IntraTokenRules/lisaIntraTokenRules.xsd");
        File outFile = new File(fileout);
        marshaller.marshal(ruleset, outFile);
    }

    public IntraTokenRuleSet unMarshalIntraTokenRuleSet(
            String filepath)
            throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(IntraTokenRuleSet.class);
        javax.xml.bind.Unmarshaller um = jaxbCtx.createUnmarshaller();
        return (IntraTokenRuleSet) um.unmarshal(new File(filepath));

    }

    public void marshalMultiTokenRuleSet(
            String fileout,
            MultiTokenRuleSet ruleset) throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(MultiTokenRuleSet.class);
        javax.xml.bind.Marshaller marshaller = jaxbCtx.createMarshaller();
        marshaller.setProperty("jaxb.encoding", "UTF-8");
        marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);
        marshaller.setProperty("jaxb.noNamespaceSchemaLocation", "../xsd/IntraTokenRules/lisaIntraTokenRules.xsd");
        File outFile = new File(fileout);
        marshaller.marshal(ruleset, outFile);
    }

    public MultiTokenRuleSet unMarshalMultiTokenRuleSet(
            String filepath)
            throws JAXBException {
        javax.xml.bind.JAXBContext jaxbCtx = javax.xml.bind.JAXBContext.newInstance(MultiTokenRuleSet.class);
        javax.xml.bind.Unmarshaller um = jaxbCtx.createUnmarshaller();
        return (MultiTokenRuleSet) um.unmarshal(new File(filepath));

    }
}
