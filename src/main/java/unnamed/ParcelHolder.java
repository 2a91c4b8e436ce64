/*
 * HolderBase subclass that gives each instance its own new DefaultValueStore.
 */
package unnamed;

public final class ParcelHolder extends HolderBase {
    public final ValueStore store = new DefaultValueStore();
}
