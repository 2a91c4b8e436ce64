/*
 * Gives the options dialog fragment dependency injection when it attaches. A component manager,
 * made at most once under a lock, supplies the component that inject() casts to
 * RideSummaryOptionsDialogFragment_GeneratedInjector. Attaching also builds a context wrapper tied
 * to this fragment, which getContext() and the layout inflater hand out in place of the host
 * context. The default ViewModel factory is routed through DefaultViewModelFactories.
 */
package co.brivarix.ui.ride.options;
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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RideSummaryOptionsDialogFragment extends ComposeOptionsDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked null check in componentManager() sees a fully published manager
     * made by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a second onAttach for the same attach skips it, and a call
     * that throws is not retried.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner one stops two threads that both saw null from creating two managers.
     */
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

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public GeneratedComponentManager baseComponentManager() {
        return componentManager();
    }

    /**
     * Builds the wrapper only on the first call, from the superclass context at that moment; later
     * calls keep that wrapper and flag even after a new attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // A first attach, with no wrapper yet, always passes; a later attach to a different
        // activity than the one behind the stored wrapper throws.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs the injection at most once per instance; the cast throws ClassCastException if this
     * object is not a RideSummaryOptionsDialogFragment.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RideSummaryOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectRideSummaryOptionsDialogFragment((RideSummaryOptionsDialogFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached while attached, or while detached once the flag is true. Example: detached with
        // the flag false gives null; with it true, the wrapper from the earlier attach comes back.
        initializeComponentContext();
        return this.componentContext;
    }
}
