/*
 * Works on positions packed into a long, with the float bits of x in the high 32 bits and those of
 * y in the low 32. clamp limits a position to a box taken from end.boundsOf(start). translate and
 * translateReverse map a position between start and end when both are attached. contains and
 * indexOf chain these steps and then query the grid's layout. start begins null, so until it is
 * assigned, clamping uses BoundingBox2.ZERO and both translations return their input unchanged.
 */
package unnamed;

public final class ViewportClamper {
    public Coordinates start;
    public Coordinates end;
    public final BondStateStore grid;

    public ViewportClamper(BondStateStore grid, Coordinates visArea) {
        this.grid = grid;
        Coordinates noStart = null;
        this.end = visArea;
        this.start = noStart;
    }

    public final long clamp(long pos) {
        BoundingBox2 box = BoundingBox2.ZERO;
        Coordinates start = this.start;
        // A detached start, or an attached start with a null end, leaves the box at
        // BoundingBox2.ZERO.
        if (start != null) {
            if (start.isAttached()) {
                Coordinates end = this.end;
                box = end != null ? end.boundsOf(start, true) : null;
            }
            if (box == null) {
                box = BoundingBox2.ZERO;
            }
        }

        // Clamp the packed x (high 32 bits) and y (low 32 bits) into the box
        int xBits = (int) (pos >> 32);
        float x = Float.intBitsToFloat(xBits);
        // A NaN coordinate fails both comparisons and passes through unclamped.
        if (x < box.left) {
            x = box.left;
        } else if (x > box.right) {
            x = box.right;
        }

        int yBits = (int) (pos & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        if (y < box.top) {
            y = box.top;
        } else if (y > box.bottom) {
            y = box.bottom;
        }

        // The mask keeps a negative y's sign extension from overwriting the x bits in the high
        // half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public final long translate(long pos) {
        Coordinates start = this.start;
        // Translation happens only when both ends are non-null and attached; otherwise the
        // position is returned as given.
        if (start != null && start.isAttached() && this.end != null && this.end.isAttached()) {
            pos = this.start.positionOf(this.end, pos);
        }
        return pos;
    }

    public final long translateReverse(long pos) {
        Coordinates start = this.start;
        if (start != null && start.isAttached() && this.end != null && this.end.isAttached()) {
            pos = this.end.positionOf(this.start, pos);
        }
        return pos;
    }

    public final boolean contains(long pos) {
        // Clamps first, then translates, then finds the line under y and accepts x only when it
        // lies between that line's left and right edges, both inclusive.
        long translated = this.translate(clamp(pos));
        long yBits = translated & 4294967295L;
        float y = Float.intBitsToFloat((int) yBits);

        int line = this.grid.layout.lineForY(y);

        long xBits = translated >> 32;
        if (Float.intBitsToFloat(((int) xBits)) >= this.grid.lineLeft(line)) {
            float x = Float.intBitsToFloat((int) xBits);
            if (x <= this.grid.lineRight(line)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The clamp flag decides whether the position is limited to the box before it is translated
     * and looked up.
     */
    public final int indexOf(long pos, boolean clamp) {
        if (clamp) {
            pos = clamp(pos);
        }

        return this.grid.layout.offsetAt(this.translate(pos));
    }
}
