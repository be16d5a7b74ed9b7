/*
 * Reads and writes place records in a GAZETTEER table over one JDBC connection, serving inserts or
 * updates, deletes, fetch by id, bounding-box searches and place-name lookups. Each result row
 * becomes a GeoGravyEntry through setGeoGravyEntry. Writes bind entry values through
 * populateEntryFields, whose fixed order is shared by the generated insert and update statements.
 * Several statements are prepared on first use and cached in fields for reuse until close releases
 * them. Writes call commit themselves, so the connection must run with auto-commit off, because
 * Connection.commit throws SQLException in auto-commit mode.
 */
package com.welnero.geogravy.DAO;

import com.welnero.geogravy.conversion.GeoConversion;
import com.welnero.geogravy.conversion.GeoConversionImpl;
import com.welnero.geogravy.conversion.GeoFormat;
import com.welnero.geogravy.objects.CountryNames;
import com.welnero.geogravy.objects.GeoGravyEntryList;
import com.welnero.geogravy.objects.GeoGravyEntryListForCoordinateValue;
import com.welnero.geogravy.objects.StateNames;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A Base Data Access Object for accessing JDBC based resources. This class is
 * called by the DAO factory.
 */
public class SQLGazetteerDAO extends GazetteerDAO {

    /**
     * The connection behind every query; it is closed by close only when m_bCanClose is true, so a
     * shared connection stays open for its owner.
     */
    private Connection m_conn;
    private boolean m_bCanClose;
    /**
     * Lazily prepared statements cached across calls; null means not yet prepared or already
     * released by close.
     */
    private PreparedStatement m_shortQuery;
    private PreparedStatement m_longQuery;
    private PreparedStatement m_coordQuery;
    private PreparedStatement m_insertStmt;
    private PreparedStatement m_updateStmt;

    /**
     * Created on the first coordinate lookup and reused afterwards.
     */
    private GeoConversion m_geoConv;

    protected SQLGazetteerDAO(Connection c) {
        // Defaults to owning the connection, so close will also close it.
        this(c, true);
    }

    protected SQLGazetteerDAO(Connection c, boolean bCanClose) {
        m_conn = c;
        m_bCanClose = bCanClose;
    }

    @Override
    public void close() {
        // A shared connection is left open and its reference kept; only the cached statements
        // below are released in that case.
        if (m_bCanClose == true) {
            try {
                m_conn.close();
            } catch (SQLException ex) {
                Logger.getLogger(SQLGazetteerDAO.class.getName()).log(Level.SEVERE, "Unable to close connection");
            }
            m_conn = null;
        }
        // Statements are closed whether or not the connection was. Nulling the fields afterwards
        // makes the getters prepare fresh statements if the DAO is used again.
        closeQuietly(m_shortQuery);
        closeQuietly(m_longQuery);
        closeQuietly(m_coordQuery);
        closeQuietly(m_insertStmt);
        closeQuietly(m_updateStmt);
        m_shortQuery = null;
        m_longQuery = null;
        m_coordQuery = null;
        m_insertStmt = null;
        m_updateStmt = null;
    }

    /**
     * Null-tolerant close for cached statements that may never have been prepared; failures are
     * only logged, so one bad statement does not stop the rest from closing.
     */
    private static void closeQuietly(PreparedStatement stmt) {
        if (stmt == null) {
            return;
        }
        try {
            stmt.close();
        } catch (SQLException ex) {
            Logger.getLogger(SQLGazetteerDAO.class.getName()).log(Level.SEVERE, "Unable to close statement");
        }
    }

    @Override
    public void persist(Collection<GeoGravyEntry> items) throws GazetteerAccessException {
        PreparedStatement stmt;
        try {
            // An entry with a database id updates its existing row, while one without an id is
            // inserted; both reuse the cached statement for their kind.
            for (GeoGravyEntry e : items) {
                if (e.getDatabase_id() != null) {
                    stmt = getUpdateStatement();
                    int p = populateEntryFields(stmt, e, 1);
                    // populateEntryFields returns the index after the last bound column (35 when
                    // it starts at 1), which is the WHERE DATABASE_ID placeholder that the update
                    // statement places after all the SET columns.
                    stmt.setLong(p, e.getDatabase_id());
                } else {
                    stmt = getInsertStatement();
                    populateEntryFields(stmt, e, 1);
                }
                stmt.executeUpdate();
            }
            // A single commit follows all the rows, so the whole collection is committed together;
            // an SQLException midway skips the commit and surfaces as GazetteerAccessException.
            m_conn.commit();
        } catch (SQLException ex) {
            throw new GazetteerAccessException(ex);
        }

    }

    @Override
    public void persist(GeoGravyEntry entry) throws GazetteerAccessException {
        PreparedStatement stmt;
        try {
            // Same insert-or-update choice as the collection form, but it commits after this one
            // entry.
            if (entry.getDatabase_id() != null) {
                stmt = getUpdateStatement();
                int p = populateEntryFields(stmt, entry, 1);
                stmt.setLong(p, entry.getDatabase_id());
            } else {
                stmt = getInsertStatement();
                populateEntryFields(stmt, entry, 1);
            }
            stmt.executeUpdate();
            m_conn.commit();
        } catch (SQLException ex) {
            throw new GazetteerAccessException(ex);
        }
    }

    @Override
    public void delete(long id) throws GazetteerAccessException {
        // The id is a long, so the concatenated SQL can only hold a number; try-with-resources
        // closes this one-off statement.
        try (Statement stmt = m_conn.createStatement()) {
            stmt.execute("DELETE FROM GAZETTEER WHERE DATABASE_ID=" + id);
            m_conn.commit();
        } catch (SQLException ex) {
            throw new GazetteerAccessException(ex);
        }
    }

    @Override
    public GeoGravyEntry fetch(long id) throws GazetteerAccessException {
        GeoGravyEntry setGeoGravyEntry = null;
        try (PreparedStatement prepareStatement = m_conn.prepareStatement("Select * FROM GAZETTEER WHERE DATABASE_ID=?")) {
            prepareStatement.setLong(1, id);
            try (ResultSet rs = prepareStatement.executeQuery()) {
                // DATABASE_ID is expected to be unique; if several rows matched, the last one read
                // would win. No row leaves the result null.
                while (rs.next()) {
                    setGeoGravyEntry = setGeoGravyEntry(rs);
                }
            }
        } catch (SQLException ex) {
            throw new GazetteerAccessException(ex);
        }

        return setGeoGravyEntry;
    }

    @Override
    public GeoGravyEntryListForCoordinateValue getPlacesByCoordinateValue(String coordinateValue, GeoFormat inputFormat, double closeness) throws GazetteerAccessException {
        // The converter is created lazily and then kept for later calls.
        if (m_geoConv == null) {
            m_geoConv = new GeoConversionImpl();
        }
        // The input is normalised to decimal degrees first; a value the converter cannot handle
        // yields null, and the method returns null without querying.
        coordinateValue = m_geoConv.convertCoordinate(coordinateValue, inputFormat, GeoFormat.DD);
        if (coordinateValue == null) {
            return null;
        }
        // parseDD is inherited and yields latitude at index 0 and longitude at index 1.
        double[] coords = parseDD(coordinateValue);
        double lat = coords[0];
        double lon = coords[1];
        GeoGravyEntryListForCoordinateValue geoentrylist = new GeoGravyEntryListForCoordinateValue();
        try {
            if (m_coordQuery == null) {
                m_coordQuery = m_conn.prepareStatement("SELECT * from GAZETTEER g WHERE g.lat >=? AND g.lat <=? AND g.lon >=? AND g.lon <=? order by pc, dsgrank, ufi");
            }
            geoentrylist.setLat(lat);
            geoentrylist.setLon(lon);
            // Matches are appended straight into the returned object's own list, so no copy is
            // needed at the end.
            List<GeoGravyEntry> gl = geoentrylist.getGeoentrylist();
            // Widen the search box until something is found
            for (; closeness <= .5; closeness += (closeness / 2)) {
                if (gl.isEmpty() == false) {
                    return geoentrylist;
                }
                // Box edges are clamped to valid latitude and longitude ranges. Near the poles or
                // the antimeridian the box is cut off rather than wrapped.
                double lat_high = lat + closeness;
                if (lat_high > 90) {
                    lat_high = 90d;
                }
                double lat_low = lat - closeness;
                if (lat_low < -90) {
                    lat_low = -90d;
                }
                double lon_high = lon + closeness;
                if (lon_high > 180) {
                    lon_high = 180d;
                }
                double lon_low = lon - closeness;
                if (lon_low < -180) {
                    lon_low = -180d;
                }
                m_coordQuery.setDouble(1, lat_low);
                m_coordQuery.setDouble(2, lat_high);
                m_coordQuery.setDouble(3, lon_low);
                m_coordQuery.setDouble(4, lon_high);
                // Each pass reads at most 1000 rows, sorted by the statement's order by pc,
                // dsgrank, ufi.
                m_coordQuery.setMaxRows(1000);
                try (ResultSet rs = m_coordQuery.executeQuery()) {
                    while (rs.next()) {
                        gl.add(setGeoGravyEntry(rs));
                    }
                }
            }
        } catch (SQLException ex) {
            throw new GazetteerAccessException(ex);
        }
        return geoentrylist;
    }

    @Override
    public GeoGravyEntryList getMapFeatures(double north,
            double south,
            double west,
            double east,
            List<String> featureList) throws GazetteerAccessException {
        GeoGravyEntryList list = new GeoGravyEntryList();
        // An empty feature list returns an empty list without touching the database.
        if (featureList.size() > 0) {
            StringBuilder qString = new StringBuilder("SELECT * from GAZETTEER g WHERE g.lat >=? AND g.lat <=? AND g.lon >=? AND g.lon <=? AND g.dsg in (");
            for (int i = 0; i < featureList.size(); i++) {
                // One placeholder per feature code; three codes give "g.dsg in (?,?,?)", bound as
                // parameters 5 to 7.
                qString.append((i == 0) ? "?" : ",?");
            }
            qString.append(") order by pc, dsgrank, ufi");
            try (PreparedStatement query = m_conn.prepareStatement(qString.toString())) {
                int param = 1;
                // Bind order follows the SQL: south and north bound the latitude range, and west
                // and east bound the longitude range, so the caller must pass west smaller than
                // east.
                query.setDouble(param++, south);
                query.setDouble(param++, north);
                query.setDouble(param++, west);
                query.setDouble(param++, east);
                for (String feature : featureList) {
                    query.setString(param++, feature);
                }
                //Limit results to 1000 rows
                query.setMaxRows(1000);
                try (ResultSet rs = query.executeQuery()) {
                    List<GeoGravyEntry> gl = list.getGeoentrylist();
                    while (rs.next()) {
                        gl.add(setGeoGravyEntry(rs));
                    }
                }
            } catch (SQLException ex) {
                throw new GazetteerAccessException(ex);
            }
        }
        return list;
    }

    @Override
    protected void getCoordsByPlaceNameBasic(String placeName, List<GeoGravyEntry> gl, boolean singlereturn, String c1) throws GazetteerAccessException {
        // Lookups use lowercase names; getq lowercases again when binding.
        placeName = placeName.toLowerCase(Locale.ROOT);
        if (c1 != null) {
            // The region qualifier is passed through the state-name table and then the
            // country-name table, lowercasing after each step.
            c1 = StateNames.getStateNameNoNull(c1).toLowerCase(Locale.ROOT);
            c1 = CountryNames.getCountryNameNoNull(c1).toLowerCase(Locale.ROOT);
        }
        try {
            // Second pass retries with the normalized place name
            for (int i = 0; i < 2; i++) {
                PreparedStatement q = getq(placeName, c1);
                // Each pass reads at most 100 rows.
                q.setMaxRows(100);
                try (ResultSet rs = q.executeQuery()) {
                    while (rs.next()) {
                        GeoGravyEntry ge = setGeoGravyEntry(rs);
                        gl.add(ge);
                        // In single-return mode the first row in the query's order is the only one
                        // added.
                        if (singlereturn == true) {
                            return;
                        }
                    }
                }
                if (gl.isEmpty() == false) {
                    return;
                }
                String pname = doNormalize(placeName);
                if (pname.equals(placeName) == false) {
                    placeName = pname;
                } else {
                    // When normalising changes nothing, a second pass would repeat the same query,
                    // so the search stops here.
                    return;
                }
            }
        } catch (SQLException ex) {
            throw new GazetteerAccessException(ex);
        }
    }

    /**
     * Chooses the name-only query when no region is given, or the region-qualified query
     * otherwise. Each is prepared once and prepared again if the cached one was closed. Parameters
     * are rebound on every call because the statement object is reused.
     */
    private PreparedStatement getq(String placeName, String c1) throws SQLException {
        PreparedStatement q;
        if (c1 == null) {
            if ((m_shortQuery == null) || (m_shortQuery.isClosed() == true)) {
                m_shortQuery = m_conn.prepareStatement("SELECT * FROM GAZETTEER WHERE word = ? UNION SELECT * FROM GAZETTEER WHERE short_form = ? UNION SELECT * FROM GAZETTEER WHERE full_name_RO = ? order by pc, dsgrank, ufi");
            }
            q = m_shortQuery;
            // The three UNIONed selects match the name against word, short_form or full_name_RO,
            // and UNION also removes duplicate rows.
            q.setString(1, placeName.toLowerCase(Locale.ROOT));
            q.setString(2, placeName.toLowerCase(Locale.ROOT));
            q.setString(3, placeName.toLowerCase(Locale.ROOT));
        } else {
            if ((m_longQuery == null) || (m_longQuery.isClosed() == true)) {
                m_longQuery = m_conn.prepareStatement("SELECT * FROM GAZETTEER WHERE word = ? and (country= UPPER(?) or ADMIN_REGION=? or SUBADMIN_REGION=?) UNION SELECT * FROM GAZETTEER WHERE short_form = ? and (country= UPPER(?) or ADMIN_REGION=? or SUBADMIN_REGION=?) UNION SELECT * FROM GAZETTEER WHERE full_name_RO = ? and (country= UPPER(?) or ADMIN_REGION=? or SUBADMIN_REGION=?) order by pc, dsgrank, ufi");
            }
            q = m_longQuery;
            // The region value is bound nine times, three per UNION branch, matching country in
            // upper case or admin or subadmin region as given.
            String v1 = StateNames.getStateNameNoNull(c1).toLowerCase(Locale.ROOT);
            q.setString(1, placeName.toLowerCase(Locale.ROOT));
            q.setString(2, v1);
            q.setString(3, v1);
            q.setString(4, v1);
            q.setString(5, placeName.toLowerCase(Locale.ROOT));
            q.setString(6, v1);
            q.setString(7, v1);
            q.setString(8, v1);
            q.setString(9, placeName.toLowerCase(Locale.ROOT));
            q.setString(10, v1);
            q.setString(11, v1);
            q.setString(12, v1);
        }
        return q;
    }

    /**
     * Utility method to populate data from the result set to a GeoGravyEntry
     * object
     *
     * @param rs	Input ResultSet (from the query)
     * @return The populated entry
     * @throws SQLException
     */
    private GeoGravyEntry setGeoGravyEntry(ResultSet rs) throws SQLException {
        // Columns are read by label, which JDBC matches without regard to case. Numeric getters
        // return 0 for SQL NULL, so a missing elevation or population becomes 0.
        GeoGravyEntry ge = new GeoGravyEntry();
        ge.setDatabase_id(rs.getLong("DATABASE_ID"));
        ge.setGaz_id(rs.getLong("Gaz_ID"));
        ge.setWord(rs.getString("Word"));
        ge.setAdm1(rs.getString("ADM1"));
        ge.setCc1(rs.getString("CC1"));
        ge.setCc2(rs.getString("CC2"));
        ge.setCountry(rs.getString("Country"));
        ge.setAdmin_region(rs.getString("Admin_region"));
        ge.setDsg(rs.getString("DSG"));
        ge.setDsgrank(rs.getString("dsgrank"));
        ge.setElev(rs.getInt("Elev"));
        ge.setFc(rs.getString("FC"));
        ge.setGaz_id(rs.getLong("Gaz_id"));
        ge.setGeneric(rs.getString("GENERIC"));
        ge.setJog(rs.getString("JOG"));
        ge.setLat(rs.getDouble("Lat"));
        ge.setLon(rs.getDouble("Lon"));
        ge.setModify_date(rs.getString("Modify_Date"));
        ge.setNote(rs.getString("Note"));
        ge.setPc(rs.getInt("PC"));
        ge.setPop(rs.getInt("POP"));
        ge.setSubadmin_region(rs.getString("Subadmin_region"));
        ge.setRc(rs.getInt("RC"));
        ge.setShort_form(rs.getString("SHORT_FORM"));
        ge.setSource(rs.getString("Source"));
        ge.setUfi(rs.getLong("UFI"));
        ge.setUni(rs.getLong("UNI"));
        ge.setRegion(rs.getString("REGION"));
        ge.setSubregion(rs.getString("SUBREGION"));
        ge.setA2code(rs.getString("A2CODE"));
        ge.setA3code(rs.getString("A3CODE"));
        ge.setNumericcode(rs.getInt("NUMERICCODE"));
        ge.setBE(rs.getString("BE"));
        ge.setNt(rs.getString("NT"));
        ge.setLc(rs.getString("LC"));
        ge.setFull_name_ro(rs.getString("FULL_NAME_RO"));
        return ge;
    }

    @SuppressFBWarnings("SQL_PREPARED_STATEMENT_GENERATED_FROM_NONCONSTANT_STRING")
    private PreparedStatement getInsertStatement() throws SQLException {
        // The insert lists each name from GeoGravyEntry.getFields with one placeholder each.
        // populateEntryFields binds by position, so the order of getFields must match its 34
        // bindings exactly.
        if (m_insertStmt == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO GAZETTEER (");
            String[] fields = GeoGravyEntry.getFields();
            for (int i = 0; i < fields.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(fields[i]);
            }
            sb.append(") VALUES (");
            for (int i = 0; i < fields.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append('?');
            }
            sb.append(')');
            m_insertStmt = m_conn.prepareStatement(sb.toString());
        }
        return m_insertStmt;
    }

    @SuppressFBWarnings("SQL_PREPARED_STATEMENT_GENERATED_FROM_NONCONSTANT_STRING")
    private PreparedStatement getUpdateStatement() throws SQLException {
        // The update sets every field as name=? in getFields order, then appends the id condition
        // as the final placeholder. That placeholder's index is one past the field count.
        if (m_updateStmt == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("UPDATE GAZETTEER SET ");
            String[] fields = GeoGravyEntry.getFields();
            for (int i = 0; i < fields.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(fields[i]);
                sb.append("=?");
            }
            sb.append(" WHERE DATABASE_ID=?");
            m_updateStmt = m_conn.prepareStatement(sb.toString());
        }
        return m_updateStmt;
    }

    /**
     * Add all the <b>COLUMN</b> fields from the GeoGravyEntry object to a
     * prepared statement. The fields will be populated in <b>column</b> order,
     * starting with <i>p</i>. This method will return the parameter
     * index +1 after adding all the fields.
     *
     * @param stmt The statement to populate
     * @param e The entry supplying the values
     * @param p The first parameter index
     * @return The next free parameter index
     * @throws SQLException
     */
    private int populateEntryFields(PreparedStatement stmt, GeoGravyEntry e, int p) throws SQLException {
        // The trailing numbers give each value's parameter offset when p starts at 1; they shift
        // if p starts elsewhere.
        stmt.setLong(p, e.getGaz_id());//1
        p++;
        stmt.setString(p, e.getWord());//2
        p++;
        stmt.setString(p, e.getDsgrank());//3
        p++;
        stmt.setString(p, e.getCountry());//4
        p++;
        stmt.setString(p, e.getSubadmin_region());//5
        p++;
        stmt.setString(p, e.getAdmin_region());//6
        p++;
        stmt.setString(p, e.getSource());//7
        p++;
        stmt.setInt(p, e.getRc());//8
        p++;
        stmt.setLong(p, e.getUfi());//9
        p++;
        stmt.setLong(p, e.getUni());//10
        p++;
        stmt.setDouble(p, e.getLat());//11
        p++;
        stmt.setDouble(p, e.getLon());//12
        p++;
        stmt.setString(p, e.getBE());//13
        p++;
        stmt.setString(p, e.getJog());//14
        p++;
        stmt.setString(p, e.getFc());//15
        p++;
        stmt.setString(p, e.getDsg());//16
        p++;
        stmt.setInt(p, e.getPc());//17
        p++;
        stmt.setString(p, e.getCc1());//18
        p++;
        stmt.setString(p, e.getAdm1());//19
        p++;
        stmt.setInt(p, e.getPop());//20
        p++;
        stmt.setInt(p, e.getElev());//21
        p++;
        stmt.setString(p, e.getCc2());//22
        p++;
        stmt.setString(p, e.getNt());//23
        p++;
        stmt.setString(p, e.getLc());//24
        p++;
        stmt.setString(p, e.getShort_form());//25
        p++;
        stmt.setString(p, e.getGeneric());//26
        p++;
        stmt.setString(p, e.getFull_name_ro());//27
        p++;
        stmt.setString(p, e.getNote());//28
        p++;
        stmt.setString(p, e.getModify_date());//29
        p++;
        stmt.setString(p, e.getRegion());//30
        p++;
        stmt.setString(p, e.getSubregion());//31
        p++;
        stmt.setString(p, e.getA2code());//32
        p++;
        stmt.setString(p, e.getA3code());//33
        p++;
        stmt.setInt(p, e.getNumericcode());//34
        p++;
        // Starting from 1, the returned index is 35, the first free parameter.
        return p;
    }
}
