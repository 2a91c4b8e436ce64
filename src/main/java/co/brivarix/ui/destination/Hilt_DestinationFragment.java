/*
 * Wires DestinationFragment into Hilt. It wraps the fragment's context in an e4a, builds a single
 * rn3 component manager on first use, and injects the fragment when it attaches. Both onAttach
 * overloads run initializeComponentContext and then inject, and the injected flag turns any later
 * inject call into a no-op. getContext returns the wrapper, and onGetLayoutInflater clones the
 * inflater into an e4a tied to this fragment.
 */
package co.brivarix.ui.destination;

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

public abstract class Hilt_DestinationFragment extends BeelineFragment implements js3 {
    private ContextWrapper componentContext;
    private volatile rn3 componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built once, and disableGetContextFix is read from the same base context
        // at that moment. Later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new e4a(context, this);
            this.disableGetContextFix = xh6.G(super.getContext());
        }
    }

    public final rn3 componentManager() {
        // This uses double-checked locking. componentManager is volatile so a thread that skips
        // the lock sees a fully built manager, and the lock stops two threads from each creating
        // one.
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
        // When super.getContext() is null and disableGetContextFix is unset, this returns null
        // before any wrapper is made. If the flag is set, it goes on to build or return the
        // wrapper.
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
        if (!this.injected) {
            this.injected = true;
            ((DestinationFragment_GeneratedInjector) generatedComponent()).injectDestinationFragment((DestinationFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check fails when the existing wrapper resolves to a different activity from the one
        // passed here. On the first attach there is no wrapper yet, so the check passes.
        lq8.q(contextWrapper == null || rn3.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater and this fragment in a new e4a and clones the inflater into
        // it.
        return onGetLayoutInflater.cloneInContext(new e4a(onGetLayoutInflater, this));
    }

    public is3 componentManagerInterface() {
        return componentManager();
    }
}
