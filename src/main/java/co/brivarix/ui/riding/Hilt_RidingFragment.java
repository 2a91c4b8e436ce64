/*
 * Sets up dependency injection for the riding fragment. Attaching through either onAttach overload
 * first creates a context wrapper around the host context. It then asks the lazily made
 * FragmentComponentManager for its component and injects through RidingFragment_GeneratedInjector,
 * once per instance. The same wrapper backs getContext() and the cloned layout inflater, and
 * ViewModels get their default factory from DefaultViewModelFactories.
 */
package co.brivarix.ui.riding;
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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RidingFragment extends BeelineFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;

    /**
     * Guards creation of componentManager only; no other field is touched under it.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and not final, so a subclass may return another manager; componentManager() calls
     * this only while holding the lock, and only while the field is still null.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public GeneratedComponentManager baseComponentManager() {
        return componentManager();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only on the first call; re-attaching keeps the original wrapper and flag.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Attaching the same instance to a second, different activity fails here, because the
        // stored wrapper still leads to the first activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, and the factory it returns
        // is used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before injecting; the cast that follows throws ClassCastException if this object
        // is not a RidingFragment.
        this.injected = true;
        ((RidingFragment_GeneratedInjector) generatedComponent()).injectRidingFragment((RidingFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper around the superclass inflater, so views inflated
        // through it see a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Example: with the flag false, a detached fragment gets null; with it true, it gets the
        // wrapper from its last attach.
        initializeComponentContext();
        return this.componentContext;
    }
}
