package co.brivarix.ui.ride;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.Checks;
import unnamed.ComponentManagerHolder;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentScopedContextWrapper;
import unnamed.GetContextFix;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

/**
 * DI base class for the ride summary fragment; same attach, context and one-time injection rules
 * as the other fragment.
 */
public abstract class Hilt_RideSummaryFragment extends BeelineFragment implements ComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentHolder componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentScopedContextWrapper(super.getContext(), this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final FragmentComponentHolder componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so two threads cannot both create a holder.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the fix is disabled, which returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to one run.
        if (injected) {
            return;
        }
        injected = true;
        ((RideSummaryFragment_GeneratedInjector) generatedComponent()).injectRideSummaryFragment((RideSummaryFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects a reattach to another activity, because the cached wrapper is tied to the first
        // one.
        Checks.checkState(contextWrapper == null || FragmentComponentHolder.activityOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentScopedContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
