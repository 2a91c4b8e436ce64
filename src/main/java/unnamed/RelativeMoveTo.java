/*
 * An immutable path segment for a relative move by dx and dy; it passes 3 to the PathSegment
 * constructor. Equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The hash
 * is dx's hash times 31 plus dy's hash, which keeps it consistent with that equality.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {

    public final float dx;

    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo other = (RelativeMoveTo) obj;
        if (Float.compare(dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dy) + Float.hashCode(dx) * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter.concatTwoFloats("RelativeMoveTo(dx=", dx, ", dy=", dy, ")");
    }
}
