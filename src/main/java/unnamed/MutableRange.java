/*
 * Mutable pair of ints whose kind picks the toString text. Kind 0 labels the pair position and
 * length, kind 2 labels it start and end, and any other kind uses Object.toString.
 */
package unnamed;

public final class MutableRange {
    // selects the toString format
    public final int kind;
    public int start;
    public int end;

    /**
     * Shared zero range of kind 0, which prints as position and length.
     */
    public static final MutableRange EMPTY = new MutableRange(0, 0, 0);

    public MutableRange(int start, int end, int kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return MutableRange.class.getSimpleName() + "[position = " + this.start + ", length = " + this.end + ']';
            case 2:
                return "MutableRange(start=" + this.start + ", end=" + this.end + ')';
            default:
                return super.toString();
        }
    }

    /**
     * start and end stay at 0.
     */
    public MutableRange(int kind) {
        this.kind = kind;
    }
}
