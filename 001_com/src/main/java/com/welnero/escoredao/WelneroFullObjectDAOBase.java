package com.welnero.escoredao;

import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.objects.ExtendedRFO;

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
import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.get.GetRequestBuilder;
import org.elasticsearch.action.get.GetResponse;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.common.xcontent.XContentFactory;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.rest.RestStatus;

/**
 * DAO for WelneroFullObject documents under the fixed type "rosokafullobject", with its own
 * per-instance marshaller and unmarshaller.
 */
public class WelneroFullObjectDAOBase {

    public ConnectionHandler getIndexconnection() {
        return indexconnection;
    }

    // JAXB BITS
    protected Unmarshaller unmarshaller = null;
    protected Marshaller marshaller = null;
    // Identifies the type of object that will be created in the DB.  Basically the "table" title.
    protected static final String OBJTYPE = "rosokafullobject";
    // Index connection variable this needs to be presnt in all DB related DAO objecst.
    protected ConnectionHandler indexconnection;

    /**
     * Builds JSON marshalling for WelneroFullObject, then puts the explicit mapping if the type has
     * none yet.
     */
    public WelneroFullObjectDAOBase(ConnectionHandler db) {
        indexconnection = db;
        try {
            // A JAXBException is only logged, leaving marshaller null, so later persist calls
            // throw NullPointerException.
            JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
            marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty("eclipselink.media-type", "application/json");
            marshaller.setProperty("eclipselink.json.include-root", false);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        } catch (JAXBException ex) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // can change between XML and JSON by changing the media-type setting
            unmarshaller = JAXBContext.newInstance(WelneroFullObject.class).createUnmarshaller();
            unmarshaller.setProperty("eclipselink.media-type", "application/json");
            unmarshaller.setProperty("eclipselink.json.include-root", Boolean.FALSE);
        } catch (javax.xml.bind.JAXBException ex) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Mapping is only written when absent; changes to the builder below do not reach an index
        // that already has the type.
        if (!indexconnection.hasMapping(OBJTYPE)) {
            // Try  creating the mapping..
            try {
                // date_detection off keeps date-like strings from being typed as dates; fields
                // with enabled false are stored but not indexed; entitylist, entity, PSOlist, PSO
                // and tokenphrase are nested so each element is queried as a unit.
                XContentBuilder mappingBuilder
                        = XContentFactory.jsonBuilder()
                                .startObject()
                                .startObject(OBJTYPE)
                                .field("date_detection", "false")
                                .startObject("properties")
                                .startObject("filedata")
                                .startObject("properties")
                                .startObject("author")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()
                                .startObject("lang")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()
                                .startObject("filemetadata")
                                .field("enabled", "false")
                                .endObject()
                                .endObject()
                                .endObject()

                                .startObject("reltimebase")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()

                                .startObject("collected")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()

                                .startObject("processed")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()

                                .startObject("entitylist")  // nested
                                .field("type", "nested")
                                .startObject("properties")
                                .startObject("entity") // nested on entitr
                                .field("type", "nested")
                                .startObject("properties")
                                .startObject("type")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()
                                .startObject("norm")
                                .field("type", "text")
                                .startObject("fields") //search field
                                .startObject("norm")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()
                                .startObject("search")
                                .field("type", "text")
                                .field("index", "true")
                                .endObject()
                                .endObject()
                                .endObject()
                                .startObject("att")
                                .field("enabled", "false")
                                .endObject()
                                .startObject("instances")
                                .field("type", "object")
                                .startObject("properties")
                                .startObject("proc")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()
                                .endObject()
                                .endObject()
                                .startObject("value")
                                .field("type", "text")
                                .endObject()
                                .startObject("gloss")
                                .field("type", "text")
                                .endObject()
                                .endObject() // end entity properties
                                .endObject() // end entity
                                .endObject()
                                .endObject() // end entity List
                                .startObject("PSOlist")
                                .field("type", "nested")
                                .startObject("properties")
                                .startObject("PSO")
                                .field("type", "nested")
                                .startObject("properties")
                                .startObject("PSOid")
                                .field("type", "keyword")
                                .endObject()
                                .startObject("type")
                                .field("type", "text")
                                .endObject()
                                .startObject("subject")
                                .startObject("properties")
                                .startObject("iid")
                                .field("type", "text")
                                .endObject()
                                .endObject()
                                .endObject() // end subject
                                .startObject("object")
                                .startObject("properties")
                                .startObject("iid")
                                .field("type", "text")
                                .endObject()
                                .endObject()
                                .endObject()
                                // add more results as identified
                                .endObject()
                                .endObject()
                                .endObject()
                                .endObject()
                                .startObject("tokenphraselist")
                                .startObject("properties")
                                .startObject("tokenphrase")
                                .field("type", "nested")
                                .startObject("properties")
                                .startObject("value")
                                .field("type", "text")
                                .endObject()
                                .startObject("norm")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()
                                .startObject("gloss")
                                .field("type", "text")
                                .endObject()
                                .startObject("proc")
                                .field("type", "keyword")
                                .field("index", "true")
                                .endObject()
                                .startObject("sv")
                                .field("enabled", "false")
                                .endObject()
                                .endObject()
                                .endObject()
                                .endObject()
                                .endObject()
                                .endObject()
                                .endObject()
                                .endObject();
                // Prints the whole mapping JSON to standard output every time the mapping is
                // created.
                System.out.println(mappingBuilder.string());
                indexconnection.putMapping(OBJTYPE, mappingBuilder.string());
            } catch (IOException ex) {
                // Unlike the generic base, a mapping failure is logged and construction continues.
                Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    /**
     * Convenience method to get type
     *
     * @return
     */
    public static String getOBJTYPE() {
        return OBJTYPE;
    }

    /**
     * returns reference to connection
     *
     * @return
     */
    public ConnectionHandler getDB() {
        return indexconnection;
    }

    /**
     * Gets rid of all document objects in the index
     *
     * @return true if deleted.
     */
    public boolean deleteAllObjects() {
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
     * Saves source and rfo.
     *
     * @param rfo
     * @return
     */
    public boolean persistWelneroFullObject(WelneroFullObject rfo) {
        boolean bCreated = false;
        try {
            StringWriter stringWriter = new StringWriter();
            marshaller.marshal(rfo, stringWriter);
            // The document ID is rfo.getSourceID(), so saving again with the same source ID
            // replaces the stored document.
            IndexResponse resp = indexconnection
                    .insert(OBJTYPE, rfo.getSourceID())
                    .setSource(stringWriter.toString(), XContentType.JSON)
                    .execute()
                    .actionGet();
            // OK means an existing document was replaced, CREATED a new one; both count as
            // success.
            bCreated = isCreated(resp);
        } catch (JAXBException ex) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ElasticsearchException es) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, "********************************* CAUGHT ELASTIC EXCEPTION <<<<<<<<<<<<<<<<<<<<<<<<<");
            // Index errors are rethrown, unlike marshalling errors, which only log and return
            // false.
            throw es;
        }
        return bCreated;
    }

    private boolean isCreated(IndexResponse resp) {
        RestStatus status = resp.status();
        return status == RestStatus.OK || status == RestStatus.CREATED;
    }
    

    /**
     * Saves JSON String version of RFO.
     *
     * @param rfoid
     * @param rfo
     * @return
     */
    public boolean persistWelneroFullObjectJSONString(String rfoid, String rfo) {
        boolean bCreated = false;
        try {
            // rfo is sent as raw JSON without checking it matches WelneroFullObject.
            IndexResponse resp = indexconnection
                    .insert(OBJTYPE, rfoid)
                    .setSource(rfo, XContentType.JSON)
                    .execute()
                    .actionGet();
            bCreated = isCreated(resp);
        } catch (ElasticsearchException ex) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bCreated;
    }

    public boolean persistBulkWelneroFullObject(WelneroFullObject rfo) {
        return persistBulkWelneroFullObject(rfo, false);
    }

    /**
     * Saves source and rfo... bulk
     *
     * @param rfo
     * @param dotriplestore also saves the entities and PSOs
     * @return
     */
    public boolean persistBulkWelneroFullObject(WelneroFullObject rfo, boolean dotriplestore) {
        boolean bCreated = false;
        try {
            StringWriter stringWriter = new StringWriter();
            // Marshals the ExtendedRFO wrapper rather than rfo itself; its ID and lists are read
            // from erfo.
            ExtendedRFO erfo = new ExtendedRFO(rfo);
            marshaller.marshal(erfo, stringWriter);
            BulkRequestBuilder bulkRequest = indexconnection.getDB().prepareBulk();
            // Uses the raw client and the handler's index name directly, unlike the insert helpers
            // used elsewhere.
            bulkRequest.add(indexconnection.getDB().prepareIndex(indexconnection.getIndex(), OBJTYPE, erfo.getSourceID()).setSource(stringWriter.toString(), XContentType.JSON));

            BulkResponse bulkResponse = bulkRequest.execute().actionGet();
            // Bulk failures are only logged and the triple store step still runs.
            if (bulkResponse.hasFailures()) {
                Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, "Bulk process failure");
            }
            bCreated = !bulkResponse.hasFailures();
            
            if (dotriplestore) {
                // Now to save entity and PSO triple store...
                Entitylist entities = erfo.getEntities();
                // The entity and PSO DAOs get a null connection here; what they do with it is up
                // to those classes.
                exentityDAObase edao = new exentityDAObase(null);
                edao.persistBulkEntityList(entities);
                PSOlist psolist = erfo.getPSOout();
                ePSODAObase epsodaObase = new ePSODAObase(null);
                epsodaObase.persistBulkPSOList(psolist);
            }
        } catch (JAXBException | ElasticsearchException ex) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
        // True when the document was stored, whatever became of the triple store step.
        return bCreated;
    }

    /**
     * Deletes entire source
     *
     * @param sourceID
     * @return
     */
    public boolean delete(String sourceID) {
        // True only when the delete status is OK (found and deleted); NOT_FOUND gives false.
        return indexconnection
                .delete(OBJTYPE, sourceID)
                .execute()
                .actionGet()
                .status() == RestStatus.OK;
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
     * Returns single document JSON, optionally filtered by include / exclude
     *
     * @param sourceID
     * @param include array of fields to include - allows to better control in
     * app vs JSON string manipulation
     * @param exclude array of fields to exclude - destructive action to a
     * propers json build
     * @return
     */
    public String getSingleDocumentJSON(String sourceID, String[] include, String[] exclude) {
        GetRequestBuilder search = indexconnection
                .get(OBJTYPE, sourceID);

        // Filtering applies only when include or exclude is set; both null fetch the full source.
        if (include != null || exclude != null) {
            search.setFetchSource(include, exclude);
        }
        GetResponse response = search
                .execute()
                .actionGet();
        String json = null;
        if (response.isExists()) {
            json = response.getSourceAsString();
        }
        return json;
    }

    /**
     * Returns a completee RFO with JAXB Object
     *
     * @param sourceID
     * @return
     */
    public WelneroFullObject getSingleDocument(String sourceID) {
        return getSingleDocument(sourceID, null, null);
    }

    /**
     * Returns a completee RFO with JAXB Object
     *
     * @param sourceID
     * @param include array of fields to include - allows to better control in app vs JSON string manipulation
     * @param exclude array of fields to exclude - destructive action to a propers json build
     * @return
     */
    public WelneroFullObject getSingleDocument(String sourceID, String[] include, String[] exclude) {
        String json = getSingleDocumentJSON(sourceID, include, exclude);
        WelneroFullObject rfo = null;
        // Null is returned for a missing document and also for a document that fails to unmarshal.
        if (json != null) {
            rfo = unmarshallRFO(json);
        }
        return rfo;
    }

    public WelneroFullObject unmarshallRFO(String json) {
        WelneroFullObject obj = null;
        try {
            // Reads by declared type with the root-less JSON setting that matches how the
            // marshaller wrote it.
            obj = unmarshaller.unmarshal(new StreamSource(new StringReader(json)), WelneroFullObject.class).getValue();
        } catch (JAXBException ex) {
            Logger.getLogger(WelneroFullObjectDAOBase.class.getName()).log(Level.SEVERE, null, ex);
        }
        return obj;
    }

}
