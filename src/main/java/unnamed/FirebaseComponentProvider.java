/*
 * Supplies a Firebase object on demand through the Provider interface, with kind choosing which of
 * two library helpers get() delegates to. Kind 0 resolves a Component against a ComponentRuntime;
 * any other kind calls a FirebaseApp helper with a Context. owner and argument are stored untyped
 * and cast on every get(), so their types must match kind or get() throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class FirebaseComponentProvider implements Provider {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public FirebaseComponentProvider(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ComponentRuntime componentRuntime = (ComponentRuntime) this.owner;
                Component component = (Component) this.argument;
                return ComponentRuntime.a(component, componentRuntime);
            default:
                FirebaseApp firebaseApp = (FirebaseApp) this.owner;
                Context context = (Context) this.argument;
                return FirebaseApp.b(firebaseApp, context);
        }
    }
}
