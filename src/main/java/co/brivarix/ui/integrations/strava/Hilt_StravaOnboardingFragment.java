/*
 * Wraps the fragment's context so that dependency injection can fill in the fragment's members. On
 * either attach callback it builds a context wrapper around the host context once, then injects
 * the fragment once through the component from a lazily created component manager. The Activity
 * overload also checks that a later attach wraps the same activity. getContext and the layout
 * inflater hand out versions bound to that wrapper, and the default view-model factory is routed
 * through the library's fragment factory helper.
 */
package co.brivarix.ui.integrations.strava;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.ComponentManagerOwner;
import unnamed.ContextFixSettings;
import unnamed.StateChecks;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_StravaOnboardingFragment extends BeelineFragment implements ComponentManagerOwner {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_StravaOnboardingFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper only while the field is null, so later attaches reuse it. It also records
     * whether the getContext fix is disabled for the current host context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = ContextFixSettings.isDisabled(super.getContext());
        }
    }

    /**
     * Uses double-checked locking: the volatile field lets the first unsynchronized read see a
     * fully built manager, and the second check under the lock stops two threads from each
     * creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * While super.getContext() is null and the fix is enabled, this returns null just as the plain
     * fragment would. Otherwise it builds the wrapper if needed and returns it.
     */
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag limits injection to one run, even though both onAttach overloads call this.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((StravaOnboardingFragment_GeneratedInjector) this.generatedComponent()).injectStravaOnboardingFragment((StravaOnboardingFragment) this);
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check passes on the first attach, when componentContext is still null. On a repeat
        // attach the wrapper's activity must be this same activity, or checkState fails with the
        // message.
        StateChecks.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component wrapper so that views inflated for this fragment
        // see the injection context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
