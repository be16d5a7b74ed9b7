package org.elasticsearch.painless;

/**
 * Byte sizes for allocation estimates.
 */
final class AllocSizes {

    /** Header of an array on a 64-bit JVM with compressed class pointers: mark word, class pointer, length. */
    static final long ARRAY_HEADER_BYTES = 16L;

    private AllocSizes() {}

    /** a times b, saturating at Long.MAX_VALUE / Long.MIN_VALUE instead of overflowing. */
    static long mulSat(long a, long b) {
        try {
            return Math.multiplyExact(a, b);
        } catch (ArithmeticException overflow) {
            return (a < 0) == (b < 0) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }

    /** An array's header plus its elements, saturating at Long.MAX_VALUE. */
    static long arrayBytes(long length, int elementSize) {
        long elements = mulSat(length, elementSize);
        return elements > Long.MAX_VALUE - ARRAY_HEADER_BYTES ? Long.MAX_VALUE : ARRAY_HEADER_BYTES + elements;
    }
}
