/*
 * Hilt base fragment that injects MapTypeDialogFragment. Attaching wraps the host context in a
 * HiltFragmentContext, and then inject runs once through the generated
 * MapTypeDialogFragment_GeneratedInjector. The fragment component is built lazily on first use,
 * behind a lock. getContext and the layout inflater expose the wrapped context rather than the raw
 * host one.
 */
package co.brivarix.ui.common.dialogs.options.map;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.dialogs.options.ComposeOptionsDialogFragment;

import unnamed.ComponentManagerHandle;
import unnamed.ComponentManagerOwner;
import unnamed.HiltFlags;
import unnamed.HiltFragmentContext;
import unnamed.ViewModelCreator;

public abstract class Hilt_MapTypeDialogFragment extends ComposeOptionsDialogFragment implements ComponentManagerOwner {
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    /**
     * volatile is needed because componentManager reads this field outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set from HiltFlags when the wrapper is built, and it controls getContext while detached.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_MapTypeDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag.
        if (this.componentContext == null) {
            this.componentContext = new HiltFragmentContext(super.getContext(), this);
            this.disableGetContextFix = HiltFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the first test skips locking once the manager exists, and the second
        // test under the lock stops duplicate creation.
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
        // Returns null before attach or after detach, unless the flag is set.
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
        // Both onAttach overloads reach here, so injection happens at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MapTypeDialogFragment_GeneratedInjector) generatedComponent()).injectMapTypeDialogFragment((MapTypeDialogFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when an earlier wrapper's activity differs from the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater resolves through a HiltFragmentContext built on the super
        // inflater.
        return onGetLayoutInflater.cloneInContext(new HiltFragmentContext(onGetLayoutInflater, this));
    }

    /**
     * Exposes the same single manager as componentManager.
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
