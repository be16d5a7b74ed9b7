/*
 * Stores and reads Entity records as JSON documents of type "entity" in an Elasticsearch index
 * reached through a ConnectionHandler. The constructor builds a shared MOXy JSON marshaller and
 * unmarshaller and puts a mapping for the type when none exists; all later calls reuse them.
 * Entities are written one at a time or in bulk, always keyed by their iid, and reads fetch the
 * stored source by id and unmarshal it into an ExtendedEntity. Write and unmarshal failures are
 * logged and reported as false or null, while delete and get let exceptions pass.
 */
package com.welnero.escoredao;

import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.objects.ExtendedEntity;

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

import org.eclipse.persistence.jaxb.MarshallerProperties;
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

@SuppressWarnings("unused")
public class exentityDAObase {

	/**
	 * Document type used for the mapping and for every insert, get, delete and count in this
	 * class.
	 */
	protected static final String OBJTYPE = "entity";
	/**
	 * Set once by the constructor; every request here goes through it.
	 */
	protected ConnectionHandler indexconnection;
	public ConnectionHandler getIndexconnection() {
		return indexconnection;
	}

	/**
	 * Created in the constructor and reused by every call on this instance; JAXB marshallers and
	 * unmarshallers are not guaranteed thread-safe, so concurrent use of one instance is not
	 * supported.
	 */
	protected Unmarshaller exeunmarshaller = null;
	protected Marshaller exemarshaller = null;

	/**
	 * A null handler falls back to the "entityindex" connection; JAXB setup errors are logged
	 * and rethrown from the constructor.
	 */
	public exentityDAObase(ConnectionHandler db) throws Exception {
		if (db == null) {
			db = ConnectionHandler.get("entityindex");
		}
		indexconnection = db;

		try {
			// Bound through Entity: a context holding the ExtendedEntity subclass gives MOXy an
			// inheritance indicator (xsi:type), which JSON writes and reads as the bare key "type",
			// the entity's own type attribute. ExtendedEntity adds no fields, so its JSON is Entity's.
			JAXBContext jaxbCtx = JAXBContext.newInstance(Entity.class);

			exemarshaller = jaxbCtx.createMarshaller();
			exemarshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

			// MOXy JSON output without the root wrapper, so the string is the bare object
			// Elasticsearch stores as the source.
			exemarshaller.setProperty(MarshallerProperties.MEDIA_TYPE, "application/json");
			exemarshaller.setProperty(MarshallerProperties.JSON_INCLUDE_ROOT, false);

			exemarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);


		} catch (JAXBException ex) {
			Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
			throw ex;
		}

		try {
			// create the unmarshaller
			exeunmarshaller = JAXBContext.newInstance(Entity.class)
					.createUnmarshaller();

			// Same JSON and no-root settings as the marshaller, so stored documents read back into
			// Entity.
			exeunmarshaller.setProperty(MarshallerProperties.MEDIA_TYPE, "application/json");
			exeunmarshaller.setProperty(org.eclipse.persistence.jaxb.UnmarshallerProperties.JSON_INCLUDE_ROOT, Boolean.FALSE);

		} catch (JAXBException ex) {
			Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
			throw ex;
		}

		// Only a type without a mapping gets one; an existing mapping is left untouched.
		if (!indexconnection.hasMapping("entity")) {
			try {

				// Maps norm, instances.value and instances.gloss as text fields; other fields fall
				// to Elasticsearch's dynamic mapping.
				XContentBuilder mappingBuilder = XContentFactory.jsonBuilder()

						.startObject().startObject(OBJTYPE)
						.startObject("properties")
						.startObject("norm").field("type", "text").endObject()
						.startObject("instances.value").field("type", "text").endObject()
						.startObject("instances.gloss").field("type", "text").endObject()

						.endObject().endObject().endObject();

				indexconnection.putMapping(OBJTYPE, mappingBuilder.string());

			} catch (IOException ex) {
				// A mapping failure is only logged, so the object is still constructed.
				Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	public static String getOBJTYPE() {
		return OBJTYPE;
	}

	public ConnectionHandler getDB() {
		return indexconnection;
	}

	public boolean deleteAllObjects() {
		return indexconnection.clear();
	}
	public int getDocumentCount() {
		return indexconnection.count(OBJTYPE);
	}
	public String getType() {
		return OBJTYPE;
	}

	/**
	 * Indexes under the entity's iid and returns true only for a new document; Elasticsearch
	 * reports an overwrite of an existing iid as OK rather than CREATED, so saving the same entity
	 * twice returns false the second time.
	 */
	public boolean persistExtendedEntity(ExtendedEntity exentity) {
		boolean bCreated = false;

		try {
			StringWriter stringWriter = new StringWriter();
			exemarshaller.marshal(exentity, stringWriter);
		
			IndexResponse resp = indexconnection.insert(OBJTYPE, exentity.getIid())
					.setSource(stringWriter.toString(), XContentType.JSON)
					.execute().actionGet();
			bCreated = isCreated(resp);
		} catch (JAXBException | ElasticsearchException ex) {
			Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
		}

		return bCreated;
	}
	private boolean isCreated(IndexResponse resp) {
		return (resp.status() == RestStatus.CREATED);
    }
	/**
	 * The caller's JSON string is stored verbatim under iid.
	 */
	public boolean persistExtendedEntityJSONString(String iid, String  extendedentity) {
		boolean bCreated = false;

		try {
			// Only Elasticsearch errors are caught here, since there is no marshalling step.
			IndexResponse resp = indexconnection.insert(OBJTYPE, iid)
					.setSource(extendedentity, XContentType.JSON)
					.execute().actionGet();
			bCreated = isCreated(resp);
		} catch (ElasticsearchException ex) {
			Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
		}

		return bCreated;
	}
	
	/**
	 * Single-item bulk index keyed by iid. Returns whether the bulk request had no failures.
	 */
	public boolean persistBulkEntityAsExtendedEntity(Entity entity) {
		boolean bCreated = false;
		
	   try {
			StringWriter stringWriter = new StringWriter();
		    // The plain Entity is wrapped in an ExtendedEntity before marshalling, matching what
		    // persistExtendedEntity stores.
		    ExtendedEntity exentity = new ExtendedEntity(entity);
			exemarshaller.marshal(exentity, stringWriter);
	
			BulkRequestBuilder bulkRequest = indexconnection.getDB().prepareBulk();
			// Built on the raw client with the connection's index name instead of
			// indexconnection.insert.
			bulkRequest.add(indexconnection.getDB().prepareIndex(
					indexconnection.getIndex(), OBJTYPE, exentity.getIid())
					.setSource(stringWriter.toString(), XContentType.JSON)
			);

			BulkResponse bulkResponse = bulkRequest.execute().actionGet();
			if (bulkResponse.hasFailures()) {
				Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, "Bulk process failure");
			}
			// Only item failures are checked, so overwriting an existing iid counts as success,
			// unlike in persistExtendedEntity.
			bCreated = !bulkResponse.hasFailures();


		} catch (JAXBException | ElasticsearchException ex) {
			Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
		}


		return bCreated;
	}

	/**
	 * One bulk request for all entities; an empty list sends nothing and returns false.
	 */
	public boolean persistBulkEntityList(Entitylist entities) {
		boolean bCreated = false;
		if (!entities.getEntities().isEmpty()) {
			try {
				BulkRequestBuilder bulkRequest = indexconnection.getDB().prepareBulk();

				// Each entity gets its own index item with its iid as id; two entities sharing an
				// iid end as one document, the later one winning.
				for(Entity entity : entities.getEntities()){
					for(Entity.Instance inst : entity.getInstances()){
						// Clears every instance offset on the caller's Entity objects before
						// marshalling, so documents written by this method carry no offsets while
						// the single-entity methods keep them.
						inst.setOffset(null);
					}
					StringWriter stringWriter = new StringWriter();
					ExtendedEntity exentity = new ExtendedEntity(entity);
					exemarshaller.marshal(exentity, stringWriter);

					bulkRequest.add(indexconnection.getDB().prepareIndex(
							indexconnection.getIndex(), OBJTYPE, exentity.getIid())
							.setSource(stringWriter.toString(), XContentType.JSON)
					);
				}

				BulkResponse bulkResponse = bulkRequest.execute().actionGet();
				if (bulkResponse.hasFailures()) {
					Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, "Bulk process failure");
				}
				bCreated = !bulkResponse.hasFailures();

			} catch (JAXBException | ElasticsearchException ex) {
				Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		return bCreated;
	}

	/**
	 * Returns false when the iid does not exist, since Elasticsearch answers that with NOT_FOUND
	 * rather than OK.
	 */
	public boolean delete(String iid) {
		DeleteResponse response = 
				indexconnection.delete(OBJTYPE, iid).execute().actionGet();
		return (response.status() == RestStatus.OK);
	}
	
	public String getSingleDocumentJSON(String sourceID) {
		return getSingleDocumentJSON( sourceID, null, null );
	}
	
	public String getSingleDocumentJSON(String sourceID, String[] include, String[] exclude) {
		GetRequestBuilder search = indexconnection.get(OBJTYPE, sourceID);
		
		// Source filtering is set only when either array is given; with both null the whole source
		// is returned.
		if (include != null || exclude != null) {
		   search.setFetchSource(include, exclude);
		}
		GetResponse response = search.execute().actionGet();
		// A missing document gives null rather than an exception.
		return (response.isExists() ? response.getSourceAsString() : null);
	}

	/**
	 * Unfiltered shortcut for getSingleExtendedEntity.
	 */
	public ExtendedEntity getSingleExEntity(String iid) {
		return getSingleExtendedEntity(iid, null, null);
	}

	/**
	 * Returns null both when no document has this iid and when its JSON fails to unmarshal.
	 */
	public ExtendedEntity getSingleExtendedEntity(String iid, String[] include, String[] exclude) {

		String json = getSingleDocumentJSON(iid, include, exclude);
		ExtendedEntity entity = null;

		if (json != null) {
			entity = unmarshallExEntity(json);
		}

		return entity;
	}
	
	public ExtendedEntity unmarshallExEntity(String json) {
		ExtendedEntity obj = null;
		try {
			// The unmarshalled Entity is copied into a new ExtendedEntity; a JAXB error is logged
			// and null returned.
			obj = new ExtendedEntity(exeunmarshaller.unmarshal(new StreamSource(new StringReader(json)), Entity.class).getValue());
		} catch (JAXBException ex) {
			Logger.getLogger(exentityDAObase.class.getName()).log(Level.SEVERE, null, ex);
		}
 		return obj;
	}

}
