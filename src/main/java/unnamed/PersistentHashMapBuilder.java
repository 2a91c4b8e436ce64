/*
 * Mutable builder over a PersistentHashMap. Each edit replaces root through a node method that
 * receives the builder itself, and replacedValue and size are read back from the builder
 * afterwards. build() turns the current root and size back into a persistent map, reusing the last
 * snapshot when nothing changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder extends AbstractMutableMap implements Map, MutableMapLike {
    /**
     * Filled by node operations during put and remove. It is reset to null first so that a missing
     * key returns null rather than a stale value.
     */
    public Object replacedValue;
    /**
     * Incremented on every updateSize call, clear included.
     */
    public int modCount;
    public PersistentHashMap snapshot;
    public MiscHelper2 owner;
    public PersistentHashMapNode root;
    public int size;

    public PersistentHashMapBuilder(PersistentHashMap persistentHashMap) {
        this.snapshot = persistentHashMap;
        // Each builder starts with a fresh owner object, and build() creates another one whenever
        // it produces a new snapshot.
        this.owner = new MiscHelper2(18);
        this.root = persistentHashMap.root;
        this.size = persistentHashMap.size;
    }

    @Override
    public final Set getKeys() {
        return new MapSetView(0, this);
    }

    @Override
    public final Set getEntries() {
        return new MapSetView(1, this);
    }

    @Override
    public final void clear() {
        this.root = PersistentHashMapNode.EMPTY_NODE;
        updateSize(0);
    }

    @Override
    public boolean containsKey(Object k) {
        // Null keys use hash 0, the same as in put, get and remove.
        return this.root.containsKey(k != null ? k.hashCode() : 0, 0, k);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new MapCollectionView(this, 3);
    }

    public PersistentHashMap build() {
        PersistentHashMapNode node = this.root;
        PersistentHashMap persistentHashMap = this.snapshot;
        // If no edit replaced the root, the previous snapshot is returned unchanged, so repeated
        // build() calls without edits allocate nothing.
        if (node != persistentHashMap.root) {
            this.owner = new MiscHelper2(18);
            persistentHashMap = new PersistentHashMap(this.root, this.size);
        }
        this.snapshot = persistentHashMap;
        return persistentHashMap;
    }

    public PersistentHashMap getPersistentMap() {
        return build();
    }

    @Override
    public Object get(Object k) {
        return this.root.get(k != null ? k.hashCode() : 0, 0, k);
    }

    public final void updateSize(int newSize) {
        this.size = newSize;
        this.modCount += 1;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.replacedValue = null;
        this.root = this.root.put(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.replacedValue;
    }

    @Override
    public final void putAll(Map m) {
        PersistentHashMap persistentHashMap = null;
        // The fast path applies only to persistent maps and builders; a builder argument is built
        // into a snapshot first.
        PersistentHashMap persistentHashMap2 = m instanceof PersistentHashMap ? (PersistentHashMap) m : null;
        if (persistentHashMap2 == null) {
            PersistentHashMapBuilder builder = m instanceof PersistentHashMapBuilder ? (PersistentHashMapBuilder) m : null;
            if (builder != null) {
                persistentHashMap = builder.build();
            }
        } else {
            persistentHashMap = persistentHashMap2;
        }
        if (persistentHashMap != null) {
            DeltaCounter2 deltaCounter = new DeltaCounter2();
            deltaCounter.count = 0;
            int i = this.size;
            this.root = this.root.putAll(persistentHashMap.root, 0, deltaCounter, this);
            // deltaCounter counts the keys present in both maps, so the new size is old plus
            // incoming minus shared. For example, 5 + 3 with 2 shared gives 6.
            int i3 = persistentHashMap.size + i - deltaCounter.count;
            // When every incoming key already existed, size and modCount are left untouched.
            if (i != i3) {
                updateSize(i3);
            }
            return;
        }
        // Any other kind of map goes through the inherited putAll.
        super.putAll(m);
    }

    @Override
    public final boolean remove(Object key, Object obj) {
        int i = this.size;
        PersistentHashMapNode node = this.root.removeEntry(key != null ? key.hashCode() : 0, key, obj, 0, this);
        // A null result from the node means the map became empty, so root falls back to
        // EMPTY_NODE.
        this.root = node == null ? PersistentHashMapNode.EMPTY_NODE : node;
        // Success is judged by a change in size, because the node call returns the new root rather
        // than a flag.
        return i != this.size;
    }

    @Override
    public Object remove(Object obj) {
        this.replacedValue = null;
        PersistentHashMapNode node = this.root.remove(obj != null ? obj.hashCode() : 0, obj, 0, this);
        this.root = node == null ? PersistentHashMapNode.EMPTY_NODE : node;
        return this.replacedValue;
    }
}
