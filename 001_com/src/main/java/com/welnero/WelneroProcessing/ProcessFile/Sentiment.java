/*
 * Scores sentiment for the tokens and entities of a WelneroObject on four features: polarity,
 * aspect, intensity and mood. doAnalysis works on each entity token in RO.al. It scans up to nine
 * neighbours on each side, stopping at separator tokens, and adopts the strongest value seen for
 * each feature. It then applies amplifiers and negation, clamps to -3..3, merges the result into
 * the entity found at that token's offset, and averages each entity with the entities that
 * reference it. dofinalAnalysis zeroes out-of-range token values, and getDocRoleUp averages the
 * nonzero token values of RO.processedtokens into the document-level fields.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.WelneroProcessing.WelneroObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

class Sentiment {
    /**
     * Index of the full-stop flag in a token's sv flags, looked up by name once when the class
     * loads and used by stop.
     */
    static final int FULL_STOP;

    static {
        FULL_STOP = TokenDefs.getSVIndex("full_stop");
    }

    /**
     * Number of decimal places kept by truncate.
     */
    static final int prec = 2;

    public Sentiment() {
    }

    /**
     * The processedTypes are all set for each token
     * Need to do one passed on the document to set the context (positive, negative, aspect, intensity)
     */
    void doAnalysis(WelneroObject RO) {
        // Maps each token offset to the entity that occupies it so the final step can find a
        // token's entity directly; if two entities list the same offset, the one iterated later
        // overwrites the earlier.
        HashMap<Integer, RoEntity> eoffs = new HashMap<>();
        for (RoEntity e : RO.hm.values()) {
            for (Integer integer : e.offsets) {
                int i = integer;
                eoffs.put(i, e);
            }
        }
        for (int ii = 0; ii < RO.al.size(); ii++) {
            TheToken tt = RO.al.get(ii);

            if (tt.isAnEntity) {
                boolean negated = false;
                int polarityAmplification = 0;
                // Feature values below -3 mean "not set" throughout this class; they are reset to
                // 0 so the magnitude comparisons below start from zero.
                if (tt.polarity < -3)
                    tt.polarity = 0;
                if (tt.mood < -3)
                    tt.mood = 0;
                if (tt.intensity < -3)
                    tt.intensity = 0;
                if (tt.aspect < -3)
                    tt.aspect = 0;

                // pol, asp, its and moo hold the strongest value found so far; they start as
                // magnitudes but take a neighbour's signed value when one is larger, e.g. own
                // polarity 1 and neighbour -2 gives pol = -2.
                double pol = Math.abs(tt.polarity);
                double asp = Math.abs(tt.aspect);
                double its = Math.abs(tt.intensity);
                double moo = Math.abs(tt.mood);

                // --------------------------- Step 1 - Look forward
                for (int j = 1; j < 10; j++) {
                    // The window covers offsets ii+1 to ii+9 and ends early at the list end or at
                    // the first separator token, which is itself not used.
                    int i = ii + j;
                    if (i >= RO.al.size())
                        break;
                    TheToken xt = RO.al.get(i);
                    if (stop(xt))
                        break;

                    // Valence
                    if (xt.polarity > -4) {
                        if (Math.abs(xt.polarity) > Math.abs(pol)) {
                            pol = xt.polarity;
                            tt.polarity = pol;
                        }
                    }
                    // Aspect
                    if (xt.aspect > -4) {
                        if (Math.abs(xt.aspect) > Math.abs(asp)) {
                            asp = xt.aspect;
                            tt.aspect = asp;
                        }
                    }
                    // Intensity
                    if (xt.intensity > -4) {
                        if (Math.abs(xt.intensity) > Math.abs(its)) {
                            its = xt.intensity;
                            tt.intensity = its;
                        }
                    }
                    // Mood
                    if (xt.mood > -4) {
                        if (Math.abs(xt.mood) > Math.abs(moo)) {
                            moo = xt.mood;
                            tt.mood = moo;
                        }
                    }
                    // Every amplifier and every negation in either window counts, even when that
                    // neighbour's own values were not adopted.
                    if (xt.polarityAmplifier)
                        polarityAmplification++;
                    if (xt.negation)
                        negated = true;
                }

                // --------------------------- Step 2 - look back
                for (int j = 1; j < 10; j++) {
                    // Mirrors the forward scan over offsets ii-1 to ii-9; because pol etc. carry
                    // over, the backward scan only replaces a value if it beats the forward result
                    // too.
                    int i = ii - j;
                    if (i < 0)
                        break;
                    TheToken xt = RO.al.get(i);
                    if (stop(xt))
                        break;
                    // Valence
                    if (xt.polarity > -4) {
                        if (Math.abs(xt.polarity) > Math.abs(pol)) {
                            pol = xt.polarity;
                            tt.polarity = pol;
                        }
                    }
                    // Aspect
                    if (xt.aspect > -4) {
                        if (Math.abs(xt.aspect) > Math.abs(asp)) {
                            asp = xt.aspect;
                            tt.aspect = asp;
                        }
                    }
                    // Intensity
                    if (xt.intensity > -4) {
                        if (Math.abs(xt.intensity) > Math.abs(its)) {
                            its = xt.intensity;
                            tt.intensity = its;
                        }
                    }
                    // Mood
                    if (xt.mood > -4) {
                        if (Math.abs(xt.mood) > Math.abs(moo)) {
                            moo = xt.mood;
                            tt.mood = moo;
                        }
                    }
                    if (xt.polarityAmplifier)
                        polarityAmplification++;
                    if (xt.negation)
                        negated = true;
                }

                // --------------------------- Step 3 - set the polarity amplification
                if (tt.polarity > 0) {
                    // Each amplifier moves polarity 0.5 further from zero, capped at magnitude 3;
                    // polarity 2 with two amplifiers gives 3.0, and with three it gives 3.5,
                    // clamped to 3. A polarity of exactly 0 is not amplified.
                    tt.polarity += ((double) polarityAmplification * 0.5);
                    if (tt.polarity > 3)
                        tt.polarity = 3;
                } else if (tt.polarity < 0) {
                    tt.polarity -= ((double) polarityAmplification * 0.5);
                    if (tt.polarity < -3)
                        tt.polarity = -3;
                }

                // --------------------------- Step 4 - check the others
                if (tt.aspect > 3)
                    tt.aspect = 3;
                else if (tt.aspect < -3)
                    tt.aspect = -3;
                // Aspect, intensity and mood can have taken a neighbour's value above 3 or below
                // -3, so they are clamped here.
                if (tt.intensity > 3)
                    tt.intensity = 3;
                else if (tt.intensity < -3)
                    tt.intensity = -3;
                if (tt.mood > 3)
                    tt.mood = 3;
                else if (tt.mood < -3)
                    tt.mood = -3;

                // --------------------------- Step 5 - negation
                if (negated)
                    tt.polarity *= -1;

                // --------------------------- FINAL Step - transfer to the entity
                RoEntity e = eoffs.get(tt.offset);
                // Tokens with no entity at their offset change no entity. An entity whose value is
                // still unset takes the token's value outright; otherwise the larger magnitude
                // wins, so an entity seen at several offsets keeps its strongest reading.
                if (e != null) {
                    if (e.polarity > -4) {
                        if (Math.abs(tt.polarity) > Math.abs(e.polarity)) {
                            e.polarity = tt.polarity;
                        }
                    } else {
                        e.polarity = tt.polarity;
                    }
                    if (e.aspect > -4) {
                        if (Math.abs(tt.aspect) > Math.abs(e.aspect)) {
                            e.aspect = tt.aspect;
                        }
                    } else {
                        e.aspect = tt.aspect;
                    }
                    if (e.intensity > -4) {
                        if (Math.abs(tt.intensity) > Math.abs(e.intensity)) {
                            e.intensity = tt.intensity;
                        }
                    } else {
                        e.intensity = tt.intensity;
                    }
                    if (e.mood > -4) {
                        if (Math.abs(tt.mood) > Math.abs(e.mood)) {
                            e.mood = tt.mood;
                        }
                    } else {
                        e.mood = tt.mood;
                    }
                }
            }
        }

        // Reset entity values that are still below the valid range to zero
        for (RoEntity e : RO.hm.values()) {
            // Entities that no token updated still carry their unset marker; zeroing them keeps
            // the averages below from being dragged by it.
            if (e.polarity < -3)
                e.polarity = 0;
            if (e.aspect < -3)
                e.aspect = 0;
            if (e.intensity < -3)
                e.intensity = 0;
            if (e.mood < -3)
                e.mood = 0;
        }
        // Now we will do a roll-up of any possesives to the main entity
        for (RoEntity e : RO.hm.values()) {
            boolean found = false;
            // Each entity's value is weighted by its number of offsets, and k starts at that same
            // count so the average below is consistent.
            double pol = e.polarity * e.offsets.size();
            double asp = e.aspect * e.offsets.size();
            double its = e.intensity * e.offsets.size();
            double moo = e.mood * e.offsets.size();
            int k = e.offsets.size();
            for (RoEntity er : RO.hm.values()) {
                // Matches referrers by object identity, so only entities whose referencedEntity is
                // exactly this instance are rolled up.
                if (er.referencedEntity == e) {
                    int size = er.offsets.size();
                    pol += (er.polarity * size);
                    asp += (er.aspect * size);
                    its += (er.intensity * size);
                    moo += (er.mood * size);
                    k += (size);
                    found = true;
                }
            }
            // It was a possesive - roll up to the children
            if (found) {
                // The entity's own value was multiplied by its offset count, matching k. The
                // averaged result is also copied back to every
                // referrer.
                e.polarity = pol = truncate(pol / k);
                // Example: an entity with one offset and polarity 1 and a referrer with two
                // offsets and polarity 0 give 1/3, stored as 0.33 on both.
                e.aspect = asp = truncate(asp / k);
                e.intensity = its = truncate(its / k);
                e.mood = moo = truncate(moo / k);
                // Referrers are overwritten with the group average, so a referrer visited later in
                // the outer loop as a main entity uses these averaged values.
                for (RoEntity er : RO.hm.values()) {
                    if (er.referencedEntity == e) {
                        er.polarity = pol;
                        er.aspect = asp;
                        er.intensity = its;
                        er.mood = moo;
                    }
                }
            }
        }

    }

    // Ends the context window at a full stop or one of the other separator features
    private boolean stop(TheToken tt) {
        // Checks the full-stop flag and three further fixed flag indices; any one of them ends a
        // context window.
        if (tt.sv.get(FULL_STOP))
            return true;
        if (tt.sv.get(38))
            return true;
        if (tt.sv.get(46))
            return true;
        if (tt.sv.get(32))
            return true;
        return false;
    }

    /**
     * Rounds rather than truncates: BigDecimal.valueOf uses the shortest decimal form of the
     * double, so 0.125 becomes 0.13 and -0.125 becomes -0.13 under HALF_UP.
     */
    private double truncate(double number) {
        BigDecimal bd = BigDecimal.valueOf(number);
        bd = bd.setScale(prec, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Do the final check to the values
     *
     * @param RO
     */
    void dofinalAnalysis(WelneroObject RO) {
        // Resets unset markers left on tokens, for example those that were never entity tokens, so
        // every token ends with values of at least -3.
        for (TheToken tt : RO.al) {
            if (tt.polarity < -3)
                tt.polarity = 0;
            if (tt.mood < -3)
                tt.mood = 0;
            if (tt.aspect < -3)
                tt.aspect = 0;
            if (tt.intensity < -3)
                tt.intensity = 0;
        }

    }

    void getDocRoleUp(WelneroObject RO) {
        int countpolarity = 0;
        double polarity = 0;
        int countmood = 0;
        double mood = 0;
        int countintensity = 0;
        double intensity = 0;
        int countaspect = 0;
        double aspect = 0;
        // Only nonzero values are averaged, each feature with its own count, so tokens with no
        // sentiment do not dilute the document score; polarities 2, 0 and -1 give (2 - 1) / 2 =
        // 0.5.
        for (TheToken mytoken : RO.processedtokens) {
            if (mytoken.polarity != 0) {
                polarity += mytoken.polarity;
                countpolarity++;
            }
            if (mytoken.mood != 0) {
                mood += mytoken.mood;
                countmood++;
            }
            if (mytoken.intensity != 0) {
                intensity += mytoken.intensity;
                countintensity++;
            }
            if (mytoken.aspect != 0) {
                aspect += mytoken.aspect;
                countaspect++;
            }
        }
        // With no nonzero values the feature stays 0 instead of dividing by zero.
        if (countpolarity == 0) {
            polarity = 0;
        } else {
            polarity = polarity / (double) countpolarity;
            // Rounds to two decimals with Math.round, which breaks ties toward positive infinity,
            // unlike truncate: -0.125 gives -12.5 * 1, rounded to -12, so -0.12.
            polarity = ((int) Math.round(polarity * 100)) / 100.0D;
        }
        if (countmood == 0) {
            mood = 0;
        } else {
            mood = mood / (double) countmood;
            mood = ((int) Math.round(mood * 100)) / 100.0D;
        }
        if (countintensity == 0) {
            intensity = 0;
        } else {
            intensity = intensity / (double) countintensity;
            intensity = ((int) Math.round(intensity * 100)) / 100.0D;
        }
        if (countaspect == 0) {
            aspect = 0;
        } else {
            aspect = aspect / (double) countaspect;
            aspect = ((int) Math.round(aspect * 100)) / 100.0D;
        }
        // These document-level fields are overwritten on each call, not accumulated.
        RO.docpolarity = polarity;
        RO.docmood = mood;
        RO.docintensity = intensity;
        RO.docaspect = aspect;
    }
}
