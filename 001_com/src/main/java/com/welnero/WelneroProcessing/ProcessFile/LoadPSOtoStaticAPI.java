/*
 * Builds predicate-subject-object relations between neighbouring entities in RO.processedtokens
 * and stores them in RO.pso. For each outputtable entity token it scans forward, joining the
 * tokens in between into a predicate and a gloss, until it reaches the next outputtable entity or
 * a break token. Each candidate is typed through the shared DeterminePSOtype, filtered by the
 * output flags and maximum token distances of its type and predicate type, and kept only if it
 * ends with a predicate type. orderSwap and defaultPredicates then adjust the relations in RO.pso.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.PedicateSubjectObject.PredicateSubjectObject;
import com.welnero.WelneroProcessing.ProcessFile.PSO.DeterminePSOtype;
import com.welnero.WelneroProcessing.ProcessFile.PSO.PSOTypeDef;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.lxobjects.PSOType;
import com.welnero.lxobjects.PSOTypes;
import com.welnero.lxobjects.PredicateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoadPSOtoStaticAPI {

    /**
     * A single instance serves every method here, supplying type tables, typing and the default
     * predicate type.
     */
    DeterminePSOtype determinePSOtype = new DeterminePSOtype();

    //Deal with special chars values for breaking a connection
    private boolean skip(TheToken tt, TheToken nt) {
        // A bit-38 token ends the scan when it is the last token or when the next token also has
        // bit 38; otherwise bit 46 alone decides.
        if (nt == null) {
            if (tt.sv.get(38)) {
                return true;
            }
        } else if (tt.sv.get(38) && nt.sv.get(38)) {
            return true;
        }
        return tt.sv.get(46);
    }

    public void loadPSOtoStaticAPI(WelneroObject RO) {
        ArrayList<TheToken> theArray = RO.processedtokens;
        ArrayList<PredicateSubjectObject> psolist = RO.pso;
        TreeMap<String, RoEntity> hm = RO.hm;

        PSOTypes psotypes = determinePSOtype.getPsotypes();
        HashMap<String, PSOType> fullPSOTypeHM = psotypes.getFullPSOTypeHM();

        // Any exception stops the pass, and because the list is cleared first, RO.pso then holds
        // only the relations added before it.
        try {
            psolist.clear();

            StringBuilder s = new StringBuilder();
            StringBuilder g = new StringBuilder();

            for (int i = 0; i < theArray.size(); i++) {
                TheToken tt = theArray.get(i);
                // nt starts as the subject so it has a value even when the scan below does not
                // run; foundlink stays false in that case.
                TheToken nt = tt;
                // Subjects must be entities without bit 16 that pass doEntityOutput; objects are
                // held to the same test below.
                if (!tt.isAnEntity || tt.sv.get(16) || !doEntityOutput(tt)) {
                    continue;
                }
                boolean foundlink = false;
                boolean predgloss = false;
                s.delete(0, s.length());
                g.delete(0, g.length());
                //How many tokens are between entities
                int tokendistance = 0;
                // tokendistance counts every token stepped over, the object included: a subject at
                // 3 and an object at 6 give 3, with tokens 4 and 5 forming the predicate.
                for (int j = i + 1; j < theArray.size(); j++) {
                    //Increment distance
                    tokendistance++;
                    nt = theArray.get(j);
                    //Note we have sort of a crude consept of distance
                    if (nt.isAnEntity
                            && !nt.sv.get(16)
                            && doEntityOutput(nt)) {
                        // Any outputtable entity ends the scan, even one right after the subject,
                        // which leaves an empty predicate.
                        if (j >= i + 1) {
                            foundlink = true;
                            break;
                        }
                    }
                    //Look ahead to the next (n+1) token to determin if we should process this column entry
                    TheToken nnt = null;
                    if ((j + 1) < theArray.size()) {
                        nnt = theArray.get(j + 1);
                    }
                    //Deal with special chars values for breaking a connection (check the token nd the next token first
                    if (skip(nt, nnt)) {
                        // A break token is not added to the predicate and leaves foundlink false,
                        // so this subject gets no relation.
                        break;
                    }
                    // Only tokens after the first get a leading space, so the tokens works and at
                    // give the predicate works at.
                    if (j > i + 1) {
                        s.append(" ").append(nt.token);
                        if (nt.gloss == null) {
                            g.append(" ").append(nt.token);
                        } else {
                            g.append(" ").append(nt.gloss);
                            // predgloss records that at least one predicate token had its own
                            // gloss; without one, g simply repeats s.
                            predgloss = true;
                        }
                    } else {
                        s.append(nt.token);
                        if (nt.gloss == null) {
                            g.append(nt.token);
                        } else {
                            g.append(nt.gloss);
                            predgloss = true;
                        }
                    }
                }
                if (foundlink) {
                    String pred = s.toString();
                    // Subject and object are found through the tokens' hm keys, such as those
                    // EntityOffsets stores.
                    RoEntity subdup = hm.get(tt.hm);
                    RoEntity objd = hm.get(nt.hm);
                    PredicateSubjectObject pso = new PredicateSubjectObject(pred, null, subdup, tt.offset, objd, nt.offset);
                    // The pair is dropped when subject and object share both their entity type and
                    // their norm.
                    if (!pso.subject.entitytype.equals(pso.object.entitytype)
                            || !pso.subject.norm.equals(pso.object.norm)) {
                        determinePSOtype.determinePSOtype(pso);
                        boolean output = true;

                        // Types without a definition pass this check; a defined type must be
                        // marked for output and lie within its maximum distance.
                        PSOType typedef = fullPSOTypeHM.get(pso.type);
                        if (typedef != null) {
                            if (!typedef.isOutput()) {
                                output = false;
                            } else if (tokendistance > typedef.getMaxdistance()) {
                                output = false;
                            }
                        }
                        if (output) {
                            // The default type has its own output flag, which is tested after the
                            // type map check.
                            if ((pso.type.equals(DeterminePSOtype.defaulttype))
                                    && !(determinePSOtype.getPsotypes().getDefaultType().isOutput())) {
                                output = false;
                            }
                            if (output) {
                                // determineSubtype may set the predicate type, which then faces
                                // the same output and distance test from the type's predicate
                                // table.
                                determinePSOtype.determineSubtype(RO, pso);
                                String predicatetype = pso.getPredicatetype();
                                if (typedef != null && predicatetype != null) {
                                    HashMap<String, PredicateType> predicatetypesHM = typedef.getPredicatetypesHM();
                                    if (predicatetypesHM != null) {
                                        PredicateType pt = predicatetypesHM.get(predicatetype);
                                        if (pt != null) {
                                            if (tokendistance > pt.getMaxdistance()) {
                                                output = false;
                                            } else if (!pt.isOutput()) {
                                                output = false;
                                            }
                                        }
                                    }
                                }
                                if (output) {
                                    // With no predicate type, adjacent entities get the type's
                                    // adjacent label or adjacent, and entities with tokens between
                                    // them get the default predicate type only when proximity
                                    // relationships are on and the type is not explicit; in any
                                    // other case the type stays null and the relation is dropped
                                    // at the check below.
                                    if (predicatetype == null) {
                                        if (pso.predicate.equals("")) {
                                            //No words between the entities: use the adjacent label
                                            if (typedef != null) {
                                                String adjacentlabel = typedef.getAdjacentlabel();
                                                if (adjacentlabel != null) {
                                                    pso.predicatetype = adjacentlabel;
                                                } else {
                                                    pso.predicatetype = "adjacent";
                                                }
                                            } else {
                                                pso.predicatetype = "adjacent";
                                            }
                                        } else if (RProps.isProximityrelationship()) {
                                            //Implicit predicate: use the default predicate type unless the typedef is explicit
                                            if (typedef != null) {
                                                if (!typedef.isExplicit()) {
                                                    pso.predicatetype = determinePSOtype.getDefaultPredicateType();

                                                }
                                            } else {
                                                pso.predicatetype = determinePSOtype.getDefaultPredicateType();
                                            }
                                        }
                                    }
                                    // An existing predicate gloss is kept; g is used only when
                                    // some predicate token had a gloss.
                                    if (predgloss && pso.getPredicategloss() == null) {
                                        pso.setPredicategloss(g.toString());
                                    }
                                    if (pso.predicatetype != null) {
                                        psolist.add(pso);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.getLogger(LoadPSOtoStaticAPI.class.getName()).log(Level.SEVERE, "Relationship pass stopped early, list is partial: " + e, e);
        }
    }

    /**
     * Returns true at the first non-suppressed entity type on the token that entityString accepts.
     */
    public boolean doEntityOutput(TheToken tt) {
        boolean isentity = false;
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {
            if (TokenDefs.NoOutputEntities.containsKey(i)) {
                continue;
            }
            if (tt.sv.get(TokenDefs.entityvector[i])) {
                if (entityString(i, tt)) {
                    isentity = true;
                    break;
                }
            }
        }
        return isentity;
    }

    /**
     * Gives the same answer as doEntityOutput but tests every non-suppressed type instead of
     * stopping at the first match.
     */
    public boolean entityString(TheToken tt) {
        boolean isentity = false;
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {
            if (TokenDefs.NoOutputEntities.containsKey(i)) {
                continue;
            }
            if (tt.sv.get(TokenDefs.entityvector[i])) {
                if (entityString(i, tt)) {
                    isentity = true;
                }
            }
        }
        return isentity;
    }

    /**
     * n indexes entityvector, not the token-type bits, and the salience test for index 16 also
     * passes at exactly the threshold.
     */
    public boolean entityString(int n, TheToken tt) {
        int etype = TokenDefs.entityvector[n];
        if (tt.sv.get(etype)) {
            //Entity type 16 is only output above the salience threshold
            if (n != 16) {
                return true;
            } else if (tt.salience >= RProps.getNPthreshold()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps subject and object, with their offsets, only when both entity types differ from the
     * definition's: a type expecting A then B turns a B-to-A relation around, while a relation
     * with a single mismatch is left alone.
     */
    void orderSwap(WelneroObject RO) {
        for (PredicateSubjectObject pso : RO.pso) {
            PSOTypeDef ptypedef = DeterminePSOtype.slookuptype.get(pso.type);
            //Does the subject and object match what we expect?
            if (ptypedef != null) {
                if (!ptypedef.subject.equals(pso.subject.entitytype) && !ptypedef.object.equals(pso.object.entitytype)) {
                    //So we need to swap the order
                    RoEntity temp = pso.object;
                    int offsettemp = pso.objectoffset;
                    pso.object = pso.subject;
                    pso.objectoffset = pso.subjectoffset;
                    pso.subject = temp;
                    pso.subjectoffset = offsettemp;
                }
            }
        }
    }

    /**
     * Gives the default predicate type to relations whose predicate type is null or empty and
     * leaves all others unchanged.
     */
    void defaultPredicates(WelneroObject RO) {
        for (PredicateSubjectObject pso : RO.pso) {
            String predicatetype = pso.getPredicatetype();
            if (predicatetype == null || (predicatetype.isEmpty())) {
                pso.setPredicatetype(determinePSOtype.getDefaultPredicateType());
            }
        }
    }

}
