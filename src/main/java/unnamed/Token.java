/*
 * Keeps an open-addressing hash table from int keys to object values. Each slot has one control
 * byte, packed eight to a long in metadata, and probing reads a group of eight bytes at a time.
 * put goes through findOrInsertSlot, which either finds the key's slot or claims one from
 * findEmptySlot; when growthLeft is spent it first rehashes in place or grows through allocate.
 * get looks a key up and hands its slot to removeSlot. Control bytes below 128 hold the low seven
 * hash bits of a live key, 128 marks empty, 254 marks removed, and 255 sits at position capacity.
 */
package unnamed;

import java.util.Arrays;

public final class Token extends AbstractHashMap {
    /**
     * Number of further inserts into empty (128) slots allowed before findOrInsertSlot must rehash
     * in place or grow. clear and allocate recompute it as maxGrowth(capacity) minus size, and
     * reusing a removed slot does not consume it.
     */
    public int growthLeft;

    public Token(int i) {
        this.metadata = EmptyGroups.EMPTY_METADATA;
        this.keys = GroupHashing.EMPTY_KEYS;
        this.values = ComposerUpdater.EMPTY_VALUES;
        // A negative capacity throws before anything is allocated; otherwise initialCapacity turns
        // the requested count into the capacity passed to allocate.
        if (i >= 0) {
            allocate(EmptyGroups.initialCapacity(i));
        } else {
            Logger3.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final void clear() {
        this.size = 0;
        long[] groups = this.metadata;
        if (groups != EmptyGroups.EMPTY_METADATA) {
            // Resets every control word to the fill value allocate uses. The fill also overwrote
            // the 255 byte at position capacity, so it is written back below; with capacity 7,
            // that byte is the top byte of word 0.
            ArrayUtils2.fill(groups, -9187201950435737472L);
            long[] current = this.metadata;
            int cap = this.capacity;
            int index = cap >> 3;
            long word = current[index];
            long sentinel = 255L << ((cap & 7) << 3);
            current[index] = word & ~sentinel | sentinel;
        }
        Object[] vals = this.values;
        // Values are nulled so the map no longer holds them. Keys are left in place because a key
        // is only compared when its control byte is live.
        ArrayUtils2.fillRange(0, this.capacity, null, vals);
        this.growthLeft = EmptyGroups.maxGrowth(this.capacity) - this.size;
    }

    public final int findOrInsertSlot(int key) {
        // Integer.hashCode returns the key itself, so the hash is the key times a fixed
        // multiplier, then XORed with itself shifted left 16 bits.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int h1 = spread >>> 7;
        // h1 (the upper 25 bits) picks the starting slot, and h2 (the lower 7 bits, 0 to 127) is
        // stored in the control byte. Comparing control bytes therefore filters out most
        // non-matching keys before the keys array is read.
        int h2 = spread & 0x7f;
        int mask = this.capacity;
        int probe = h1 & mask;
        int step = 0;
        while (true) {
            long[] groups = this.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = groups[groupIndex] >>> shift;
            // Reads the eight control bytes starting at probe, even when probe is not a multiple
            // of 8: low supplies the bytes from word groupIndex and the next word fills the top.
            // For probe 10, shift is 16, so low holds bytes 10 to 15 and the next word shifted
            // left 48 supplies bytes 16 and 17. When shift is 0, Java treats the shift by 64 as a
            // shift by 0, so the mask built from -shift >> 63 is zero and drops that term.
            long group = groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long hashByte = h2;
            long matched = group ^ hashByte * 72340172838076673L;
            // Each set bit marks a byte that may equal h2. The test can flag extra bytes, so every
            // candidate is confirmed against keys, and bits &= bits - 1 moves on to the next
            // candidate.
            for (long bits = ~matched & matched - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int slot = probe + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // Among the control values this class writes, this flags only 128 bytes (high bit set,
            // bit 1 clear). Reaching a group with an empty slot proves the key is absent and ends
            // the search with an insert.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int target = findEmptySlot(h1);
                int growthCost;
                // A rehash is needed only when no growth is left and the chosen slot is empty; a
                // removed (254) slot can be reused without consuming growth.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // Tables above 8 slots that are at most 25/32 full are rehashed in place. For
                    // example, capacity 15 with size 11 gives 352 <= 375 and is rehashed in place,
                    // while size 12 gives 384 and grows instead.
                    if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                        // reclaim deleted slots in place instead of growing
                        long[] table = this.metadata;
                        int tableCapacity = this.capacity;
                        int[] keyArray = this.keys;
                        Object[] valueArray = this.values;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            // Per byte, a byte with the high bit set (empty, removed or the 255
                            // marker) becomes 128, and a live byte becomes 254. After this pass,
                            // 254 means a live entry still waiting to be placed, and no removed
                            // markers remain.
                            long full = table[g] & 0x8080808080808080L;
                            table[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        int last = ArrayUtils2.lastIndex(table);
                        int beforeLast = last - 1;
                        // Puts the 255 marker back in the top byte of the next-to-last word and
                        // copies word 0 into the last word, so group reads that wrap see the
                        // table's start. For capacity 15, the three words hold bytes 0 to 23 and
                        // the marker is byte 15.
                        table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        table[last] = table[0];
                        int index = 0;
                        while (index != tableCapacity) {
                            int wordIndex = index >> 3;
                            long word = table[wordIndex];
                            int byteShift = (index & 7) << 3;
                            long control = word >> byteShift & 0xffL;
                            // Skips every byte except 254, the entries still waiting to be placed.
                            if (control == 128L || control != 254L) {
                                index++;
                                continue;
                            }
                            int keyHash = Integer.hashCode(keyArray[index]) * -862048943;
                            int keySpread = keyHash ^ keyHash << 16;
                            int keyH1 = keySpread >>> 7;
                            // findEmptySlot can return either an empty (128) slot or another
                            // pending 254 entry.
                            int destination = findEmptySlot(keyH1);
                            int start = keyH1 & tableCapacity;
                            // If the new slot falls in the same probe group as the current one
                            // (same distance from the start slot divided by 8), the entry stays
                            // where it is and only gets its h2 byte back.
                            if ((destination - start & tableCapacity) / 8 == (index - start & tableCapacity) / 8) {
                                table[wordIndex] = (long) (keySpread & 0x7f) << byteShift | ~(255L << byteShift) & table[wordIndex];
                                // Keeps the last word a copy of word 0 after each change, with its
                                // top byte set to 128.
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                                continue;
                            }
                            int destinationWord = destination >> 3;
                            long destinationGroup = table[destinationWord];
                            int destinationShift = (destination & 7) << 3;
                            // Moving into an empty slot frees the old slot as 128. Otherwise the
                            // destination is another pending entry, so the two are swapped, and
                            // index is stepped back to place the entry that now sits at index.
                            if ((destinationGroup >> destinationShift & 0xffL) == 128L) {
                                table[destinationWord] = ~(255L << destinationShift) & destinationGroup | (long) (keySpread & 0x7f) << destinationShift;
                                table[wordIndex] = table[wordIndex] & ~(255L << byteShift) | 128L << byteShift;
                                keyArray[destination] = keyArray[index];
                                keyArray[index] = 0;
                                valueArray[destination] = valueArray[index];
                                valueArray[index] = null;
                            } else {
                                table[destinationWord] = (long) (keySpread & 0x7f) << destinationShift | ~(255L << destinationShift) & destinationGroup;
                                int swappedKey = keyArray[destination];
                                keyArray[destination] = keyArray[index];
                                keyArray[index] = swappedKey;
                                Object swappedValue = valueArray[destination];
                                valueArray[destination] = valueArray[index];
                                valueArray[index] = swappedValue;
                                index--;
                            }
                            table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            index++;
                        }
                        growthCost = 1;
                        // Every pending entry is now placed, so growth is recomputed from the
                        // unchanged size.
                        this.growthLeft = EmptyGroups.maxGrowth(this.capacity) - this.size;
                    } else {
                        // grow the table and reinsert every live entry
                        growthCost = 1;
                        // The old arrays are captured before allocate replaces metadata, keys and
                        // values. Every live (< 128) old entry is then reinserted at findEmptySlot
                        // in the new table, which has no removed markers, and size stays the same.
                        int newCapacity = EmptyGroups.nextCapacity(this.capacity);
                        long[] oldMetadata = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newMetadata = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;
                        for (int index = 0; index < oldCapacity; index++) {
                            if ((oldMetadata[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[index];
                                int keyHash = Integer.hashCode(oldKey) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int destination = findEmptySlot(keySpread >>> 7);
                                int destinationWord = destination >> 3;
                                int destinationShift = (destination & 7) << 3;
                                newMetadata[(destination - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[destinationWord] = newMetadata[destinationWord] & ~(255L << destinationShift)
                                        | (long) (keySpread & 0x7f) << destinationShift;
                                newKeys[destination] = oldKey;
                                newValues[destination] = oldValues[index];
                            }
                        }
                    }
                    // The layout has changed, so the insertion slot is searched for again.
                    target = findEmptySlot(h1);
                } else {
                    growthCost = 1;
                }
                this.size++;
                int left = this.growthLeft;
                long[] groupsAfter = this.metadata;
                int targetWord = target >> 3;
                long targetGroup = groupsAfter[targetWord];
                int targetShift = (target & 7) << 3;
                // Growth is consumed only when an empty (128) slot is taken. Filling an empty slot
                // with growthLeft 3 leaves 2, while reusing a removed 254 slot leaves it at 3.
                this.growthLeft = left - ((targetGroup >> targetShift & 0xffL) != 128L ? 0 : growthCost);
                int finalCapacity = this.capacity;
                // Writes the h2 byte, then stores the updated word again at the mirror index. For
                // capacity 15, slot 2 gives (11 + 7) >> 3 = 2, the trailing copy of word 0, while
                // any slot of 7 or more maps back to its own word.
                groupsAfter[(target - 7 & finalCapacity) + (finalCapacity & 7) >> 3] = groupsAfter[targetWord] = targetGroup & ~(255L << targetShift) | hashByte << targetShift;
                return target;
            }
            // The step grows by 8 each round, so groups are visited at start, +8, +24, +48 and so
            // on, wrapped by the mask.
            step += 8;
            probe = probe + step & mask;
        }
    }

    // removes the entry for the key and returns its value, or null if absent
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.capacity;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] groups = this.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = groups[groupIndex] >>> shift;
            long group = groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = h2 * 72340172838076673L ^ group;
            // Uses the same candidate-byte test as findOrInsertSlot, and each candidate is
            // confirmed against keys.
            long bits = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (bits != 0L) {
                    slot = (Long.numberOfTrailingZeros(bits) >> 3) + probe & mask;
                    if (this.keys[slot] != key) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // With no match and an empty byte in this group the key is absent, so slot
                    // becomes -1 and null is returned. Otherwise the probe moves to the next
                    // group, as in findOrInsertSlot.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return removeSlot(slot);
                }
                return null;
            }
        }
    }

    public final int findEmptySlot(int i) {
        int mask = this.capacity;
        int probe = i & mask;
        int step = 0;
        while (true) {
            long[] groups = this.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = groups[groupIndex] >>> shift;
            long group = groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Flags bytes with the high bit set and bit 0 clear, which among the values written
            // here means empty (128) or removed (254). The 255 marker is never returned, and the
            // first flagged slot from the start of the probe wins.
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return probe + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    public final void allocate(int i) {
        int newCapacity;
        // Positive requests are normalized and held to at least 7 slots; 0 leaves a table with no
        // slots.
        if (i > 0) {
            newCapacity = Math.max(7, EmptyGroups.normalizeCapacity(i));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] groups;
        if (newCapacity == 0) {
            groups = EmptyGroups.EMPTY_METADATA;
        } else {
            // Allocates bytes for the slots and the 255 marker, plus room for the copy of word 0,
            // rounded to whole words: capacity 7 needs 2 words and capacity 15 needs 3.
            int count = (newCapacity + 15 & ~7) >> 3;
            groups = new long[count];
            Arrays.fill(groups, 0, count, -9187201950435737472L);
        }
        this.metadata = groups;
        // Writes 255 into the byte at position capacity, a byte that the match, empty and free
        // tests never pick as a slot.
        int index = newCapacity >> 3;
        long word = groups[index];
        long sentinel = 255L << ((newCapacity & 7) << 3);
        groups[index] = word & ~sentinel | sentinel;
        this.growthLeft = EmptyGroups.maxGrowth(this.capacity) - this.size;
        // keys and values are replaced by new arrays, so a caller that rehashes must read the old
        // arrays first, as the grow branch does.
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    public final Object removeSlot(int i) {
        // Marks the slot 254 and writes its word to the mirror index as well, as in
        // findOrInsertSlot. growthLeft is not given back, so removed slots stay counted until an
        // in-place rehash or growth.
        this.size--;
        long[] groups = this.metadata;
        int cap = this.capacity;
        int index = i >> 3;
        int shift = (i & 7) << 3;
        groups[(i - 7 & cap) + (cap & 7) >> 3] = groups[index] = groups[index] & ~(255L << shift) | 254L << shift;
        Object[] vals = this.values;
        Object removed = vals[i];
        // The key stays in keys; only the value reference is dropped.
        vals[i] = null;
        return removed;
    }

    public final void put(int i, Object value) {
        // For a key already present this returns its existing slot and the value is overwritten;
        // otherwise a new slot is claimed.
        int slot = findOrInsertSlot(i);
        this.keys[slot] = i;
        this.values[slot] = value;
    }

    public Token() {
        // Uses 6 as the requested capacity.
        this(6);
    }
}
