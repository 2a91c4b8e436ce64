/*
 * Builds a new object on each invoke, and the kind fixed at construction picks what it builds.
 * Kinds 0 to 3 build an empty array sized to a captured Flow array. Any other kind builds an
 * OffsetMap indexing the entries of an ItemOffsetTracker.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ArrayFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 use only the length of target, so three flows give an empty three-slot
        // array; kinds 0 and 2 both give Pair arrays.
        switch (this.kind) {
            case 0:
                return new Pair[((Flow[]) this.target).length];
            case 1:
                return new CombinedState[((Flow[]) this.target).length];
            case 2:
                return new Pair[((Flow[]) this.target).length];
            case 3:
                return new CombinedValue[((Flow[]) this.target).length];
            default:
                // Every kind other than 0 to 3 lands here and casts target to ItemOffsetTracker.
                ItemOffsetTracker itemOffsetTracker = (ItemOffsetTracker) this.target;
                ArrayList arrayList = itemOffsetTracker.items;
                int size = arrayList.size();
                // The table is sized to the item count read just before the loop.
                PageTable pageTable = new PageTable(size);
                int count = itemOffsetTracker.items.size();
                for (int i = 0; i < count; i++) {
                    OffsetEntry offsetEntry = (OffsetEntry) itemOffsetTracker.items.get(i);
                    Object key = offsetEntry.key;
                    int index = offsetEntry.index;
                    // An entry with a non-null key is stored under an IndexKey pairing its index
                    // with that key; an entry with a null key is stored under its boxed index
                    // alone.
                    OffsetMap.putEntry(pageTable, key != null ? new IndexKey(Integer.valueOf(index), offsetEntry.key) : Integer.valueOf(index), offsetEntry);
                }
                return new OffsetMap(pageTable);
        }
    }
}
