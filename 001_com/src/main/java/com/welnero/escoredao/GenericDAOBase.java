package com.welnero.escoredao;

import com.welnero.es5basefunctions.ConnectionHandler;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.elasticsearch.ElasticsearchException;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.get.GetRequestBuilder;
import org.elasticsearch.action.get.GetResponse;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.rest.RestStatus;

/**
 * Base DAO that maps one JAXB class to one document type in the index, storing objects as JSON
 * without a root wrapper.
 */
public class GenericDAOBase {

    // JAXB BITS
    private Unmarshaller unmarshaller = null;
    private Marshaller marshaller = null;
    // Identifies the type of object that will be created in the DB.  Basically the "table" title.
    private String OBJTYPE;
    // Index connection variable this needs to be presnt in all DB related DAO objecst.
    protected ConnectionHandler indexconnection;

    
    
    /**
     * Constructs with stupid need for generic...
     *
     * @param <T>
     * @param indexconn
     * @param mappingBuilder
     * @param typename
     * @param aClass
     * @throws java.io.IOException
     */
    public <T> GenericDAOBase(ConnectionHandler indexconn, XContentBuilder mappingBuilder, String typename, Class<T> aClass ) throws IOException {
        indexconnection = indexconn;
        OBJTYPE = typename;
        // Marshaller and unmarshaller are built before any index call, so a failing mapping check
        // still leaves them set.
        setMarshaller( aClass );
        setUnMarshaller( aClass );
        
        // Only puts the mapping when the type has none; an existing mapping is never updated from
        // mappingBuilder.
        if ( !indexconnection.hasMapping(OBJTYPE)){
            // Try  creating the mapping..
            try {
                indexconnection.putMapping(OBJTYPE, mappingBuilder.string());
            } catch (IOException ex) {
                Logger.getLogger(GenericDAOBase.class.getName()).log(Level.SEVERE, null, ex);
                // Rethrown after logging, so construction fails when the mapping cannot be
                // written.
                throw ex;
            }
        }
    }
    
    /**
     * Constructors with out the insanity of a mapping builder
     * @param <T>
     * @param indexconn
     * @param typename
     * @param aClass
     * @throws IOException 
     */
    public <T> GenericDAOBase(ConnectionHandler indexconn, String typename, Class<T> aClass ) throws IOException {
        // No mapping check here; the type must already exist or be mapped dynamically by the
        // index.
        indexconnection = indexconn;
        OBJTYPE = typename;
        setMarshaller( aClass );
        setUnMarshaller( aClass );
    }
    

    /**
     * returns reference to connection
     * @return 
     */
    public ConnectionHandler getDB() {
        return indexconnection;
    }

    /**
     * Gets rid of all document objects in the index
     * @return true if deleted..  
     */
    public boolean deleteAllObjects(){
        // Clears through the connection handler, which takes no type, so this is not limited to
        // OBJTYPE.
        return indexconnection.clear();
    }
    
    /**
     * Gets te document count of the index
     *
     * @return int doc count for the index type
     *
     */
    public int getDocumentCount() {
        return indexconnection.count(OBJTYPE);
    }

    /**
     * Gets type and returns it
     *
     * @return
     */
    public String getType() {
        return OBJTYPE;
    }

    /**
     * Does the work of constructing the marshaller for JSON
     *
     */
    private <T> void setMarshaller(Class<T> aClass ) {
        try {
            // A JAXBException is only logged; marshaller then stays null, and later persists fail
            // on it.
            JAXBContext jaxbCtx = JAXBContext.newInstance( aClass  );
            marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // EclipseLink MOXy properties; with include-root false the JSON is the object's fields
            // alone, with no outer element name.
            marshaller.setProperty("eclipselink.media-type", "application/json");
            marshaller.setProperty("eclipselink.json.include-root", false);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        } catch (JAXBException ex) {
            Logger.getLogger(GenericDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Does the work of constructing the unmarhaler JSON
     *
     */
    private <T> void setUnMarshaller(Class<T> aClass ) {
        try {
            // can change between XML and JSON by changing the media-type setting
            unmarshaller = JAXBContext.newInstance( aClass ).createUnmarshaller();
            unmarshaller.setProperty("eclipselink.media-type", "application/json");
            // Must match the marshaller's include-root setting, or stored documents will not read
            // back into aClass.
            unmarshaller.setProperty("eclipselink.json.include-root", Boolean.FALSE);
        } catch (javax.xml.bind.JAXBException ex) {
            Logger.getLogger(GenericDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Saves a JAXB object as JSON.
     *
     * @param obj
     * @param ID
     * @return true when the index stored the object
     */
    public boolean persistJAXBObject(Object obj, String ID) {
        try {
            StringWriter stringWriter = new StringWriter();
            // The marshaller is shared and not synchronized; concurrent persists on it are not
            // guarded here.
            marshaller.marshal(obj, stringWriter);
            String json = stringWriter.toString();
            // A null ID lets the index assign an ID, so repeated calls with null create duplicate
            // documents.
            if (ID != null) {
                indexconnection
                        .insert(OBJTYPE, ID)
                        .setSource(json, XContentType.JSON)
                        .execute()
                        .actionGet();
            } else {
                indexconnection
                        .insert(OBJTYPE)
                        .setSource(json, XContentType.JSON)
                        .execute()
                        .actionGet();
            }
            return true;
        } catch (JAXBException | ElasticsearchException ex) {
            Logger.getLogger(GenericDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;

    }
    
    /**
     * Save JSON string
     * @param json
     * @param ID 
     * @return true when the index stored the document
     */
    public boolean persistJSONString(String json, String ID) {
        try {

            // json is passed through unchecked; malformed JSON surfaces as an
            // ElasticsearchException, which is logged and reported as false.
            if (ID != null) {
                indexconnection
                        .insert(OBJTYPE, ID)
                        .setSource(json, XContentType.JSON)
                        .execute()
                        .actionGet();
            } else {
                indexconnection
                        .insert(OBJTYPE)
                        .setSource(json, XContentType.JSON)
                        .execute()
                        .actionGet();
            }
            return true;
        } catch ( ElasticsearchException ex) {
            Logger.getLogger(GenericDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;

    }
    

    /**
     * Deletes entire source
     *
     * @param sourceID
     * @return
     */
    public boolean delete(String sourceID) {
        // True when the delete status is OK (found and deleted); any other status, including
        // NOT_FOUND, yields false.
        return indexconnection
                .delete(OBJTYPE, sourceID)
                .execute()
                .actionGet()
                .status()
                == RestStatus.OK;
    }

     /**
     * Finds the document and returns it in JSON form
     *
     * @param sourceID
     * @return
     */
    public String getSingleDocumentJSON(String sourceID) {
        return getSingleDocumentJSON(sourceID, null, null);
    }

    /**
     * Gets docunment in json minus include / exclude
     * @param sourceID
     * @param include
     * @param exclude
     * @return 
     */
    public String getSingleDocumentJSON(String sourceID, String[] include, String[] exclude) {
        GetRequestBuilder search = indexconnection
                .get(OBJTYPE, sourceID);

        // Source filtering is only applied when at least one list is given; with both null the
        // full source comes back.
        if (include != null || exclude != null) {
            search.setFetchSource(include, exclude);
        }

        GetResponse response = search
                .execute()
                .actionGet();
        String json = null;
        // A missing document returns null rather than throwing.
        if (response.isExists()) {
            json = response.getSourceAsString();
        }
        return json;
    }

    /**
     * Generic method to pull one of any type
     * @param <T>
     * @param aClass
     * @param sourceID
     * @return 
     */
    public <T> T getSingleDocument(Class<T> aClass, String sourceID) {
        return getSingleDocument(aClass, sourceID, null, null);
    }

    /**
     * Generic method to pull one of any type
     * @param <T>
     * @param aClass
     * @param sourceID
     * @param include
     * @param exclude
     * @return 
     */
    public <T> T getSingleDocument(Class<T> aClass, String sourceID, String[] include, String[] exclude) {
        String json =  getSingleDocumentJSON(sourceID, include, exclude);
        T obj = null;
        // Null from the lookup is passed straight through, so null means either not found or
        // failed to unmarshal.
        if ( json != null){
            obj = unmarshallJAXBObj(aClass, json);
        }
        return obj;
    }
    
    /**
     * Does the heavy lifting of conversting the json string into an object
     * @param <T>
     * @param aClass
     * @param json
     * @return 
     */
    private < T > T unmarshallJAXBObj(Class<T> aClass, String json) {
        T obj = null;
        try {
            // Unmarshals by declared type, so aClass need not be a root element; it must still fit
            // this DAO's unmarshaller's context.
            obj = unmarshaller.unmarshal( new StreamSource( new StringReader( json ) ), aClass).getValue();
        } catch (JAXBException ex) {
            Logger.getLogger(GenericDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
        return obj;
    }
    
}
