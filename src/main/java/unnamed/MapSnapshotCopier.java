/*
 * Copies a snapshot's int-keyed entry table into a new key list and a new keyed map. Each stored
 * value is passed through the request's mapper, and its attribute is kept. Key 0 and the source's
 * end key are added to the list when the table lacks them. The keys are then sorted and wrapped,
 * with the end key and a fallback, into a CopiedSnapshot.
 */
package unnamed;

import java.util.Arrays;

public final class MapSnapshotCopier implements Converter2 {
    public final SnapshotSource source;

    public MapSnapshotCopier(SnapshotSource source) {
        this.source = source;
    }

    @Override
    public final CopiedSnapshot convert(Request2 request) {
        SnapshotSource source = this.source;
        // The two extra slots leave room for key 0 and the end key, which may be added below.
        GrowableIntList outKeys = new GrowableIntList(source.entries.size + 2);
        Token outValues = new Token(source.entries.size);

        IntKeyTable table = source.entries;
        int[] keyArr = table.keys;
        Object[] valBits = table.values;
        long[] digests = table.metadata;

        int last = digests.length - 2;

        if (last >= 0) {
            // each metadata word covers a group of 8 slots
            int i = 0;
            while (true) {
                long states = digests[i];
                // Groups whose whole metadata word passes this mask test are skipped without
                // inspecting their slots.
                if ((~states << 7 & states & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before the last scans 8 slots. For i < last, ~(i - last) is
                    // non-negative and shifts to 0. At i == last it is -1, shifts to 1, and 7
                    // slots are scanned.
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xFFL & states) < 128L) { // occupied slot
                            // The slot index is the group number times 8 plus the slot, so group
                            // 2, slot 3 reads index 19.
                            int offset = (i << 3) + slot;
                            int key = keyArr[offset];
                            TableEntry value = (TableEntry) valBits[offset];
                            outKeys.add(key);
                            outValues.put(key, new MappedEntry((ConvertedValue) request.mapper.invoke(value.value), value.attribute));
                        }
                        states >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }

        // Key 0 is placed at the front when the table lacks it; the sort below sets the final
        // order regardless.
        if (!table.containsKey(0)) {
            // insert key 0 at the front
            if (outKeys.size < 0) {
                Logger3.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            outKeys.ensureCapacity(outKeys.size + 1);
            int[] elem = outKeys.elements;
            if (outKeys.size != 0) {
                ArrayUtils2.copy(1, 0, outKeys.size, elem, elem);
            }
            elem[0] = 0;
            outKeys.size++;
        }

        if (!table.containsKey(source.endKey)) {
            outKeys.add(source.endKey);
        }

        if (outKeys.size != 0) {
            Arrays.sort(outKeys.elements, 0, outKeys.size);
        }

        return new CopiedSnapshot(outKeys, outValues, source.endKey, SnapshotDefaults.FALLBACK);
    }
}
