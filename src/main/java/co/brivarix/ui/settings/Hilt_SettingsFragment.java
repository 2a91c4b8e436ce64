/*
 * Attaches SettingsFragment to a Hilt fragment component. The first attach wraps the host context
 * in a component context and then injects the concrete SettingsFragment through
 * generatedComponent, guarded so it happens only once. The component manager is created on demand
 * with double-checked locking. getContext, onGetLayoutInflater and the default ViewModel factory
 * all route through the component rather than the bare host. super.onAttach runs first in both
 * attach overloads, because initializing the wrapper needs the host context it provides.
 */
package co.brivarix.ui.settings;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SettingsFragment extends BeelineFragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned once by initializeComponentContext, then reused; it stays set after detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile for the lock-free fast path in componentManager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Taken from the host context when the wrapper is built, and consulted by getContext whenever
     * the host context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Stops the second onAttach overload from injecting again during the same attach.
     */
    private boolean injected;

    public Hilt_SettingsFragment() {
        this.componentManagerLock = new Object();
        this.disableGetContextFix = false;
        this.injected = false;
    }

    private void initializeComponentContext() {
        // super.getContext is used deliberately: the overridden getContext calls this method, so
        // using it here would recurse.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only the thread that still finds null inside the lock builds the manager, so all callers
     * share one instance.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                   componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Left open for subclasses; in this class it is invoked only once, from componentManager.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null host context plus the default flag gives null; with the flag set, the previously
        // built wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(
                    (SettingsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, its activity must equal the one now attaching, or
        // checkState fails with the retained-fragment message.
        boolean z = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component wrapper so inflated views can reach the fragment
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
