/*
 * Connects this dialog fragment to a Hilt fragment component. On attach it wraps the host context
 * in a component context, then injects the concrete GpxImportModeDialogFragment once through that
 * component. The component manager is created lazily under a lock and backs generatedComponent,
 * which inject casts to the injector interface. getContext and onGetLayoutInflater hand out the
 * wrapped context, so anything resolved through them sees the component. The default ViewModel
 * factory is wrapped in the same way. super.onAttach must run before the wrapper is built, because
 * the wrapper is made from the host context that attach supplies.
 */
package co.brivarix.ui.route.gpximport;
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

import co.brivarix.ui.common.dialogs.BeelineDialogFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_GpxImportModeDialogFragment extends BeelineDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext first runs, and never replaced after that, so a later
     * attach reuses the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Read by getContext, and set from the host context at the same moment componentContext is
     * built.
     */
    private boolean disableGetContextFix;
    /**
     * Keeps inject idempotent when both onAttach overloads run for one attach.
     */
    private boolean injected;

    public Hilt_GpxImportModeDialogFragment() {
        this.componentManagerLock = new Object();
        this.disableGetContextFix = false;
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Reads super.getContext rather than getContext, because the override below calls back
        // into this method and would recurse.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from building two managers.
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
     * Not final, so a subclass can supply a different manager; componentManager calls it at most
     * once per instance.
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
        // Before attach, or after detach when the host context is gone, this returns null unless
        // the flag read at initialization says to keep returning the wrapper.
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
            ((GpxImportModeDialogFragment_GeneratedInjector) generatedComponent()).injectGpxImportModeDialogFragment(
                    (GpxImportModeDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity; a re-attach to a different activity fails the precondition.
        boolean z = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views it inflates get a context carrying the fragment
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
