/*
 * Carries the per-document state of a text-processing run: source URI and content, tokens, zones,
 * named entities keyed by string, extracted predicate-subject-object relations, document-level
 * scores and an anchor time. Several collections start null and are created by their getters or
 * clear methods, so code that reads the public fields directly may see null. The set and clear
 * methods for POS tokens, processed tokens and relations call finalize on the old elements before
 * emptying the list. clearAll resets processed tokens, entities and relations but leaves
 * POStokens, metadata and the other fields as they are.
 */
package com.welnero.WelneroProcessing;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.welnero.JAXB.AnchorMethod;
import com.welnero.PedicateSubjectObject.PredicateSubjectObject;
import com.welnero.WelneroObjects.KeyValuePair;
import com.welnero.zoneobjects.TextZone;

import java.net.URI;
import java.nio.CharBuffer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class WelneroObject {
	public ZonedDateTime anchortime;
	private AnchorMethod anchormethod = AnchorMethod.UNKNOWN;
	public double docpolarity;
	public double docmood;
	public double docintensity;
	public double docaspect;
	public ArrayList<KeyValuePair> filemeta = null;

	public ArrayList<KeyValuePair> getFilemeta() {
		// Creates the list on first call so callers can add to it without a null check; the public
		// field stays null until then.
		if (filemeta == null)
			filemeta = new ArrayList<KeyValuePair>();
		return filemeta;
	}

	public ArrayList<TheToken> al;
	public List<TextZone> zones;
	public URI uri;
	public ArrayList codeblockinfo = null;
	public ArrayList languageinfo = null;
	public CharBuffer file_cbuf = null;
	public String sourceID = null;
	public String contentID = null;
	public int contentSize = 0;

	public void setLanguageinfo(ArrayList alanguageinfo) {
		this.languageinfo = alanguageinfo;
	}

	public void setCodeblockinfo(ArrayList acodeblockinfo) {
		this.codeblockinfo = acodeblockinfo;
	}

	public ArrayList<TheToken> POStokens = new ArrayList<TheToken>();
	public ArrayList<TheToken> processedtokens = new ArrayList<TheToken>();
	public TreeMap<String, RoEntity> hm = null;
	public ArrayList<PredicateSubjectObject> pso = null;

	public void initPSO() {
		if (this.pso == null) {
			this.pso = new ArrayList<PredicateSubjectObject>();
		} else {
			this.pso.clear();
		}
	}

	/**
	 * Old tokens are finalized and dropped, then each token from al is added as its clone rather
	 * than the token itself. al must be non-null.
	 */
	public synchronized void setPOSTokens(ArrayList<TheToken> al) {
		TheToken a;
		int i;
		for (i = 0; i < POStokens.size(); i++) {
			a = POStokens.get(i);
			a.finalize();
		}
		this.POStokens.clear();
		for (i = 0; i < al.size(); i++) {
			a = al.get(i);
			TheToken b = (TheToken) a.clone();
			this.POStokens.add(b);
		}
	}

	public void clearPOSTokens() {
		TheToken a;
		for (int i = 0; i < POStokens.size(); i++) {
			a = POStokens.get(i);
			a.finalize();
		}
		this.POStokens.clear();
	}

	public void setProcessedTokens(ArrayList<TheToken> al) {
		// Keeps the caller's list itself, so a later clearProcessedTokens finalizes and empties
		// that same list.
		this.processedtokens = al;
	}

	public void clearProcessedTokens() {
		TheToken a;
		for (int i = 0; i < this.processedtokens.size(); i++) {
			a = processedtokens.get(i);
			a.finalize();
		}
		this.processedtokens.clear();
	}

	public void setEntities(TreeMap<String, RoEntity> ddt) {
		// When hm already holds entries it is cleared and refilled in place, so holders of the old
		// map reference see the new contents. When hm is null or empty, ddt itself is adopted, and
		// later in-place changes also reach the caller's map.
		if ((this.hm != null) && (!this.hm.isEmpty())) {
			this.hm.clear();
			this.hm.putAll(ddt);
		} else {
			this.hm = ddt;
		}
	}

	public TreeMap<String, RoEntity> getHm() {
		if (hm == null)
			hm = new TreeMap<String, RoEntity>();
		return hm;
	}

	public void clearEntities() {
		if (hm == null)
			hm = new TreeMap<String, RoEntity>();
		this.hm.clear();
	}

	/**
	 * Builds new relation objects from al: type, predicatetype and predicate are copied, subject
	 * and object are cloned, and each clone's referent and norm are set to the source entity's
	 * values. Offsets, gloss, subtype and index keep their constructor defaults. Every element of
	 * al needs non-null subject and object.
	 */
	public void setPedicateSubjectObject(ArrayList<PredicateSubjectObject> al) {
		int i;
		if (this.pso == null) {
			this.pso = new ArrayList<PredicateSubjectObject>();
		}
		PredicateSubjectObject a;
		for (i = 0; i < this.pso.size(); i++) {
			a = pso.get(i);
			a.object.finalize();
			a.subject.finalize();
		}
		this.pso.clear();
		for (i = 0; i < al.size(); i++) {
			a = al.get(i);
			PredicateSubjectObject b = new PredicateSubjectObject();
			b.type = a.type;
			b.predicatetype = a.predicatetype;
			b.subject = (RoEntity) a.subject.clone();
			b.object = (RoEntity) a.object.clone();
			b.predicate = a.predicate;
			b.object.referent = a.object.referent;
			b.subject.referent = a.subject.referent;
			b.subject.norm = a.subject.norm;
			b.object.norm = a.object.norm;
			this.pso.add(b);
		}
	}

	public void clearPredicateSubjectObject() {
		int i;
		if (this.pso == null) {
			this.pso = new ArrayList<PredicateSubjectObject>();
		}
		PredicateSubjectObject a;
		{
			for (i = 0; i < this.pso.size(); i++) {
				a = pso.get(i);
				a.object.finalize();
				a.subject.finalize();
			}
		}
		this.pso.clear();
	}

	public void clearAll() {
		clearProcessedTokens();
		clearEntities();
		clearPredicateSubjectObject();
	}

	/**
	 * @return the anchormethod
	 */
	public AnchorMethod getAnchormethod() {
		return anchormethod;
	}

	/**
	 * @param anchormethod the anchormethod to set
	 */
	public void setAnchormethod(AnchorMethod anchormethod) {
		this.anchormethod = anchormethod;
	}

	/**
	 * @return the anchortime, defaulting to the Unix epoch in UTC when unset
	 */
	public ZonedDateTime getAnchortime() {
		// Stores the default in the field, so later direct reads of anchortime see it too.
		if (anchortime == null) {
			Instant i = Instant.ofEpochSecond(0);
			anchortime = ZonedDateTime.ofInstant(i, ZoneOffset.UTC);
		}
		return anchortime;
	}

	/**
	 * @return the anchortime
	 */
	public String getAnchortimeString() {
		return getAnchortime().toString();
	}

	/**
	 * @param anchortime the anchortime to set
	 */
	public void setAnchortime(ZonedDateTime anchortime) {
		this.anchortime = anchortime;
	}
}
