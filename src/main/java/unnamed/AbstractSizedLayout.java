/*
 * Keeps a requested size (minSize) and a constraint value (maxSize), both packed into longs, and
 * derives measuredWidth, measuredHeight and padding from them. Both setters call remeasure only
 * when the new value differs, so the derived fields stay in step with the inputs. Subclasses
 * supply child measuring and placing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Layout node that clamps its size into the constraints and centres it.
public abstract class AbstractSizedLayout {

    public int measuredWidth;
    public int measuredHeight;
    /**
     * Requested size, packed with the width in the high 32 bits and the height in the low 32 bits,
     * as getWidth and getHeight unpack it.
     */
    public long minSize;
    public long maxSize;
    public long padding;

    public AbstractSizedLayout() {
        this.minSize = 0;
        this.maxSize = SizeConstants.UNSPECIFIED;
        this.padding = 0;
    }

    public Object getContent() { return null; }

    public int getWidth() {
        return (int) (minSize >> 32);
    }

    public int getHeight() {
        return (int) (minSize & 0xFFFFFFFFL);
    }

    /**
     * Passes each axis of minSize, with the bounds read from maxSize, to clampSize, then stores
     * the per-axis offset. If clampSize turns a width of 100 into 120, the x offset is 10. If it
     * turns it into 80, the offset is -10.
     */
    public final void remeasure() {
        measuredWidth = ContentRenderer.clampSize(
            (int) (minSize >> 32),
            SizeUtils.minWidth(maxSize),
            SizeUtils.maxWidth(maxSize)
        );
        measuredHeight = ContentRenderer.clampSize(
            (int) (minSize & 0xFFFFFFFFL),
            SizeUtils.minHeight(maxSize),
            SizeUtils.maxHeight(maxSize)
        );
        // half of the difference on each axis, packed as (x << 32 | y)
        padding = (long) ((measuredWidth - (int)(minSize >> 32)) / 2) << 32
            | ((measuredHeight - (int)(minSize & 0xFFFFFFFFL)) / 2) & 0xFFFFFFFFL;
    }

    public final void setMinSize(long size) {
        // The equality check avoids a remeasure when the same packed size is set again.
        if (!MapEvent2.equal(minSize, size)) {
            minSize = size;
            remeasure();
        }
    }

    public final void setMaxSize(long size) {
        if (!SizeUtils.equal(maxSize, size)) {
            maxSize = size;
            remeasure();
        }
    }

    public abstract int measureChild(LayoutAnchor anchor);
    public abstract void placeChild(long position, float zIndex, Function1 layerBlock);
}
