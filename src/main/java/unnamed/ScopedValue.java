/*
 * Pairs a value with the Repository2 scope it belongs to, both fixed at construction.
 */
package unnamed;

public final class ScopedValue implements ValueProvider {
    public final Object value;

    public final Repository2 scope;

    public ScopedValue(Repository2 scope, Object obj) {
        this.value = obj;
        this.scope = scope;
    }
}
