/*
 * Read-mostly collection view over the contents of one backing store, chosen by kind. Size,
 * contains and iteration read the live store, so later changes to it show through the view. add
 * always throws, clear and contains go to the store where a kind handles them, and other calls
 * fall back to AbstractCollection, which works through size and iterator. Removal works only
 * through the kind 1 path or the iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollectionView<E> extends AbstractCollection<E> implements Collection<E>, ExtendedEventSink {
    /**
     * Kind 0 pairs with CaseInsensitiveMap, 1 with ArrayMapBuilder, 2 with HashMapBuilder, 3 with
     * HashSetBuilder, and 4 or any other value with LinkedMapBuilder; a mismatched source fails
     * with ClassCastException on the first delegated call.
     */
    public final int kind;
    public final Object source;
    /**
     * The map-only constructor always uses kind 0.
     */
    public MapCollectionView ( CaseInsensitiveMap map ) {
        super();
        this.kind = 0;
        this.source = map;
    }

    @Override
    public final boolean add(E element) {
        // Every kind rejects add; for kind 0 a null element raises NullPointerException from
        // getClass before the UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                element.getClass();
                throw new UnsupportedOperationException("CaseInsensitiveMap.values does not support add");
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        // Kind 1 throws without adding anything. Other kinds use AbstractCollection.addAll, which
        // calls add per element and so throws on the first one; an empty collection returns false.
        switch (this.kind) {
            case 1:
                elements.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public void clear() {
        // Kinds 1 to 4 clear the whole backing store; kind 0 falls back to
        // AbstractCollection.clear, which removes element by element through MapIterator and so
        // relies on its remove.
        switch (this.kind) {
            case 1:
                ((ArrayMapBuilder) this.source).clear();
                return;
            case 2:
                ((HashMapBuilder) this.source).clear();
                return;
            case 3:
                ((HashSetBuilder) this.source).clear();
                return;
            case 4:
                ((LinkedMapBuilder) this.source).clear();
                return;
            default:
                super.clear();
        }
    }

    @Override
    public boolean contains(Object element) {
        // Kinds 1 to 4 answer through the store's containsValue; kind 0 uses the iterator-based
        // AbstractCollection.contains.
        switch (this.kind) {
            case 1:
                return ((ArrayMapBuilder) this.source).containsValue(element);
            case 2:
                return ((HashMapBuilder) this.source).containsValue(element);
            case 3:
                return ((HashSetBuilder) this.source).containsValue(element);
            case 4:
                return ((LinkedMapBuilder) this.source).containsValue(element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public boolean isEmpty() {
        // Only kind 1 reads isEmpty from the store; other kinds use AbstractCollection.isEmpty,
        // which is size() == 0 and so still reads the store.
        switch (this.kind) {
            case 1:
                return ((ArrayMapBuilder) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CaseInsensitiveMap map = (CaseInsensitiveMap) this.source;
                return new MapIterator(map, 2);
            case 1:
                ArrayMapBuilder b = (ArrayMapBuilder) this.source;
                return new ArrayMapIterator(b, 2);
            case 2:
                HashMapBuilder map2 = (HashMapBuilder) this.source;
                // Kind 2 builds eight HashNodeValue cursors for HashMapIterator, and kind 3 does
                // the same with HashNodeKey over the set builder. Each call builds a fresh array,
                // so iterators made here share no cursor state.
                HashIteratorNode[] nodes = new HashIteratorNode[8];
                for (int i0 = 0; i0 < 8; i0++) {
                    nodes[i0] = new HashNodeValue(2);
                }
                return new HashMapIterator(map2, nodes);
            case 3:
                HashSetBuilder set = (HashSetBuilder) this.source;
                HashIteratorNode[] collectionNodes = new HashIteratorNode[8];
                for (int i1 = 0; i1 < 8; i1++) {
                    collectionNodes[i1] = new HashNodeKey(2);
                }
                return new HashSetIterator(set, collectionNodes);
            default:
                LinkedMapBuilder b2 = (LinkedMapBuilder) this.source;
                return new LinkedMapIterator(b2, 2);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.kind) {
            case 1:
                // Kind 1 checks mutability first, then finds the element with indexOf and removes
                // that one position; a negative index means absent and returns false with no
                // change.
                ArrayMapBuilder b = (ArrayMapBuilder) this.source;
                b.checkIsMutable();
                int idx = b.indexOf(element);
                if (idx < 0) {
                    return false;
                }
                b.removeAt(idx);
                return true;
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 1:
                // checkIsMutable runs before any element is examined, so its check applies even
                // when nothing matches; a null collection raises NullPointerException first.
                elements.getClass();
                ((ArrayMapBuilder) this.source).checkIsMutable();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 1:
                elements.getClass();
                ((ArrayMapBuilder) this.source).checkIsMutable();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        // Each kind reads the store's size directly; kind 4 and any unknown kind read it from the
        // LinkedMapBuilder's index.
        switch (this.kind) {
            case 0:
                return ((CaseInsensitiveMap) this.source).size;
            case 1:
                return ((ArrayMapBuilder) this.source).size;
            case 2:
                return ((HashMapBuilder) this.source).size;
            case 3:
                return ((HashSetBuilder) this.source).size;
            default:
                return ((LinkedMapBuilder) this.source).index.getSize();
        }
    }
    public MapCollectionView(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }
}
