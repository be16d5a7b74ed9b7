/*
 * Stores and reads PSO records as JSON documents of type "PSO" in an Elasticsearch index reached
 * through a ConnectionHandler. The constructor builds one MOXy JSON marshaller and one
 * unmarshaller and, if the type has no mapping yet, puts one; every later call reuses these.
 * Writes go either as a single index request or as a bulk request, keyed by the subject iid joined
 * directly to the object iid, and report success as a boolean while logging errors. Reads fetch
 * the stored source by id, optionally filtered, and unmarshal it into an ExtendedPSO.
 */
package com.welnero.escoredao;

import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.atomic.PSO;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.objects.ExtendedPSO;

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
public class ePSODAObase {

	/**
	 * Elasticsearch document type used for the mapping and for every insert, get, delete and count
	 * in this class.
	 */
	protected static final String OBJTYPE = "PSO";
	/**
	 * Set once by the constructor; every request in this class goes through it.
	 */
	protected ConnectionHandler indexconnection;
	public ConnectionHandler getIndexconnection() {
		return indexconnection;
	}

	/**
	 * Built in the constructor and shared by every call on this instance; JAXB marshallers and
	 * unmarshallers are not guaranteed thread-safe, so one instance is not meant for concurrent
	 * threads.
	 */
	protected Unmarshaller expsounmarshaller = null;
	protected Marshaller expsomarshaller = null;

	/**
	 * A null handler falls back to the "psoindex" connection; a JAXB setup failure is logged and
	 * rethrown from the constructor.
	 */
	public ePSODAObase(ConnectionHandler db) throws Exception {
		if (db == null) {
			db = ConnectionHandler.get("psoindex");
		}
		indexconnection = db;

		try {
			// Bound through PSO, as in exentityDAObase: a context holding the ExtendedPSO subclass
			// makes MOXy's JSON inheritance indicator the bare key "type", the PSO's own type.
			JAXBContext jaxbCtx = JAXBContext.newInstance(PSO.class);

			expsomarshaller = jaxbCtx.createMarshaller();
			expsomarshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

			// MOXy-specific settings: write JSON instead of XML and drop the root wrapper, so the
			// output is the bare object that Elasticsearch stores as the document source.
			expsomarshaller.setProperty(MarshallerProperties.MEDIA_TYPE, "application/json");
			expsomarshaller.setProperty(MarshallerProperties.JSON_INCLUDE_ROOT, false);

			expsomarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);


		} catch (JAXBException ex) {
			Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, null, ex);
			throw ex;
		}

		try {
			// create the unmarshaller
			expsounmarshaller = JAXBContext.newInstance(PSO.class)
					.createUnmarshaller();
			// Mirrors the marshaller's JSON and no-root settings so it can read back the documents
			// this class writes.
			expsounmarshaller.setProperty(MarshallerProperties.MEDIA_TYPE, "application/json");
			expsounmarshaller.setProperty(org.eclipse.persistence.jaxb.UnmarshallerProperties.JSON_INCLUDE_ROOT, Boolean.FALSE);
		} catch (JAXBException ex) {
			Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, null, ex);
			throw ex;
		}

		// The mapping is put only when the type has none, so an existing mapping is never changed
		// here.
		if (!indexconnection.hasMapping("PSO")) {
			try {
				// Declares object.norm and subject.norm as text fields; all other fields are left
				// to Elasticsearch's dynamic mapping.
				XContentBuilder mappingBuilder = XContentFactory.jsonBuilder()

						.startObject().startObject(OBJTYPE)
						.startObject("properties")
						.startObject("object.norm").field("type", "text").endObject()
						.startObject("subject.norm").field("type", "text").endObject()

						.endObject().endObject().endObject();
				indexconnection.putMapping(OBJTYPE, mappingBuilder.string());
			} catch (IOException ex) {
				// A mapping failure is only logged, so construction still succeeds without the
				// mapping.
				Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, null, ex);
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
	 * Marshals the PSO itself, unwrapped, and indexes it under subject iid + object iid with no
	 * separator; subject "s1" and object "o9" give id "s1o9". Returns true only for a new
	 * document: Elasticsearch answers an overwrite of an existing id with OK, not CREATED, so
	 * re-saving the same pair returns false.
	 */
	public boolean persistExPSO(PSO pso) {
		boolean bCreated = false;

		try {
			StringWriter stringWriter = new StringWriter();
			expsomarshaller.marshal(pso, stringWriter);
		
			// A PSO without a subject or object throws a NullPointerException here, which the
			// catch does not cover.
			IndexResponse resp = indexconnection.insert(OBJTYPE, pso.getSubject().getIid() + pso.getObject().getIid())
					.setSource(stringWriter.toString(), XContentType.JSON)
					.execute().actionGet();
			bCreated = isCreated(resp);
		} catch (JAXBException | ElasticsearchException ex) {
			Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, null, ex);
		}

		return bCreated;
	}
	private boolean isCreated(IndexResponse resp) {
		return (resp.status() == RestStatus.CREATED);
    }
	/**
	 * The source stored is rfo as given.
	 */
	public boolean persistWelneroFullObjectJSONString(String rfoid, String  rfo) {
		boolean bCreated = false;

		try {
			IndexResponse resp = indexconnection.insert(OBJTYPE, rfoid)
					.setSource(rfo, XContentType.JSON)
					.execute().actionGet();
			bCreated = isCreated(resp);
		} catch (ElasticsearchException ex) {
			Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, null, ex);
		}

		return bCreated;
	}
	
	/**
	 * Wraps one PSO in a single-item bulk request with the same subject+object id as persistExPSO.
	 * Returns whether the bulk request had no failures; failures are logged.
	 */
	public boolean persistBulkPSO(PSO pso) {
		boolean bCreated = false;
		
	   try {
			StringWriter stringWriter = new StringWriter();
		    // Unlike persistExPSO, the PSO is wrapped in an ExtendedPSO before marshalling.
		    ExtendedPSO epso = new ExtendedPSO(pso);
			expsomarshaller.marshal(epso, stringWriter);
	
			// Built on the raw client with the connection's index name instead of
			// indexconnection.insert.
			BulkRequestBuilder bulkRequest = indexconnection.getDB().prepareBulk();
			bulkRequest.add(indexconnection.getDB().prepareIndex(
					indexconnection.getIndex(), OBJTYPE, pso.getSubject().getIid() + pso.getObject().getIid())
					.setSource(stringWriter.toString(), XContentType.JSON)
			);

			BulkResponse bulkResponse = bulkRequest.execute().actionGet();
			if (bulkResponse.hasFailures()) {
				Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, "Bulk process failure");
			}
			// Only item failures are checked, so overwriting an existing id counts as success
			// here, unlike in persistExPSO.
			bCreated = !bulkResponse.hasFailures();


		} catch (JAXBException | ElasticsearchException ex) {
			Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, null, ex);
		}


		return bCreated;
	}

	/**
	 * Sends every PSO in one bulk request; an empty list makes no request and returns false.
	 * Per-item failures are only logged as a whole.
	 */
	public boolean persistBulkPSOList(PSOlist psolist) {
		boolean bCreated = false;
		if (!psolist.getPSO().isEmpty()) {
			try {
				BulkRequestBuilder bulkRequest = indexconnection.getDB().prepareBulk();

				// Items with the same subject and object iids get the same document id, so a later
				// item in the list replaces an earlier one.
				for (PSO pso : psolist.getPSO()) {
					StringWriter stringWriter = new StringWriter();
					ExtendedPSO expso = new ExtendedPSO(pso);
					expsomarshaller.marshal(expso, stringWriter);

					bulkRequest.add(indexconnection.getDB().prepareIndex(
							indexconnection.getIndex(), OBJTYPE, expso.getSubject().getIid() + expso.getObject().getIid())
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
	 * Returns false when no document has that id, since Elasticsearch answers that with NOT_FOUND
	 * rather than OK; request errors are not caught.
	 */
	public boolean delete(String sourceID) {
		DeleteResponse response = 
				indexconnection.delete(OBJTYPE, sourceID).execute().actionGet();
		return (response.status() == RestStatus.OK);
	}
	
	public String getSinglePSOJSON(String sourceID) {
		return getSinglePSOJSON( sourceID, null, null );
	}
	
	public String getSinglePSOJSON(String sourceID, String[] include, String[] exclude) {
		GetRequestBuilder search = indexconnection.get(OBJTYPE, sourceID);
		
		// Source filtering is set only when either array is given, so the two-argument overload
		// gets the whole source.
		if (include != null || exclude != null) {
		   search.setFetchSource(include, exclude);
		}
		GetResponse response = search.execute().actionGet();
		// A missing document yields null rather than an exception.
		return (response.isExists() ? response.getSourceAsString() : null);
	}

	public ExtendedPSO getSingleDocument(String sourceID) {
		return getSingleDocument(sourceID, null, null);
	}

	/**
	 * Returns null both when the document is missing and when its JSON cannot be unmarshalled.
	 */
	public ExtendedPSO getSingleDocument(String sourceID, String[] include, String[] exclude) {

		String json = getSinglePSOJSON(sourceID, include, exclude);
		ExtendedPSO rfo = null;

		if (json != null) {
			rfo = unmarshallPSO(json);
		}

		return rfo;
	}
	
	public ExtendedPSO unmarshallPSO(String json) {
		ExtendedPSO obj = null;
		try {
			// The unmarshalled PSO is copied into a new ExtendedPSO; a JAXB error is logged and
			// null returned.
			obj = new ExtendedPSO(expsounmarshaller.unmarshal(new StreamSource(new StringReader(json)), PSO.class).getValue());
		} catch (JAXBException ex) {
			Logger.getLogger(ePSODAObase.class.getName()).log(Level.SEVERE, null, ex);
		}
 		return obj;
	}

}
