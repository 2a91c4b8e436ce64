/*
 * Open-addressing hash set of objects, null included, kept in two parallel arrays. slots holds the
 * elements, and control holds one byte per slot, packed eight per long: 0x80 is empty, 0xFE is
 * deleted, 0xFF is the end sentinel, and 0 to 127 is a full slot tagged with seven hash bits.
 * Every lookup spreads hashCode, starts at a masked index and scans eight control bytes at a time,
 * stepping by growing multiples of eight. Insertion goes through findInsertSlot, which may rehash
 * in place or grow via allocate; removal marks slots deleted through eraseSlot.
 */
package unnamed;

import java.util.Arrays;

public final class SlotTable {
  // Reference the canonical empty array
  public long[] control = EmptyGroups.GROUPS;

  // Reference the canonical empty array
  public Object[] slots = ComposerUpdater.EMPTY_SLOTS;

  // Number of slots, also used as the probe mask
  public int bucketMask;

  /**
   * Count of full slots. allocate does not reset it, so growth can reinsert elements without
   * touching it.
   */
  public int size;

  // How many more elements can be inserted before the storage has to be rebuilt
  public int growthLeft;

  /**
   * Creates an empty SlotTable sized for [capacity] elements.
   */
  public SlotTable(int capacity) {
    // Zero passes this check. A negative capacity is logged and then reaches throw null, which
    // raises a NullPointerException.
    if (!(capacity >= 0)) {
      Logger3.log("Capacity must be a positive value.");
      throw null;
    }
    this.allocate(EmptyGroups.capacityFor(capacity));
  }

  /**
   * returns true if [element] is found in the SlotTable.
   */
  public final boolean contains(Object element) {
    // Spreads the hash: it multiplies by a fixed odd constant, then folds the low half into the
    // high half. Bits from 7 up pick the start index, and the low 7 bits become the tag stored in
    // control bytes. A null element hashes as 0.
    int hash0 = (element != null ? element.hashCode() : 0) * -862048943;
    int hash1 = hash0 ^ hash0 << 16;
    int hash2 = hash1 & 0x7f;
    int mask = this.bucketMask;
    int index = hash1 >>> 7 & mask;
    int probeOffset = 0;
    while (true) {
      long[] control = this.control;
      // For example, index 10 gives groupIndex 1 and a bit shift of 16, so six bytes come from
      // word 1 and the top two from word 2.
      int groupIndex = index >> 3;
      int loadedIndex = (index & 7) << 3;
      // Read eight control bytes starting at index, spanning two longs when unaligned
      long lowBits = control[groupIndex] >>> loadedIndex;
      // When loadedIndex is 0, Java reduces the shift of 64 to 0, so the mask -(0) >> 63 = 0 is
      // needed to drop word groupIndex + 1 entirely.
      long loadedGroup = control[groupIndex + 1] << 64 - loadedIndex & -(long) loadedIndex >> 63 | lowBits;
      long match = hash2 * 72340172838076673L ^ loadedGroup;
      // Bytes equal to hash2 end up as 0x80 here
      long matchedAtIndex = ~match & match - 72340172838076673L & 0x8080808080808080L;
      while (true) {
        int index2;
        if (matchedAtIndex != 0L) {
          // The lowest flagged bit divided by 8 is the byte offset: a match in byte 2 sets bit 23,
          // and 23 >> 3 = 2. Flags can be false positives, so the slot is still compared with
          // areEqual, and the lowest flag is cleared before the next is tried.
          index2 = (Long.numberOfTrailingZeros(matchedAtIndex) >> 3) + index & mask;
          if (!EqualityUtil.areEqual(slots[index2], element)) {
            matchedAtIndex &= matchedAtIndex - 1L;
            continue;
          }
        } else {
          // Keep probing while the group has no empty slot
          if ((loadedGroup & ~loadedGroup << 6 & 0x8080808080808080L) == 0L) {
            // Offsets grow 8, 16, 24, so with mask 31 a probe starting at 3 visits 3, 11, 27, then
            // 51 & 31 = 19.
            probeOffset += 8;
            index = index + probeOffset & mask;
            break;
          }
          index2 = -1;
        }
        return index2 >= 0;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SlotTable)) {
      return false;
    }
    SlotTable that = (SlotTable) other;
    // Equal sizes plus every element of this being found in that is enough, because findInsertSlot
    // never stores an element twice.
    if (that.size != this.size) {
      return false;
    }

    Object[] slots = this.slots;
    long[] control = this.control;
    int cLimit = (control.length - 2);
    if (cLimit >= 0) {
      int i = 0;
      while (true) {
        long loadedGroup = control[i];
        // Skip groups in which every slot is empty or deleted
        if ((((~loadedGroup << 7) & loadedGroup & 0x8080808080808080L) != 0x8080808080808080L)) {
          // Evaluates to 7 when i equals cLimit, because ~0 >>> 31 is 1, and to 8 for every
          // earlier group, so the last word is read only up to its seventh byte.
          int toCheckLimit = 8 - ((~(i - cLimit) >>> 31));
          for (int j = 0; j < toCheckLimit; j++) {
            // A control byte below 128 marks a full slot; shifting right by 8 brings the next byte
            // down.
            if ((loadedGroup & 0xFFL) < 128L) {
              if (!that.contains(slots[(i << 3) + j])) {
                return false;
              }
            }
            loadedGroup >>= 8;
          }
          // Only the shortened last group breaks here. The i == cLimit check ends the loop when
          // that group was skipped as having no full slot.
          if (toCheckLimit != 8) {
            break;
          }
        }
        if (i == cLimit) {
          break;
        }
        i++;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Elements equal to this SlotTable are skipped so a set that contains itself does not recurse forever
    int hash = bucketMask * 31 + size;
    Object[] slots = this.slots;
    long[] control = this.control;
    int cLimit = (control.length - 2);
    if (cLimit >= 0) {
      int i = 0;
      while (true) {
        long loadedGroup = control[i];
        if ((((~loadedGroup << 7) & loadedGroup & 0x8080808080808080L) != 0x8080808080808080L)) {
          int toCheckLimit = 8 - ((~(i - cLimit) >>> 31));
          for (int j = 0; j < toCheckLimit; j++) {
            if ((loadedGroup & 0xFFL) < 128L) {
              Object slot = slots[(i << 3) + j];
              if (!EqualityUtil.areEqual(slot, this)) {
                hash += (slot != null ? slot.hashCode() : 0);
              }
            }
            loadedGroup >>= 8;
          }
          if (toCheckLimit != 8) {
            break;
          }
        }
        if (i == cLimit) {
          break;
        }
        i++;
      }
    }
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("[");
    int j = 0;
    // Each element is rendered by a SwitchCallback bound to this table with index 23. Elements are
    // joined with ", " inside brackets, giving for example [a, b].
    SwitchCallback itemToString = new SwitchCallback(this, 23);
    Object[] slots = this.slots;
    long[] control = this.control;
    int cLimit = (control.length - 2);
    if (cLimit >= 0) {
      int i = 0;
      while (true) {
        long loadedGroup = control[i];
        if ((((~loadedGroup << 7) & loadedGroup & 0x8080808080808080L) != 0x8080808080808080L)) {
          int toCheckLimit = 8 - ((~(i - cLimit) >>> 31));
          for (int k = 0; k < toCheckLimit; k++) {
            if ((loadedGroup & 0xFFL) < 128L) {
              Object e = slots[(i << 3) + k];
              if (j == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
              }
              if (j != 0) {
                sb.append((CharSequence) ", ");
              }
              sb.append((CharSequence) itemToString.invoke(e));
              j += 1;
            }
            loadedGroup >>= 8;
          }
          if (toCheckLimit != 8) {
            break;
          }
        }
        if (i == cLimit) {
          break;
        }
        i++;
      }
    }
    sb.append((CharSequence) "]");
    return sb.toString();
  }

  /**
   * Adds [element] to the SlotTable. Returns true if the [element] has been added to the SlotTable.
   */
  public final boolean add(Object element) {
    int oldSize = this.size;
    // findInsertSlot either returns the slot of an equal element, leaving size alone, or claims a
    // new slot and increments size. Storing here overwrites an equal element with the new
    // reference, so adding x twice returns true, then false.
    int index = this.findInsertSlot(element);
    slots[index] = element;
    return this.size != oldSize;
  }

  /**
   * Adds all [elements] to the SlotTable.
   */
  public final void addAll(SlotTable elements) {
    Object[] otherSlots = elements.slots;
    long[] otherControl = elements.control;
    int cLimit = otherControl.length - 2;
    if (cLimit >= 0) {
      int i = 0;
      while (true) {
        long loadedGroup = otherControl[i];
        if (((~loadedGroup << 7) & loadedGroup & 0x8080808080808080L) != 0x8080808080808080L) {
          int toCheckLimit = 8 - ((~(i - cLimit) >>> 31));
          for (int j = 0; j < toCheckLimit; j++) {
            if ((loadedGroup & 0xFFL) < 128L) {
              // Scans the other table's groups the same way equals does and inserts each full slot
              // through findInsertSlot, so elements already present are kept once.
              this.insertUnchecked(otherSlots[(i << 3) + j]);
            }
            loadedGroup >>= 8;
          }
          if (toCheckLimit != 8) {
            return;
          }
        }
        if (i == cLimit) {
          return;
        }
        i++;
      }
    }
  }

  /**
   * Removes [element] from the SlotTable. Returns true if the [element] has been removed from the
   * SlotTable.
   */
  public final boolean remove(Object element) {
    boolean found = false;
    int hash0 = (element != null ? element.hashCode() : 0) * -862048943;
    int hash1 = hash0 ^ hash0 << 16;
    int hash2 = hash1 & 0x7f;
    int mask = this.bucketMask;
    int index = hash1 >>> 7 & mask;
    int probeOffset = 0;
    while (true) {
      long[] control = this.control;
      int groupIndex = index >> 3;
      int loadedIndex = (index & 7) << 3;
      long lowBits = control[groupIndex] >>> loadedIndex;
      long loadedGroup = control[groupIndex + 1] << 64 - loadedIndex & -(long) loadedIndex >> 63 | lowBits;
      long match = hash2 * 72340172838076673L ^ loadedGroup;
      long matchedAtIndex = ~match & match - 72340172838076673L & 0x8080808080808080L;
      while (true) {
        int index2;
        if (matchedAtIndex != 0L) {
          index2 = (Long.numberOfTrailingZeros(matchedAtIndex) >> 3) + index & mask;
          if (!EqualityUtil.areEqual(slots[index2], element)) {
            matchedAtIndex &= matchedAtIndex - 1L;
            continue;
          }
        } else {
          if ((loadedGroup & ~loadedGroup << 6 & 0x8080808080808080L) == 0L) {
            probeOffset += 8;
            index = index + probeOffset & mask;
            break;
          }
          index2 = -1;
        }
        if (index2 >= 0) {
          found = true;
        }
        if (found) {
          // Erasing marks the slot deleted rather than empty, so lookups for other elements
          // further along the probe sequence keep going past it.
          this.eraseSlot(index2);
        }
        return found;
      }
    }
  }

  /**
   * Removes all elements from the SlotTable.
   */
  public final void clear() {
    this.size = 0;
    long[] control = this.control;
    if (control != EmptyGroups.GROUPS) {
      // Mark every slot as empty, then restore the sentinel after the last slot
      ArrayUtils2.fill(control, 0x8080808080808080L);
      long[] metadata = this.control;
      int bitmask = this.bucketMask;
      int sentinelGroup = bitmask >> 3;
      // The sentinel sits in byte bucketMask; with bucketMask 7 that is group 0, shift 56, the top
      // byte of the first word.
      long sentinel = 255L << ((bitmask & 7) << 3);
      metadata[sentinelGroup] = metadata[sentinelGroup] & ~sentinel | sentinel;
    }
    Object[] slots = this.slots;
    ArrayUtils2.fillRange(0, this.bucketMask, null, slots);
    // With size now 0, growthLeft returns to the full limit, which also reclaims room that deleted
    // slots had held.
    this.growthLeft = EmptyGroups.growthLimit(this.bucketMask) - this.size;
  }

  public final boolean isEmpty() {
    return this.size == 0;
  }

  public final boolean isNotEmpty() {
    return this.size != 0;
  }

  public SlotTable() {
    this(6);
  }

  /**
   * Marks the slot at [index] as deleted, also in the cloned control bytes, and clears it.
   */
  public final void eraseSlot(int index) {
    // growthLeft is left unchanged because a deleted slot does not give growth back;
    // findInsertSlot later reuses a deleted slot without spending growth.
    this.size -= 1;
    long[] control = this.control;
    int bitmask = this.bucketMask;
    int indexInGroup = (index & 7) << 3;
    // 254 is the deleted marker. The chained assignment stores the new word at the slot's own
    // group and at the group the index formula picks for the cloned bytes.
    control[(index - 7 & bitmask) + (bitmask & 7) >> 3] = control[index >> 3] = control[index >> 3] & (~(255L << indexInGroup)) | (254L << indexInGroup);
    this.slots[index] = null;
  }

  /**
   * Allocates empty storage for the given capacity.
   */
  public final void allocate(int capacity) {
    // Any positive capacity is raised to at least 7 buckets; 0 or less selects the shared empty
    // arrays.
    int bucketCount = capacity > 0 ? Math.max(7, EmptyGroups.minCapacity(capacity)) : 0;
    this.bucketMask = bucketCount;
    long[] metadata;
    if (bucketCount == 0) {
      metadata = EmptyGroups.GROUPS;
    } else {
      // Counts one control byte per slot plus the sentinel and cloned tail, rounded to whole
      // longs. For 7 buckets, (22 & ~7) >> 3 gives 2 words, or 16 bytes.
      int size = (bucketCount + 15 & ~7) >> 3;
      metadata = new long[size];
      Arrays.fill(metadata, 0, size, 0x8080808080808080L);
    }
    control = metadata;
    // Write the sentinel byte right after the last slot
    int sentinelGroup = bucketCount >> 3;
    long sentinel = 255L << ((bucketCount & 7) << 3);
    metadata[sentinelGroup] = metadata[sentinelGroup] & ~sentinel | sentinel;

    // size is not reset, so when the table grows with elements still counted, growthLeft already
    // excludes them before they are reinserted.
    this.growthLeft = EmptyGroups.growthLimit(this.bucketMask) - this.size;
    this.slots = bucketCount == 0 ? ComposerUpdater.EMPTY_SLOTS : new Object[bucketCount];
  }

  /**
   * Adds [element] to the SlotTable.
   */
  public final void insertUnchecked(Object element) {
    // Skips add's size comparison; an element that is already present is overwritten in its own
    // slot.
    int index = this.findInsertSlot(element);
    slots[index] = element;
  }

  /**
   * Removes [element] from the SlotTable if it is present.
   */
  public final void removeQuietly(Object element) {
    int probeOffset = 0;
    int hash0 = (element != null ? element.hashCode() : 0) * -862048943;
    int hash1 = hash0 ^ hash0 << 16;
    int hash2 = hash1 & 0x7f;
    int mask = this.bucketMask;
    // Unlike remove, probe keeps the unmasked position and is masked at the top of each pass; the
    // order of slots visited is the same.
    int probe = hash1 >>> 7;
    while (true) {
      int index = probe & mask;
      long[] control = this.control;
      int groupIndex = index >> 3;
      int loadedIndex = (index & 7) << 3;
      long lowBits = control[groupIndex] >>> loadedIndex;
      long loadedGroup = control[groupIndex + 1] << 64 - loadedIndex & -(long) loadedIndex >> 63 | lowBits;
      long match = hash2 * 72340172838076673L ^ loadedGroup;
      long matchedAtIndex = ~match & match - 72340172838076673L & 0x8080808080808080L;
      while (true) {
        int index2;
        if (matchedAtIndex != 0L) {
          index2 = (Long.numberOfTrailingZeros(matchedAtIndex) >> 3) + index & mask;
          if (!EqualityUtil.areEqual(slots[index2], element)) {
            matchedAtIndex &= matchedAtIndex - 1L;
            continue;
          }
        } else {
          if ((loadedGroup & ~loadedGroup << 6 & 0x8080808080808080L) == 0L) {
            probeOffset += 8;
            probe = index + probeOffset;
            break;
          }
          index2 = -1;
        }
        if (index2 >= 0) {
          this.eraseSlot(index2);
        }
        return;
      }
    }
  }

  /**
   * Returns the slot index that holds [key]. If [key] is absent, a slot is claimed for it, which
   * may rehash or grow the storage first.
   */
  public final int findInsertSlot(Object key) {
    int hash0 = (key != null ? key.hashCode() : 0) * -862048943;
    int hash1 = hash0 ^ hash0 << 16;
    int h1 = hash1 >>> 7;
    int hash2 = hash1 & 0x7f;
    int mask = this.bucketMask;
    // h1 picks the start index and later seeds findEmptySlot, so both walk the same probe
    // sequence.
    int index = h1 & mask;
    int probeOffset = 0;
    while (true) {
      long[] control = this.control;
      int groupIndex = index >> 3;
      int loadedIndex = (index & 7) << 3;
      long lowBits = control[groupIndex] >>> loadedIndex;
      long loadedGroup = control[groupIndex + 1] << 64 - loadedIndex & -(long) loadedIndex >> 63 | lowBits;
      long hashByte = hash2;
      long match = loadedGroup ^ hashByte * 72340172838076673L;
      for (long matchedAtIndex = ~match & match - 72340172838076673L & 0x8080808080808080L; matchedAtIndex != 0L; matchedAtIndex &= matchedAtIndex - 1L) {
        int index2 = index + (Long.numberOfTrailingZeros(matchedAtIndex) >> 3) & mask;
        if (EqualityUtil.areEqual(this.slots[index2], key)) {
          return index2;
        }
      }
      // The group has an empty slot, so the key is not present
      if ((~loadedGroup << 6 & loadedGroup & 0x8080808080808080L) != 0L) {
        // capture first empty or deleted
        int insertSlot = this.findEmptySlot(h1);
        // Room is needed only when no growth is left and the chosen slot is not a deleted one,
        // since reusing a deleted slot does not spend growth.
        if (this.growthLeft == 0 && (this.control[insertSlot >> 3] >> ((insertSlot & 7) << 3) & 0xffL) != 254L) {
          int capacity = this.bucketMask;
          // Rehashes in place when there are more than 8 buckets and size * 32 <= capacity * 25.
          // With 31 buckets, 775 / 32 allows up to 24 elements; smaller or fuller tables grow
          // instead.
          if (capacity > 8 && Long.compareUnsigned(size * 32L, capacity * 25L) <= 0) {
            // Enough deleted slots: rehash in place instead of growing
            long[] metadata = this.control;
            int bucketCount = this.bucketMask;
            Object[] keys = this.slots;
            int groupCount = bucketCount + 7 >> 3;
            // Turn deleted slots into empty ones and full slots into deleted ones
            for (int group = 0; group < groupCount; group++) {
              long highBits = metadata[group] & 0x8080808080808080L;
              metadata[group] = 0xfefefefefefefefeL & ~highBits + (highBits >>> 7);
            }
            // The pass above turned the sentinel byte empty. It is restored as the top byte of the
            // second-to-last word, and the last word is then refreshed from group 0.
            int lastIndex = ArrayUtils2.getLastIndex(metadata);
            int beforeLast = lastIndex - 1;
            metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
            metadata[lastIndex] = metadata[0];
            int i = 0;
            while (i != bucketCount) {
              int slotGroup = i >> 3;
              long slotWord = metadata[slotGroup];
              int slotShift = (i & 7) << 3;
              long slotCtrl = slotWord >> slotShift & 0xffL;
              // Only slots marked deleted by the pass above, which are the former full ones, still
              // need placing; empty and already-placed slots are skipped.
              if (slotCtrl == 128L || slotCtrl != 254L) {
                i++;
                continue;
              }
              Object item = keys[i];
              int itemHash = (item != null ? item.hashCode() : 0) * -862048943;
              int itemSpread = itemHash ^ itemHash << 16;
              int itemH1 = itemSpread >>> 7;
              int targetIndex = findEmptySlot(itemH1);
              int probedIndex = itemH1 & bucketCount;
              // Distances are measured from the item's ideal start. If the free slot and the
              // current slot fall in the same 8-slot probe step, moving would not shorten lookups,
              // so the item stays where it is.
              if ((targetIndex - probedIndex & bucketCount) / 8 == (i - probedIndex & bucketCount) / 8) {
                // Already in the right probe group: mark it as full again
                metadata[slotGroup] = (long) (itemSpread & 0x7f) << slotShift | ~(255L << slotShift) & metadata[slotGroup];
                metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                i++;
                continue;
              }
              int targetGroup = targetIndex >> 3;
              long targetWord = metadata[targetGroup];
              int targetShift = (targetIndex & 7) << 3;
              // An empty target receives the item, and the old slot becomes empty. Otherwise the
              // target held another unplaced item, which is swapped in and processed next at this
              // same index.
              if ((targetWord >> targetShift & 0xffL) == 128L) {
                metadata[targetGroup] = ~(255L << targetShift) & targetWord | (long) (itemSpread & 0x7f) << targetShift;
                metadata[slotGroup] = metadata[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                keys[targetIndex] = keys[i];
                keys[i] = null;
              } else {
                metadata[targetGroup] = (long) (itemSpread & 0x7f) << targetShift | ~(255L << targetShift) & targetWord;
                Object swapped = keys[targetIndex];
                keys[targetIndex] = keys[i];
                keys[i] = swapped;
                // Process the element that was swapped into this slot
                i--;
              }
              metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
              i++;
            }
            // The former deleted slots are now empty, so the limit is recomputed from the current
            // size.
            this.growthLeft = EmptyGroups.growthLimit(this.bucketMask) - size;
          } else {
            // Nowhere left to add an element - expand
            int newCapacity = EmptyGroups.nextCapacity(this.bucketMask);
            long[] prevMetadata = this.control;
            Object[] prevKeys = this.slots;
            int prevSize = this.bucketMask;
            this.allocate(newCapacity);

            long[] metadata = this.control;
            Object[] keys = this.slots;
            int bitmask = this.bucketMask;
            for (int i = 0; i < prevSize; i += 1) {
              if ((prevMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                Object item = prevKeys[i];
                int hash0Temp = (item != null ? item.hashCode() : 0) * -862048943;
                int hash1Temp = hash0Temp ^ hash0Temp << 16;
                int index2 = findEmptySlot(hash1Temp >>> 7);
                int targetGroup = index2 >> 3;
                int targetShift = (index2 & 7) << 3;
                metadata[(index2 - 7 & bitmask) + (bitmask & 7) >> 3] = metadata[targetGroup] = metadata[targetGroup] & ~(255L << targetShift) | (long) (hash1Temp & 0x7f) << targetShift;
                keys[index2] = item;
              }
            }
          }
          // The slot found before rebuilding may no longer be free, so it is searched for again in
          // the new layout.
          insertSlot = this.findEmptySlot(h1);
        }
        this.size += 1;
        int growth = this.growthLeft;
        long[] ctrlWords = this.control;
        int insertGroup = insertSlot >> 3;
        long insertWord = ctrlWords[insertGroup];
        int indexInGroup = (insertSlot & 7) << 3;
        // Taking an empty slot, rather than a deleted one, uses up growth
        this.growthLeft = growth - ((insertWord >> indexInGroup & 0xffL) == 128L ? 1 : 0);
        int bitmask2 = this.bucketMask;
        // Writes the tag into the slot's control byte and the clone word. The element itself must
        // be stored by the caller into the returned slot.
        ctrlWords[(insertSlot - 7 & bitmask2) + (bitmask2 & 7) >> 3] = ctrlWords[insertGroup] = insertWord & ~(255L << indexInGroup) | hashByte << indexInGroup;
        return insertSlot;
      }
      probeOffset += 8;
      index = index + probeOffset & mask;
    }
  }

  /**
   * Returns the first empty or deleted slot on the probe sequence for [hash1].
   */
  public final int findEmptySlot(int hash1) {
    int mask = this.bucketMask;
    int index = hash1 & mask;
    int probeOffset = 0;
    while (true) {
      long[] control = this.control;
      int groupIndex = index >> 3;
      int loadedIndex = (index & 7) << 3;
      long lowBits = control[groupIndex] >>> loadedIndex;
      long loadedGroup = control[groupIndex + 1] << 64 - loadedIndex & -(long) loadedIndex >> 63 | lowBits;
      // Flags bytes whose high bit is set and bit 0 is clear. Empty 0x80 and deleted 0xFE qualify;
      // the 0xFF sentinel and full bytes do not.
      long empty = loadedGroup & ~loadedGroup << 7 & 0x8080808080808080L;
      if (empty != 0L) {
        return index + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
      }
      probeOffset += 8;
      index = index + probeOffset & mask;
    }
  }
}
