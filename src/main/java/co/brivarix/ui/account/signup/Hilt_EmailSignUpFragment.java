/*
 * Gives the sign-up fragment a component-aware context and injects its dependencies when it
 * attaches. getContext and both onAttach overloads lazily build one wrapper context around the
 * base context. inject runs once and obtains the component from a manager created lazily under a
 * lock. The layout inflater and the default view-model factory are also routed through Hilt, so
 * views and view models see the component.
 */
package co.brivarix.ui.account.signup;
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

import unnamed.ComponentSourceHolder;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_EmailSignUpFragment extends BeelineFragment implements ComponentSourceHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Stays false until the wrapper is first built. Until then, getContext returns null while the
   * fragment has no base context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run at most once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_EmailSignUpFragment() {
    disableGetContextFix = false;
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and null is returned, unless disableGetContextFix
    // was set when the wrapper was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once, and later calls keep the first wrapper. That is why onAttach(Activity)
      // checks that the wrapper's activity matches the new one.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EmailSignUpFragment_GeneratedInjector) generatedComponent()).injectEmailSignUpFragment((EmailSignUpFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock ensure only one manager is created
    // even when callers race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a wrapper already exists for a different activity, meaning the same fragment
    // instance was attached again elsewhere.
    Preconditions
        .checkState(componentContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper, so views inflated for this fragment resolve
    // against the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, so view models requested without an
    // explicit factory go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use if needed. inject depends on this to reach the generated
    // injector.
    return componentManager().generatedComponent();
  }
}
