/*
 * Supplies the marketing preference fragment with a component manager that is created on first
 * use, a context wrapper bound to that component, and a single pass of field injection. Each
 * onAttach overload sets up the wrapper before injecting, so the component exists when injection
 * runs. getContext, onGetLayoutInflater and the view model factory then all work through that one
 * manager.
 */
package co.brivarix.ui.onboarding.marketing;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ContextFixFlags;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MarketingPreferenceFragment extends BeelineFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile lets the outer null check skip the lock safely once another thread has assigned the
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean injected = false;

    final public FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Rechecked under the lock so that racing threads create only one manager;
                    // subclasses may override createComponentManager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    final public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is the only place the flag is assigned, so it reads false until the first
            // attach. Until then getContext yields null whenever the base context is null.
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise the
        // state check fails, since the cached wrapper would point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // inject is guarded by the injected flag, so running both attach overloads injects only
        // once.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper bound to this fragment, so views inflated with it see the
        // component context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null unless the flag read at first attach disabled the fix;
        // in that case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MarketingPreferenceFragment_GeneratedInjector) generatedComponent()).injectMarketingPreferenceFragment(((MarketingPreferenceFragment) this));
        }
    }

    // Exposes the component manager through its interface type.
    public GeneratedComponentManager<?> componentManagerInterface() {
        return componentManager();
    }
}
