/*
 * A lazy-layout measure result that forwards its size, extras, recycle and placement, layout and
 * draw blocks to a wrapped MapLayer, while carrying the line, its index, the paddings, the
 * constraints and the visible items. shiftBy tries to apply a small scroll delta in place. It
 * moves the offsets and positions of the visible non-placeholder items and returns a new result
 * that shares the same item list and wrapped result. It returns null when the shift is not
 * allowed. getPackedSize combines the wrapped width and height into one long.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class LazyMeasureResult implements MapLayer {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final BorderStyle scrollInfo;
    public final float mainAxisOffset;
    /**
     * Every MapLayer method in this class forwards to this object.
     */
    public final MapLayer measureResult;
    public final int itemCount;
    public final List items;
    public final boolean isVertical;
    public final LazyLine line;
    public final int lineIndex;
    public final long constraints;
    public final float spacing;

    public final ComponentProvider4 alignment;
    public final int endContentPadding;
    public final ToolbarParams layoutDirection;
    /**
     * When true, shiftBy always returns null.
     */
    public final boolean isFull;
    public final int startContentPadding;
    public final int viewportSize;

    public LazyMeasureResult(LazyLine line, int lineIndex, boolean isVertical, float spacing, MapLayer measureResult, float mainAxisOffset, boolean isFull, ComponentProvider4 alignment, ToolbarParams layoutDirection, long constraints, int itemCount, List items, int afterContentPadding, int beforeContentPadding, int viewportSize, BorderStyle scrollInfo, int startContentPadding, int endContentPadding) {
        this.line = line;
        this.lineIndex = lineIndex;
        this.isVertical = isVertical;
        this.spacing = spacing;
        this.measureResult = measureResult;
        this.mainAxisOffset = mainAxisOffset;
        this.isFull = isFull;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.constraints = constraints;
        this.itemCount = itemCount;
        this.items = items;
        this.afterContentPadding = afterContentPadding;
        this.beforeContentPadding = beforeContentPadding;
        this.viewportSize = viewportSize;
        this.scrollInfo = scrollInfo;
        this.startContentPadding = startContentPadding;
        this.endContentPadding = endContentPadding;
    }

    @Override
    public final void recycle() {
        this.measureResult.recycle();
    }

    @Override
    public final Map getExtras() {
        return this.measureResult.getExtras();
    }

    @Override
    public final Function1 getPlacementBlock() {
        return this.measureResult.getPlacementBlock();
    }

    @Override
    public final Function2 getLayoutBlock() {
        return this.measureResult.getLayoutBlock();
    }

    @Override
    public final Function1 getDrawBlock() {
        return this.measureResult.getDrawBlock();
    }

    // Moves the visible items by delta in place; returns null when such a shift is not possible
    public final LazyMeasureResult shiftBy(int delta, boolean updateItems) {
        int itemCount;
        LazyLine line;

        // Shifting needs a result that is not full, at least one visible item and a non-null line;
        // any of these failing returns null at the end.
        if (!this.isFull && !this.items.isEmpty() && (line = this.line) != null) {
            itemCount = line.getSize();

            // The new index must fall in [0, line size). For example, lineIndex 5 with delta 2
            // gives 3, which passes only if the line holds more than 3 entries.
            int newIndex = this.lineIndex - delta;
            if (newIndex >= 0) {
                if (newIndex < itemCount) {
                    List list = this.items;
                    LazyLine first = (LazyLine) CollectionsKt.first(list);
                    LazyLine last = (LazyLine) CollectionsKt.last(list);
                    // A placeholder at either end makes the edge offsets unreliable, so no
                    // in-place shift is tried.
                    if (!first.placeholder && !last.placeholder) {
                        int firstItemOffset = first.offset;

                        int afterPadding = this.afterContentPadding;
                        int beforePadding = this.beforeContentPadding;
                        // Rejects shifts that reach the padding edges. For delta >= 0 the limit is
                        // min(afterPadding - first.offset, beforePadding - last.offset): with 40
                        // and 100 the limit is 40, so delta 10 proceeds and delta 50 returns null.
                        // For negative delta the limit is min(first end - afterPadding, last end -
                        // beforePadding) compared with -delta. Delta 0 returns null whenever the
                        // limit is 0 or less.
                        if (delta < 0 ? Math.min((first.getSize() + firstItemOffset) - afterPadding, (last.offset + last.getSize()) - beforePadding) <= (-delta) : Math.min(afterPadding - firstItemOffset, beforePadding - last.offset) <= delta) {
                            return null;
                        }

                        int size = list.size();
                        // Mutates the shared item objects in place; placeholder items keep their
                        // offsets and positions.
                        for (int i = 0; i < size; i++) {
                            LazyLine item = (LazyLine) list.get(i);
                            int[] positions = item.positions;
                            if (!item.placeholder) {
                                item.offset += delta;
                                int length = positions.length;
                                // Vertical items shift only odd-indexed entries and horizontal
                                // items only even-indexed ones. For example, a vertical [x0, y0,
                                // x1, y1] with delta 5 becomes [x0, y0+5, x1, y1+5].
                                for (int i2 = 0; i2 < length; i2++) {
                                    if (item.isVertical && (i2 & 1) != 0) {
                                        positions[i2] = positions[i2] + delta;
                                    } else if (!item.isVertical) {
                                        if ((i2 & 1) == 0) {
                                            positions[i2] = positions[i2] + delta;
                                        }
                                    }
                                }
                                // When updateItems is set, BuilderHelper.place is called once per
                                // element of item.items, each time with the table entry for
                                // item.key.
                                if (updateItems) {
                                    int size2 = item.items.size();
                                    for (int j = 0; j < size2; j++) {
                                        ItemProvider provider = item.provider;
                                        Object key = item.key;
                                        BuilderHelper.place(((PageTable) provider.table).get(key));
                                    }
                                }
                            }
                        }

                        // The returned result reuses this line, the same list instance (now
                        // holding the shifted items) and the same wrapped measure result, with
                        // newIndex as its line index.
                        return new LazyMeasureResult(this.line, newIndex, ((!this.isVertical && delta <= 0) ? 0 : 1) != 0, delta, measureResult, this.mainAxisOffset, this.isFull, this.alignment, this.layoutDirection, this.constraints, this.itemCount, list, this.afterContentPadding, this.beforeContentPadding, this.viewportSize, this.scrollInfo, this.startContentPadding, this.endContentPadding);
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        // Width goes in the upper 32 bits and height in the lower 32. The mask stops a negative
        // height from sign-extending over the width bits. For example, width 100 and height 50
        // give 0x0000006400000032.
        return (((long) this.measureResult.getWidth()) << 32) | (((long) this.measureResult.getHeight()) & 4294967295L);
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}
