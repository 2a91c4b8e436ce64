/*
 * Supplies a value on demand from a stored Context and key, and the kind fixed at construction
 * chooses which Firebase helper is called. Kind 0 calls DefaultHeartBeatController.b and every
 * other kind calls StorageHelper.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ContextStringProvider implements Provider {

    public final int kind;
    public final Context context;
    public final String key;

    public ContextStringProvider(final Context context, final int kind, final String key) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final String key = this.key;
        final Context context = this.context;
        // Each get() calls the helper again; nothing is cached between calls.
        switch (kind) {
            default:
                return StorageHelper.a(context, key);
            case 0:
                return DefaultHeartBeatController.b(context, key);
        }
    }
}
