/*
 * Connects a regular fragment to Hilt injection. Each attach builds a fragment component context
 * wrapper the first time, then injects the concrete PlusSignUpFragment once. A component manager,
 * created lazily under a lock, supplies the generated component. getContext, the layout inflater
 * and the default view model factory all route through that component, so views and view models
 * created for this fragment are resolved from it.
 */
package co.brivarix.ui.plus;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GeneratedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.ContextUtils;
import unnamed.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PlusSignUpFragment extends BeelineFragment implements GeneratedComponent {
  /**
   * Null before the first attach, then kept for the rest of the fragment's life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a manager set under the lock is seen fully built by threads that read it without
   * locking.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second onAttach from injecting the fragment again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A mismatch means the fragment outlived its activity and was reattached elsewhere while still
    // holding a wrapper for the old activity, so this throws instead.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public Context getContext() {
    // Matches plain fragment behaviour by returning null once detached, unless the fix is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning over a wrapper lets views inflated for this fragment reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final ComponentManager componentManager() {
    // Double-checked locking, so only the first callers pay for the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment are created through Hilt.
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  // Exposes the component manager through its interface type.
  public dagger.hilt.internal.GeneratedComponentManager componentManagerInterface() {
    return componentManager();
  }

  public void inject() {
    if (!injected) {
      // Flag is set before the call so re-entry cannot inject twice.
      injected = true;
      ((PlusSignUpFragment_GeneratedInjector) generatedComponent()).injectPlusSignUpFragment((PlusSignUpFragment) this);
    }
  }
}
