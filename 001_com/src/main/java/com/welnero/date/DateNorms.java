/*
 * Normalizes the timestamp entities of a WelneroObject against an anchor time. getNorms may first
 * replace the anchor: for the FILEMETADATA, OSFILEDATE and REGRESSION anchor methods, the first
 * timestamp token that parses as a full date becomes the new anchor. The TimeParser is then
 * rebuilt so that later parses resolve against that anchor. Each entity of the TIMESTAMP type is
 * then normed by doAbsolueNorm, and its norm (and gloss, where a token has none) is copied onto
 * every token it covers.
 */
package com.welnero.date;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.JAXB.AnchorMethod;
import com.welnero.RTimeUtils.RTime;
import com.welnero.RTimeUtils.TimeParser;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public class DateNorms
{
    /**
     * Index into each entity's etypes, while TIMESTAMP_SVINDEX is the position of the TIMESTAMP
     * flag in each token's sv.
     */
    private static final int TIMESTAMP_INDEX;
    private static final int TIMESTAMP_SVINDEX;
    /**
     * Absolute - An exact date or date with formatting. i.e. Jan 1 1999 or 
     * 01-jan-1999. 
       Holiday - Any holiday. Agnostic to calendar. I.e. Labor day, Christmas, etc.
       Relative - A relative date i.e. Monday, Yesterday, Tenth.
       Convergent - Converge means it is a combination of multiple relative dates. i.e. All the tens between 1 and 2.
                    "all the tens between 1 and 2"
       Duration - A period of time. 10 seconds, 2 minutes, etc.
       Periodic - once every day, hourly, daily, weekly 
       Approximate - within the next ten seconds, 4 times an hour.
       1 Set - Daily for 10 days.
     */
    private static final int SUBTYPE_INDEX;


    /**
     * Resolves the three indexes once at class load, so TokenDefs must know these names before
     * DateNorms is first used.
     */
    static
    {
        TIMESTAMP_INDEX = TokenDefs.getEntityIndex("TIMESTAMP");
        TIMESTAMP_SVINDEX = TokenDefs.getSVIndex("TIMESTAMP");
        SUBTYPE_INDEX = TokenDefs.attnamestoindex.get("subtype");
    }

    /**
     * Changes RO in place: possibly its anchor time and anchor method, then the norm and gloss of
     * its timestamp entities and their tokens.
     */
    public void getNorms(WelneroObject RO)
    {
        TreeMap<String, RoEntity> hm = RO.hm;
        ArrayList<TheToken> al = RO.al;

        // The parser is tied to the anchor time it was built with, so it must be rebuilt whenever
        // the anchor changes.
        TimeParser tp = new TimeParser(RO.getAnchortime(), RProps.getRprops().isLogunparsabletimestamps());

        // Only these three anchor methods can be replaced by a date found in the text; every other
        // method keeps its anchor as given.
        switch (RO.getAnchormethod())
        {
            case FILEMETADATA:
            case OSFILEDATE:
            case REGRESSION:
            {
                boolean EXTRACTEDFROMTEXT = false;
                Iterator<TheToken> iterator = RO.al.iterator();
                while ((iterator.hasNext()) && (EXTRACTEDFROMTEXT == false))
                {
                    TheToken tt = iterator.next();
                    if (tt.isAnEntity && tt.sv.get(TIMESTAMP_SVINDEX))
                    {
                        RTime rtime;
                        // A non-empty gloss is parsed in place of the raw token text.
                        if ((tt.gloss != null) && !tt.gloss.isEmpty())
                        {
                            rtime = tp.getnorm(tt.gloss, RProps.isLogunknowntimeformats());
                        }
                        else
                        {
                            rtime = tp.getnorm(tt.token, RProps.isLogunknowntimeformats());
                        }
                        // A null result means the text could not be parsed, so the scan moves on
                        // to the next token.
                        if (rtime != null)
                        {
                            switch (rtime.getType())
                            {
                                case "ExactDate":
                                case "ExactDateTime":
                                case "altExactDate":
                                case "SmartDate":
                                case "correctedDayNameExactDate":
                                case "correctedDayNameAltExactDate":
                                case "badDayNameExactDateTime":
                                case "lenientExactDateTime":
                                {
                                    ZonedDateTime newAnchorTime = rtime.getDt();
                                    RO.setAnchortime(newAnchorTime);
                                    RO.setAnchormethod(AnchorMethod.EXTRACTEDFROMTEXT);
                                    // Rebuilt here so that relative dates in the entity loop below
                                    // resolve against the date taken from the text, not the
                                    // earlier anchor.
                                    tp = new TimeParser(RO.getAnchortime(), RProps.getRprops().isLogunparsabletimestamps());
                                    EXTRACTEDFROMTEXT = true;
                                    break;
                                }
                            }// end switch
                        }
                    }
                }
                break;
            }
            default:
            {
                break;
            }
        } // end switch

        // Entities come out in the key order of the TreeMap.
        for (Iterator<RoEntity> iterator = hm.values().iterator(); iterator.hasNext();)
        {
            RoEntity re = iterator.next();
            if (re.etypes.contains(TIMESTAMP_INDEX))
            {
                // The tokens below take re.norm even when no parse succeeded, so they may receive
                // an earlier norm or null.
                doAbsolueNorm(tp, re);

                // now set the norm for all the tokens involved
                for (Integer i : re.tokenoffset)
                {
                    // tokenoffset holds indexes into al, so each offset must be valid for the
                    // token list.
                    TheToken tt = al.get(i);
                    tt.norm = re.norm;
                    // A gloss already on a token is kept; only a missing one is filled from the
                    // entity.
                    if (tt.gloss == null)
                    {
                        tt.gloss = re.gloss;
                    }
                }
            }
        } // end for loop all entities
    }

    /**
     * Makes up to three parse attempts and stops at the first result that is not null. First, an
     * absolute or holiday entity gets a plain parse. Next, entities of any subtype, or none, get
     * the same plain parse when nothing has been found yet. Last, absolute and holiday entities
     * are parsed from their separate date and time attributes.
     */
    private void doAbsolueNorm(TimeParser tp, RoEntity re)
    {
        String normstring = null;
        String timetype = null;

        // A null subtype skips this first attempt and goes straight to the plain parse below.
        if ((re.atts[SUBTYPE_INDEX] != null) && (re.atts[SUBTYPE_INDEX].equals("absolute") || re.atts[SUBTYPE_INDEX].equals("holiday")))
        {
            // then just calculate time to invest in calculating the normed time stamps
            if ((re.gloss != null) && !re.gloss.isEmpty())
            {
                RTime rtime = tp.getnorm(re.gloss, RProps.isLogunknowntimeformats());
                if (rtime != null)
                {
                    normstring = rtime.getFormatedstring();
                    timetype = rtime.getType();
                }
            }
            else
            {

                RTime rtime = tp.getnorm(re.token, RProps.isLogunknowntimeformats());
                if (rtime != null)
                {
                    normstring = rtime.getFormatedstring();
                    timetype = rtime.getType();
                }
            }
        }
        // Reached by every entity whose first attempt was skipped or returned null.
        if (normstring == null)
        {
            // try to parse as a straight

            if ((re.gloss != null) && !re.gloss.isEmpty())
            {
                RTime rtime = tp.getnorm(re.gloss, RProps.isLogunknowntimeformats());
                if (rtime != null)
                {
                    normstring = rtime.getFormatedstring();
                    timetype = rtime.getType();
                }
            }
            else
            {

                RTime rtime = tp.getnorm(re.token, RProps.isLogunknowntimeformats());
                if (rtime != null)
                {
                    normstring = rtime.getFormatedstring();
                    timetype = rtime.getType();
                }
            }

            if (normstring == null)
            {
                // The attribute-based parse is only tried for the absolute and holiday subtypes;
                // other entities keep a null normstring.
                if ((re.atts[SUBTYPE_INDEX] != null))
                {
                    /**
                     * Parse as a case date time
                     */
                    if (re.atts[SUBTYPE_INDEX].equals("absolute") || re.atts[SUBTYPE_INDEX].equals("holiday"))
                    {
                        RTime rt;

                        if ((re.gloss != null) && !re.gloss.isEmpty())
                        {
                            // Each attribute slot, holiday through century, is looked up by name
                            // on every call and passed as is, so slots that were never filled
                            // reach the parser as null.
                            rt = tp.getnormAsDateTime(re.gloss, RProps.isLogunknowntimeformats(),
                                    re.atts[TokenDefs.attnamestoindex.get("holiday")],
                                    re.atts[TokenDefs.attnamestoindex.get("weekday")],
                                    re.atts[TokenDefs.attnamestoindex.get("day")],
                                    re.atts[TokenDefs.attnamestoindex.get("month")],
                                    re.atts[TokenDefs.attnamestoindex.get("year")],
                                    re.atts[TokenDefs.attnamestoindex.get("hour")],
                                    re.atts[TokenDefs.attnamestoindex.get("minute")],
                                    re.atts[TokenDefs.attnamestoindex.get("second")],
                                    re.atts[TokenDefs.attnamestoindex.get("ampm")],
                                    re.atts[TokenDefs.attnamestoindex.get("timezone")],
                                    re.atts[TokenDefs.attnamestoindex.get("epoch")],
                                    re.atts[TokenDefs.attnamestoindex.get("era")],
                                    re.atts[TokenDefs.attnamestoindex.get("century")]
                            );
                        }
                        else
                        {

                            rt = tp.getnormAsDateTime(re.token, RProps.isLogunknowntimeformats(),
                                    re.atts[TokenDefs.attnamestoindex.get("holiday")],
                                    re.atts[TokenDefs.attnamestoindex.get("weekday")],
                                    re.atts[TokenDefs.attnamestoindex.get("day")],
                                    re.atts[TokenDefs.attnamestoindex.get("month")],
                                    re.atts[TokenDefs.attnamestoindex.get("year")],
                                    re.atts[TokenDefs.attnamestoindex.get("hour")],
                                    re.atts[TokenDefs.attnamestoindex.get("minute")],
                                    re.atts[TokenDefs.attnamestoindex.get("second")],
                                    re.atts[TokenDefs.attnamestoindex.get("ampm")],
                                    re.atts[TokenDefs.attnamestoindex.get("timezone")],
                                    re.atts[TokenDefs.attnamestoindex.get("epoch")],
                                    re.atts[TokenDefs.attnamestoindex.get("era")],
                                    re.atts[TokenDefs.attnamestoindex.get("century")]
                            );
                        }
                        if (rt != null)
                        {
                            normstring = rt.getFormatedstring();
                            timetype = rt.getType();
                        }

                    }
                }
            }
        }
        // The entity's readable form is kept before norm is overwritten. A null gloss takes the
        // old norm, or the token text when that is also null. Example: with token "Jan 1 1999" and
        // no gloss or norm, gloss becomes "Jan 1 1999" and norm becomes the parser's formatted
        // string.
        if (normstring != null)
        {
            if (re.gloss == null)
            {
                re.gloss = re.norm;
                if (re.gloss == null)
                {
                    re.gloss = re.token;
                }
            }
            re.norm = normstring;
        }
        // Called even when every attempt failed, in which case the norm method is set to null.
        re.setNormmethod(timetype);
    }

}
