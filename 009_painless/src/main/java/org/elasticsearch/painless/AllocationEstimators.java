package org.elasticsearch.painless;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * Painless-visible estimators for common java.lang.String and collection methods.
 *
 * These produce approximate bytes allocated when the JVM evaluates the call.
 * They are side-effect-free and depend only on the receiver/argument
 * lengths or sizes already on the stack.
 */
public final class AllocationEstimators {

    static final long ARRAY_LIST_SHELL_BYTES = 40L;
    private AllocationEstimators() {}

    /** Bytes for a newly allocated String of the given number of chars. */
    private static long newStringBytes(long chars) {
        // Negative char counts are floored to zero, so an inverted range costs only the 32-byte
        // base; mulSat keeps huge lengths from overflowing. Example: 10 chars gives 32 + 20 = 52.
        return 32L + AllocSizes.mulSat(2L, Math.max(0L, chars));
    }

    /** {@code "text".substring(begin, end)} */
    public static long substringBytes(String receiver, int begin, int end) {
        // The long cast keeps end minus begin from overflowing int; begin and end are not checked
        // against the receiver here.
        return newStringBytes((long) end - begin);
    }

    /** {@code "text".substring(begin)} */
    public static long substringBytes(String receiver, int begin) {
        // Dereferences the receiver, so a null receiver throws NullPointerException before the
        // real call would.
        return newStringBytes((long) receiver.length() - begin);
    }

    /** {@code "text".concat(str)} */
    public static long concatBytes(String receiver, String arg) {
        // A null argument counts as empty, so only the receiver length is charged.
        return newStringBytes((long) receiver.length() + (arg == null ? 0 : arg.length()));
    }

    /** {@code "text".toCharArray()} */
    public static long toCharArrayBytes(String receiver) {
        return AllocSizes.arrayBytes(receiver.length(), 2);
    }

    /** {@code toLowerCase()} / {@code toUpperCase()} with default locale. */
    public static long recaseBytes(String receiver) {
        return newStringBytes(receiver.length());
    }

    /** {@code toLowerCase(Locale)} / {@code toUpperCase(Locale)}. */
    public static long recaseBytes(String receiver, Locale locale) {
        // The locale is ignored; the estimate assumes the result keeps the receiver's length.
        return newStringBytes(receiver.length());
    }

    /** {@code new ArrayList(collection)} — shell plus backing array sized to the collection. */
    public static long arrayListCollectionBytes(Collection<?> collection) {
        long size = collection == null ? 0 : collection.size();
        // The backing array holds references at 8 bytes each. Example: 5 elements give 40 plus
        // arrayBytes(5, 8).
        return ARRAY_LIST_SHELL_BYTES + AllocSizes.arrayBytes(size, 8);
    }

    /** {@code new HashMap(map)} — shell plus entries sized to the copied map. */
    public static long mapCopyBytes(Map<?, ?> source) {
        long size = source == null ? 0 : source.size();
        // Each copied entry is charged a flat 56 bytes; 3 entries give 64 + 168 = 232.
        return 64L + AllocSizes.mulSat(size, 56L);
    }

    /** {@code new HashSet(collection)} — shell plus entries sized to the copied collection. */
    public static long setCopyBytes(Collection<?> source) {
        long size = source == null ? 0 : source.size();
        return 88L + AllocSizes.mulSat(size, 56L);
    }

    /** {@code new LinkedList(collection)} — one node per element. */
    public static long linkedListCopyBytes(Collection<?> source) {
        long size = source == null ? 0 : source.size();
        return 32L + AllocSizes.mulSat(size, 40L);
    }

    /** {@code collection.toArray()} — a reference array sized to the receiver. */
    public static long toArrayBytes(Collection<?> receiver) {
        return AllocSizes.arrayBytes(receiver == null ? 0 : receiver.size(), 8);
    }

    /** {@code collection.toArray(array)} — sized from the receiver; the passed array is not considered. */
    public static long toArrayBytes(Collection<?> receiver, Object[] array) {
        // The estimate always charges a fresh array, even when the passed array could be reused.
        return AllocSizes.arrayBytes(receiver == null ? 0 : receiver.size(), 8);
    }
}
