/*
 * A Supplier that builds a fresh container on each get call, with kind choosing its type: 0 gives
 * an immutable list from ImmutableLists, 1 a new ListHolder, and any other kind a BoundedCache of
 * capacity 4.
 */
package unnamed;

import java.util.function.Supplier;

public final class FactorySupplier implements Supplier {
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ImmutableLists.create();
            case 1: {
                SerializableCollection empty = SerializableCollection.EMPTY;
                return new ListHolder();
            }
            default: {
                int size = DefaultConfig.SIZE;
                return new BoundedCache(4);
            }
        }
    }
}
