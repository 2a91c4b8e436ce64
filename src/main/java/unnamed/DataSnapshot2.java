/*
 * Copies an Orientation2's label as its key.
 */
package unnamed;

public final class DataSnapshot2 {
    public final String key;

    public DataSnapshot2(Orientation2 orientation) {
        key = orientation.label;
    }
}
