package co.brivarix.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.Checks;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ComponentManagerHolder;
import unnamed.FragmentComponents;
import unnamed.GetContextFix;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base that attaches the fragment to the dependency graph before use and wraps its context for
 * injection.
 */
public abstract class Hilt_CreateFullAccountFragment extends BeelineFragment implements ComponentManagerHolder {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponents componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one component manager
     * is created even if called from several threads.
     */
    public final FragmentComponents componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the plain context is null; unless the fix is disabled, null is returned
        // instead of building a wrapper around it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by the flag so repeated attach calls inject only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CreateFullAccountFragment_GeneratedInjector) this.generatedComponent()).injectCreateFullAccountFragment((CreateFullAccountFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A fragment already holding a context from one activity must not be reattached to
        // another; the check fails in that case.
        if (this.componentContext != null && FragmentComponents.unwrapActivity(this.componentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Checks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // The wrapper is created once and kept across later attaches.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters cloned with the wrapper let views inflated here resolve injected dependencies.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public ComponentManager genericComponentManager() {
        return this.componentManager();
    }
}
