/*
 * Injects JourneyTypeFragment when it is attached and makes the fragment expose a wrapped context.
 * Both onAttach overloads call initializeComponentContext, which on its first run builds
 * componentContext from f_2.b and then calls inject(); later runs skip it because the field is
 * already set. getContext() and onGetLayoutInflater then hand out that wrapped context and an
 * inflater built from f_2.c. The component manager is created lazily, once per fragment, under a
 * lock.
 */
package co.brivarix.ui.marketing.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import i.b.b.c.c.a;
import i.b.b.c.d.f_2;
import i.b.c.b;
import i.b.c.c;
import i.b.c.d;

public abstract class Hilt_JourneyTypeFragment extends Fragment implements b {
    /**
     * Null until the first attach; since getContext() returns this field, it also returns null
     * before then.
     */
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_JourneyTypeFragment() {}

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is needed here because this class's own getContext() would return
            // this still-null field.
            this.componentContext = f_2.b(super.getContext(), this);
            inject();
        }
    }

    public b componentManager() {
        return getComponentManager();
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.b(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((JourneyTypeFragment_GeneratedInjector) generatedComponent()).injectJourneyTypeFragment((JourneyTypeFragment) d.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(bundle), this));
    }

    public final f_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes only when no context is stored yet, or when f_2.d of the stored one is
        // this same activity; its message names an attach with a different Context.
        c.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    Hilt_JourneyTypeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
