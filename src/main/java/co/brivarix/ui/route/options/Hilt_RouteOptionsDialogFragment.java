/*
 * Links this options dialog fragment to a Hilt fragment component. On attach, the host context is
 * wrapped once in a component context, and the concrete RouteOptionsDialogFragment is then
 * injected through generatedComponent. The component manager is built lazily behind a lock and
 * shared by every later generatedComponent call. getContext and onGetLayoutInflater expose the
 * wrapped context instead of the raw host, and the default ViewModel factory is wrapped to match.
 * The order matters: super.onAttach supplies the host context that the wrapper and the injection
 * both depend on.
 */
package co.brivarix.ui.route.options;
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

import co.brivarix.ui.common.dialogs.options.ComposeOptionsDialogFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RouteOptionsDialogFragment extends ComposeOptionsDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first initialization and kept for the fragment's life; later calls leave it
     * unchanged.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so a reader outside the lock never sees a partly constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Captured at the same time as componentContext; it decides what getContext returns when the
     * host context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Set before injecting, so the second onAttach overload in the same attach finds it true and
     * skips.
     */
    private boolean injected;

    public Hilt_RouteOptionsDialogFragment() {
        this.componentManagerLock = new Object();
        this.disableGetContextFix = false;
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Uses super.getContext to get the raw host context; calling the overridden getContext
        // here would loop back into this method.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The first null check avoids locking on every call, and the inner check makes sure only one
     * thread creates the manager.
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
     * Overridable factory for the manager; it is reached only through componentManager's locked
     * branch.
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
        // Returns null while detached unless the flag disables that, in which case the wrapper
        // built earlier is returned.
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
            ((RouteOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectRouteOptionsDialogFragment(
                    (RouteOptionsDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity now attaching; otherwise checkState
        // rejects the attach with the retained-fragment message.
        boolean z = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Re-homes the inflater on a component-aware wrapper, so views inflated for this fragment
        // resolve through the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
