/*
 * Keeps closeable entries in a PageTable keyed by object and closes them when the binding is
 * cleared. closeKey looks up an entry and closes its closeable if one is found. onCleared walks
 * every used slot of a table filled from closeables, marks each entry closed, and closes at once
 * only the entries whose use count is zero or less.
 */
package unnamed;

public final class ClosableStore extends Binding {

    public final PageTable closeables;

    public ClosableStore() {
        long[] controlBytes = EmptyGroups.EMPTY_GROUPS;
        this.closeables = new PageTable();
    }

    public final void closeKey(Object key) {
        // A key with no entry is ignored, so closing an unknown or already removed key has no
        // effect.
        CloseableEntry entry = (CloseableEntry)this.closeables.get(key);
        if (entry != null) {
            entry.closeable.close();
        }

    }

    @Override
    public final void onCleared() {
        PageTable closeables = this.closeables;
        PageTable it;
        if (closeables.isEmpty()) {
            it = EmptyGroups.EMPTY_TABLE;
        } else {
            // The loop runs over a second table filled by putAll, or over the shared empty table
            // when there is nothing to copy.
            it = new PageTable(closeables.capacity);
            it.putAll(closeables);
        }

        Object[] values = it.values;
        long[] m = it.metadata;
        int lastIndex = m.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slots = m[i];
                // Each metadata word covers 8 slots; a byte below 0x80 marks a used slot.
                if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // The count is 8 for every word before the last and 7 for the last one; for
                    // example, i = 2 and lastIndex = 2 gives ~0 >>> 31 = 1, so 8 - 1 = 7.
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int i1 = 0; i1 < count; i1++) {
                        if ((255L & slots) < 128L) {
                            // Slot index is word index times 8 plus the byte position; for
                            // example, word 1, byte 3 is slot 11.
                            CloseableEntry obj = (CloseableEntry)values[(i << 3) + i1];
                            obj.markedClosed = true;
                            // Entries still in use are only flagged here and are not closed.
                            if (obj.useCount <= 0) {
                                this.closeKey(obj.key);
                            }
                        }

                        slots >>= 8;
                    }

                    // A short count means the last word was just handled, so the walk ends.
                    if (count != 8) {
                        return;
                    }
                }

                if (i == lastIndex) {
                    return;
                }
                i++;
            }
        }
    }
}
