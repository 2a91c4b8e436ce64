/*
 * Routes each database operation to one of two lazily created backends. The backend is chosen on
 * every call from the current value of the ErrorReporter's databaseTypeState. A backend's Lazy is
 * only resolved once its type is selected. The scope stream is built once in the constructor by
 * transforming that same state flow.
 */
package unnamed;

import kotlin.Lazy;

public final class DelegatingDatabase implements PropertyListener {
    public final ErrorReporter config;
    public final Lazy firestoreDelegate;
    public final Lazy rtdbDelegate;
    public final PreloadCoroutine lazyDelegate;

    public DelegatingDatabase(Lazy lazyValue, Lazy lazyValue2, ErrorReporter errorReporter) {
        this.rtdbDelegate = lazyValue;
        this.firestoreDelegate = lazyValue2;
        this.config = errorReporter;
        this.lazyDelegate = FlowTransforms.transformFlow(errorReporter.databaseTypeState, new BackgroundSuspendTask(null, this, 10));
    }

    @Override
    public final StateStream getScope() {
        return this.lazyDelegate;
    }

    @Override
    public final void delete(String str) {
        // The type is read afresh on each call, so a change in databaseTypeState switches later
        // calls to the other backend without rebuilding this object.
        getBackend((DatabaseType) this.config.databaseTypeState.state.getValue()).delete(str);
    }

    /**
     * RTDB resolves rtdbDelegate and FIRESTORE resolves firestoreDelegate. Any other value goes to
     * throwNoSuchElement, so the null return is reached only if that call returns normally.
     */
    public final PropertyListener getBackend(DatabaseType databaseType) {
        switch (databaseType) {
            case RTDB:
                return (PropertyListener) this.rtdbDelegate.getValue();
            case FIRESTORE:
                return (PropertyListener) this.firestoreDelegate.getValue();
            default:
                SwitchingCallback.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final void read(String str) {
        // Read and write reject a null key here with NullPointerException before picking a
        // backend.
        str.getClass();
        getBackend((DatabaseType) this.config.databaseTypeState.state.getValue()).read(str);
    }

    @Override
    public final void remove(String str) {
        getBackend((DatabaseType) this.config.databaseTypeState.state.getValue()).remove(str);
    }

    @Override
    public final void update(String str, String str2) {
        getBackend((DatabaseType) this.config.databaseTypeState.state.getValue()).update(str, str2);
    }

    @Override
    public final void write(String str, String str2) {
        str.getClass();
        getBackend((DatabaseType) this.config.databaseTypeState.state.getValue()).write(str, str2);
    }
}
