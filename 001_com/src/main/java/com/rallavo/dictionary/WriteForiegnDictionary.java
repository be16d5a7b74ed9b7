/*
 * Writes a map of words to LangVector entries out as a UTF-8 XML lexicon at a path held in a
 * static field, so setFilename must be called before writeWords, and every caller shares that
 * path. Each kept entry becomes one <lex> line holding the escaped word, its optional gloss,
 * transliteration and definition, and an <sv> list of empty tags named from TokenDefs.tokendefs by
 * the index of each set bit in svbits.
 */
package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TokenDefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WriteForiegnDictionary {

    private static String filename = null;
    
    /**
     * @return the filename
     */
    public static String getFilename() {
        return filename;
    }

    /**
     * @param fn the filename to set
     */
    public static void setFilename(String fn) {
        // The path is stored in canonical form, so a relative name is resolved against the working
        // directory at the time of this call; if that fails the error is logged and the previous
        // filename is kept.
        File f = new File(fn);
        try {
            filename = f.getCanonicalPath();
        } catch (IOException ex) {
            Logger.getLogger(WriteForiegnDictionary.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Defaults noblanks to true, so entries with no gloss and no set bit are left out.
     */
    public static void writeWords(String lang,HashMap<String, LangVector> words) {
        writeWords(lang, words, true);
    }

    public static void writeWords(String lang,HashMap<String, LangVector> words,boolean noblanks) {
        FileOutputStream fos = null;
        Writer os = null;
        try {
             fos = new FileOutputStream(filename); 
             os = new OutputStreamWriter(fos, Charset.forName("UTF-8"));
             os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
             os.write("\n");
             os.write("<lexicon xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n");
             // The English lexicon uses one fewer ../ in its schema path, so it is expected to sit
             // one directory nearer the xsd folder than the other languages.
             if (lang.equals("English"))
                 os.write("     xsi:noNamespaceSchemaLocation=\"../xsd/lexicon.xsd\" \n");
             else
                 os.write("     xsi:noNamespaceSchemaLocation=\"../../xsd/lexicon.xsd\" \n");
             os.write("     lang=\"" + lang + "\">\n");
             Iterator iter = words.entrySet().iterator();
             while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry)iter.next();
                String word = (String)entry.getKey();
                LangVector lv = (LangVector)entry.getValue();
                String gloss = lv.gloss;
                boolean writeit = false;
                if (gloss == null) {
                    // if all the bits are false
                    // then we have only errors for this word
                    for(int i=0;i < lv.svbits.length(); i++) {
                        if (lv.svbits.get(i)) {
                            writeit = true;
                            break;
                        }
                    }
                }else
                    writeit = true;
                
                // With noblanks false every entry is written, including those the check above
                // rejected.
                if (!noblanks)
                    writeit = true;
                
                if (writeit) {
                    os.write("<lex>");
                    os.write("<word>" + EscapeChars.forXML(word) + "</word>");    
                    if (gloss != null)
                        os.write("<gloss>" + EscapeChars.forXML(gloss) + "</gloss>");
                    // A transliteration that is only whitespace is treated as absent.
                    if (lv.trans != null && !lv.trans.trim().isEmpty())
                        os.write("<transliterate>" + EscapeChars.forXML(lv.trans) + "</transliterate>");
                    if (lv.def != null)
                        os.write("<def>" + EscapeChars.forXML(lv.def) + "</def>");
                    os.write("<sv>");
                    boolean unknown = true;
                    // Bit i maps to tokendefs[i]; for example bits 2 and 5 set give
                    // <tokendefs[2]/><tokendefs[5]/> in that order.
                    for(int i=0;i < lv.svbits.length(); i++) {
                        if (lv.svbits.get(i)) {
                            os.write("<" + TokenDefs.tokendefs[i] + "/>");
                            unknown = false;
                        }
                    }
                    // Reached only for an entry with a gloss, or when noblanks is false, since
                    // otherwise an entry with no set bit was skipped; the tag at index 36 is then
                    // written so the sv element is never empty.
                    if (unknown)
                        os.write("<" + TokenDefs.tokendefs[36] + "/>");
                    os.write("</sv>");
                    os.write("</lex>");
                    os.write("\n");
                }
             }
             os.write("</lexicon>");
             os.flush();
        } catch (IOException ex) {
            Logger.getLogger(WriteForiegnDictionary.class.getName()).log(Level.SEVERE, null, ex);
            // The failure is rethrown unchecked after logging, so callers see it while the finally
            // block still closes the streams.
            throw new RuntimeException(ex);
        }
        finally {
            try {
                if (fos!= null) {
                    fos.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(WriteForiegnDictionary.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                if (os!= null) {
                    os.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(WriteForiegnDictionary.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
