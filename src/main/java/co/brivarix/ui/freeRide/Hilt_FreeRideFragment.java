/*
 * Abstract base fragment that lazily builds one rn3 component manager, wraps its context in an e4a
 * and injects once on attach. Either onAttach overload creates the wrapper and calls inject(). The
 * injected flag turns any later call into a no-op. inject() casts the generated component to
 * FreeRideFragment_GeneratedInjector and passes itself as a FreeRideFragment, so it only works for
 * that subclass.
 */
package co.brivarix.ui.freeRide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.b5a;
import unnamed.e4a;
import unnamed.gf6;
import unnamed.is3;
import unnamed.js3;
import unnamed.lq8;
import unnamed.rn3;
import unnamed.xh6;

public abstract class Hilt_FreeRideFragment extends BeelineFragment implements js3 {
    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked read in componentManager() sees a fully built manager when
     * another thread created it.
     */
    private volatile rn3 componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is created once, and later attaches reuse it. onAttach(Activity) checks the
        // reused wrapper against the new activity.
        if (this.componentContext == null) {
            this.componentContext = new e4a(super.getContext(), this);
            this.disableGetContextFix = xh6.G(super.getContext());
        }
    }

    public final rn3 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public rn3 createComponentManager() {
        return new rn3(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the parent has no context, null is returned unless disableGetContextFix was set. If
        // it was set, the existing wrapper or a new one is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public b5a getDefaultViewModelProviderFactory() {
        return gf6.q(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach or a re-entrant call never
        // injects twice.
        if (!this.injected) {
            this.injected = true;
            ((FreeRideFragment_GeneratedInjector) generatedComponent()).injectFreeRideFragment((FreeRideFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve through rn3.b to this same activity.
        // Otherwise sameActivity becomes false and is passed to lq8.q together with the message.
        if (contextWrapper != null && rn3.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        lq8.q(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new e4a(onGetLayoutInflater, this));
    }

    // Same manager as componentManager(), typed as the general manager interface.
    public is3 baseComponentManager() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
