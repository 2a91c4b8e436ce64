/*
 * Adds a component manager and one-time member injection to a BeelineFragment. On attach, the
 * fragment wraps its context once through FragmentComponentManager and then injects itself via the
 * component cast to JourneyTypeFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * return or use that wrapped context. getDefaultViewModelProviderFactory sends view model creation
 * through ViewModelFactories. componentContext and injected are set once and never cleared, so
 * attaching again to a different activity fails the state check.
 */
package co.brivarix.ui.marketing;

import managers.FragmentComponentManager;

import internal.CheckUtil;
import internal.ComponentManagerProvider;
import internal.GeneratedComponentHolder;
import internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.brivarix.ui.common.base.BeelineFragment;

import contextfix.ContextFixUtil;

import factories.ViewModelFactories;

public abstract class Hilt_JourneyTypeFragment extends BeelineFragment implements GeneratedComponentHolder {
  /**
   * Volatile, so a manager published inside the lock is fully visible to threads that take the
   * unlocked fast path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public ComponentManagerProvider componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On the first attach wrappedContext is null and the check passes. On a later attach, it
    // passes only if the stored wrapper belongs to the same activity.
    CheckUtil.checkState(
        wrappedContext == null || FragmentComponentManager.getActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper. disableGetContextFix is also read only at that
    // moment, from the context present then.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = ContextFixUtil.isEnabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null unless the context fix was enabled. In that case the
    // wrapper created earlier is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this fragment get a context built from the
    // fragment, not the plain superclass inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, /* fragment= */ this));
  }

  protected void inject() {
    // Both onAttach overloads reach this method. The flag makes every call after the first a
    // no-op.
    if (!injected) {
      injected = true;
      ((JourneyTypeFragment_GeneratedInjector) generatedComponent()).injectJourneyTypeFragment((JourneyTypeFragment) Preconditions.requireNonNull(this));
    }
  }
}
