/*
 * Turns free-form date and time text into a ZonedDateTime held in an RTime, together with the name
 * of the formatter stage that matched it. Each string is first rewritten by holidayscan, which
 * handles holiday names, ordinals, am/pm spellings, zone spellings and UTC/GMT offset aliases. It
 * is then tried against a fixed cascade of DateTimeFormatters, from strict full dates through
 * times, partial dates, date-times and lenient variants, with a second pass on a copy stripped of
 * weekday names and a last try at relative phrases measured from an anchor date. Pattern lists
 * that never change are built once in static blocks, and setFormatter derives the per-instance
 * formatters from them, adding the reference zone and the year, month and day that fill in fields
 * the text leaves out. The reference zone and default year are static, so each constructor's
 * setFormatter call changes them for every later instance.
 */
package com.welnero.RTimeUtils;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoField;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances come only from the three public constructors, and each of them ends in setFormatter,
 * so every formatter field below is non-null once construction finishes.
 */
public class TimeParser {

    /**
     * Year that partial dates and bare times take when the text gives none, baked into the partial
     * formatters by setFormatter.
     */
    private Integer REFERENCEYEAR;
    /**
     * Shared across all instances. The first constructor sets it to 2000 when it is still null,
     * and the zone-and-year constructor overwrites it with its own year.
     */
    private static Integer REFERENCEYEAR_default;
    /**
     * Month and day defaults start at January 1. The two-argument setFormatter passes 1 and 1, so
     * it resets them, while the anchor constructor replaces them with the anchor's month and day.
     */
    private Integer REFERENCEMONTH = 1;
    private Integer REFERENCEDAY = 1;
    /**
     * Static, so the zone from the latest setFormatter call in any instance is the one the first
     * and third constructors reuse for the next instance.
     */
    private static ZoneId REFERENCEZONE;
    /**
     * Set only by the anchor constructor. While it is null, relativeparser returns null, so
     * phrases such as "yesterday" never parse.
     */
    private ZonedDateTime anchordate;
    /**
     * When true, a string that every stage rejects is logged at INFO level, giving both the raw
     * text and the rewritten text.
     */
    private boolean logunparsable = true;

    /**
     * Built once in the static block and shared. DateTimeFormatter is immutable, so the withZone
     * and withResolverStyle calls in setFormatter return new formatters and leave these as they
     * are.
     */
    private static DateTimeFormatter EXACTDATE_Formatter;
    private static DateTimeFormatter ALTEXACTDATE_Formatter;
    private static DateTimeFormatter EXACTDATETIME_Formatter;
    private static DateTimeFormatter EXACTDATETIME_ISO_Formatter;
    private static DateTimeFormatter SMARTTIME_Formatter;

    /**
     * Per-instance formatters. The names ending in "ref" carry the reference zone as an override,
     * and the plain ones do not, so a zone written in the text wins and the reference zone is used
     * only when the text has none.
     */
    private DateTimeFormatter EXACTDATE;
    private DateTimeFormatter ALTEXACTDATE;
    private DateTimeFormatter SMARTDATE;
    private DateTimeFormatter LENIENTDATE;
    private DateTimeFormatter PARTIALDATE;
    private DateTimeFormatter LENIENTPARTIALDATE;
    private DateTimeFormatter EXACTDATETIME;
    private DateTimeFormatter EXACTDATETIMEref;
    private DateTimeFormatter LENIENTEXACTDATETIME;
    private DateTimeFormatter LENIENTEXACTDATETIMEref;
    private DateTimeFormatter PARTIALDATETIME;
    private DateTimeFormatter PARTIALDATETIMEref;
    private DateTimeFormatter SMARTTIME;
    private DateTimeFormatter SMARTTIMEref;

    /**
     * Leaves every formatter null. Only the public constructors produce a usable parser.
     */
    private TimeParser() {

    }
    static {

        {
            // Each bracketed pattern is an optional section: it is tried at the current position
            // and skipped if it fails. ZonedDateTime.parse throws unless the sections together
            // consume the whole string, so the first section to match the full text decides the
            // fields.
            DateTimeFormatterBuilder dfb1 = new DateTimeFormatterBuilder();
            dfb1.parseCaseInsensitive();
            // Day-first dotted dates such as "16.1.2003" match here.
            dfb1.appendPattern("[d.M.uuuu]");
            dfb1.appendPattern("[uuu/M/d]");                     // ISO DATES OR EUROPEAN DATES, whatever...
            dfb1.appendPattern("[uuu-M-d]");                     // dashed ISO DATES
            dfb1.appendPattern("[d MMM uuu]");                   // EUROPEAN DATES
            dfb1.appendPattern("[d MMM uu]");                    // EUROPEAN DATES
            // Month-first slashes are listed ahead of the day-first forms in ALTEXACTDATE.
            // "5/8/2000" is read here as May 8, while "25/7/1951" matches the text but fails
            // resolution with month 25 and is left to ALTEXACTDATE.
            dfb1.appendPattern("[M/d/uuuu]");                    // US DATES
            dfb1.appendPattern("[M/d/uu]");                      // US DATES
            // Matches "april 25, 2000"; case is ignored because parseCaseInsensitive was called
            // first.
            dfb1.appendPattern("[MMMM d, uuu]");
            dfb1.appendPattern("[M d uuu]");
            dfb1.appendPattern("[uuu. M. d]");                   // ISO DATES
            dfb1.appendPattern("[d. MMM. uuu]");                 // EUROPEAN DATES
            dfb1.appendPattern("[d. MMM., uuu]");                // EUROPEAN DATES WITH COMMA
            dfb1.appendPattern("[d MMMM uuu 'year']");
            dfb1.appendPattern("[uuu 'year' MMMM d]");
            dfb1.appendPattern("[d MMMM uuu]");                  // EUROPEAN SPELLED OUT MONTH
            dfb1.appendPattern("[d MMMM, uuu]");                 // EUROPEAN SPELLED OUT MONTH WITH COMMA
            // Reached for "march 22,2000" and for "october 5 ,2005" after holidayscan turns " ,"
            // into ",".
            dfb1.appendPattern("[MMMM d,uuu]");                  // US SPELLED OUT MONTH, WITHOUT SPACE
            dfb1.appendPattern("[uuu MMM d]");                   // ISO FORMAT DATES
            dfb1.appendPattern("[M.d.uu]");
            dfb1.appendPattern("[d-MMM-uuu]");
            dfb1.appendPattern("[d-MMM-uu]");
            dfb1.appendPattern("[MMM d, uuu]");
            dfb1.appendPattern("[MMM. d, uuu]");
            dfb1.appendPattern("[d MMM. uuu]");
            dfb1.appendPattern("[M-d-uuu]");
            dfb1.appendPattern("[M-d-uu]");
            // Compact forms such as "11jun1994". With "11jun94" the next pattern reads a two-digit
            // year in 2000 to 2099 (2094), and getnormAsDateTime later moves it back to 1994.
            dfb1.appendPattern("[dMMMuuu]");
            dfb1.appendPattern("[dMMMuu]");
            dfb1.appendPattern("[uuu MMMM d]");
            dfb1.appendPattern("[uuu MMM. d]");
            dfb1.appendPattern("[d/MMM/uu]");
            // A doubled apostrophe is a literal quote, so "25 december '98" parses with year 2098
            // before the century correction.
            dfb1.appendPattern("[d MMMM ''uu]");
            dfb1.appendPattern("[d MMMM uu]");
            dfb1.appendPattern("[MMM d ''uu]");
            dfb1.appendPattern("[MMM d uuu]");
            dfb1.appendPattern("[MMM d uu]");
            // Midnight and offset zero fill in what a date-only match lacks, so a ZonedDateTime
            // can be formed. STRICT rejects impossible dates such as "32 july 1984", which then go
            // on to the SMART and LENIENT copies.
            dfb1.parseDefaulting(ChronoField.HOUR_OF_DAY, 0);
            dfb1.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0);
            dfb1.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0);
            dfb1.parseDefaulting(ChronoField.OFFSET_SECONDS, 0);
            // Locale.ENGLISH keeps month and day names in English whatever the JVM default locale is
            // (Locale.ROOT has only abbreviated names such as "Jul" since the JDK took CLDR data).
            EXACTDATE_Formatter = dfb1.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.STRICT);
        }

        {
            DateTimeFormatterBuilder dfb2 = new DateTimeFormatterBuilder();
            dfb2.parseCaseInsensitive();
            // Day-first numeric dates, tried only after EXACTDATE has failed, so an ambiguous
            // string such as "5/2/00" is always read month-first there.
            dfb2.appendPattern("[E d/M/yyy]");
            dfb2.appendPattern("[d/M/uuu]");
            dfb2.appendPattern("[d-M-uuu]");
            dfb2.appendPattern("[d-M-uu]");
            dfb2.appendPattern("[d M uuuu]");
            dfb2.appendPattern("[d M uuu]");
            dfb2.appendPattern("[d M uu]");

            // Same midnight and zero-offset defaults as EXACTDATE, here also setting nanoseconds,
            // under the STRICT resolver.
            dfb2.parseDefaulting(ChronoField.HOUR_OF_DAY, 0);
            dfb2.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0);
            dfb2.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0);
            dfb2.parseDefaulting(ChronoField.NANO_OF_SECOND, 0);
            dfb2.parseDefaulting(ChronoField.OFFSET_SECONDS, 0);
            ALTEXACTDATE_Formatter = dfb2.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.STRICT);
        }

        {
            // Full date-and-time patterns. The static formatter has no zone override, so a string
            // without a zone or offset fails to form a ZonedDateTime and the caller retries with
            // the reference-zone copy.
            DateTimeFormatterBuilder dfb4 = new DateTimeFormatterBuilder();
            dfb4.parseCaseInsensitive();
            dfb4.appendPattern("[d.M.uuu HH:mm:ss VV]");
            // Matches "28 August 2014, at @2014", reading the digits after '@' as 20:14.
            dfb4.appendPattern("[d MMMM uuuu, 'at @'HHmm]");
            dfb4.appendPattern("[uuu-MM-d'T'HH:mm:ssz]");
            dfb4.appendPattern("[uuu-MM-d'T'HH:mm:ss]");
            dfb4.appendPattern("[EEE, d MMM uuuu HH:mm:ss VV]");
            dfb4.appendPattern("[d MMM uuuu HH:mm:ss VV]");

            // Patterns ending in z read a zone name such as "EDT", patterns ending in VV read a
            // region id, X reads an offset such as "-07", and O reads a localized offset.
            dfb4.appendPattern("[MMMM d, uuuu 'at' h:mm a z]");
            dfb4.appendPattern("[MMM d, uuuu 'at' h:mm a z]");
            dfb4.appendPattern("[MMM d, uuuu h:mm a z]");
            dfb4.appendPattern("[EEEE, MMMM d, uuuu 'at' h:mm a]");
            dfb4.appendPattern("[EEEE, MMMM d, uuuu 'at' h:mm]");

            dfb4.appendPattern("[MMMM d, uuuu 'at' h:mm a]");
            dfb4.appendPattern("[EEEE, MMMM d, uuuu h:mm a]");

            // The literal 'UTC' followed by X handles text such as "UTC-07" that holidayscan
            // leaves alone because zoneAliases has no exact key for it.
            dfb4.appendPattern("[MMMM d, uuuu 'at' h:mm:ss a 'UTC'X]");
            dfb4.appendPattern("[MMMM d, uuuu 'at' h:mm:ss a 'GMT'X]");
            dfb4.appendPattern("[MMMM d, uuuu h:mm:ss a 'GMT'X]");
            dfb4.appendPattern("[MMMM d, uuuu h:mm:ss a 'UTC'X]");

            dfb4.appendPattern("[MMMM d, uuuu 'at' h:mm:ss a VV]");
            dfb4.appendPattern("[MMMM d, uuuu h:mm:ss a VV]");
            dfb4.appendPattern("[MMMM d, uuuu 'at' h:mm:ss a]");
            dfb4.appendPattern("[MMMM d, uuuu h:mm:ss a O]");

            dfb4.appendPattern("[MMMM d, uuuu h:mm:ss a z]");
            dfb4.appendPattern("[MMMM d, uuuu, h:mm a z]");
            dfb4.appendPattern("[MMMM d, uuuu, h:mm a]");
            dfb4.appendPattern("[M/d/uu 'at' h:mm a z]");
            dfb4.appendPattern("[M/d/uu 'at' h:mm a]");
            dfb4.appendPattern("[M/d/uu HHmm'hrs']");
            dfb4.appendPattern("[M/d/uu HHmm 'hrs']");
            dfb4.appendPattern("[M/d/uu h:mma]");
            dfb4.appendPattern("[MMMM d, uuuu 'at' HH:mm]");
            dfb4.appendPattern("[MMMM d, uuuu h:mm a]");

            dfb4.appendPattern("[MMM d, uuuu h:mm a]");
            // This pattern serves "JUL 12, 2010 9:10AM EDT" after holidayscan has upper-cased
            // am/pm.
            dfb4.appendPattern("[MMM d, uuuu h:mma z]"); // JUL 12, 2010 9:10AM EDT
            dfb4.appendPattern("[MMM d, uuuu 'at' h:mma z]");
            dfb4.appendPattern("[MMM d, uuuu h:mma]");
            dfb4.appendPattern("[MMMM d, uuuu HH:mm z]");
            dfb4.appendPattern("[MMMM d, uuuu HH:mm]");

            // The quoted 'Z' is plain text and supplies no offset. A match here still needs a zone
            // from the ISO formatter or from the reference-zone copy.
            dfb4.appendPattern("[uuu-MM-d'T'HH:mm:ss'Z']");
            dfb4.appendPattern("[uuu-MM-d'T'HH:mm:ss]");
            dfb4.appendPattern("[uuu-MM-d'T'HH:mm'Z']"); // 1947-10-17T18:41Z

            dfb4.appendPattern("[uu-MM-d'T'HH:mm:ss'Z']");
            dfb4.appendPattern("[uu-MM-d'T'HH:mm'Z']"); // 90-12-25T00:00Z
            dfb4.appendPattern("[MMM d, uuuu h:mm a]"); // JUL 12, 2010 9:10 AM

            dfb4.appendPattern("[MMM d, uuuu h:mma z]");
            dfb4.appendPattern("[MMM d, uuuu 'at' h:mma z]");
            dfb4.appendPattern("[MMM d, uuuu h:mma]");
            dfb4.appendPattern("[MMMM d, uuuu HH:mm z]");
            dfb4.appendPattern("[MMMM d, uuuu HH:mm]");
            dfb4.appendPattern("[uuu-MM-d'T'HH:mm:ss'Z']");
            dfb4.appendPattern("[uuu-MM-d'T'HH:mm'Z']");
            dfb4.appendPattern("[uu-MM-d'T'HH:mm:ss'Z']");
            dfb4.appendPattern("[uu-MM-d'T'HH:mm'Z']");
            dfb4.appendPattern("[d MMM uuuu HH:mm:ss]");
            dfb4.appendPattern("[d MMM uuuu HH:mm]");
            // Day and month default to 1 only when a matched pattern did not set them. SMART
            // resolution clamps a day past the month's end, such as April 31, to the last valid
            // day.
            dfb4.parseDefaulting(ChronoField.DAY_OF_MONTH, 1);
            dfb4.parseDefaulting(ChronoField.MONTH_OF_YEAR, 1);
            EXACTDATETIME_Formatter = dfb4.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.SMART);
        }

        {

            // Reads complete ISO zoned strings such as "2011-12-03T10:15:30+01:00[Europe/Paris]".
            // It is tried between the no-zone and reference-zone datetime formatters, so an offset
            // in the text is kept.
            EXACTDATETIME_ISO_Formatter = new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                    .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                    .toFormatter();

        }

        {
            // This builder holds only time patterns; the date fields are added per instance in
            // setFormatter from the reference day, month and year.
            DateTimeFormatterBuilder dfb6 = new DateTimeFormatterBuilder();
            dfb6.parseCaseInsensitive();
            // Compact hour forms such as "10PM", produced once holidayscan has upper-cased "pm".
            dfb6.appendPattern("[ha]");

            dfb6.appendPattern("[h:mm:ss a]");
            // These read text such as "09:48:50 Etc/GMT-7" (via VV) after timezonepatch has
            // rewritten "UTC+7", and they read "UTC-07" or "GMT+08" literally when no alias
            // applied.
            dfb6.appendPattern("[HH:mm:ss 'UTC'X]");
            dfb6.appendPattern("[HH:mm:ss 'GMT'X]");
            dfb6.appendPattern("[HH:mm:ss VV]");
            dfb6.appendPattern("[HH:mm:ss z]");
            dfb6.appendPattern("[h a z]");
            dfb6.appendPattern("[HH:mm:ssz]");
            dfb6.appendPattern("[HH:mm:ss]");
            // Military forms: "0130hrs" and "2130 hrs".
            dfb6.appendPattern("[HHmm'hrs']");
            dfb6.appendPattern("[HHmm 'hrs']");
            dfb6.appendPattern("[h:mm a]");
            dfb6.appendPattern("[h:mma]");
            dfb6.appendPattern("[HH:mm 'hours']");
            dfb6.appendPattern("[HH:mm]");
            dfb6.appendPattern("[H:mm]");
            // "11 PM" from "11 p.m.", and with the zone pattern below it "1 PM EST" from "1 p.m.
            // eastern time".
            dfb6.appendPattern("[h a]");
            // Matches "1500 GMT". holidayscan leaves a trailing GMT as it is, so z reads it as a
            // zone.
            dfb6.appendPattern("[HHmm z]");
            SMARTTIME_Formatter = dfb6.toFormatter(Locale.ENGLISH);
        }
    }

    /**
     * Reuses the shared zone and default year when an earlier instance set them. Otherwise it
     * starts from Greenwich and year 2000, and the partial-date defaults become January 1.
     */
    public TimeParser(boolean logunparsable) {
        this.logunparsable = logunparsable;
        if (REFERENCEYEAR_default == null) {
            REFERENCEYEAR_default = 2000;
        }
        if (REFERENCEZONE == null) {
            setFormatter("Greenwich", 2000);
        } else {
            setFormatter(REFERENCEZONE.getId(), REFERENCEYEAR_default);
        }
    }

    /**
     * Also stores the year as the shared default that later instances of the first constructor
     * reuse. ZoneId.of throws if the zone id is not recognised.
     */
    public TimeParser(String referencezone, Integer referenceyear, boolean logunparsable) {
        this.logunparsable = logunparsable;
        this.REFERENCEYEAR_default = referenceyear;
        setFormatter(referencezone, referenceyear);
    }

    /**
     * Partial dates and bare times take the anchor's year, month and day, and relative phrases are
     * measured from it. The zone comes from the shared static zone, not from the anchor, so a
     * Greenwich call is made first when none is set yet.
     */
    public TimeParser(ZonedDateTime anchordate, boolean logunparsable) {
        this.logunparsable = logunparsable;
        if (REFERENCEZONE == null) { // if we haven't set a zone, set the Greenwich zone for now
            setFormatter("Greenwich", anchordate.getYear());
        }
        this.anchordate = anchordate;
        // For an anchor of 2015-10-18T02:20:32Z, "june 4" becomes 2015-06-04 at midnight, and
        // "10:30:47" becomes 10:30:47 on 2015-10-18.
        setFormatter(REFERENCEZONE.getId(), anchordate.getYear(), anchordate.getMonthValue(), anchordate.getDayOfMonth());
    }

    /**
     * Passes January 1, which overwrites any month and day an earlier call left in this instance.
     */
    private void setFormatter(String referencezone, Integer referenceyear) {
        setFormatter(referencezone, referenceyear, 1, 1);

    }

    /**
     * Rebuilds every per-instance formatter from the current reference values. It must run before
     * any parse, and it is called again only from the constructors. A null month or day keeps the
     * instance's previous value.
     */
    private void setFormatter(String referencezone, Integer referenceyear, Integer referencemonth, Integer referenceday) {
        REFERENCEZONE = ZoneId.of(referencezone);
        REFERENCEYEAR = referenceyear;
        if (referencemonth != null) {
            REFERENCEMONTH = referencemonth;
        }
        if (referenceday != null) {
            REFERENCEDAY = referenceday;
        }

        EXACTDATE = EXACTDATE_Formatter.withZone(REFERENCEZONE);
        // SMART clamps a day past the end of the month, so "31 june 2000" would give June 30 where
        // STRICT rejects it. Day 32 is out of range and is rejected in both styles.
        SMARTDATE = EXACTDATE.withResolverStyle(ResolverStyle.SMART).withZone(REFERENCEZONE);
        // LENIENT carries overflow forward, so "32 july 1984" resolves to 1 August 1984.
        LENIENTDATE = EXACTDATE.withResolverStyle(ResolverStyle.LENIENT).withZone(REFERENCEZONE);
        ALTEXACTDATE = ALTEXACTDATE_Formatter.withZone(REFERENCEZONE);

        DateTimeFormatterBuilder PARTIALDATE_Builder;
        {
            // Built fresh on every call because the defaults below bake in this instance's
            // reference day, month and year, so the builder can't be shared statically.
            DateTimeFormatterBuilder dfb3 = new DateTimeFormatterBuilder();
            dfb3.parseCaseInsensitive();
            // "[MMMM uuuu]" comes before "[MMMM]" so that "august 2016" keeps its year; on its own
            // the month-only section would leave " 2016" unconsumed and the whole parse would
            // fail.
            dfb3.appendPattern("[MMMM uuuu]");
            dfb3.appendPattern("[MMM uuuu]");
            dfb3.appendPattern("[MMMd]");
            dfb3.appendPattern("[MMMMd]");
            dfb3.appendPattern("[MMM d]");
            dfb3.appendPattern("[MMM. d]");
            dfb3.appendPattern("[MMMM d]");
            dfb3.appendPattern("[MMMM]");
            dfb3.appendPattern("[d MMMM]");
            dfb3.appendPattern("[d MMM]");
            dfb3.appendPattern("[MMM]");
            dfb3.appendPattern("[uuu]");
            dfb3.appendPattern("[E M d]");
            dfb3.appendPattern("[M/d]");        // us date 
            dfb3.appendPattern("[dMMM]");
            // A bare two-digit number such as "18" falls through to here and becomes year 2018,
            // with the month and day taken from the reference values.
            dfb3.appendPattern("[uu]");       // If in any doubt, call it a year.

            // flesh out the time value
            PARTIALDATE_Builder = dfb3;
        }
        PARTIALDATE_Builder.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0);
        PARTIALDATE_Builder.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0);
        PARTIALDATE_Builder.parseDefaulting(ChronoField.HOUR_OF_DAY, 0);
        // Missing fields come from the reference values. With the anchor 2015-10-18, "july" gives
        // 2015-07-18 and "nov 30" gives 2015-11-30.
        PARTIALDATE_Builder.parseDefaulting(ChronoField.DAY_OF_MONTH, REFERENCEDAY);
        PARTIALDATE_Builder.parseDefaulting(ChronoField.MONTH_OF_YEAR, REFERENCEMONTH);
        PARTIALDATE_Builder.parseDefaulting(ChronoField.YEAR, REFERENCEYEAR);

        // Two formatters from one builder: the STRICT copy rejects "30 february", and the LENIENT
        // copy used near the end of the cascade rolls it over, to 2 March in a non-leap reference
        // year such as 2015.
        PARTIALDATE = PARTIALDATE_Builder.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.STRICT).withZone(REFERENCEZONE);
        LENIENTPARTIALDATE = PARTIALDATE_Builder.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.LENIENT).withZone(REFERENCEZONE);

        // EXACTDATETIME deliberately has no zone, so an explicit zone in the text is honoured.
        // EXACTDATETIMEref is tried only after that attempt and the ISO attempt fail.
        this.EXACTDATETIMEref = EXACTDATETIME_Formatter.withZone(REFERENCEZONE);
        this.EXACTDATETIME = EXACTDATETIME_Formatter;
        this.LENIENTEXACTDATETIME = EXACTDATETIME.withResolverStyle(ResolverStyle.LENIENT);
        this.LENIENTEXACTDATETIMEref = EXACTDATETIME.withResolverStyle(ResolverStyle.LENIENT).withZone(REFERENCEZONE);

        DateTimeFormatterBuilder PARTIALDATETIME_Builder;
        {
            // Mixed partial date-time forms: "1968?03:11 GMT" gives year 1968 at 03:11 GMT, "10:26
            // AM nov 17" comes from "10:26 am nov 17th", and "2017 at 10:30 AM" gives a year plus
            // a time. Any missing date fields come from the defaults below.
            DateTimeFormatterBuilder dfb5 = new DateTimeFormatterBuilder();
            dfb5.parseCaseInsensitive();
            dfb5.appendPattern("[uuu-MM-dz]");
            dfb5.appendPattern("[H:mm a MMM d]");
            dfb5.appendPattern("[uuuu 'at' HH:mm a]");
            dfb5.appendPattern("[MMMM dd a]");
            dfb5.appendPattern("[uuuu 'at' h:mm a]");
            dfb5.appendPattern("[uuuu'?'HH:mm z]");
            PARTIALDATETIME_Builder = dfb5;

        }
        PARTIALDATETIME_Builder.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0);
        PARTIALDATETIME_Builder.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0);
        PARTIALDATETIME_Builder.parseDefaulting(ChronoField.HOUR_OF_DAY, 0);
        PARTIALDATETIME_Builder.parseDefaulting(ChronoField.DAY_OF_MONTH, REFERENCEDAY);
        PARTIALDATETIME_Builder.parseDefaulting(ChronoField.MONTH_OF_YEAR, REFERENCEMONTH);
        PARTIALDATETIME_Builder.parseDefaulting(ChronoField.YEAR, REFERENCEYEAR);

        // As with the other pairs, the plain copy keeps a zone read from the text, and the ref
        // copy supplies the reference zone when none is written.
        PARTIALDATETIME = PARTIALDATETIME_Builder.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.SMART);
        PARTIALDATETIMEref = PARTIALDATETIME_Builder.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.SMART).withZone(REFERENCEZONE);

        // Wraps the static time-only patterns and adds date defaults from this instance. No hour
        // default is added because the parsed hour is required.
        DateTimeFormatterBuilder SMARTTIME_Builder = new DateTimeFormatterBuilder().append(SMARTTIME_Formatter);
        SMARTTIME_Builder.parseDefaulting(ChronoField.DAY_OF_MONTH, REFERENCEDAY);
        SMARTTIME_Builder.parseDefaulting(ChronoField.MONTH_OF_YEAR, REFERENCEMONTH);
        SMARTTIME_Builder.parseDefaulting(ChronoField.YEAR, REFERENCEYEAR);

        // LENIENT lets the time fields resolve without strict range checks. The ref copy attaches
        // the reference zone for times written without one.
        SMARTTIME = SMARTTIME_Builder.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.LENIENT);
        SMARTTIMEref = SMARTTIME_Builder.toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.LENIENT).withZone(REFERENCEZONE);

    }

    /**
     * Prints "input --> stage timestamp" to standard output, rendering the instant in UTC with a
     * trailing Z, or "NULL" when nothing matched.
     */
    public void printtime(String ts) {
        RTime rt;
        rt = getnormAsDateTime(ts, true);
        if (rt.getDt() != null) {
            String datetime = rt.getDt().format(DateTimeFormatter.ISO_INSTANT);
            System.out.println(ts + " --> " + rt.getType() + " " + datetime);
        } else {
            System.out.println(ts + " --> " + "NULL");
        }

    }

    /**
     * Unlike getnormAsDateTime, this returns null for unparsable text. On success it stores the
     * OutputTimeFormatter rendering of the parsed value in the RTime.
     */
    public RTime getnorm(String tsraw, boolean writelog) {
        RTime rt;

        rt = getnormAsDateTime(tsraw, writelog);
        if (rt.getDt() != null) {
            OutputTimeFormatter outputTimeFormatter = new OutputTimeFormatter();
            String datetime = outputTimeFormatter.format(rt.getDt());

            rt.setFormatedstring(datetime);
            return rt;
        } else {
            return null;
        }

    }

    /**
     * Returns an RTime in every case. Its date-time stays null when every stage fails, and
     * otherwise its type names the first stage that succeeded. Stages run from most to least
     * specific, so the earlier formatter wins whenever two could read the same text.
     */
    public RTime getnormAsDateTime(String tsraw, boolean writelog) {

        String ts;
        ZonedDateTime zdt;
        ZonedDateTime ldt;
        RTime rt;

        String tsNoDayName;

        // Every stage parses this rewritten text or its day-name-stripped copy, never the raw
        // input. The raw input is used only for logging and for the century check at the end.
        ts = holidayscan(tsraw);

        rt = new RTime();

        try {
            zdt = ZonedDateTime.parse(ts, EXACTDATE);
            rt.setDt(zdt);
            rt.setType("ExactDate");
        } catch (DateTimeParseException exExactDate) {
            try {
                ldt = ZonedDateTime.parse(ts, ALTEXACTDATE);
                rt.setDt(ldt);
                rt.setType("altExactDate");
            } catch (DateTimeParseException exaltExactDate) {
                try {
                    // Times are tried before partial dates, so "8:20" or "10pm" become times on
                    // the reference day rather than failing as dates.
                    try {
                        ldt = ZonedDateTime.parse(ts, SMARTTIME);
                    } catch (DateTimeParseException ex2baxxx) {
                        // Reached when the time text carries no zone: the no-zone formatter cannot
                        // form a ZonedDateTime, so the reference zone is applied.
                        ldt = ZonedDateTime.parse(ts, SMARTTIMEref);
                    }
                    rt.setDt(ldt);
                    rt.setType("SmartTime");
                } catch (DateTimeParseException ex1a) {
                    try {
                        ldt = ZonedDateTime.parse(ts, SMARTDATE);
                        rt.setDt(ldt);
                        rt.setType("SmartDate");
                    } catch (DateTimeParseException exLenientDate) {
                        // try stripping out day names and see if anything sticks
                        tsNoDayName = deconflictDayNames(ts);
                        try {
                            ldt = ZonedDateTime.parse(tsNoDayName, EXACTDATE);
                            rt.setDt(ldt);
                            rt.setType("correctedDayNameExactDate");

                        } catch (DateTimeParseException ex1b) {
                            try {
                                // Both the STRICT and the SMART attempts on the stripped text
                                // report the same type name.
                                ldt = ZonedDateTime.parse(tsNoDayName, SMARTDATE);
                                rt.setDt(ldt);
                                rt.setType("correctedDayNameExactDate");
                            } catch (DateTimeParseException ex1bb) {

                                try {
                                    ldt = ZonedDateTime.parse(tsNoDayName, ALTEXACTDATE);
                                    rt.setDt(ldt);
                                    rt.setType("correctedDayNameAltExactDate");
                                } catch (DateTimeParseException ex1c) {
                                    try {
                                        // The unstripped text is tried first, because the
                                        // stripping can also remove letters inside other words
                                        // (for example "mon" or "sat").
                                        ldt = ZonedDateTime.parse(ts, PARTIALDATE);
                                        rt.setDt(ldt);
                                        rt.setType("partialDate");
                                    } catch (DateTimeParseException ex1cc) {
                                        try {
                                            ldt = ZonedDateTime.parse(tsNoDayName, PARTIALDATE);
                                            rt.setDt(ldt);
                                            rt.setType("partialDate");
                                        } catch (DateTimeParseException ex1e) {

                                            // test ExactDateTime
                                            try {
                                                try {
                                                    // Three attempts in order: the zone written in the
                                                    // text, then full ISO zoned form, then the reference
                                                    // zone for text with no zone.
                                                    ldt = ZonedDateTime.parse(ts, EXACTDATETIME);
                                                } catch (DateTimeParseException ex2b) {
                                                    try {
                                                        ldt = ZonedDateTime.parse(ts, EXACTDATETIME_ISO_Formatter);
                                                    } catch (DateTimeParseException ex2bx) {
                                                        ldt = ZonedDateTime.parse(ts, EXACTDATETIMEref);
                                                    }
                                                }
                                                rt.setDt(ldt);
                                                rt.setType("exactDateTime");
                                            } catch (DateTimeParseException ex2b) {
                                                try {
                                                    try {
                                                        // Reads text such as "1968?03:11 GMT", with the
                                                        // text's own zone kept when present.
                                                        ldt = ZonedDateTime.parse(ts, PARTIALDATETIME);
                                                    } catch (DateTimeParseException ex2ba) {
                                                        ldt = ZonedDateTime.parse(ts, PARTIALDATETIMEref);
                                                    }
                                                    rt.setDt(ldt);
                                                    rt.setType("partialDateTime");
                                                } catch (DateTimeParseException ex2bca) {
                                                    try {
                                                        try {
                                                            ldt = ZonedDateTime.parse(tsNoDayName, PARTIALDATETIME);
                                                        } catch (DateTimeParseException ex2ba) {
                                                            ldt = ZonedDateTime.parse(tsNoDayName, PARTIALDATETIMEref);
                                                        }
                                                        rt.setDt(ldt);
                                                        rt.setType("partialdayremovedDateTime");
                                                    } catch (DateTimeParseException ex2bc) {
                                                        try {
                                                            try {
                                                                // Weekday-prefixed date-times such as "tuesday,
                                                                // august 21, 2007 6:31 AM" are read here after the
                                                                // weekday has been stripped.
                                                                ldt = ZonedDateTime.parse(tsNoDayName, EXACTDATETIME);
                                                            } catch (DateTimeParseException ex2ba) {
                                                                ldt = ZonedDateTime.parse(tsNoDayName, EXACTDATETIMEref);
                                                            }
                                                            rt.setDt(ldt);
                                                            rt.setType("badDayNameExactDateTime");
                                                        } catch (DateTimeParseException ex3a) {

                                                            try {
                                                                try {
                                                                    // The LENIENT stages come last, so overflowing
                                                                    // values such as day 32 are accepted only when no
                                                                    // stricter reading exists.
                                                                    ldt = ZonedDateTime.parse(ts, LENIENTEXACTDATETIME);
                                                                } catch (DateTimeParseException ex2baa) {
                                                                    ldt = ZonedDateTime.parse(ts, LENIENTEXACTDATETIMEref);
                                                                }
                                                                rt.setDt(ldt);
                                                                rt.setType("lenientExactDateTime");
                                                            } catch (DateTimeParseException ex2a) {
                                                                try {
                                                                    ldt = ZonedDateTime.parse(ts, LENIENTDATE);
                                                                    rt.setDt(ldt);
                                                                    rt.setType("LenientExactDate");
                                                                } catch (DateTimeParseException ex1ebb) {
                                                                    try {
                                                                        ldt = ZonedDateTime.parse(ts, LENIENTPARTIALDATE);
                                                                        rt.setDt(ldt);
                                                                        rt.setType("LenientPartialDate");
                                                                    } catch (DateTimeParseException ex1ebbc) {
                                                                        try {
                                                                            // Tries the relative phrases, first on the rewritten
                                                                            // text and then on the stripped text. Without an
                                                                            // anchor date both return null and the string is
                                                                            // logged as unparsable.
                                                                            ldt = relativeparser(ts);
                                                                            if (ldt != null) {
                                                                                rt.setDt(ldt);
                                                                                rt.setType("normalizeRelativeDate");
                                                                            } else {
                                                                                ldt = relativeparser(tsNoDayName);
                                                                                if (ldt != null) {
                                                                                    rt.setDt(ldt);
                                                                                    rt.setType("normalizeRelativeDate");
                                                                                } else {
                                                                                    // The shorter message is used when stripping day
                                                                                    // names changed nothing, so the log shows a third
                                                                                    // line only when it differs.
                                                                                    if (this.logunparsable) {
                                                                                        if (ts.equals(tsNoDayName)) {
                                                                                            Logger.getLogger(TimeParser.class.getName()).log(Level.INFO, "UNABLE TO PARSE TIME: time string was: {0}\n   Edited string was: {1}", new Object[]{tsraw, ts});
                                                                                        } else {
                                                                                            Logger.getLogger(TimeParser.class.getName()).log(Level.INFO, "UNABLE TO PARSE TIME: time string was: {0}\n   Edited string was: {1}\n   Day Name corrected string was: {2}", new Object[]{tsraw, ts, tsNoDayName});
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } catch (DateTimeParseException ex1ebbccx) {
                                                                            // Logs with the same two message forms when the
                                                                            // relative parse throws instead of returning null.
                                                                            if (this.logunparsable) {
                                                                                if (ts.equals(tsNoDayName)) {
                                                                                    Logger.getLogger(TimeParser.class.getName()).log(Level.INFO, "UNABLE TO PARSE TIME: time string was: {0}\n   Edited string was: {1}", new Object[]{tsraw, ts});
                                                                                } else {
                                                                                    Logger.getLogger(TimeParser.class.getName()).log(Level.INFO, "UNABLE TO PARSE TIME: time string was: {0}\n   Edited string was: {1}\n   Day Name corrected string was: {2}", new Object[]{tsraw, ts, tsNoDayName});
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        if (rt.getDt() == null) {
            return rt;
        } else {
            // SHORTEN THIS UP 100 YEARS SO IF YEAR IS JUST TWO DIGITS
            int year = rt.getDt().getYear();
            // Two-digit years are read in 2000 to 2099, so "25 december '98" first becomes 2098.
            // Its raw text lacks "2098", so it moves to 1998, and "1/12/50" moves from 2050 to
            // 1950. A year written in full, such as "2045-01-01", is kept because the raw text
            // contains "2045".
            if (year >= 2040) {
                // now find out if they were just using a two-digit-year format
                String yearstring = Integer.toString(year);
                if (!tsraw.contains(yearstring)) {
                    rt.setDt(rt.getDt().plusYears(-100));
                }
            }
        }

        return rt;

    }

    /**
     * Rewrites wording the formatters cannot read into forms they can. Longer phrases run before
     * their prefixes, so "christmas eve" becomes "dec 24" before the bare "christmas" rule could
     * leave a stray " eve". Most rules use replaceFirst, which changes only the first match.
     */
    private String holidayscan(String tsraw) {
        tsraw = tsraw.trim();
        // Newlines become spaces so that "may \n20, 2015" reads as one line.
        tsraw = tsraw.replace(" \n", " ");
        tsraw = tsraw.replace("\n", " ");

        tsraw = tsraw.replaceFirst("(?i)christmas eve", "dec 24");
        tsraw = tsraw.replaceFirst("(?i)christmas day", "dec 25");

        tsraw = tsraw.replaceFirst("(?i)christmas", "dec 25");

        // The "eve" and "day" forms come before the bare "new years" rules, so "new year's day"
        // becomes "jan 1" with nothing left over.
        tsraw = tsraw.replaceFirst("(?i)new years eve", "dec 31");
        tsraw = tsraw.replaceFirst("(?i)new year's eve", "dec 31");

        tsraw = tsraw.replaceFirst("(?i)new years day", "jan 1");
        tsraw = tsraw.replaceFirst("(?i)new year's day", "jan 1");

        tsraw = tsraw.replaceFirst("(?i)new years", "jan 1");
        tsraw = tsraw.replaceFirst("(?i)new year's", "jan 1");

        tsraw = tsraw.replaceFirst("(?i)julio", "july");

        // The word boundary after ET lets "et" at the end of "10:28 a.m. et" become "EST", which
        // the z patterns can read.
        tsraw = tsraw.replaceFirst("(?i)ET\\b", "EST");
        tsraw = tsraw.replaceFirst("(?i)eastern time", "EST");

        tsraw = tsraw.replaceFirst("(?i)Sept\\.", "Sep");

        // " de " and " of " are dropped with their surrounding spaces replaced by one: "6th of
        // july" becomes "6th july" and then "6 july" once the ordinal suffix is removed.
        tsraw = tsraw.replaceAll("(?i)\\sde\\s", " ");
        tsraw = tsraw.replaceAll("(?i)\\sof\\s", " ");

        // These drop the ":: " residue that the field-joining overload leaves when hour, minutes
        // and seconds are empty: "6 Jan  ::" becomes "6 Jan", and "17 july 2010 year ::" becomes
        // "17 july 2010 year".
        tsraw = tsraw.replaceAll("(?i)\\s\\s::\\s", " ");
        tsraw = tsraw.replaceAll("(?i)\\s\\s::", "");
        tsraw = tsraw.replaceAll("(?i)\\s::\\s", " ");

        tsraw = tsraw.replaceAll("(?i)\\s::", "");
        // Spaced dashes are closed up, so "27 - 07 - 2010" becomes "27-07-2010".
        tsraw = tsraw.replaceAll("(?i)\\s-\\s", "-");

        // Each suffix is removed by its last digit, so "21th" loses "th" through the 1th rule and
        // "17th" through the 7th rule. Each rule fires only once per string.
        tsraw = tsraw.replaceFirst("(?i)1st", "1");
        tsraw = tsraw.replaceFirst("(?i)1th", "1");
        tsraw = tsraw.replaceFirst("(?i)2nd", "2");
        tsraw = tsraw.replaceFirst("(?i)3rd", "3");
        tsraw = tsraw.replaceFirst("(?i)4th", "4");
        tsraw = tsraw.replaceFirst("(?i)5th", "5");
        tsraw = tsraw.replaceFirst("(?i)6th", "6");
        tsraw = tsraw.replaceFirst("(?i)7th", "7");
        tsraw = tsraw.replaceFirst("(?i)8th", "8");
        tsraw = tsraw.replaceFirst("(?i)9th", "9");
        tsraw = tsraw.replaceFirst("(?i)0th", "0");

        // Spelled-out ordinals map only from "first" to "tenth", which becomes "10".
        tsraw = tsraw.replaceFirst("(?i)first", "1");
        tsraw = tsraw.replaceFirst("(?i)second", "2");
        tsraw = tsraw.replaceFirst("(?i)third", "3");
        tsraw = tsraw.replaceFirst("(?i)fourth", "4");
        tsraw = tsraw.replaceFirst("(?i)fifth", "5");
        tsraw = tsraw.replaceFirst("(?i)sixth", "6");
        tsraw = tsraw.replaceFirst("(?i)seventh", "7");
        // The optional letter lets both "eighth" and "eigth" match, and the next rule takes both
        // "ninth" and "nineth".
        tsraw = tsraw.replaceFirst("(?i)eigh?th", "8");
        tsraw = tsraw.replaceFirst("(?i)nine?th", "9");
        tsraw = tsraw.replaceFirst("(?i)tenth", "10");

        // The dotted forms come first so that no stray dot is left after AM or PM. These rules
        // also upper-case am and pm.
        tsraw = tsraw.replaceFirst("(?i)p\\.m\\.", "PM");
        tsraw = tsraw.replaceFirst("(?i)p\\.m", "PM");
        tsraw = tsraw.replaceFirst("(?i)a\\.m\\.", "AM");
        tsraw = tsraw.replaceFirst("(?i)a\\.m", "AM");

        tsraw = tsraw.replaceFirst("(?i)a\\.m", "AM");
        tsraw = tsraw.replaceFirst("(?i)am", "AM");

        tsraw = tsraw.replaceFirst("(?i)pm", "PM");

        tsraw = tsraw.replaceFirst("\n", " ");
        // Closes " ," so that "october 5 ,2005" and "november 12 , 2011" fit the comma patterns.
        tsraw = tsraw.replace(" ,", ",");

        // normalize the case of UTC and GMT
        tsraw = tsraw.replaceFirst("(?i)UTC", "UTC");
        tsraw = tsraw.replaceFirst("(?i)UTC", "UTC");
        tsraw = tsraw.replaceFirst("(?i)GMT", "GMT");
        tsraw = tsraw.replaceFirst("(?i)GMT", "GMT");
        // A trailing "GMT" or "UTC" is already readable as a zone. Only an offset written after
        // the marker, such as "UTC+7", is passed to timezonepatch.
        if ((tsraw.contains("GMT") || tsraw.contains("UTC")) && (!tsraw.endsWith("GMT") && !tsraw.endsWith("UTC"))) {
            tsraw = timezonepatch(tsraw);
        }

        // Two passes shrink runs of up to four spaces to one: four become two and then one.
        tsraw = tsraw.replaceAll("  ", " ");
        tsraw = tsraw.replaceAll("  ", " ");

        return tsraw;
    }

    /**
     * Removes the first occurrence of each weekday name, full and abbreviated, so that a weekday
     * that disagrees with the date can't make a strict parse fail. Full names with a comma go
     * before full names, and full names before abbreviations, so "monday," leaves neither a comma
     * nor "day" behind.
     */
    private String deconflictDayNames(String tsraw) {
        String tsd; // String with day names taken out
        tsd = tsraw.replaceFirst("(?i)monday,", "");
        tsd = tsd.replaceFirst("(?i)monday", "");
        tsd = tsd.replaceFirst("(?i)mon,", "");
        tsd = tsd.replaceFirst("(?i)mon", "");

        tsd = tsd.replaceFirst("(?i)tuesday,", "");
        tsd = tsd.replaceFirst("(?i)tuesday", "");

        tsd = tsd.replaceFirst("(?i)Tue,", "");
        tsd = tsd.replaceFirst("(?i)Tue", "");

        tsd = tsd.replaceFirst("(?i)Wednessday,", "");
        tsd = tsd.replaceFirst("(?i)Wednessday", "");
        tsd = tsd.replaceFirst("(?i)Wednesday,", "");
        tsd = tsd.replaceFirst("(?i)Wednesday", "");

        tsd = tsd.replaceFirst("(?i)Wed,", "");
        tsd = tsd.replaceFirst("(?i)Wed", "");

        tsd = tsd.replaceFirst("(?i)thursday,", "");
        tsd = tsd.replaceFirst("(?i)thursday", "");

        tsd = tsd.replaceFirst("(?i)thu,", "");
        tsd = tsd.replaceFirst("(?i)thu", "");

        tsd = tsd.replaceFirst("(?i)Friday,", "");
        tsd = tsd.replaceFirst("(?i)Friday", "");

        tsd = tsd.replaceFirst("(?i)Fri,", "");
        tsd = tsd.replaceFirst("(?i)Fri", "");

        tsd = tsd.replaceFirst("(?i)Saturday,", "");
        tsd = tsd.replaceFirst("(?i)Saturday", "");

        tsd = tsd.replaceFirst("(?i)Sat,", "");
        tsd = tsd.replaceFirst("(?i)Sat", "");

        tsd = tsd.replaceFirst("(?i)Sunday,", "");
        tsd = tsd.replaceFirst("(?i)Sunday", "");

        tsd = tsd.replaceFirst("(?i)Sun,", "");
        tsd = tsd.replaceFirst("(?i)Sun", "");

        // Trimming drops the space a leading weekday leaves behind, for example ", april 25"
        // becoming "april 25" after "thursday," is removed.
        tsd = tsd.trim();
        return tsd;
    }

    /**
     * Joins separately extracted fields as "day month year hour:minutes:seconds ampm" and parses
     * the result like free text. Returns null if nothing parses.
     */
    public RTime getnormAsDateTime(String token, boolean logunknowntimeformats, String holiday, String weekday, String day, String month, String year, String hour, String minutes, String seconds, String ampm, String timezone, String epoch, String era, String century) {
        RTime rt = null;
        StringBuilder sb = new StringBuilder();

        if (day != null) {
            sb.append(day);
        }
        sb.append(" ");

        if (month != null) {
            sb.append(month);
        }
        sb.append(" ");

        if (year != null) {
            sb.append(year);
        }
        sb.append(" ");

        if (hour != null) {
            sb.append(hour);
        }
        sb.append(":");

        if (minutes != null) {
            sb.append(minutes);
        }
        sb.append(":");
        if (seconds != null) {
            sb.append(seconds);
        }
        if (ampm != null) {
            sb.append(" ");
            sb.append(ampm);
        }
        // With only day "6" and month "Jan" set, the text is "6 Jan  ::", which holidayscan cuts
        // to "6 Jan".
        String st = sb.toString().trim();
        // All fields null leaves "  ::", which trims to "::", so no parse is tried and null is
        // returned.
        if (!st.equals("::")) {
            rt = getnormAsDateTime(st, logunknowntimeformats);
        }
        if (rt != null) {
            if (rt.getDt() != null) {
                OutputTimeFormatter outputTimeFormatter = new OutputTimeFormatter();
                String datetime = outputTimeFormatter.format(rt.getDt());
                rt.setFormatedstring(datetime);
                return rt;
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Matches only whole phrases after trimming and lower-casing, so "yesterday" works but
     * "yesterday morning" returns null. Results keep the anchor's time of day.
     */
    private ZonedDateTime relativeparser(String relative) {

        relative = relative.trim();
        if (anchordate == null) {
            return null;
        }
        ZonedDateTime returnable = null;

        // Locale.ROOT keeps the lower-casing independent of the JVM's default locale.
        switch (relative.toLowerCase(Locale.ROOT)) {
            case "last year":
            case "a year ago":
            case "one year ago":
            case "1 year ago":

                returnable = anchordate.minusYears(1);
                break;
            case "two years ago":
            case "2 years ago":
                returnable = anchordate.minusYears(2);
                break;
            case "three years ago":
            case "3 years ago":
                returnable = anchordate.minusYears(3);
                break;
            case "last month":
            case "a month ago":
            case "one month ago":
            case "1 month ago":
                returnable = anchordate.minusMonths(1);
                break;
            case "two months ago":
            case "2 months ago":
                returnable = anchordate.minusMonths(2);
                break;
            case "three months ago":
            case "3 months ago":
                returnable = anchordate.minusMonths(3);
                break;
            case "last week":
            case "a week ago":
            case "one week ago":
            case "1 week ago":
                returnable = anchordate.minusWeeks(1);
                break;
            case "two weeks ago":
            case "2 weeks ago":
                returnable = anchordate.minusWeeks(2);
                break;
            case "three weeks ago":
            case "3 weeks ago":
                returnable = anchordate.minusWeeks(3);
                break;
            case "yesterday":
            case "a day ago":
            case "one day ago":
            case "1 day ago":
                returnable = anchordate.minusDays(1);
                break;
            case "two days ago":
            case "2 days ago":
                returnable = anchordate.minusDays(2);
                break;
            case "three days ago":
            case "3 days ago":
                returnable = anchordate.minusDays(3);
                break;
            case "next year":
                returnable = anchordate.plusYears(1);
                break;
            case "today":
                // Returns the anchor itself, including its time.
                returnable = anchordate;
                break;
            case "tomorrow":
                returnable = anchordate.plusDays(1);
                break;
        }
        return returnable;
    }

    /**
     * Maps a zone suffix, written exactly as "UTC" plus an offset, to a zone id that the VV
     * patterns can read. Filled in the second static block. Etc/GMT ids use reversed signs, so
     * "UTC+7" maps to "Etc/GMT-7", which is seven hours ahead of UTC.
     */
    private static final HashMap<String, String> zoneAliases;

    /**
     * Prints the stage and instant for a fixed list of sample strings. The second parser replaces
     * the first, and its Greenwich zone comes from the static zone the first one set.
     */
    public static void main(String[] args) {
        TimeParser tp;

        tp = new TimeParser(
                "Greenwich",
                2000,
                true);

        // Anchors the second parser, so partial dates default to 18 October 2015 and "last year"
        // gives 2014-10-18T02:20:32Z.
        ZonedDateTime ofInstant = ZonedDateTime.parse("2015-10-18T02:20:32Z");
        tp = new TimeParser(
                ofInstant,
                true);

        OutputTimeFormatter tf = new OutputTimeFormatter("ISO_INSTANT", null);

        tp.printtime("18");
        tp.printtime("june 4");
        tp.printtime("2018");
        tp.printtime("1999-12-27");
        tp.printtime("1/12/50");
        tp.printtime("april first");
        tp.printtime("april second");
        tp.printtime("may third");
        tp.printtime("10:30:47");
        tp.printtime("April 25, 2000 at 10:20");
        tp.printtime("July");
        tp.printtime("july"); // upper/lower case test
        tp.printtime("JULY");
        tp.printtime("Jul");
        tp.printtime("August");

        tp.printtime("1984");
        tp.printtime("09.31.06");
        tp.printtime("27 July 1984");
        tp.printtime("27 Jul 1984");
        tp.printtime("28 july 1984");
        tp.printtime("31 july 1984");
        tp.printtime("32 july 1984");       // wrong day

        tp.printtime("30 february");        // wrong day
        tp.printtime("12 september");
        tp.printtime("6 july");
        tp.printtime("6th of july");
        tp.printtime("26th of july");
        tp.printtime("April");
        tp.printtime("April 25");
        tp.printtime("April 25, 2000");
        tp.printtime("April 25, 2000 at 10:20");
        tp.printtime("april 25, 2000 at 10:20 PM");
        tp.printtime("thursday, april 25, 2000");        // wrong day
        tp.printtime("april 25, 2000 at 10:20 PM");
        tp.printtime("thursday, april 25, 2000 at 10:20 pm");        // wrong day
        tp.printtime("5/8/2000");
        tp.printtime("march");
        tp.printtime("march 8");
        tp.printtime("march 8, 2000");
        tp.printtime("8 march 2000");
        tp.printtime("thursday, april 25, 2000 at 10:20 p.m.");        // wrong day
        tp.printtime("5/2/00");
        tp.printtime("03-sep-2015");
        tp.printtime("3 Sep 2015");
        tp.printtime("Sep 3, 2015");
        tp.printtime("aug. 11, 2015");
        tp.printtime("22 aug. 2006");
        tp.printtime("jan. 3, 2011");
        tp.printtime("may");
        tp.printtime("01 apr 88");
        tp.printtime("11-20-25");
        tp.printtime("11jun1994");
        tp.printtime("1902 march 7");
        tp.printtime("1982 february 18");
        tp.printtime("1983 july 23");
        tp.printtime("1984 dec. 18");
        tp.printtime("2011/06/06");
        tp.printtime("may \n20, 2015");        // newlines can bollux things up
        tp.printtime("tuesday, august 21, 2007 6:31 am");
        tp.printtime("monday, november 27, 2006 10:13 am");
        tp.printtime("01/oct/97");
        tp.printtime("05/20/00 at 2:00 AM");
        tp.printtime("05/20/00 at 2:00 AM PST");
        tp.printtime("05/20/00 at 2:00 AM EDT");
        tp.printtime("05/20/00 at 2:00 AM sgt");

        tp.printtime("01dec06");
        tp.printtime("02-jan-98");
        tp.printtime("11jun94");
        tp.printtime("16.1.2003");
        tp.printtime("17.09.2007");
        tp.printtime("25 december '98");
        tp.printtime("25 december 98");
        tp.printtime("march 22,2000");
        tp.printtime("april 21th");
        tp.printtime("feb 1, 2016 10:28 AM");
        tp.printtime("25/7/1951");
        tp.printtime("05/20/00 at 2:00 a.m.");
        tp.printtime("13-10-30");
        tp.printtime("13-13-30");
        tp.printtime("2010-02-01");
        tp.printtime("feb 1, 2016 10:28 a.m.");
        tp.printtime("feb 1, 2016 10:28 a.m. et");
        tp.printtime("christmas");
        tp.printtime("jan. 20");
        tp.printtime("09:48:50");
        tp.printtime("30th of august");
        tp.printtime("30 de august");
        tp.printtime("april 25, 2008 21:36");
        tp.printtime("april 25, 2008 21:36 gmt");
        tp.printtime("christmas '98");
        tp.printtime("christmas, 1980");
        tp.printtime("new year's day");
        tp.printtime("nov 30");
        tp.printtime("january 2nd");
        tp.printtime("thursday january 2nd");
        tp.printtime("19-04-2009");
        tp.printtime("1900 jan 1");
        tp.printtime("27-07-2010");
        tp.printtime("october 5 ,2005");
        tp.printtime("6 Jan  ::");
        tp.printtime("1 de julio");
        tp.printtime("30 de august, 2015");
        tp.printtime("2010 year july 17");
        tp.printtime("17 july 2010 year ::");
        tp.printtime("maysecond");
        tp.printtime("february first");
        tp.printtime("junesecond");
        tp.printtime("may second");
        tp.printtime("2012. 6. 1");
        tp.printtime("1 6 2012 ::");
        tp.printtime("8 4 2006 ::");
        tp.printtime("1 12 1950");
        tp.printtime("20. oct., 2016");
        tp.printtime("thursday 28/12/2012");  // wrong day
        tp.printtime("thursday 23/11/2012");  // wrong day
        tp.printtime("thursday 14/12/2012");  // wrong day
        tp.printtime("thursday 16/10/2012");  // wrong day
        tp.printtime("thursday 16/3/1968");  // wrong day
        tp.printtime("thursday 15/1/2012");  // wrong day
        tp.printtime("thursday 25/5/2012");  // wrong day
        tp.printtime("1968?03:11 gmt");
        tp.printtime("2017 at 10:30 am");
        tp.printtime("wednesday, december 31, 2014");
        tp.printtime("apr 16, 2017 at 4:45am pdt");
        tp.printtime("march 22, 2017, 8:42 am ist");
        tp.printtime("march 22, 2017, 8:42 am IST");
        tp.printtime("march 22, 2017, 11:42 am");
        tp.printtime("march 22, 2017, 8:42 am");
        tp.printtime("wednesday, april 19, 2017");
        tp.printtime("april 19, 2017, 11:10 pm ist");
        tp.printtime("wednesday, april 19, 2017");
        tp.printtime("wednesday, march 29, 2017");
        tp.printtime("apr 19, 2017 at 5:37pm pdt");
        tp.printtime("wednesday, march 22, 2017");
        tp.printtime("wednesday, march 1, 2017");
        tp.printtime("april \n 16");
        tp.printtime("april  16");
        tp.printtime("24. dec. 2012");
        tp.printtime("2016. 12. 27");
        tp.printtime("november 12 , 2011");
        tp.printtime("november 13 , 2011");

        tp.printtime("10:26 am nov 17th");
        tp.printtime("1:26 am nov 17th");

        tp.printtime("27 12 2016 ::");
        tp.printtime("27 12 2016");
        tp.printtime("27 12 201");
        tp.printtime("27 12 10");
        tp.printtime("1 12 1950");
        tp.printtime("1/12/50");
        tp.printtime("wednesday, march 22, 2017");
        tp.printtime("march 1, 2017");
        tp.printtime("14 sept. 2009");
        tp.printtime("07/30/00 at 5:00 AM EST");
        tp.printtime("07/30/00 at 5:00 AM");
        tp.printtime("0130hrs");
        tp.printtime("2130 hrs");
        tp.printtime("07/30/00 0130hrs");
        tp.printtime("08/30/18 2130 hrs");
        tp.printtime("1998-12-25T00:00Z");
        tp.printtime("1998-12-25T21:30Z");

        tp.printtime("New Year's Day");
        tp.printtime("6:15 p.m.");
        tp.printtime("5/21");

        tp.printtime("22:25 hours");
        tp.printtime("5/2/00 0:28am");
        tp.printtime("8:20");
        tp.printtime("14:20");
        tp.printtime("11 p.m.");
        tp.printtime("1500 gmt");
        tp.printtime("1 p.m. est");
        tp.printtime("1 p.m. eastern time");
        tp.printtime("01dec");

        tp.printtime("feb 1, 2016 10:28 AM EST");
        tp.printtime("feb 1, 2016 10:28 AM PST");

        tp.printtime("august 12, 2018 4:13:18 am UTC");
        tp.printtime("august 12, 2018 4:13:18 am UTC-07");
        tp.printtime("august 12, 2018 4:13:18 am UTC+07:00");
        tp.printtime("august 12, 2018 at 4:13:18 am UTC+08");
        tp.printtime("august 12, 2018 at 4:13:18 am GMT+08");
        tp.printtime("august 12, 2018 at 4:13:18 am");
        tp.printtime("august 12, 2018 at 4:13:18 am UTC+07");
        tp.printtime("august 12, 2018 at 4:13:18 am UTC+07");
        tp.printtime("august 12, 2018 at 4:13:18 am US/Hawaii");
        tp.printtime("may 31, 2018 at 02:09 pm edt");

        tp.printtime("thursday, april 25, 2000 at 10:20");
        tp.printtime("09:48:50 UTC+7");
        tp.printtime("09:48:50 UTC+07");
        tp.printtime("10pm");
        tp.printtime("9:00am");
        tp.printtime("11:30pm");
        tp.printtime("2011-12-03");
        tp.printtime("10:15:30");
        tp.printtime("3 Jun 2008 11:05:30");
        tp.printtime("3 Jun 2008 11:05");

// 1. Formatters for Dates
        tp.printtime("20111203");
        tp.printtime("2011-12-03");
        tp.printtime("2011-12-03");

// 2. Formatters for Times
        tp.printtime("10:15:30");
        tp.printtime("10:15:30+01:00");
        tp.printtime("10:15:30+01:00");
        tp.printtime("10:15:30");

// 3. Formatters for DateTimes
        tp.printtime("2011-12-03T10:15:30");
        tp.printtime("2011-12-03T10:15:30+01:00");
        tp.printtime("2011-12-03T10:15:30+01:00[Europe/Paris]");
        tp.printtime("2011-12-03T10:15:30Z");
        tp.printtime("Tue, 3 Jun 2008 11:05:30 GMT");
        tp.printtime("2011-12-03+01:00");
        tp.printtime("2011-12-03T10:15:30");
        tp.printtime("2011-12-03T10:15:30+01:00");
        tp.printtime("2011-12-03T10:15:30+01:00[Europe/Paris]");
        tp.printtime("last year");
        tp.printtime("12:46:16 PM");
        tp.printtime("28 August 2014, at @2014");
        tp.printtime("26.05.2018 19:43:40 utc");
        tp.printtime("august 2016");
        tp.printtime("aug 2016");

    }
    static {
        // Runs when the class initialises, after the first static block, so the map is filled
        // before any instance calls holidayscan.
        zoneAliases = new HashMap<>();
        zoneAliases.put("UTC+12", "Etc/GMT-12");
        zoneAliases.put("UTC+12:00", "Etc/GMT-12");

        zoneAliases.put("UTC-11", "Etc/GMT+11");
        zoneAliases.put("UTC-11:00", "Etc/GMT+11");

        zoneAliases.put("UTC-10", "Etc/GMT+10");
        zoneAliases.put("UTC-10:00", "Etc/GMT+10");

        // Half-hour and quarter-hour offsets map to region ids, because Etc/GMT ids exist only for
        // whole hours.
        zoneAliases.put("UTC-9:30", "Pacific/Marquesas");
        zoneAliases.put("UTC-09:30", "Pacific/Marquesas");
        zoneAliases.put("UTC-9", "Etc/GMT+9");
        zoneAliases.put("UTC-09:00", "Etc/GMT+9");
        zoneAliases.put("UTC-8", "Etc/GMT+8");
        zoneAliases.put("UTC-08:00", "Etc/GMT+8");
        zoneAliases.put("UTC-7", "Etc/GMT+7");
        zoneAliases.put("UTC-07:00", "Etc/GMT+7");
        zoneAliases.put("UTC-6", "Etc/GMT+6");
        zoneAliases.put("UTC-06:00", "Etc/GMT+6");
        zoneAliases.put("UTC-5", "Etc/GMT+5");
        zoneAliases.put("UTC-05:00", "Etc/GMT+5");
        zoneAliases.put("UTC-4:30", "America/Caracas");
        zoneAliases.put("UTC-04:30", "America/Caracas");
        zoneAliases.put("UTC-4", "Etc/GMT+4");
        zoneAliases.put("UTC-04:00", "Etc/GMT+4");
        zoneAliases.put("UTC-3", "Etc/GMT+3");
        zoneAliases.put("UTC-03:00", "Etc/GMT+3");
        zoneAliases.put("UTC-2:30", "America/St_Johns");
        zoneAliases.put("UTC-02:30", "America/St_Johns");
        zoneAliases.put("UTC-2", "Etc/GMT+2");
        zoneAliases.put("UTC-02:00", "Etc/GMT+2");
        zoneAliases.put("UTC-1", "Etc/GMT+1");
        zoneAliases.put("UTC-01:00", "Etc/GMT+1");

        zoneAliases.put("UTC+14", "Etc/GMT-14");
        zoneAliases.put("UTC+14:00", "Etc/GMT-14");
        zoneAliases.put("UTC+13", "Etc/GMT-13");
        // A HashMap keeps the last put for a key. "UTC+12" and "UTC+12:00" are written again
        // below with the same values.
        zoneAliases.put("UTC+13:00", "Etc/GMT-13");
        zoneAliases.put("UTC+12:45", "NZ-CHAT");
        zoneAliases.put("UTC+12", "Etc/GMT-12");
        zoneAliases.put("UTC+12:00", "Etc/GMT-12");
        zoneAliases.put("UTC+11:30", "Pacific/Norfolk");
        zoneAliases.put("UTC+11", "Etc/GMT-11");
        zoneAliases.put("UTC+11:00", "Etc/GMT-11");
        zoneAliases.put("UTC+10:30", "Australia/Lord_Howe");
        zoneAliases.put("UTC+10", "Etc/GMT-10");
        zoneAliases.put("UTC+10:00", "Etc/GMT-10");
        zoneAliases.put("UTC+9:30", "Australia/North");
        zoneAliases.put("UTC+09:30", "Australia/North");
        zoneAliases.put("UTC+9", "Etc/GMT-9");
        zoneAliases.put("UTC+09:00", "Etc/GMT-9");
        zoneAliases.put("UTC+8:45", "Australia/Eucla");
        zoneAliases.put("UTC+08:45", "Australia/Eucla");
        zoneAliases.put("UTC+8", "Etc/GMT-8");
        zoneAliases.put("UTC+08:00", "Etc/GMT-8");
        zoneAliases.put("UTC+7", "Etc/GMT-7");
        zoneAliases.put("UTC+07:00", "Etc/GMT-7");
        zoneAliases.put("UTC+6:30", "Asia/Rangoon");
        zoneAliases.put("UTC+06:30", "Asia/Rangoon");
        zoneAliases.put("UTC+6", "Etc/GMT-6");
        zoneAliases.put("UTC+06:00", "Etc/GMT-6");
        zoneAliases.put("UTC+5:45", "Asia/Kathmandu");
        zoneAliases.put("UTC+05:45", "Asia/Kathmandu");
        zoneAliases.put("UTC+5:30", "Asia/Kolkata");
        zoneAliases.put("UTC+05:30", "Asia/Kolkata");
        zoneAliases.put("UTC+5", "Etc/GMT-5");
        zoneAliases.put("UTC+05:00", "Etc/GMT-5");
        zoneAliases.put("UTC+4:30", "Iran");
        zoneAliases.put("UTC+04:30", "Iran");
        zoneAliases.put("UTC+4", "Etc/GMT-4");
        zoneAliases.put("UTC+04:00", "Etc/GMT-4");
        zoneAliases.put("UTC+3", "Etc/GMT-3");
        zoneAliases.put("UTC+03:00", "Etc/GMT-3");
        zoneAliases.put("UTC+2", "Etc/GMT-2");
        zoneAliases.put("UTC+02:00", "Etc/GMT-2");
        zoneAliases.put("UTC+1", "Etc/GMT-1");
        zoneAliases.put("UTC+01:00", "Etc/GMT-1");
        // A zero offset maps to plain UTC.
        zoneAliases.put("UTC+0", "Etc/UTC");
        zoneAliases.put("UTC+00:00", "Etc/UTC");

    }

    /**
     * Replaces a trailing UTC or GMT offset with a zone id from zoneAliases, so "09:48:50 UTC+7"
     * becomes "09:48:50 Etc/GMT-7". GMT is searched first, so when both markers appear the GMT
     * position is used.
     */
    private String timezonepatch(String tsraw) {
        int index = tsraw.indexOf("GMT");
        String zone;
        String patch;
        if (index < 0) {
            index = tsraw.indexOf("UTC");
            if (index < 0) {
                return tsraw;
            } else {
                // Everything from the marker to the end of the string is the lookup key, so any
                // text after the offset makes the lookup miss.
                zone = tsraw.substring(index);
            }
        } else {
            // if it starts with GMT replace with UTC and run it through
            zone = tsraw.substring(index);
            // Only GMT is rewritten, so one map with UTC keys serves both spellings: "GMT+08:00"
            // is looked up as "UTC+08:00".
            zone = zone.replaceFirst("(?i)GMT", "UTC");
        }
        // Keys must match exactly. "UTC+08" has no entry, so the string is returned unchanged and
        // the 'UTC'X patterns read it instead.
        patch = zoneAliases.get(zone);
        if (patch != null) {
            // Keeps the text before the marker and swaps only the suffix. If no alias exists, the
            // input is returned as it was.
            tsraw = tsraw.substring(0, index) + patch;
        }
        return tsraw;
    }
}
