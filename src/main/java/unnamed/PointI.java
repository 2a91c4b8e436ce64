/*
 * Immutable integer point with value equality on x and y, a hash that matches that equality, and a
 * readable toString.
 */
package unnamed;

public final class PointI {
    public final int x;
    public final int y;

    public PointI(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PointI)) {
            return false;
        } else {
            PointI other = (PointI) obj;
            if (this.x != other.x) {
                return false;
            } else {
                return this.y == other.y;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.x);
        // Uses the usual multiplier of 31. For example, (1, 2) hashes to 1*31 + 2 = 33 while (2,
        // 1) hashes to 63, so swapped coordinates usually differ.
        result = result * 31 + Integer.hashCode(this.y);
        return result;
    }

    @Override
    public String toString() {
        // For example, the point (1, 2) prints as PointI(x=1, y=2).
        return "PointI(x=" + this.x + ", y=" + this.y + ")";
    }
}
