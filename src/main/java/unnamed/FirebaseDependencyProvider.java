/*
 * A Firebase Provider whose get returns a value fixed by kind. The possible results are an empty
 * set, the result of one of four ExecutorsRegistrar static calls, null, or
 * RemoteConfigComponent.a().
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class FirebaseDependencyProvider implements Provider {
    public final int kind;

    public FirebaseDependencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                // Kind 5 deliberately supplies null.
                return null;
            default:
                // Reached for any kind above 5 and for negative kinds.
                return RemoteConfigComponent.a();
        }
    }
}
