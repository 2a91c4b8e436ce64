/*
 * Hilt base for the riding options dialog. It wraps the fragment's context in a component-aware
 * ContextWrapper and injects the fragment once on attach. Both onAttach overloads build the
 * wrapper before calling inject(), so getContext() and the layout inflater serve the wrapped
 * context from then on. The injected flag keeps a second attach from injecting again.
 */
package co.brivarix.ui.riding.options;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogFragment;

import unnamed.Preconditions;

public abstract class Hilt_RidingOptionsDialogFragment extends BasicComposeOptionsDialogFragment {
    /**
     * Created lazily by initializeComponentContext() and kept for the fragment's life.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context at the moment the wrapper is built, so it stays false until the
     * first attach.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    // Constructor

    public Hilt_RidingOptionsDialogFragment() {
        this.disableGetContextFix = false;
        this.injected = false;
    }

    /**
     * Builds the wrapper only once, and later calls keep the first one even if the base context
     * changes. That is why onAttach(Activity) checks the activity before this runs again.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach the base context is null and this returns null. After detach, if the flag
        // read at init was true, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so repeated attaches skip injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RidingOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectRidingOptionsDialogFragment((RidingOptionsDialogFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Once a wrapper exists, the activity it resolves to must be the one being attached.
        // Reattaching a kept fragment to a new activity therefore fails here.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Overrides (LayoutInflater)

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a FragmentComponentManager wrapper, so views this dialog
        // inflates get the component-aware context rather than the bare one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
