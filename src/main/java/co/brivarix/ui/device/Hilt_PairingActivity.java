/*
 * Injects PairingActivity once its context is ready: the constructor registers a context-available
 * listener whose callback calls inject(). inject() casts generatedComponent() to
 * PairingActivity_GeneratedInjector and passes it the activity. The component comes from a
 * component manager that is created lazily, one per activity instance, under a lock.
 */
package co.brivarix.ui.device;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import co.brivarix.ui.common.base.BeelineActivity;

import i.b.c.b;

public abstract class Hilt_PairingActivity extends BeelineActivity implements b {
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built object
     * when it was created on another thread.
     */
    private volatile i.b.b.c.d.a componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_PairingActivity() {
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public b componentManager() {
        return getComponentManager();
    }

    protected i.b.b.c.d.a createComponentManager() {
        return new i.b.b.c.d.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i.b.b.c.c.a.a(this);
    }

    protected void inject() {
        // The flag is set before the injector call, so a second inject() call, including a
        // re-entrant one, does nothing.
        if (!injected) {
            injected = true;
            ((PairingActivity_GeneratedInjector) generatedComponent()).injectPairingActivity((PairingActivity) i.b.c.d.a(this));
        }
    }

    public final i.b.b.c.d.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
