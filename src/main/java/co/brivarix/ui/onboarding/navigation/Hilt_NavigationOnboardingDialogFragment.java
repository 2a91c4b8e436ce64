/*
 * Connects a dialog fragment to Hilt injection. On attach it wraps the host context in a fragment
 * component wrapper, then injects the concrete NavigationOnboardingDialogFragment once through the
 * generated component. A lazily built component manager backs generatedComponent, inject and
 * componentManagerInterface. getContext and the layout inflater return wrappers, and view models
 * go through Hilt's factory, so anything built from them resolves against this fragment's
 * component.
 */
package co.brivarix.ui.onboarding.navigation;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.dialogs.BeelineDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GeneratedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.ContextUtils;
import unnamed.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_NavigationOnboardingDialogFragment extends BeelineDialogFragment implements GeneratedComponent {
  /**
   * Built from the first attached host context and reused after that; null until then.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps handing out the cached wrapper even after the base context is
   * gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injection happen at most once per instance, even when both onAttach overloads run.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, which is why onAttach(Activity) checks that a
    // reattach comes from the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on first attach, when no wrapper exists yet; fails fast if a retained fragment is
    // reattached to another activity while still holding a wrapper for the old one.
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
    // With no base context the fragment is detached, so it returns null like a plain fragment
    // unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final ComponentManager componentManager() {
    // The unlocked read is the fast path; the second read under the lock stops two threads from
    // both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory, reached at most once per instance through componentManager.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  // Exposes the component manager through its interface type.
  public dagger.hilt.internal.GeneratedComponentManager componentManagerInterface() {
    return componentManager();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a re-entrant call returns without injecting twice.
      injected = true;
      ((NavigationOnboardingDialogFragment_GeneratedInjector) generatedComponent()).injectNavigationOnboardingDialogFragment((NavigationOnboardingDialogFragment) this);
    }
  }
}
