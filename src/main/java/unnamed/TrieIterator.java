/*
 * Iterates a mutable hash trie map and fails fast when the map's modCount changes behind it. next
 * remembers the key it is about to return so that remove can delete it. Because a removal can
 * reshape the trie, remove then calls seekNode to rebuild the path of HashNode cursors toward the
 * entry that was next.
 */
package unnamed;

public class TrieIterator extends BaseTrieIterator {
    public Object currentKey;
    public boolean canRemove;
    public final TrieMap map;
    public int expectedModCount;

    public TrieIterator(TrieMap builder, HashNode[] hashNodeArr) {
        super(builder.root, hashNodeArr);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }

    public final void seekNode(final int i, final BitmapNode trieNode, final Object obj, final int i2, final int i3, final boolean z) {
        HashNode[] hashNodeArr = (HashNode[]) this.path;
        // Each level consumes 5 hash bits; past level 6 (a shift above 30) the node is a collision
        // node whose buffer is searched linearly.
        final int i4 = i2 * 5;
        if (i4 > 30) {
            HashNode hashNode = hashNodeArr[i2];
            final Object[] objArr = trieNode.buffer;
            final int length = objArr.length;
            hashNode.buffer = objArr;
            hashNode.size = length;
            hashNode.index = 0;
            // Steps over key/value pairs two slots at a time; obj must be present, or the index
            // runs past the buffer.
            while (!EqualityUtil.areEqual(hashNodeArr[i2].buffer[hashNodeArr[i2].index], obj)) {
                hashNodeArr[i2].index += 2;
            }
            this.depth = i2;
            return;
        }
        final int mask = 1 << FlowBuilder.indexSegment(i, i4);
        if (trieNode.hasEntryAt(mask)) {
            final int keyIndex = trieNode.entryKeyIndex(mask);
            final int otherMask = z ? 1 << FlowBuilder.indexSegment(i3, i4) : 0;
            // When the removed key's hash segment selects the same slot at a level shallower than
            // the current depth, only this key/value pair is copied into a new two-element buffer
            // at that depth, and depth is kept.
            if ((mask == otherMask) && i2 < this.depth) {
                final HashNode target = hashNodeArr[this.depth];
                target.buffer = new Object[]{trieNode.buffer[keyIndex], trieNode.buffer[keyIndex + 1]};
                target.size = 2;
                target.index = 0;
                return;
            }
            final HashNode hashNode = hashNodeArr[i2];
            final Object[] objArr = trieNode.buffer;
            // The cursor size is two slots per entry bit in dataMap, and its index is set to the
            // entry's key slot.
            final int size = Integer.bitCount(trieNode.dataMap) * 2;
            hashNode.buffer = objArr;
            hashNode.size = size;
            hashNode.index = keyIndex;
            this.depth = i2;
            return;
        }
        // The slot holds a child node, so its index is recorded at this level and the search
        // continues one level deeper.
        final int childIndex = trieNode.nodeIndex(mask);
        final BitmapNode child = trieNode.nodeAtIndex(childIndex);
        final HashNode hashNode2 = hashNodeArr[i2];
        final Object[] objArr2 = trieNode.buffer;
        final int size2 = Integer.bitCount(trieNode.dataMap) * 2;
        hashNode2.buffer = objArr2;
        hashNode2.size = size2;
        hashNode2.index = childIndex;
        seekNode(i, child, obj, i2 + 1, i3, z);
    }

    @Override // unnamed.BaseTrieIterator, java.util.Iterator
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            Logger3.throwConcurrentModification();
            return null;
        }
        if (this.hasNext) {
            HashNode[] hashNodeArr = (HashNode[]) this.path;
            int i = this.depth;
            // The key is read before super.next advances the cursor.
            this.currentKey = hashNodeArr[i].buffer[hashNodeArr[i].index];
            this.canRemove = true;
            return super.next();
        }
        IterationErrors.throwNoSuchElement();
        return null;
    }

    @Override // unnamed.BaseTrieIterator, java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            ThrowHelper.throwIllegalState();
            return;
        }
        TrieMap map = this.map;
        if (this.hasNext) {
            if (!this.hasNext) {
                IterationErrors.throwNoSuchElement();
                return;
            }
            HashNode[] hashNodeArr = (HashNode[]) this.path;
            int i = this.depth;
            // The following key is captured before the removal so the path can be rebuilt toward
            // it; a null key hashes to 0.
            Object obj = hashNodeArr[i].buffer[hashNodeArr[i].index];
            Object currentKey = this.currentKey;
            ContentRenderer.asMap(map).remove(currentKey);
            Object removedKey = this.currentKey;
            seekNode(obj != null ? obj.hashCode() : 0, map.root, obj, 0, removedKey != null ? removedKey.hashCode() : 0, true);
        } else {
            Object obj2 = this.currentKey;
            ContentRenderer.asMap(map).remove(obj2);
        }
        this.currentKey = null;
        this.canRemove = false;
        // Resyncing with modCount keeps this iterator's own removal from tripping the check in
        // next.
        this.expectedModCount = map.modCount;
    }
}
