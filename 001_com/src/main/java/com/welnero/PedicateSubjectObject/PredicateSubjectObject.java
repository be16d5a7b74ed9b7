/*
 * Holds one extracted relation: a predicate string linking a subject entity to an object entity,
 * with the character offsets of each in the source text, plus type, subtype, index and gloss
 * labels. The six-argument constructor works out the predicate span from the gap between the end
 * of the subject token and the start of the object. All other members are plain get/set pairs.
 * Offsets stay consistent only as far as callers keep them so, because each setter updates its own
 * field alone.
 */
package com.welnero.PedicateSubjectObject;

import com.rallavo.Tokenizing.RoEntity;

public class PredicateSubjectObject {
	public String type;
	public String predicatetype;
	private String predicatesubtype;
	private int predicateindex;
	public String predicate;
	public String predicategloss;
	/**
	 * Start of the predicate span, taken as the first character after the subject token.
	 */
	public int predicateoffset;
	/**
	 * Distance from predicateoffset up to objectoffset; it is zero or negative when the object
	 * starts at or before the end of the subject token.
	 */
	public int predicatelength;
	public int subjectoffset;
	public int objectoffset;
	public RoEntity subject;
	public RoEntity object;

	public PredicateSubjectObject() {
		super();
	}

	public PredicateSubjectObject(String predicate, String type, RoEntity subject, int subjectoffset, RoEntity object,
			int objectoffset) {
		super();
		this.predicate = predicate;
		this.type = type;
		this.subject = subject;
		this.object = object;
		this.subjectoffset = subjectoffset;
		this.objectoffset = objectoffset;
		// Example: subjectoffset 5 with token "Alice" (length 5) gives predicateoffset 10, and
		// objectoffset 18 then gives predicatelength 8. subject and its token must be non-null, or
		// this throws NullPointerException.
		this.predicateoffset = subjectoffset + subject.token.length();
		this.predicatelength = objectoffset - this.predicateoffset;
	}

	public void setPredicateoffset() {
		// Recomputes only the offset from the current subjectoffset and subject token and leaves
		// predicatelength unchanged, so a caller that moves the subject must also set the length.
		this.predicateoffset = this.subjectoffset + this.subject.token.length();
	}

	public String getPredicategloss() {
		return this.predicategloss;
	}

	public void setPredicategloss(String predicategloss) {
		this.predicategloss = predicategloss;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPredicatetype() {
		return predicatetype;
	}

	public void setPredicatetype(String predicatetype) {
		this.predicatetype = predicatetype;
	}

	public String getPredicate() {
		return predicate;
	}

	public void setPredicate(String predicate) {
		this.predicate = predicate;
	}

	public int getPredicateoffset() {
		return predicateoffset;
	}

	public void setPredicateoffset(int predicateoffset) {
		this.predicateoffset = predicateoffset;
	}

	public int getPredicatelength() {
		return predicatelength;
	}

	public void setPredicatelength(int predicatelength) {
		this.predicatelength = predicatelength;
	}

	public int getSubjectoffset() {
		return subjectoffset;
	}

	public void setSubjectoffset(int subjectoffset) {
		this.subjectoffset = subjectoffset;
	}

	public int getObjectoffset() {
		return objectoffset;
	}

	public void setObjectoffset(int objectoffset) {
		this.objectoffset = objectoffset;
	}

	public RoEntity getSubject() {
		return subject;
	}

	public void setSubject(RoEntity subject) {
		this.subject = subject;
	}

	public RoEntity getObject() {
		return object;
	}

	public void setObject(RoEntity object) {
		this.object = object;
	}

	/**
	 * @return the predicatesubtype
	 */
	public String getPredicatesubtype() {
		return predicatesubtype;
	}

	/**
	 * @param predicatesubtype the predicatesubtype to set
	 */
	public void setPredicatesubtype(String predicatesubtype) {
		this.predicatesubtype = predicatesubtype;
	}

	/**
	 * @return the predicateindex
	 */
	public int getPredicateindex() {
		return predicateindex;
	}

	/**
	 * @param predicateindex the predicateindex to set
	 */
	public void setPredicateindex(int predicateindex) {
		this.predicateindex = predicateindex;
	}
}
