/*
 * Injects SignUpFragment on its first attach and swaps the fragment's context for a wrapped one.
 * Either onAttach overload leads to initializeComponentContext, which stores the result of f_2.b
 * in componentContext and then calls inject(). The stored field makes every later call skip, and
 * the injected flag keeps inject() to one run. getContext() returns the stored wrapper, and
 * onGetLayoutInflater builds its inflater from f_2.c applied to the inherited inflater.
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

public abstract class Hilt_SignUpFragment extends Fragment implements b {
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_SignUpFragment() {}

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads the host context through super, because the overridden getContext() returns
            // the field that is still null at this point.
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
        // Returns the wrapped context rather than the host's, and null before the first attach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.b(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SignUpFragment_GeneratedInjector) generatedComponent()).injectSignUpFragment((SignUpFragment) d.a(this));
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
        // Allows a repeat attach only if f_2.d of the stored wrapper is the same activity; a first
        // attach, with the field still null, always passes.
        c.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    /**
     * Forwards the content layout id to Fragment; injection still waits for attach, as it does
     * with the no-argument constructor.
     */
    Hilt_SignUpFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
