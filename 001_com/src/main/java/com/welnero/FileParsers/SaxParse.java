/*
 * Builds one WelneroObject from two files that share a base name, so doc gives doc_PSO.xml and
 * doc_ENTITIES.xml; the triples are parsed first, then the entities.
 */
package com.welnero.FileParsers;

import com.welnero.WelneroProcessing.WelneroObject;

public class SaxParse {

    public static WelneroObject parseallStaticAPI(String basefilename) {

        WelneroObject RO = new WelneroObject();

        String PSOfilename = basefilename + "_PSO.xml";
        String entitiesfilename = basefilename + "_ENTITIES.xml";
        SaxPSOParser psoparser = new SaxPSOParser(RO);
        // The parse results are not checked, so the object is returned even when a file fails to
        // parse.
        psoparser.parsePSOFile(PSOfilename);

        SaxEntitiesParser entityparser = new SaxEntitiesParser(RO);
        entityparser.parseEntitiesFile(entitiesfilename);

        return RO;
    }
}
