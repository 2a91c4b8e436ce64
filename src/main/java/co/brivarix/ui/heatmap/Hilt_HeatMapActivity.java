/*
 * Supplies HeatMapActivity's dependencies through a one-time inject(). The constructor schedules
 * it with addOnContextAvailableListener, so it runs once the activity has a context rather than
 * during construction. inject() takes generatedComponent() from a lazily made component manager,
 * casts it to HeatMapActivity_GeneratedInjector and hands over the activity.
 */
package co.brivarix.ui.heatmap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import co.brivarix.ui.common.base.BeelineActivity;

import i.b.c.b;

public abstract class Hilt_HeatMapActivity extends BeelineActivity implements b {
    private volatile i.b.b.c.d.a componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that repeated context callbacks inject only once.
     */
    private boolean injected = false;

    Hilt_HeatMapActivity() {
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
        if (!injected) {
            injected = true;
            ((HeatMapActivity_GeneratedInjector) generatedComponent()).injectHeatMapActivity((HeatMapActivity) i.b.c.d.a(this));
        }
    }

    public final i.b.b.c.d.a getComponentManager() {
        // Double-checked locking: the unlocked null test skips the lock after first use, and the
        // second test inside the lock keeps two racing threads from each creating a manager.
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
