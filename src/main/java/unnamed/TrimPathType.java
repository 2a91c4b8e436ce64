/*
 * Maps trim path ids 1 and 2 to the two modes; any other id reports "Unknown trim path type" and
 * returns null.
 */
package unnamed;

public enum TrimPathType {
    SIMULTANEOUSLY,

    INDIVIDUALLY;

    public static TrimPathType forId(int id) {
        switch (id) {
            case 1:
                return SIMULTANEOUSLY;
            case 2:
                return INDIVIDUALLY;
            default:
                Logger3.fail(HashCombiner.concat(id, "Unknown trim path type "));
                return null;
        }
    }
}
