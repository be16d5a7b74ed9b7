package com.rallavo.WelneroAPI;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Word overlap of two texts, 0 to 100, without the stop words and punctuation listed in
 * NearnessData/.
 */
public class WelneroNearnessTest {

    @Test
    public void overlapOfContentWords() {
        assertEquals(100, WelneroNearness.nearness("John met Mary in London.", "Mary met John in London."));
        // john, smith, met, mary, london: john, met and mary are in the second text
        assertEquals(60, WelneroNearness.nearness("John Smith met Mary in London.", "Mary met John at the station in Paris."));
        assertEquals(0, WelneroNearness.nearness("Paris in spring", "London in winter"));
    }

    @Test
    public void onlyStopWordsGiveNoScore() {
        assertEquals(-1, WelneroNearness.nearness("in the of", "in the of"));
    }
}
