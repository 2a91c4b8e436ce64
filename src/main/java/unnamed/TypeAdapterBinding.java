/*
 * Pairs a class with the n98 adapter used for it.
 */
package unnamed;

public final class TypeAdapterBinding {
    public final n98 adapter;
    public final Class type;

    public TypeAdapterBinding(Class cls, n98 adapter) {
        this.type = cls;
        this.adapter = adapter;
    }
}
