/*
 * Declares storage operations for gazetteer entries and builds name and coordinate lookups on top
 * of a subclass's single-query hooks. getCoordsByPlaceName tries the whole name, then a comma
 * split, then each space split in both orders, calling getCoordsByPlaceNameBasic until the shared
 * list gains an entry. The coordinate overloads all funnel into the abstract three-argument
 * getPlacesByCoordinateValue with a default format and closeness. parseDD, deAccent and
 * doNormalize are helpers for reading decimal-degree text and retrying a name in normalized form.
 */
package com.welnero.geogravy.DAO;

import com.welnero.geogravy.conversion.GeoFormat;
import com.welnero.geogravy.objects.GeoGravyEntryList;
import com.welnero.geogravy.objects.GeoGravyEntryListForCoordinateList;
import com.welnero.geogravy.objects.GeoGravyEntryListForCoordinateValue;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.text.Normalizer;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

abstract public class GazetteerDAO {

	/**
	 * Starting half-width, in degrees, of the search box for coordinate lookups.
	 */
	protected static final double DEFAULT_CLOSENESS = 0.001;

	abstract public void close();

	abstract public void persist(Collection<GeoGravyEntry> items) throws GazetteerAccessException;
	abstract public void persist(GeoGravyEntry entry) throws GazetteerAccessException;
	abstract public void delete(long id) throws GazetteerAccessException;
	abstract public GeoGravyEntry fetch(long id) throws GazetteerAccessException;

	/**
	 * An empty name returns a list holding only the name, with no searches; otherwise runs of
	 * spaces collapse to one before searching.
	 */
	public GeoGravyEntryList getCoordsByPlaceName(String placeName, boolean singlereturn) throws GazetteerAccessException {
		GeoGravyEntryList geoentrylist = new GeoGravyEntryList();
		geoentrylist.setPlacename(placeName);

		List<GeoGravyEntry> gl = geoentrylist.getGeoentrylist();
		if (!placeName.isEmpty()) {

			placeName = placeName.replaceAll("[ ]{2,}", " ");

			getCoordsByPlaceNameBasic(placeName, gl, singlereturn, null);

			if (gl.size() < 1) {

				//Do we have a comma?
				String[] splitname = placeName.split(",");

				// Only the text before the first comma and the text between the first and second
				// commas are used, so "a, b, c" searches "a" with region "b".
				if (splitname.length > 1) {
					if (!splitname[0].trim().isEmpty()) {
						getCoordsByPlaceNameBasic(splitname[0].trim(), gl, singlereturn, splitname[1].trim());
					}
				}
				//Ok, still got nothing, try assuming a two part name
				if (gl.size() < 1) {

					// Walks each space in turn: for "a b c" it tries "a" with region "b c" and the
					// reverse, then "a b" with region "c" and the reverse, stopping at the first
					// hit.
					int pos = 0;
					int space = placeName.indexOf(' ');
					String part1, part2;
					while (gl.size() < 1 && pos < placeName.length() && space >= 0) {

						pos = space + 1;
						part1 = placeName.substring(0, space);
						part2 = placeName.substring(pos);

						//Assume 1 is placename and 2 is admin region
						getCoordsByPlaceNameBasic(part1, gl, singlereturn, part2);

						if (gl.size() < 1) {
							//Try it the other way
							getCoordsByPlaceNameBasic(part2, gl, singlereturn, part1);
						}

						space = placeName.indexOf(' ', pos);
					}
				}
			}
		}
		return geoentrylist;
	}

	public GeoGravyEntryListForCoordinateList getPlacesByCoordinateValues(List<String> coordinateValues) throws GazetteerAccessException {
		GeoGravyEntryListForCoordinateList gll = new GeoGravyEntryListForCoordinateList();
		List<GeoGravyEntryListForCoordinateValue> elv = gll.getEntryListforCoordinateValue();
		// Each value is read as decimal degrees with the default closeness; one result per input
		// is added in input order, whatever the subclass returns, null included.
		for (String coordinateValue : coordinateValues) {
			GeoGravyEntryListForCoordinateValue placesByCoordinateValue = getPlacesByCoordinateValue(coordinateValue, GeoFormat.DD, GazetteerDAO.DEFAULT_CLOSENESS);
			elv.add(placesByCoordinateValue);
		}
		return gll;
	}

	/**
	 * UNKNOWN leaves detection of the coordinate format to the subclass's conversion.
	 */
	public GeoGravyEntryListForCoordinateValue getPlacesByCoordinateValue(String coordinateValue) throws GazetteerAccessException {
		return getPlacesByCoordinateValue(coordinateValue, GeoFormat.UNKNOWN, GazetteerDAO.DEFAULT_CLOSENESS);
	}

	public GeoGravyEntryListForCoordinateValue getPlacesByCoordinateValue(String coordinateValue, double closeness) throws GazetteerAccessException {
		return getPlacesByCoordinateValue(coordinateValue, GeoFormat.DD, closeness);
	}
	public abstract GeoGravyEntryListForCoordinateValue getPlacesByCoordinateValue(String coordinateValue, GeoFormat inputFormat, double closeness) throws GazetteerAccessException;

	public abstract GeoGravyEntryList getMapFeatures(double north, double south, double west, double east, List<String> featureList) throws GazetteerAccessException;

	abstract protected void getCoordsByPlaceNameBasic(String placeName, List<GeoGravyEntry> gl, boolean singlereturn, String c1) throws GazetteerAccessException;

	/**
	 * Expects "lat, lon" and returns {lat, lon}, e.g. "10.5, -20.25" gives {10.5, -20.25}; text
	 * after a second comma is ignored, and input with no comma throws
	 * ArrayIndexOutOfBoundsException.
	 */
	protected double[] parseDD(String coords) {
		String[] splitCoords = coords.split(",");
		double lat = Double.valueOf(splitCoords[0].trim());
		double lon = Double.valueOf(splitCoords[1].trim());
		double[] coordinates = {lat, lon};
		return coordinates;
	}

	private static final Pattern DEACCENT_REGEXP = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

	/**
	 * NFD splits an accented letter into its base letter plus a combining mark, and the pattern
	 * strips the marks, so "é" becomes "e".
	 */
	protected String deAccent(String str) {
		String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);
		return DEACCENT_REGEXP.matcher(nfdNormalizedString).replaceAll("");
	}

	/**
	 * Lower-cases, rewrites at most the first matching prefix, strips a trailing " city" and then
	 * ", d.c.", and removes accents; "St. Louis City" becomes "saint louis city" and then "saint
	 * louis".
	 */
	public String doNormalize(String str) {
		str = str.toLowerCase(Locale.ROOT);
		for (int i = 0; i < PREFIX_REPLACEMENTS.length; i += 2) {
			if (str.startsWith(PREFIX_REPLACEMENTS[i])) {
				str = str.replaceFirst(PREFIX_REPLACEMENTS[i], PREFIX_REPLACEMENTS[i + 1]);
				break;
			}
		}
		
		//Remove not needed Post fixes
		if (str.endsWith(" city")){
			str = str.substring(0,str.length()-5);
		}
		if (str.endsWith(", d.c.")){
			str = str.substring(0,str.length()-6);
		}
		return deAccent(str);
	}
	/**
	 * Pairs of prefix and replacement; undotted forms must be followed by a space so only whole
	 * abbreviations are rewritten, e.g. "st. louis" becomes "saint louis".
	 */
	private static final String[] PREFIX_REPLACEMENTS = {
		"st.", "saint", "st ", "saint ", "ft.", "fort", "ft ", "fort ", "mt.", "mount", "mt ", "mount "
	};
}
