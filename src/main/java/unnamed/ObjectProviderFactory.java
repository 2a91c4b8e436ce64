/*
 * Provider that returns a new LegacyStore for kind 0 and a new MapCameraStore for kind 1 on every
 * get; any other kind throws an AssertionError carrying the kind.
 */
package unnamed;

import javax.inject.Provider;

public final class ObjectProviderFactory implements Provider {
    public final int kind;

    public ObjectProviderFactory(int i) {
        this.kind = i;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LegacyStore();
            case 1:
                return new MapCameraStore();
            default:
                throw new AssertionError(this.kind);
        }
    }
}
