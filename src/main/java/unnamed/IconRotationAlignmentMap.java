/*
 * Represents the map icon-rotation alignment as a stateless constant whose value is the text map.
 */
package unnamed;

public final class IconRotationAlignmentMap implements IconRotationAlignment {
    public static final IconRotationAlignmentMap MAP = new IconRotationAlignmentMap();

    @Override
    public final boolean equals(Object obj) {
        // Any instance equals any other, which matches the fixed hash code, so extra instances
        // behave like the shared constant.
        if (obj instanceof IconRotationAlignmentMap) {
            return true;
        }
        return false;
    }

    @Override
    public final String getValue() {
        return "map";
    }

    @Override
    public final int hashCode() {
        return 107868;
    }

    @Override
    public final String toString() {
        return "IconRotationAlignment(value=map)";
    }
}
