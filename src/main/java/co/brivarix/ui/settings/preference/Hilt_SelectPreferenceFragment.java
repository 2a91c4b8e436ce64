/*
 * Adds dependency injection to the fragment. On attach it wraps the host context in a component
 * context, builds the component manager once, and injects the concrete SelectPreferenceFragment
 * through the generated component. getContext and the layout inflater both expose the wrapped
 * context, so views created here can reach the component. The view model factory is wrapped so
 * that view models can be created through the injected factories. Both onAttach overloads run
 * initializeComponentContext before inject.
 */
package co.brivarix.ui.settings.preference;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ComponentManagerOwner;
import unnamed.FragmentComponentContext;
import unnamed.InjectedFactories;
import unnamed.StateChecks;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SelectPreferenceFragment extends Fragment implements ComponentManagerOwner {
    private ContextWrapper componentContext;
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of componentManager
     * also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject; this flag keeps the members from being injected more
     * than once.
     */
    private boolean injected = false;

    public Hilt_SelectPreferenceFragment() {
    }

    public Hilt_SelectPreferenceFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and later attaches keep it. That is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = new FragmentComponentContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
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

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the base context is null, this returns null unless the fix is disabled. In that
        // case it falls through and returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so view models requested through this fragment go through the
        // injected factories.
        return InjectedFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call.
            this.injected = true;
            ((SelectPreferenceFragment_GeneratedInjector) generatedComponent()).injectSelectPreferenceFragment((SelectPreferenceFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // A reattach with a different activity would leave the wrapper pointing at the old one.
        // The check compares the wrapper's activity with the new activity and fails if they
        // differ.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        StateChecks.check(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component context, so views inflated for this fragment can
        // reach the fragment's component.
        return inflater.cloneInContext(new FragmentComponentContext(inflater, this));
    }
}
