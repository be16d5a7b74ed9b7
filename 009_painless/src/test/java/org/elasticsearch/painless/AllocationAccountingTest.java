/*
 * Checks AllocationEstimators' byte estimates against worked numbers and
 * AllocationGuard.sanitizeEstimate's clamping at both ends. It also checks that
 * allocationLimitExceeded writes a warning to standard error before it throws PainlessError.
 */
package org.elasticsearch.painless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AllocationAccountingTest {

    @Test
    public void estimatesMatchTheCommentsExamples() {
        // 10 chars give 32 + 20 = 52; an inverted range costs only the 32-byte base.
        assertEquals(52L, AllocationEstimators.substringBytes("0123456789abc", 0, 10));
        // recaseBytes of a 10-char string gives the same 52 bytes as a 10-char substring.
        assertEquals(52L, AllocationEstimators.recaseBytes("ABCDEFGHIJ"));
        assertEquals(32L, AllocationEstimators.substringBytes("0123456789", 7, 3));
        // A null argument counts as empty.
        assertEquals(52L, AllocationEstimators.concatBytes("0123456789", null));
        // 3 entries give 64 + 168 = 232.
        assertEquals(232L, AllocationEstimators.mapCopyBytes(Map.of("a", 1, "b", 2, "c", 3)));
        // 5 elements give 40 plus a 16-byte array header and 5 x 8.
        assertEquals(96L,
                AllocationEstimators.arrayListCollectionBytes(List.of(1, 2, 3, 4, 5)));
    }

    @Test
    public void sanitizeClampsAtBothEnds() {
        // A negative estimate becomes 0 and Long.MAX_VALUE is cut to half of itself, while an
        // in-range value such as 1234 comes back unchanged.
        assertEquals(0L, AllocationGuard.sanitizeEstimate(-5L));
        assertEquals(Long.MAX_VALUE / 2, AllocationGuard.sanitizeEstimate(Long.MAX_VALUE));
        assertEquals(1234L, AllocationGuard.sanitizeEstimate(1234L));
    }

    @Test
    public void limitExceededLogsThenThrows() {
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // System.err is swapped for a buffer so the warning can be read back; autoflush makes each
        // println reach the buffer.
        System.setErr(new PrintStream(logged, true));
        try {
            // An allocation of 10 bytes brings the running total to 110, over the limit of 100.
            AllocationGuard.allocationLimitExceeded(10, 110, 100);
            fail("no PainlessError");
        } catch (PainlessError e) {
            assertEquals("script allocation limit exceeded: allocation of [10] bytes brings the running total to "
                    + "[110] bytes, over the limit of [100] bytes", e.getMessage());
        } finally {
            // Restoring the real System.err in finally keeps later output on the console whether
            // or not the call threw.
            System.setErr(err);
        }
        // The logged wording differs from the exception message ("brings running total", "(limit
        // ...)"), so each is checked separately.
        assertTrue(logged.toString().contains("Painless script allocation limit exceeded: allocation of [10] bytes "
                + "brings running total to [110] bytes (limit [100] bytes)"));
    }
}
