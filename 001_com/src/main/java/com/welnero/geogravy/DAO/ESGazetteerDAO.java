/*
 * Stores gazetteer entries as documents of one Elasticsearch type and answers place lookups with
 * searches over them. Construction installs the type mapping if it is absent and seeds the id
 * counter from the document count. persist then numbers entries that lack an id from that counter
 * and bulk-indexes them as built by getEntrySource. Coordinate lookups run bounding-box searches
 * that grow until hits appear, map-feature lookups filter a fixed box by designation code, and
 * name lookups match name fields with an optional region. All three sort by pc, dsgrank and ufi,
 * and every hit comes back through toEntry.
 */
package com.welnero.geogravy.DAO;

import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.geogravy.conversion.GeoConversion;
import com.welnero.geogravy.conversion.GeoConversionImpl;
import com.welnero.geogravy.conversion.GeoFormat;
import com.welnero.geogravy.objects.CountryNames;
import com.welnero.geogravy.objects.GeoGravyEntryList;
import com.welnero.geogravy.objects.GeoGravyEntryListForCoordinateValue;
import com.welnero.geogravy.objects.StateNames;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.index.IndexRequestBuilder;
import org.elasticsearch.action.search.SearchRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.common.xcontent.XContentFactory;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.GeoBoundingBoxQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;

public class ESGazetteerDAO extends GazetteerDAO {

	/**
	 * Mapping type name used for every index, search and delete call, and the key installMapping
	 * checks for.
	 */
	protected final String m_type="gazentry";
	protected ConnectionHandler m_db;
	/**
	 * Next id persist hands to entries without one; it starts at the document count at
	 * construction, so with 500 stored documents the next new entry gets 500, and it is shared by
	 * all persist calls on this instance.
	 */
	private long m_lastID = 0;
	/**
	 * Created on the first coordinate lookup and reused afterwards.
	 */
	private GeoConversion m_geoConv = null;

	/**
	 * Any exception from the handler while installing the mapping or counting propagates to the
	 * caller, unlike the no-argument constructor, which logs it.
	 */
	protected ESGazetteerDAO(ConnectionHandler db) {
		super();

		m_db = db;
		installMapping();

		m_lastID = m_db.count();
	}

	/**
	 * Puts the mapping only when the type has none, so an existing mapping is left unchanged.
	 * String fields are not_analyzed so they keep whole values for exact term matches and sorts,
	 * and location is a geo_point, which the bounding-box filters need.
	 */
	private void installMapping() {
		if (!m_db.hasMapping(m_type))
			m_db.putMapping(m_type, "{ \"gazentry\" : { \"properties\" : {"
					+ "\"be\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"word\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"dsg\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"pc\" : { \"type\": \"integer\" }," 
					+ "\"elev\" : { \"type\": \"integer\" }," 
					+ "\"numericcode\" : { \"type\": \"integer\" }," 
					+ "\"pop\" : { \"type\": \"integer\" }," 
					+ "\"ufi\" : { \"type\": \"long\" }," 
					+ "\"uni\" : { \"type\": \"long\" }," 
					+ "\"rc\" : { \"type\": \"integer\" }," 
					+ "\"region\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"country\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"source\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"full_name_ro\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"subregion\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"admin_region\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"subadmin_region\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"dsgrank\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"a2code\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"a3code\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"jog\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"nt\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"cc1\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"cc2\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"adm1\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"fc\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"lc\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"note\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"generic\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"short_form\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"source\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"modify_date\" : { \"type\": \"string\", \"index\": \"not_analyzed\" }," 
					+ "\"location\" : { \"type\": \"geo_point\" }}"
					+ "} }");
	}

	protected ESGazetteerDAO() {
		super();
		// Connects to the handler named "gazetteer"; any exception is logged at SEVERE and
		// construction still completes.
		try {
			m_db = ConnectionHandler.get("gazetteer");
			installMapping();
			m_lastID = m_db.count();
		} catch (Exception ex) {
			Logger.getLogger(ESGazetteerDAO.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	@Override
	public void close()
	{
	}

	@Override
	public void persist(GeoGravyEntry entry) throws GazetteerAccessException {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * Sends all items as one bulk request; indexing under an id that is already stored replaces
	 * that document.
	 */
	@Override
	public void persist(Collection<GeoGravyEntry> items) throws GazetteerAccessException {
		BulkRequestBuilder bulkRequest = m_db.getDB().prepareBulk();
		IndexRequestBuilder ins;
		for(GeoGravyEntry e : items)
		{
			// Ids are assigned in iteration order and written back into the entries, so the caller
			// sees them; with m_lastID at 500, two id-less entries get 500 and 501.
			if (e.getDatabase_id() == null) {
				e.setDatabase_id(m_lastID++);
			}
			ins = m_db.insert(m_type, e.getDatabase_id().toString());
			ins.setSource(getEntrySource(e));
			bulkRequest.add(ins);
		}
		// An empty collection sends nothing to the server.
		if (bulkRequest.numberOfActions() == 0) {
			return;
		}
		BulkResponse bulkResponse = bulkRequest.execute().actionGet();
		// Bulk requests are not atomic, so items that succeeded stay indexed when others fail; the
		// failure text of the failed items is carried in the thrown exception.
		if (bulkResponse.hasFailures()) {
			throw new GazetteerAccessException(new IllegalStateException(bulkResponse.buildFailureMessage()));
		}
	}

	@Override
	public void delete(long id) throws GazetteerAccessException {
		// Targets the document whose id is the decimal string of id, the same form persist indexes
		// under.
		m_db.delete(m_type, String.valueOf(id)).execute().actionGet();
	}

	@Override
	public GeoGravyEntry fetch(long id) throws GazetteerAccessException {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public GeoGravyEntryListForCoordinateValue getPlacesByCoordinateValue(String coordinateValue, GeoFormat inputFormat, double closeness) throws GazetteerAccessException {
		GeoGravyEntryListForCoordinateValue geoentrylist;
		if (m_geoConv == null)
			m_geoConv = new GeoConversionImpl();
		String formattedCoords = m_geoConv.convertCoordinate(coordinateValue, inputFormat, GeoFormat.DD);

		if (formattedCoords == null) {
			return null;
		}

		// parseDD gives latitude at index 0 and longitude at index 1.
		double[] coords = parseDD(formattedCoords);
		double lat = coords[0];
		double lon = coords[1];


		geoentrylist = new GeoGravyEntryListForCoordinateValue();
		geoentrylist.setLat(lat);
		geoentrylist.setLon(lon);
		// Hits are appended straight into the returned object's list; because the loop stops once
		// it is non-empty, only one round ever contributes hits.
		List<GeoGravyEntry> gl = geoentrylist.getGeoentrylist();

		// Widen the box by half each round until something is found or the box covers the globe
		do {

			// Box is a square of half-width closeness degrees around the point, e.g. closeness
			// 0.001 at lat 10 gives 9.999 to 10.001, clamped to valid latitude and longitude as in
			// the SQL DAO (not wrapped across the antimeridian).
			double lat_high = Math.min(lat + closeness, 90d);
			double lat_low = Math.max(lat - closeness, -90d);
			double lon_high = Math.min(lon + closeness, 180d);
			double lon_low = Math.max(lon - closeness, -180d);

			//Bassically, do an area query, then figure out what is closest via dsgranks (and populations)
			SearchRequestBuilder search = m_db.search().setTypes(m_type);
			// match_all gives every document in the box the same score, so order comes entirely
			// from the sorts below; setCorners takes top, left, bottom, right, so the corners are
			// north-west and south-east.
			search.setQuery( 
					QueryBuilders.boolQuery()
							.must(QueryBuilders.matchAllQuery())
							.filter(
									new GeoBoundingBoxQueryBuilder("location")
									.setCorners(lat_high, lon_low, lat_low, lon_high)
									)
					);

			// All three sorts are ascending, so the first hit has the smallest pc, ties broken by
			// dsgrank and then ufi.
			search.addSort(SortBuilders.fieldSort("pc"));
			search.addSort(SortBuilders.fieldSort("dsgrank"));
			search.addSort(SortBuilders.fieldSort("ufi"));//Sorting on ufi so at least its consistant in deciding which 
			//entry to display in cases where is more than one 
			//entry/place for the same dsgrank and population
			search.setSize(1000);
			// At most 1000 hits come back per round, best-sorted first.
			SearchResponse response =  search.execute().actionGet();

			Iterator<SearchHit> hitIter = response.getHits().iterator();
			while(hitIter.hasNext())
			{
				gl.add(toEntry(hitIter.next().getSource()));
			}

			// Nothing anywhere (e.g. an empty index): the list stays empty.
			if (lat_high == 90d && lat_low == -90d && lon_high == 180d && lon_low == -180d)
				break;

			// Grows closeness by 1.5 each round: 0.001, 0.0015, 0.00225.
			closeness = closeness + (closeness / 2);

		} while (gl.isEmpty());
		// With an empty index and a point at 0,0, closeness must reach 180 to hit all four bounds:
		// 0.001 × 1.5^29 ≈ 127.8 is short but 0.001 × 1.5^30 ≈ 191.8 is enough, so 31 searches run
		// before an empty list is returned.
		return geoentrylist;
	}

	@Override
	public GeoGravyEntryList getMapFeatures(double north, double south, double west, double east, List<String> featureList) throws GazetteerAccessException {
		GeoGravyEntryList list = new GeoGravyEntryList();
		if (featureList.size() > 0) {
			SearchRequestBuilder search = m_db.search().setTypes(m_type);
			BoolQueryBuilder q = QueryBuilders.boolQuery();
			// Should clauses wrapped in a must need at least one to match, so a document passes if
			// its dsg equals any listed code exactly.
			for (String feature : featureList) {
				q.should(QueryBuilders.termQuery("dsg", feature));
			}

			search.setQuery( 
					QueryBuilders.boolQuery()
							.must(q)
							.filter(
									new GeoBoundingBoxQueryBuilder("location")
									.setCorners(north, west, south, east)
									)
					);

			//Bassically, do an area query, then figure out what is closest via dsgranks (and populations)
			search.addSort(SortBuilders.fieldSort("pc"));
			search.addSort(SortBuilders.fieldSort("dsgrank").order(SortOrder.ASC));
			search.addSort(SortBuilders.fieldSort("ufi"));//Sorting on ufi so at least its consistant in deciding which 
			//entry to display in cases where is more than one 
			//entry/place for the same dsgrank and population
			search.setSize(1000);
			List<GeoGravyEntry> gl = list.getGeoentrylist();
			// Returns up to 1000 hits inside the box, in the same sort order as the coordinate
			// search.
			SearchResponse response =  search.execute().actionGet();

			Iterator<SearchHit> hitIter = response.getHits().iterator();
			while(hitIter.hasNext())
			{
				gl.add(toEntry(hitIter.next().getSource()));
			}
		}
		return list;
	}

	@Override
	protected void getCoordsByPlaceNameBasic(String placeName, List<GeoGravyEntry> gl, boolean singlereturn, String c1) throws GazetteerAccessException {

		// The name fields are mapped not_analyzed, so each match compares against the whole stored
		// value; the name is lower-cased before comparing.
		placeName = placeName.toLowerCase(Locale.ROOT);
		if (c1 != null) {
			// c1 passes through the state-name lookup and then the country-name lookup,
			// lower-cased after each.
			c1 = StateNames.getStateNameNoNull(c1).toLowerCase(Locale.ROOT);
			c1 = CountryNames.getCountryNameNoNull(c1).toLowerCase(Locale.ROOT);
		}

		// Second pass retries with the normalized name
		for (int i = 0; i < 2; i++) {
			// The name may match any one of word, short_form or full_name_ro.
			QueryBuilder query = QueryBuilders.boolQuery()
					.should(QueryBuilders.matchQuery("word", placeName))
					.should(QueryBuilders.matchQuery("short_form", placeName))
					.should(QueryBuilders.matchQuery("full_name_ro", placeName));
			if (c1 != null) {
				// Country is compared upper-cased and the regions lower-cased; one of the three
				// must match along with the name.
				query = QueryBuilders.boolQuery()
						.must(query)
						.must(QueryBuilders.boolQuery()
								.should(QueryBuilders.matchQuery("country", c1.toUpperCase(Locale.ROOT)))
								.should(QueryBuilders.matchQuery("admin_region", c1))
								.should(QueryBuilders.matchQuery("subadmin_region", c1))
								);					
			}

			// One hit when singlereturn, otherwise up to 100, sorted like the other searches.
			SearchRequestBuilder request = m_db.search().setTypes(m_type)
					.setSize(singlereturn ? 1 : 100)
					.setQuery(query)
					.addSort(SortBuilders.fieldSort("pc"))
					.addSort(SortBuilders.fieldSort("dsgrank"))
					.addSort(SortBuilders.fieldSort("ufi"));
			SearchResponse resp = request.execute().actionGet();
			Iterator<SearchHit> hitIter = resp.getHits().iterator();
			SearchHit hit;
			while (hitIter.hasNext()) {
				hit = hitIter.next();
				gl.add(toEntry(hit.getSource()));
			}

			// Stops after the first pass when it found anything; "st. louis" with no hits is
			// retried as "saint louis".
			if (!gl.isEmpty()) {
				break;
			}

			String pname = doNormalize(placeName);
			// When normalization changes nothing, a second pass would repeat the first search
			// exactly.
			if (pname.equals(placeName)) {
				break;
			}
			placeName = pname;
		}
	}

	/**
	 * Serializes an entry into the JSON stored in the index; the field names here must match those
	 * toEntry reads back. On IOException it logs and returns b, which is null if the builder
	 * itself could not be created.
	 */
	protected XContentBuilder getEntrySource(GeoGravyEntry e)
	{
		XContentBuilder b=null;
		try {
			b = XContentFactory.jsonBuilder();
			b.startObject();
			b.field("gaz_id", e.getGaz_id());
			b.field("word", e.getWord());
			b.field("dsgrank", e.getDsgrank());
			b.field("country", e.getCountry());
			b.field("subadmin_region", e.getSubadmin_region());
			b.field("admin_region", e.getAdmin_region());
			b.field("source", e.getSource());
			b.field("rc", e.getRc());
			b.field("ufi", e.getUfi());
			b.field("uni", e.getUni());
			// The array form of a geo_point is longitude first, then latitude; toEntry reads it
			// back in that order.
			b.startArray("location").value(e.getLon()).value(e.getLat()).endArray();
			b.field("BE", e.getBE());
			b.field("jog", e.getJog());
			b.field("fc", e.getFc());
			b.field("dsg", e.getDsg());
			b.field("pc", e.getPc());
			b.field("cc1", e.getCc1());
			b.field("adm1", e.getAdm1());
			b.field("pop", e.getPop());
			b.field("elev", e.getElev());
			b.field("cc2", e.getCc2());
			b.field("nt", e.getNt());
			b.field("lc", e.getLc());
			b.field("short_form", e.getShort_form());
			b.field("generic", e.getGeneric());
			b.field("full_name_ro", e.getFull_name_ro());
			b.field("note", e.getNote());
			b.field("modify_date", e.getModify_date());

			b.field("region", e.getRegion());
			b.field("subregion", e.getSubregion());
			b.field("a2code", e.getA2code());
			b.field("a3code", e.getA3code());
			b.field("numericcode", e.getNumericcode());

			b.endObject();
		} catch (IOException ex) {
			Logger.getLogger(ESGazetteerDAO.class.getName()).log(Level.SEVERE, "Failed to build GeoGravyEntry content", ex);
		}
		return b;
	}

	/**
	 * Rebuilds an entry from a hit's source map: absent or empty strings become null and absent
	 * numbers 0. location must be present as a list of at least two values, or this throws.
	 */
	protected GeoGravyEntry toEntry(Map<String,Object> map)
	{
		GeoGravyEntry e = new GeoGravyEntry();
		e.setGaz_id(getMapLong(map,"gaz_id"));
		e.setWord(getMapString(map,"word"));
		e.setDsgrank(getMapString(map, "dsgrank"));
		e.setCountry(getMapString(map, "country"));
		e.setSubadmin_region(getMapString(map, "subadmin_region"));
		e.setAdmin_region(getMapString(map, "admin_region"));
		e.setSource(getMapString(map, "source"));
		e.setRc(getMapInt(map, "rc"));
		e.setUfi(getMapLong(map, "ufi"));
		e.setUni(getMapLong(map, "uni"));
		e.setBE(getMapString(map, "BE"));
		e.setJog(getMapString(map, "jog"));
		e.setFc(getMapString(map, "fc"));
		e.setDsg(getMapString(map, "dsg"));
		e.setPc(getMapInt(map, "pc"));
		e.setCc1(getMapString(map, "cc1"));
		e.setAdm1(getMapString(map, "adm1"));
		e.setPop(getMapInt(map, "pop"));
		e.setElev(getMapInt(map, "elev"));
		e.setCc2(getMapString(map, "cc2"));
		e.setNt(getMapString(map, "nt"));
		e.setLc(getMapString(map, "lc"));
		e.setShort_form(getMapString(map, "short_form"));
		e.setGeneric(getMapString(map, "generic"));
		e.setFull_name_ro(getMapString(map, "full_name_ro"));
		e.setNote(getMapString(map, "note"));
		e.setModify_date(getMapString(map, "modify_date"));

		e.setRegion(getMapString(map, "region"));
		e.setSubregion(getMapString(map, "subregion"));
		e.setA2code(getMapString(map, "a2code"));
		e.setA3code(getMapString(map, "a3code"));
		e.setNumericcode(getMapInt(map, "numericcode"));

		List location = (List)map.get("location");
		e.setLon(Double.valueOf(location.get(0).toString()));
		e.setLat(Double.valueOf(location.get(1).toString()));

		return e;
	}
	/**
	 * Returns null both for a missing key and for an empty string, so the two read back alike.
	 */
	private static String getMapString(Map<String,Object> map, String name)
	{
		Object o = map.get(name);
		if (o != null)
		{
			String sval = o.toString();
			if (!sval.isEmpty())
			{
				return sval;
			}
		}
		return null;
	}
	/**
	 * Parses the value's text form; a missing key gives 0, and text that is not an integer, such
	 * as "1.5", throws NumberFormatException.
	 */
	private static int getMapInt(Map<String,Object> map, String name)
	{
		Object o = map.get(name);
		if (o != null)
		{
			return Integer.parseInt(o.toString());
		}
		return 0;
	}
	/**
	 * Same as getMapInt but for long values, defaulting to 0 when the key is missing.
	 */
	private static long getMapLong(Map<String,Object> map, String name)
	{
		Object o = map.get(name);
		if (o != null)
		{
			return Long.parseLong(o.toString());
		}
		return 0;
	}
}
