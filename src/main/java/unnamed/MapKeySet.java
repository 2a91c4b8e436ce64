/*
 * Presents the keys of a mutable map builder as a set view, backed by one of two builder kinds
 * chosen by mode: 0 for a TrieMapBuilder and any other value for a LinkedMapBuilder. Size, lookup,
 * iteration, removal and clear all read or change the source map directly, so changes show in
 * both. Adding always throws UnsupportedOperationException, whatever the mode.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends MutableSetBase {
    /**
     * Fixed at construction. It decides the cast applied to source in every method, so it must
     * match the builder's actual type.
     */
    public final int mode;

    public final MutableMapBase source;

    public MapKeySet(MutableMapBase source, int mode) {
        super(0);
        this.mode = mode;


        this.source = source;
    }

    @Override
    public final int getSize() {
        int i = this.mode;
        MutableMapBase map = this.source;
        switch (i) {
            case 0:
                return ((TrieMapBuilder) map).size;

            default:
                // For the linked builder, size and membership go through its index rather than
                // through the builder itself.
                return ((LinkedMapBuilder) map).index.getSize();
        }
    }

    @Override
    public final boolean add(Object e) {
        int i = this.mode;
        MutableMapBase map = this.source;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();

            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = this.mode;
        MutableMapBase map = this.source;

        // Clearing the view clears the whole source map, values included.
        switch (i) {
            case 0:
                ((TrieMapBuilder) map).clear();
                break;

            default:
                ((LinkedMapBuilder) map).clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        int i = this.mode;
        MutableMapBase map = this.source;

        switch (i) {
            case 0:
                return ((TrieMapBuilder) map).containsKey(element);

            default:
                return ((LinkedMapBuilder) map).index.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;
        MutableMapBase map = this.source;

        switch (i) {
            case 0:
                TrieMapBuilder trieBuilder = (TrieMapBuilder) map;
                // The trie iterator receives eight fresh KeyNodeCursor objects, each built with
                // argument 1.
                TrieNodeCursor[] cursors = new TrieNodeCursor[8];

                for (int index = 0; index < 8; index++) {
                    cursors[index] = new KeyNodeCursor(1);
                }

                return new TrieKeyIterator(trieBuilder, cursors);

            default:
                LinkedMapBuilder linkedBuilder = (LinkedMapBuilder) map;
                return new LinkedKeyIterator(linkedBuilder, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int i = this.mode;
        MutableMapBase map = this.source;

        switch (i) {
            case 0: {
                TrieMapBuilder trieBuilder = (TrieMapBuilder) map;
                boolean removed;
                // Membership is checked first, so the result reports whether the key was present.
                // An absent key leaves the map untouched and returns false.
                if (trieBuilder.containsKey(element)) {
                    trieBuilder.remove(element);
                    removed = true;
                } else {
                    removed = false;
                }
                return removed;
            }

            default: {
                LinkedMapBuilder linkedBuilder = (LinkedMapBuilder) map;
                boolean removed;
                if (linkedBuilder.index.containsKey(element)) {
                    linkedBuilder.remove(element);
                    removed = true;
                } else {
                    removed = false;
                }
                return removed;
            }
        }
    }
}
