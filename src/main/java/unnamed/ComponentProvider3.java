/*
 * Firebase Provider that defers work on a ComponentRegistrar until get is called. Kind 0 passes
 * the registrar to ComponentRuntime.c, and any other kind passes it to ComponentRuntime.Builder.a;
 * get returns that call's result.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider3 implements Provider {
    public final int kind;
    public final ComponentRegistrar registrar;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }

    public ComponentProvider3(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }
}
