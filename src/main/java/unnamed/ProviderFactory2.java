/*
 * Provider that produces its object on each get call rather than at construction.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderFactory2 implements Provider {
    public final int kind;
    public final Object value;

    public ProviderFactory2(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object get() {
        // Kind 0 treats the value as a String, and any other kind treats it as a FirebaseApp. A
        // value of the wrong type throws ClassCastException only when get runs.
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.value);
            default:
                return FirebaseInstallations.e((FirebaseApp) this.value);
        }
    }
}
