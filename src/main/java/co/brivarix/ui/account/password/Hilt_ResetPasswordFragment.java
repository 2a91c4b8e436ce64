/*
 * Adds Hilt injection to ResetPasswordFragment as its superclass. Either onAttach overload builds
 * an InjectedContextWrapper once and then injects the fragment a single time, using the component
 * from a FragmentComponentManager that is created on first request. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater with a wrapper. The default view model
 * factory is replaced by a Hilt factory that keeps the inherited one.
 */
package co.brivarix.ui.account.password;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.ComponentManagerOwner;
import unnamed.InjectedContextWrapper;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ResetPasswordFragment extends BeelineFragment implements ComponentManagerOwner {

  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first null check in componentManager sees a manager only after it is
   * fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read in initializeComponentContext; until then it is false, so getContext returns null
   * whenever the framework context is null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent, which matters because both onAttach overloads call it.
   */
  private boolean injected = false;

  @Override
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

  @Override
  public Context getContext() {
    // A detached fragment yields null here, unless the flag disabled this fix; then the wrapper is
    // returned.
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once; every later attach reuses it, which the activity check in onAttach(Activity)
      // depends on.
      componentContext = new InjectedContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ResetPasswordFragment_GeneratedInjector) generatedComponent()).injectResetPasswordFragment((ResetPasswordFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a later attach brings a different activity than the one the cached wrapper was
    // built for.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see the injected context through the cloned inflater.
    return inflater.cloneInContext(new InjectedContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
