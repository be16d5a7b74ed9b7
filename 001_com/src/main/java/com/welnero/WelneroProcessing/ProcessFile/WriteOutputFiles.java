/*
 * Writes a processed WelneroObject to disk in the form chosen by RProps. The output mode picks
 * which view is written, and the output type picks XML or JSON. The file name is outdir + filename
 * + a fixed suffix. Each JAXB writer first builds its view through ROUtils (composite, entity
 * list, PSO or full object), then makes a fresh JAXBContext for that class and marshals straight
 * to the file. The JSON variants depend on the EclipseLink MOXy marshaller properties.
 * JAXBException is logged at SEVERE and not rethrown, so a failed write is not reported to
 * writeFiles or its caller. The two inline modes go through TFileUtils and WriteInlineXML.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.welnero.JAXB.WelneroEntities;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.WelneroOut;
import com.welnero.JAXB.WelneroPSO;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.eclipse.persistence.jaxb.MarshallerProperties;

public class WriteOutputFiles {
    
    /**
     * The composite object is rebuilt from the WelneroObject on every call, and a new JAXB context
     * is made every time.
     */
    void writeCompositfileXML(String fileout, WelneroObject RO) {
        try {
            ROUtils roUtils = new ROUtils();
            WelneroOut composit = roUtils.getComposit(RO);
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroOut.class);
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            File dc = new File(fileout);
            marshaller.marshal(composit, dc);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Same view as the XML composite writer, but marshalled as JSON. No encoding property is set
     * here.
     */
    void writeCompositfileJSON(String fileout, WelneroObject RO) throws UnsupportedEncodingException, IOException {
        
        try {
            ROUtils roUtils = new ROUtils();
            WelneroOut composit = roUtils.getComposit(RO);
            JAXBContext jc = JAXBContext.newInstance(WelneroOut.class);
            Marshaller marshaller = jc.createMarshaller();
            // MEDIA_TYPE is an EclipseLink property, so this works only when MOXy is the JAXB
            // provider. JSON_INCLUDE_ROOT keeps the root element name as the top-level JSON key.
            marshaller.setProperty(org.eclipse.persistence.jaxb.MarshallerProperties.MEDIA_TYPE, "application/json");
            marshaller.setProperty(org.eclipse.persistence.jaxb.MarshallerProperties.JSON_INCLUDE_ROOT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            File dc = new File(fileout);
            marshaller.marshal(composit, dc);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Writes only the entity list that ROUtils extracts, not the composite document.
     */
    void writeEntityfileXML(String fileout, WelneroObject RO) {
        try {
            ROUtils roUtils = new ROUtils();
            WelneroEntities entityList = roUtils.getEntityList(RO);
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroEntities.class);
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            File dc = new File(fileout);
            marshaller.marshal(entityList, dc);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * This is the JSON form of writeEntityfileXML and uses the same MOXy properties as the
     * composite JSON writer.
     */
    void writeEntityfileJSON(String fileout, WelneroObject RO) throws IOException {
        try {
            ROUtils roUtils = new ROUtils();
            WelneroEntities entityList = roUtils.getEntityList(RO);
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroEntities.class);
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(MarshallerProperties.MEDIA_TYPE, "application/json");
            marshaller.setProperty(MarshallerProperties.JSON_INCLUDE_ROOT, true);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            
            File dc = new File(fileout);
            marshaller.marshal(entityList, dc);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * The local named entityList actually holds the WelneroPSO view, not an entity list.
     */
    void writePSOfileXML(String fileout, WelneroObject RO) {
        try {
            ROUtils roUtils = new ROUtils();
            WelneroPSO entityList = roUtils.getWelneroPSO(RO);
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroPSO.class);
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            File dc = new File(fileout);
            marshaller.marshal(entityList, dc);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    void writePSOfileJSON(String fileout, WelneroObject RO) throws IOException {
        try {
            ROUtils roUtils = new ROUtils();
            WelneroPSO entityList = roUtils.getWelneroPSO(RO);
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroPSO.class);
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(MarshallerProperties.MEDIA_TYPE, "application/json");
            marshaller.setProperty(MarshallerProperties.JSON_INCLUDE_ROOT, true);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            File dc = new File(fileout);
            marshaller.marshal(entityList, dc);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * This is private and reachable only through the FULL mode of writeFiles.
     */
    private void writeFULLfileXML(String fileout, WelneroObject RO) {
        try {
            ROUtils roUtils = new ROUtils();
            WelneroFullObject welneroFull = roUtils.getWelneroFull(RO);
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            File dc = new File(fileout);
            marshaller.marshal(welneroFull, dc);
            
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    private void writeFULLfileJSON(String fileout, WelneroObject RO) throws IOException {
        try {
            ROUtils roUtils = new ROUtils();
            WelneroFullObject welneroFull = roUtils.getWelneroFull(RO);
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(MarshallerProperties.MEDIA_TYPE, "application/json");
            marshaller.setProperty(MarshallerProperties.JSON_INCLUDE_ROOT, true);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            File dc = new File(fileout);
            marshaller.marshal(welneroFull, dc);
        } catch (JAXBException ex) {
            Logger.getLogger(WriteOutputFiles.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * outdir is concatenated without a separator, so it must already end with one. For example,
     * outdir "/out/", filename "doc1", mode COMPOSITE and type XML give "/out/doc1_OUT.xml". Any
     * output type other than XML falls through to JSON. A mode with no case here writes nothing.
     */
    public void writeFiles(String outdir, String filename, WelneroObject RO) throws IOException {
        
        switch (RProps.getFileOutputMode()) {
            case COMPOSITE:
                if (RProps.getFileOutputType() == WelneroProperties.FileOutputTypes.XML) {
                    writeCompositfileXML(outdir + filename + "_OUT.xml", RO);
                } else {
                    writeCompositfileJSON(outdir + filename + "_OUT.json", RO);
                }
                break;
                
            case ENTITY:
                if (RProps.getFileOutputType() == WelneroProperties.FileOutputTypes.XML) {
                    writeEntityfileXML(outdir + filename + "_ENTITIES.xml", RO);
                } else {
                    writeEntityfileJSON(outdir + filename + "_ENTITIES.json", RO);
                }
                break;
            case PSO:
                if (RProps.getFileOutputType() == WelneroProperties.FileOutputTypes.XML) {
                    writePSOfileXML(outdir + filename + "_PSO.xml", RO);
                } else {
                    writePSOfileJSON(outdir + filename + "_PSO.json", RO);
                }
                break;
            // This mode writes two independent files. The XML branch writes entities first and the
            // JSON branch writes PSO first, but neither file depends on the other.
            case ENTITY_PSO:
                if (RProps.getFileOutputType() == WelneroProperties.FileOutputTypes.XML) {
                    writeEntityfileXML(outdir + filename + "_ENTITIES.xml", RO);
                    writePSOfileXML(outdir + filename + "_PSO.xml", RO);
                } else {
                    writePSOfileJSON(outdir + filename + "_PSO.json", RO);
                    writeEntityfileJSON(outdir + filename + "_ENTITIES.json", RO);
                }
                break;
            // The output type is ignored here, and the file always gets the _inline.xml suffix.
            case INLINE: {
                
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                String fileout = outdir + filename + "_inline.xml";
                FileOutputStream fos;
                // The inline data is generated before the output file is opened, and the stream
                // is closed even if the write throws.
                TFileUtils tFileUtils = new TFileUtils();
                // The entity map is passed separately from RO, even though it is RO's own hm.
                tFileUtils.writeEntitiesAsInlinXmlOutputStream(os, RO, RO.hm);
                fos = new FileOutputStream(fileout);
                try {
                    // The whole buffered output is written in one call, so the file holds nothing
                    // partial from the generation step.
                    fos.write(os.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
            break;
            // This is also independent of the output type. Errors inside WriteInlineXML are logged
            // there and never reach this method.
            case INLINEXML: {
                WriteInlineXML writeInlineXML = new WriteInlineXML();
                writeInlineXML.writefile(outdir + filename + "_inlineXML.xml", RO);
            }
            break;
            // This mode writes the complete object through ROUtils.getWelneroFull, using the
            // private writers above.
            case FULL:
                if (RProps.getFileOutputType() == WelneroProperties.FileOutputTypes.XML) {
                    writeFULLfileXML(outdir + filename + "_FULL.xml", RO);
                } else {
                    writeFULLfileJSON(outdir + filename + "_FULL.json", RO);
                }
                break;
        }
    }
}
