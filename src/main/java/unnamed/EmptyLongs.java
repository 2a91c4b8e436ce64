/*
 * Holds one shared zero-length long array for callers that need an empty one.
 */
package unnamed;

public abstract class EmptyLongs {
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new LongList2(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
