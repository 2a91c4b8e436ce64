/*
 * Connects HeatMapOptionsDialogFragment to Hilt. Each onAttach wraps the host context with
 * FragmentComponentManager.createContextWrapper and keeps the wrapper in componentContext. It then
 * injects once through the component, cast to HeatMapOptionsDialogFragment_GeneratedInjector.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater into one.
 */
package co.brivarix.ui.heatmap.options;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogFragment;

import unnamed.StateChecks;

public abstract class Hilt_HeatMapOptionsDialogFragment extends BasicComposeOptionsDialogFragment {
    private ContextWrapper componentContext;
    /**
     * Read once, next to the wrapper; when true, getContext keeps returning the wrapper after
     * detach.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_HeatMapOptionsDialogFragment() {
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, so with the flag false this returns null
        // instead of the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject; the flag makes the injection run only once.
        if (!this.injected) {
            this.injected = true;
            ((HeatMapOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectHeatMapOptionsDialogFragment((HeatMapOptionsDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A wrapper built for a different activity means the fragment was reattached elsewhere;
        // the check then fails instead of reusing the old context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        StateChecks.check(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
