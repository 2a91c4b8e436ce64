/*
 * Hilt base fragment that wires dependency injection for BasicComposeOptionsDialogFragment. On
 * attach it wraps the host context in a HiltFragmentContext and then calls inject. inject casts
 * the lazily built component to the generated injector and injects this fragment only once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups resolve
 * through the fragment's component. The component manager is created once, behind a lock.
 */
package co.brivarix.ui.common.dialogs.options;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ComponentManagerHandle;
import unnamed.ComponentManagerOwner;
import unnamed.HiltFlags;
import unnamed.HiltFragmentContext;
import unnamed.ViewModelCreator;

public abstract class Hilt_BasicComposeOptionsDialogFragment extends ComposeOptionsDialogFragment implements ComponentManagerOwner {
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    /**
     * volatile makes the double-checked creation in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from HiltFlags when the context is first wrapped, and it changes what getContext
     * returns while detached.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_BasicComposeOptionsDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Wraps only once; later attaches keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new HiltFragmentContext(super.getContext(), this);
            this.disableGetContextFix = HiltFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check is the fast path, and the second check under the lock stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached the super context is null, so this returns null unless the flag is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelCreator getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject, so this guard makes the second call a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BasicComposeOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectBasicComposeOptionsDialogFragment((BasicComposeOptionsDialogFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity, otherwise checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a HiltFragmentContext so inflated views see the fragment's
        // injection scope.
        return onGetLayoutInflater.cloneInContext(new HiltFragmentContext(onGetLayoutInflater, this));
    }

    /**
     * Returns the same lazily created manager that componentManager returns.
     */
    public ComponentManagerHandle heldComponentManager() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
