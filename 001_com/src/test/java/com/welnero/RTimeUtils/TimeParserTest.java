package com.welnero.RTimeUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnero.home.Programs;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import org.junit.Test;

/**
 * TimeParser.main parses its sample dates. Spelled-out month names failed to parse while the
 * formatters used Locale.ROOT, which has only abbreviated month names.
 */
public class TimeParserTest {

    @Test
    public void sampleDatesAreParsed() throws Exception {
        String out = Programs.stdout(() -> TimeParser.main(new String[0]));
        assertTrue(out, out.contains("1999-12-27 --> ExactDate 1999-12-27T00:00:00Z"));
        assertTrue(out, out.contains("27 July 1984 --> ExactDate 1984-07-27T00:00:00Z"));
        assertTrue(out, out.contains("April 25, 2000 at 10:20 --> exactDateTime 2000-04-25T10:20:00Z"));
        // a day the month doesn't have is only accepted leniently
        assertTrue(out, out.contains("32 july 1984 --> LenientExactDate"));
    }

    @Test
    public void bareTimeTakesItsOwnParsersAnchorDate() {
        // two parsers with different anchors, as DateNorms makes one per document
        TimeParser first = new TimeParser(ZonedDateTime.parse("2015-10-18T02:20:32Z"), false);
        TimeParser second = new TimeParser(ZonedDateTime.parse("2021-03-05T08:00:00Z"), false);
        assertEquals(LocalDateTime.parse("2015-10-18T19:45"), first.getnormAsDateTime("7:45 pm", false).getDt().toLocalDateTime());
        assertEquals(LocalDateTime.parse("2021-03-05T19:45"), second.getnormAsDateTime("7:45 pm", false).getDt().toLocalDateTime());
    }

    @Test
    public void relativeDayWordsCountFromTheAnchor() {
        TimeParser tp = new TimeParser(ZonedDateTime.parse("2015-10-18T02:20:32Z"), false);
        assertEquals(ZonedDateTime.parse("2015-10-19T02:20:32Z"), tp.getnormAsDateTime("tomorrow", false).getDt());
        assertEquals(ZonedDateTime.parse("2015-10-17T02:20:32Z"), tp.getnormAsDateTime("a day ago", false).getDt());
    }

    @Test
    public void aMonthAgoCountsFromTheAnchor() {
        // the dots in "a.m" matched "a mo", giving "AMnth ago"
        TimeParser tp = new TimeParser(ZonedDateTime.parse("2015-10-18T02:20:32Z"), false);
        assertEquals(ZonedDateTime.parse("2015-09-18T02:20:32Z"), tp.getnormAsDateTime("a month ago", false).getDt());
    }

    @Test
    public void ordinalDaysAreParsed() {
        TimeParser tp = new TimeParser(ZonedDateTime.parse("2015-10-18T02:20:32Z"), false);
        assertEquals(LocalDate.parse("2015-03-03"), tp.getnormAsDateTime("March 3rd, 2015", false).getDt().toLocalDate());
        assertEquals(LocalDate.parse("2015-03-10"), tp.getnormAsDateTime("March tenth, 2015", false).getDt().toLocalDate());
    }
}
