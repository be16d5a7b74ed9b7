/*
 * Copies the source text of a processed WelneroObject into an XML document and wraps each
 * recognised entity in an Entity element, then writes that document to a file with JAXB. The
 * method walks the processed tokens in order. lastoffset marks where the previous entity ended, so
 * the text between two entities is added as a plain string in the mixed content. Entity attributes
 * come from the RoEntity found in RO.hm and from the id strings that TFileUtils builds.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.inlineXML.ObjectFactory;
import com.welnero.inlineXML.Welnero;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

class WriteInlineXML {

    public WriteInlineXML() {
    }

    /**
     * JAXB errors are logged and swallowed, so the caller cannot tell whether the file was
     * written.
     */
    void writefile(String filename, WelneroObject RO) {
        try {
            JAXBContext context = JAXBContext.newInstance(Welnero.class);
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            Welnero raw = new Welnero();
            Welnero.Text text = new Welnero.Text();
            raw.setText(text);
            List<Serializable> content = text.getContent();
            int lastoffset = 0;
            String thetext = RO.file_cbuf.toString();
            // Entity tokens must come in ascending, non-overlapping offset order. Otherwise
            // substring(lastoffset, offset) gets a start past its end and throws.
            for (TheToken mytoken : RO.processedtokens) {
                if (mytoken.isAnEntity) {
                    RoEntity tt = RO.hm.get(mytoken.hm);
                    // An entity token whose key is missing from hm is skipped. Its text then stays
                    // inside the next plain-text chunk.
                    if (tt != null) {

                        // plain text between the previous entity and this one
                        String substring = thetext.substring(lastoffset, mytoken.offset);
                        content.add(substring);
                        Welnero.Text.Entity entity = new Welnero.Text.Entity();
                        TFileUtils tFileUtils = new TFileUtils();
                        String id = tFileUtils.getIDString(tt.entitytype, tt.token, tt.norm);
                        String sid = tFileUtils.getSIDString(tt.entitytype, tt.token);

                        entity.setId(id);
                        entity.setNorm(tt.norm);
                        entity.setPolarity(tt.polarity);
                        entity.setSid(sid);
                        entity.setValue(tt.rawtoken);

                        ObjectFactory of = new ObjectFactory();
                        JAXBElement<Welnero.Text.Entity> te = of.createWelneroTextEntity(entity);
                        content.add(te);
                        lastoffset = mytoken.offend;
                    }
                }

            }
            // This adds the text after the last entity. With no matched entities, the whole text
            // becomes a single string.
            content.add(thetext.substring(lastoffset, thetext.length()));
            File f = new File(filename);
            marshaller.marshal(raw, f);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteInlineXML.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
