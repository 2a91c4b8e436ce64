/*
 * Tracks the running start offset of each item span, keyed by the span's key. The constructor lays
 * the spans end to end. updateItemSize changes one entry's size and shifts the offsets of the
 * other entries that start at or after it. A lazily built value comes from an ArrayFactory given
 * this tracker.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;

public final class ItemOffsetTracker {

    public final ArrayList items;

    public final int startIndex;
    public final ArrayList extraItems;
    public final Token offsets;
    public final Lazy lazyValue;
    public int position;

    public ItemOffsetTracker(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.startIndex = i;
        // A negative start index is reported through Checks.fail.
        if (i < 0) {
            Checks.fail("Invalid start index");
        }
        this.extraItems = new ArrayList();
        Token offsetMap = new Token();
        int size = arrayList.size();
        int offset = 0;
        // Offsets accumulate in list order: spans of sizes 3, 5 and 2 get offsets 0, 3 and 8.
        for (int i2 = 0; i2 < size; i2++) {
            ItemSpan itemSpan = (ItemSpan) this.items.get(i2);
            int key = itemSpan.key;
            int spanSize = itemSpan.size;
            offsetMap.put(key, new OffsetEntry(i2, offset, spanSize));
            offset += spanSize;
        }
        this.offsets = offsetMap;
        ArrayFactory arrayFactory = new ArrayFactory(this, 4);
        this.lazyValue = kotlin.LazyKt.lazy(arrayFactory);
    }

    public final boolean updateItemSize(int key, int size) {
        OffsetMap offsetMap = this.offsets;
        OffsetEntry offsetEntry = (OffsetEntry) offsetMap.get(key);
        // An unknown key changes nothing and returns false.
        if (offsetEntry == null) {
            return false;
        }
        int offset = offsetEntry.offset;
        int delta = size - offsetEntry.size;
        offsetEntry.size = size;
        // When the size is unchanged the scan of other entries is skipped.
        if (delta != 0) {
            Object[] values = offsetMap.values;
            long[] metadata = offsetMap.metadata;
            // Each long of metadata packs the control bytes of eight value slots. A byte below 128
            // marks an occupied slot, whose entry sits at values[group * 8 + slot].
            int length = metadata.length - 2;
            if (length >= 0) {
                int i5 = 0;
                // walk the occupied slots of the map and shift the entries placed at or after the resized one
                while (true) {
                    long j = metadata[i5];
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // For a group below length this yields 8. At the group equal to length it
                        // yields 7, and the loop then ends after that group.
                        int i6 = 8 - ((~(i5 - length)) >>> 31);
                        for (int i7 = 0; i7 < i6; i7++) {
                            if ((255 & j) < 128) {
                                OffsetEntry other = (OffsetEntry) values[(i5 << 3) + i7];
                                int otherOffset = other.offset;
                                // Only entries at or after the resized one move; the resized entry
                                // keeps its own offset. With offsets 0, 3, 8 and the middle size
                                // going from 5 to 7, delta is 2 and the third entry moves from 8
                                // to 10.
                                if (otherOffset >= offset && other != offsetEntry) {
                                    int shifted = otherOffset + delta;
                                    // A shift that would make an offset negative leaves that
                                    // offset unchanged.
                                    if (shifted >= 0) {
                                        other.offset = shifted;
                                    }
                                }
                            }
                            j >>= 8;
                        }
                        if (i6 != 8) {
                            break;
                        }
                    }
                    if (i5 == length) {
                        break;
                    }
                    i5++;
                }
            }
        }
        return true;
    }
}
