/*
 * Gives MarketingSignUpActivity its dependencies by calling inject() from a context-available
 * callback that the constructor registers. inject() runs its body only on the first call, casting
 * generatedComponent() to MarketingSignUpActivity_GeneratedInjector and passing the activity. That
 * component comes from a single component manager per instance, created on first request under
 * componentManagerLock.
 */
package co.brivarix.ui.marketing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import co.brivarix.ui.common.base.BeelineActivity;

import i.b.c.b;

public abstract class Hilt_MarketingSignUpActivity extends BeelineActivity implements b {
    private volatile i.b.b.c.d.a componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_MarketingSignUpActivity() {
        init();
    }

    private void init() {
        // Registered from the constructor, so injection is triggered by the context callback
        // rather than done while the object is still being constructed.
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
        // Later calls return at once, so only the first call reaches
        // MarketingSignUpActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((MarketingSignUpActivity_GeneratedInjector) generatedComponent()).injectMarketingSignUpActivity((MarketingSignUpActivity) i.b.c.d.a(this));
        }
    }

    /**
     * Every caller, including generatedComponent() and componentManager(), shares the one manager
     * stored here.
     */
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
