package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.LangLookUp;
import com.rallavo.dictionary.LangVector;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

class Anaphora {


  private static final int PRONOUNREFINDEX = TokenDefs.getSVIndex("pronominal_ref");
  private static final int ENTITYINDEX = TokenDefs.getEntityIndex("PERSON");
  private static final int TYPEATTINDEX = TokenDefs.attnamestoindex.get("type");
	private static final int GENDERATTINDEX = TokenDefs.attnamestoindex.get("gender");
	private static final int GIVENATTINDEX = TokenDefs.attnamestoindex.get("given_name");
	private static final int SURATTINDEX = TokenDefs.attnamestoindex.get("sur_name");
	private static final int GIVENINDEX = TokenDefs.getSVIndex("given_name");
	private static final int SURINDEX = TokenDefs.getSVIndex("sur_name");
	private static final int PERSONINDEX = TokenDefs.getEntityIndex("PERSON");

	// Minimum string similarity score to match 2 strings
	private static final double STR_SIM_MIN = 0.85; 


	// Constructor
	public Anaphora() {

	}

  // Merge pronouns and subname anaphora 
  // all entities
	void doAnaphor(WelneroObject RO) {

    // Keyed by character offset, so each offset maps to the last entity seen for it when two
    // entities share an offset.
    TreeMap<Integer, RoEntity> eoffs = new TreeMap<Integer, RoEntity>();

    // Build all the references

		// Hash map of all the entities by offset so they can be skipped when doing pronouns

		for (RoEntity e : RO.hm.values()) {
			for (int i : e.offsets) 
				eoffs.put(i, e);
		}

    EntitySorting es = new EntitySorting();
    eoffs = es.sortByIndex(eoffs);

    // Normalization and Secondary Reference Anaphora 

    // Normalize Times
    // Merge entities that have the same timestamp normalization

    doTime(RO.hm);

    // Match entities with no last names to last name only entities 

		SimpleNames(eoffs);

		// Match entities with subnames to a later longer name 

		doSubNameAnaphora(RO.al,RO.hm);

    // Merge entities when an entity has a reference to another entity that has a reference
    // redo until no more replacements
 
    boolean needsecond = true;
    int max = RO.hm.size();
    int ii = 0;

    // secondary() flattens one level of reference chains per pass; the pass count is capped at the
    // entity count so a cycle of referencedEntity links cannot loop forever.
    while (needsecond) {
      ii++;
      needsecond = secondary(RO.hm);
      if (ii > max) break;
    }

    // Find and replace abbreviations

    doOrgAbreviations(RO.al,RO.hm);
        
    // Handle PERSON pronouns 

    doPronouns(RO.al,RO.hm);

    // Handle secondary references
		doSecondaryReference(RO.hm);

    // Propagate changes to tokens
 
    // Get the entities again

    eoffs.clear();
    // Rebuilt because subname, pronoun and abbreviation steps add new entities to RO.hm after the
    // first map was built.
    for (RoEntity e : RO.hm.values()) {
			for (int i : e.offsets) 
				eoffs.put(i, e);
		}

    // Get the norm and salience
 
    for (TheToken tt : RO.al)  {
      // Token and entity end with the same salience (the larger of the two), and the token takes
      // the entity norm when it has none or the entity norm is longer.
      RoEntity e = eoffs.get(tt.offset);
      if (e != null) {
         if (tt.salience < e.salience) tt.salience = e.salience;
         if (tt.salience > e.salience) e.salience = tt.salience;
         if (e.norm != null) {
             if (tt.norm == null) tt.norm = e.norm;
             else {
               if (e.norm.length() > tt.norm.length()) 
                tt.norm = e.norm;
             }
         }
      }
    }

  }

  private boolean fuzzyMatch(String s1, String s2) {

    // Jaro-Winkler alone accepts short names with many edits, so near matches below 1 are also
    // held to a Levenshtein distance of at most 3; an exact match (1) skips that check.
    double dist = StringUtils.getJaroWinklerDistance(s1, s2);

    if (dist >= STR_SIM_MIN && dist < 1) {
      int leven = StringUtils.getLevenshteinDistance(s1, s2);
      if  (leven > 3) dist = -1;
    }

    return (dist >= STR_SIM_MIN);
  }

	// Match entities with person last names to a later longer name 
	// that are the same and no first names

	void SimpleNames(TreeMap<Integer, RoEntity> eoffs) {

		// Without these attribute names SURATTINDEX and GIVENATTINDEX would come from a missing
		// map entry, so the pass is skipped.
		if (!TokenDefs.attnamestoindex.containsKey("sur_name")) return;
		if (!TokenDefs.attnamestoindex.containsKey("given_name")) return;

    // Do longest to shortest for all people first
 
    for (Iterator<Map.Entry<Integer, RoEntity>> itx = eoffs.entrySet().iterator(); itx.hasNext(); ) {
      Map.Entry<Integer, RoEntity> ex = itx.next();
      RoEntity re = ex.getValue();
      int ii = ex.getKey();

      // etype 0 is compared here where later passes use PERSONINDEX.
      if (re.etype != 0) continue;

      // Check all persons after this one
      
      for (Iterator<Map.Entry<Integer, RoEntity>> itr = eoffs.entrySet().iterator(); itr.hasNext(); ) {
  	    Map.Entry<Integer, RoEntity> er = itr.next();
        RoEntity matchre = er.getValue();
        int jj = er.getKey();

        // Search only from this point forward and no hits on referenced entities
        if (jj <= ii) continue;
        if (matchre == re) continue;
        if (matchre.referent != null) continue;
        if (matchre.etype != 0) continue;

        // Compare using jaro
 
        if (matchre.atts[SURATTINDEX] == null) continue;
        if (re.atts[SURATTINDEX] == null) continue;
        if (!fuzzyMatch(matchre.atts[SURATTINDEX], re.atts[SURATTINDEX])) continue;

        // If Given Name, needs to match
        if (re.atts[GIVENATTINDEX] == null) continue;
        if (matchre.atts[GIVENATTINDEX] == null) continue;
        if (!fuzzyMatch(re.atts[GIVENATTINDEX],matchre.atts[GIVENATTINDEX]))  continue;
        setreferent(re,matchre);
      }
    }

// Do shortest name to longest name entities

		for (Iterator<Map.Entry<Integer, RoEntity>> itx = eoffs.entrySet().iterator(); itx.hasNext(); ) {
      Map.Entry<Integer, RoEntity> ex = itx.next();
      RoEntity re = ex.getValue();

  		// Second pass: each entity links to at most one candidate (break after the first link), in
  		// offset order.
  		if (re.etype != 0) continue;
  		for (Iterator<Map.Entry<Integer, RoEntity>> itr = eoffs.entrySet().iterator(); itr.hasNext(); ) {
  	    Map.Entry<Integer, RoEntity> er = itr.next();
        RoEntity matchre = er.getValue();

        // No hits on itself or on referenced entities
        if (matchre == re) continue;
        if (matchre.etype != 0) continue;
        if (matchre.referent != null) continue;

        // Compare using jaro

        if (matchre.atts[SURATTINDEX] == null) continue;
        if  (re.atts[SURATTINDEX] != null) {
         if (!fuzzyMatch(matchre.atts[SURATTINDEX], re.atts[SURATTINDEX])) continue;  
          // A candidate with a given name is never linked by surname alone, which keeps two
          // different people with one surname apart.
          if (matchre.atts[GIVENATTINDEX] != null) continue;
          // Gender blocks a link only when both sides have one and they differ.
          if (matchre.atts[GENDERATTINDEX] != null && re.atts[GENDERATTINDEX] != null) {
            if (matchre.atts[GENDERATTINDEX].equals(re.atts[GENDERATTINDEX])) {
              setreferent(re,matchre);
               break;
            }
          } else {
               setreferent(re,matchre);
               break;
          }
        } else {
          if (re.atts[GIVENATTINDEX] == null) continue;
          if (matchre.atts[GIVENATTINDEX] == null) continue;
          if (!fuzzyMatch(matchre.atts[GIVENATTINDEX], re.atts[GIVENATTINDEX])) continue;  
          if (matchre.atts[GENDERATTINDEX] != null && re.atts[GENDERATTINDEX] != null) {
            if (matchre.atts[GENDERATTINDEX].equals(re.atts[GENDERATTINDEX])) {
              setreferent(re,matchre);
               break;
            }
          } else {
               setreferent(re,matchre);
               break;
          }
        }
  		}
		}
	}

	/**
	 * Makes re point at base, or at base's own referent, so references stay one level deep where
	 * possible. Both sides end up with the longer norm and the higher salience, then get a boost
	 * of 6 for PERSON or 1 otherwise, capped at 100. For example, saliences 40 and 55 become 61
	 * and 61.
	 */
	private void setreferent(RoEntity base, RoEntity re) {

		re.referent = base.token;
		if (base.referent != null) re.referent = base.referent;

		// If the base entity has a normalization, set the non-normd entity to that
		if (base.norm != null && !base.norm.isEmpty()) {
			if (re.norm != null) {
				if (re.norm.length() > base.norm.length()) base.norm = re.norm;
				else re.norm = base.norm;
			} else re.norm = base.norm;
		} else {
			// When base has no usable norm, re falls back to base's raw token and base takes re's
			// norm if re has one.
			if (re.norm == null) re.norm = base.token;
			else base.norm = re.norm;
		}

		// If the non-nomalized entity has a higher salience, set the base entities salience to that

		if (re.salience > base.salience) base.salience = re.salience;
		if (base.salience > re.salience) re.salience = base.salience;

    // If people add 6 to salience 
    if ("PERSON".equals(base.entitytype)) {
		  base.salience = base.salience + 6;
		  re.salience = re.salience + 6;
    } else {
		  base.salience++;
		  re.salience++;
    }
	  if (base.salience > 100) base.salience = 100;
    if (re.salience > 100) re.salience = 100;

		re.referencedEntity = base;
	}

  // Find timestamp entities which have norms without a referent
  // if they have the same norm they are referring to the same thing

	private void doTime(TreeMap<String,RoEntity> hm) {

		int timetype = TokenDefs.getEntityIndex("TIMESTAMP");
		int ii = 0;

		for (Iterator<RoEntity> itx = hm.values().iterator(); itx.hasNext(); ) {

			// ii and jj are positions in the same iteration order of hm, so the inner loop only
			// visits entities after the outer one.
			ii++;
			RoEntity re = itx.next();

			// Skip entities that are not Time Stamps

			if (re.etype != timetype) continue;

			// Skip entities that do not have a normalized format

			if (re.norm == null) continue;

			// Check all entities after this one
      
      int jj = 0;

			for (Iterator<RoEntity> itr = hm.values().iterator(); itr.hasNext(); ) {

        jj ++;
				RoEntity matchre = itr.next();

				if (jj <= ii) continue;

				// Matched entity must be the same type as this entity;
				if (matchre.etype != timetype) continue;

				// Matched entity must not have already been matched
         
        if (matchre.referent != null) continue;

				// Matched entity must have a norm that matches this norm
				if (matchre.norm == null) continue;
				// Only identical normalized timestamps are merged; there is no fuzzy comparison
				// here.
				if (!re.norm.equals(matchre.norm)) continue;

				setreferent(re,matchre);
			}
		}
	}

	private boolean secondary(TreeMap<String,RoEntity> hm) {

		boolean needsecond = false;

		// Set all entities who have a referencedEntity and the referenced entity also has a reference 
		// to their matched reference and set these. If more changes, return true for one more go

		for (Iterator<RoEntity> itx = hm.values().iterator(); itx.hasNext(); ) {
			RoEntity re = itx.next();
			if (re.referencedEntity != null) {
				RoEntity matchre = re.referencedEntity;
				if (matchre.referencedEntity != null) {
					matchre = matchre.referencedEntity;
					// Calling setreferent again bumps salience each time, so every extra pass
					// raises the salience of linked entities.
					setreferent(matchre,re);
					needsecond = true;
        }
      }
		}
		return needsecond;
	}

	/* *************************************
	** Perform partial name anaphora
	**
	** Handle entities that are a substring of one or
	** more already identified entities. Tie the entities with
  ** same last name or first name
	** ************************************* */

	void doSubNameAnaphora(ArrayList<TheToken> al, TreeMap<String,RoEntity> hm) {

    if (!TokenDefs.attnamestoindex.containsKey("sur_name")) return;
		if (!TokenDefs.attnamestoindex.containsKey("given_name")) return;

		// Build a list of potential last names and first names 

		// Just use hashmaps since only maps to 1 entity
		
		HashMap<String,RoEntity> sur_eofs = new HashMap<String,RoEntity>();
		HashMap<String,RoEntity> given_eofs = new HashMap<String,RoEntity>();

		// Each surname variant and given name maps to a single entity, so a later person with the
		// same name replaces the earlier one.
		for (RoEntity e : hm.values()) {
			if (e.etype == PERSONINDEX) {
        if (e.atts[SURATTINDEX] != null) {
          // Add the surname and its variants
          for(String possible : getPossibleSurnames(e.atts[SURATTINDEX])) {
            sur_eofs.put(possible, e);
          }
        }

        if (e.atts[GIVENATTINDEX] != null)
					given_eofs.put(e.atts[GIVENATTINDEX], e);
				
			}
		}

		int ii = -1;

		for (TheToken tt : al) {
			ii++;
			// Tokens already in an entity are skipped, so only bare name tokens become subname
			// references.
			if (tt.isAnEntity) continue;
			RoEntity e = null;
			String proc = null;

			// Check if the token matches a known surname
			if (tt.sv.get(SURINDEX)) {
				// Lookup tries the raw token first and then the token norm; surname matches are
				// preferred over given name matches.
				e = sur_eofs.get(tt.token);
        if (e != null) proc = "HCsurnameAnaph";
        else {
          e = sur_eofs.get(tt.norm);
          if (e != null) proc = "HCsurnameAnaph";
        }
      }

			// Now first names

			if (proc == null && tt.sv.get(GIVENINDEX)) {
				e = given_eofs.get(tt.token);
        if (e != null) proc = "HCgivennameAnaph";
        else {
          e = given_eofs.get(tt.norm);
          if (e != null) proc = "HCgivennameAnaph";
        }
			}

			if (e == null) continue;

			
			// We got here because there is a match on a surname or a given name 

			// This is a match of a token with a known last name or first name
			// May only be a substring of the actual entity

			// Create a match for this person 
			// fill with essentials, and merge in data from the original entities

			String sb = "PERSON:" + tt.token + "::" + (e.norm == null ? e.token : e.norm);
			
			// The key has the form PERSON:token::target-norm[:gender], so repeated mentions of one
			// subname for one person share an entity.
			if (tt.atts[GENDERATTINDEX] != null) {
				sb = sb + ":" + tt.atts[GENDERATTINDEX];
      }

			// Substring match so create a new entity specific to this substring
			// or get existing entity

			RoEntity epro = hm.get(sb);
				
			// Add the token
			tt.procs = tt.procs.concat(proc);
			tt.isAnEntity = true;
			tt.sv.set(ENTITYINDEX);
			tt.hm = sb;

			if (epro == null) {
				// Need to create the entity
				epro = new RoEntity(tt, ENTITYINDEX, "PERSON");
				epro.offset = tt.offset;
        epro.salience = (e.salience > tt.salience ? e.salience : tt.salience);
				epro.tokenoffset.add(ii);
				epro.hm = sb;
				epro.offsets.add(tt.offset);
				hm.put(sb, epro);
			} else {
				epro.tokenoffset.add(ii);
				epro.offsets.add(tt.offset);
			}
			if (!epro.etypes.contains(ENTITYINDEX)) epro.etypes.add(ENTITYINDEX);

			if (e.atts[GENDERATTINDEX] != null)
				epro.atts[GENDERATTINDEX] = e.atts[GENDERATTINDEX];

			// Set the subname match to point to original reference

			setreferent(e, epro);
			// Runs after setreferent so the token picks up the norm that was merged there.
			tt.norm = epro.norm;
		}
	}

  // Match person pronouns with entities

	void doPronouns(ArrayList<TheToken> al, TreeMap<String, RoEntity> hm) {

    // This whole step is switched off unless pronominal anaphora is enabled in properties.
    if (!RProps.isDoPronimalAnaphora()) return;

    // Do for People

		// Hash map of all the entities by offset

		HashMap<Integer,RoEntity> eoffs = new HashMap<Integer,RoEntity>();
		for (RoEntity e : hm.values()) {
			for (int i : e.offsets) 
				eoffs.put(i, e);
		}

		int ii = -1;

    // Move thru token array looking for pronouns

		for (TheToken tt : al) {
			ii++;
			if (!tt.sv.get(PRONOUNREFINDEX)) continue;
			String type = tt.atts[TYPEATTINDEX];
			if (type == null || type.isEmpty()) continue;
			String gender = tt.atts[GENDERATTINDEX];
			// Scans backwards from the pronoun and takes the nearest earlier PERSON entity token
			// that is not itself a pronoun. A candidate with no gender is accepted; otherwise its
			// gender must equal the pronoun's.
			for (int j = ii-1; j >= 0; j--) {
				TheToken tb = al.get(j);
				if (!tb.isAnEntity) continue;
        if (tb.sv.get(PRONOUNREFINDEX)) continue;
				RoEntity e = eoffs.get(tb.offset);
				if (e == null || !e.etypes.contains(ENTITYINDEX)) continue;
				if (e.atts[GENDERATTINDEX] == null) {
				  setpronoun(ii,tt,e,hm,eoffs);
					break;
        }
				// Skip entities of a different gender
				if (!e.atts[GENDERATTINDEX].equals(gender)) continue;
			  setpronoun(ii,tt,e,hm,eoffs);
        break;
			}
		}
	}

	void setpronoun(int ii, TheToken tt, RoEntity e, TreeMap<String, RoEntity> hm, HashMap<Integer,RoEntity> eoffs) {

		StringBuilder sb =  new StringBuilder("PERSON:" + tt.token);
		if (e.norm == null) sb.append("::").append(e.token); else sb.append("::").append( e.norm);
		if (tt.atts[GENDERATTINDEX] != null) sb.append(":").append(tt.atts[GENDERATTINDEX]);
    
		// Find or create the new entity

		RoEntity epro = hm.get(sb.toString());

		// Add the token

		tt.procs = tt.procs.concat("HCpronAnaph");
		tt.isAnEntity = true;
		tt.sv.set(ENTITYINDEX);
		tt.hm = sb.toString();

		// If newly created entity, add to the list

		if (epro == null) {
			// Need to create the entity
			epro = new RoEntity(tt, ENTITYINDEX, "PERSON");
			epro.offset = tt.offset;
			// Salience starts at 0 and is then raised by setreferent to at least the antecedent's
			// salience plus 6.
			epro.salience = 0;
			hm.put(sb.toString(), epro);
		}
		if (!epro.etypes.contains(ENTITYINDEX)) epro.etypes.add(ENTITYINDEX);

		// Add the reference to the entity
		epro.tokenoffset.add(ii);
		epro.offsets.add(tt.offset);
		// Registering the pronoun offset keeps eoffs current for the rest of this call.
		eoffs.put(tt.offset,epro);

		// Point the new entity at the old one

		setreferent(e,epro);

		// Set the anaphora type
		epro.anaphoratype = 1;
	}

	// Look at entities that refer to another entity that also refers to another entity and add this
	// entity to replace this other entity

	void doSecondaryReference(TreeMap<String, RoEntity> hm) {
		// Quadratic over all entities; it shortens one level of chain per match and makes PERSON
		// norms in a chain agree on the longer one.
		for (RoEntity er : hm.values()) {
			for (RoEntity e : hm.values()) {
				if (er.referencedEntity != e) continue;
				if (e.referencedEntity == null) continue;
				er.referencedEntity = e.referencedEntity;

				// Make all entities that reference this one either have the longest norm in this series
				// or have a link to the actual entity

				if ("PERSON".equals(er.entitytype)) {
				  if (er.norm == null) er.norm = e.norm;
				  if (e.norm == null) e.norm = er.norm;
				  if (e.norm != null && er.norm != null) {
				  	if (e.norm.length() > er.norm.length()) er.norm = e.norm;
				  	else e.norm = er.norm;
				  }
				}
			}
		}
	}

	// Handle compositional surnames, e.g. von Bismark
	// by only matching surname, matching entire compound 
	// and matching last element of compound
	private List<String> getPossibleSurnames(String surname) {
		List<String> possibles = new ArrayList<String>();
		int sur_name_modifier = TokenDefs.getSVIndex("sur_name_modifier");
		LangLookUp lookerUpper = new LangLookUp();

		possibles.add(surname);

		String noParens = surname.replaceAll("\\(\\(|\\)\\)","");
		noParens = noParens.replaceAll("[ ]{2,}"," ");
		noParens = noParens.replace(" - ","-");
		if (!noParens.equals(surname)) possibles.add(noParens);

		for (int i=0;i<noParens.length(); ++i) {

		  char sep = noParens.charAt(i);
			if (sep == ' ' || sep == '-') {
        String prefix = noParens.substring(0,i);
				// The prefix is everything before the separator, so multi-word modifiers are tried
				// as well.
				LangVector lv = lookerUpper.lookUp(prefix,  2, (int[]) null);
				// Only split when the prefix is a surname modifier
				if (lv != null && lv.svbits.get(sur_name_modifier)) {
					String basename = noParens.substring(i + 1);
          possibles.add(basename);
          possibles.add(prefix + (sep ==' ' ? '-' : ' ') + basename);
          possibles.add(prefix + basename);
				}
			}
		}

    return possibles;
	}

  void doOrgAbreviations(ArrayList<TheToken> al, TreeMap<String,RoEntity> hm) {

	  HashMap<String, RoEntity> newents = new HashMap<String, RoEntity>();

	  for (Iterator<RoEntity> itx = hm.values().iterator(); itx.hasNext(); ) {
      RoEntity re = itx.next();

		  if (!"ORG".equals(re.entitytype)) continue;
		  // Only organisations whose norm or token is longer than 3 characters are abbreviated.
		  if (!((re.norm != null && re.norm.length() > 3) || (re.token != null && re.token.length() > 3))) continue;
		  StringBuilder sb = new StringBuilder();
		  StringBuilder sbt = new StringBuilder();

		  if (re.norm != null) {
			  // Check for norms
			  String norm[] = re.norm.split(" ");
        for (String norm1 : norm) {
          if (norm1.length() > 0) {
            sb.append(norm1.substring(0, 1));
          }
        }
		  }
		  if (re.token != null) {
			  // Check for tokens
			  String splittoken[] = re.token.split(" ");
        for (String splittoken1 : splittoken) {
          if (splittoken1.length() > 0) {
            sbt.append(splittoken1.substring(0, 1));
          }
        }
		  }

		  String alpha = sb.toString();
		  String beta = sbt.toString();

		  // Just need 2 or more characters to qualify
		  // If need check to see if already there

		  if (alpha.length() > 1 && !hm.containsKey(alpha)) {
			
		  	// Set all matches for tokens

        int i = -1;

		  	for (TheToken t : al) {
          i++;
          
		  		// Same length (only look at len <= 2 if ALLCAPS)
				  if (t.token.length() != alpha.length()) continue;
		  		// Tokens of 2 or fewer characters must also carry flag 36; the header comment
		  		// calls this ALLCAPS.
		  		if (t.token.length() <= 2 && !t.sv.get(36)) continue;

		  		// Check for full or sub name matches of longer name
		  		if (!t.token.equals(alpha)) continue;

		  		// Transfer data to list
		  		t.procs = t.procs.concat(":HCorgNormAnaph");
		  		t.isAnEntity = true;
				  t.sv.set(1);

				  String key = "ORG:" + alpha;
				  t.hm = key;
				  RoEntity epro = newents.get(key);
				  if (epro == null) {
					  epro = new RoEntity(t, 1, "ORG");
					  newents.put(key, epro);
				  }
				  epro.tokenoffset.add(i);
				  epro.offsets.add(t.offset);
				  if (re.salience > t.salience) epro.salience = re.salience;
				  else epro.salience = t.salience;
		  		setreferent(re,epro);
		  	}
		  }

		  if (beta.length() > 1 && !beta.equals(alpha) && !hm.containsKey(beta)) {
			
			  int i = -1;
		  	for (TheToken t : al) {
          i++;
          
		  		if (t.sv.get(25)) continue;

		  		// Same length (only look at len <= 2 if ALLCAPS)
		  		if (t.token.length() !=  beta.length()) continue;
		  		if (t.token.length() <= 2 && !t.sv.get(36)) continue;

		  		// Check for full or sub name matches of longer name
		  		if (!t.token.equals(beta)) continue;

		  		// Transfer data to list
		  		t.procs = t.procs.concat(":HCorgValAnaph");
		  		t.isAnEntity = true;
				  t.sv.set(1);
				  String key = "ORG:" + beta;
				  t.hm = key;
				  RoEntity epro = newents.get(key);
				  if (epro == null) {
					  epro = new RoEntity(t, 1, "ORG");
					  newents.put(key, epro);
				  }
				  epro.tokenoffset.add(i);
				  epro.offsets.add(t.offset);
				  if (re.salience > t.salience) epro.salience = re.salience;
				  else epro.salience = t.salience;
		  		setreferent(re,epro);
			  }
		  }
	  }

	  // New abbreviation entities are collected separately and added after the loop, because hm is
	  // being iterated above.
	  hm.putAll(newents);
	  return;
  }

}
