/*
 * Gives a BeelineFragment lazily created component handling and one-time injection of its members.
 * Attaching creates a ContextWrapper once via FragmentComponentManager and then injects through
 * the component cast to MarketingPreferenceFragment_GeneratedInjector. getContext and the cloned
 * layout inflater use that wrapper, and ViewModelFactories wraps the default view model factory.
 * Because componentContext and injected are never reset, a later attach to another activity trips
 * the state check.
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

public abstract class Hilt_MarketingPreferenceFragment extends BeelineFragment implements GeneratedComponentHolder {
  /**
   * Volatile, so readers outside the lock see a manager only after it is fully built.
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
    // Double-checked locking: the outer check avoids locking once the manager is set, and the
    // inner check keeps two threads from both creating one.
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
    // Passes on the first attach, when no wrapper exists yet. After that, it passes only if the
    // activity behind the stored wrapper is the one now attaching.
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
    // The wrapper and the disableGetContextFix flag are both fixed by the first call; later calls
    // change neither.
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
    // If the fragment is not attached and the fix is off, this returns null like a plain fragment.
    // With the fix on, it keeps returning the earlier wrapper.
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
    // The inflater is cloned with a context derived from this fragment, so views inflated here do
    // not use the superclass inflater's context directly.
    return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, /* fragment= */ this));
  }

  protected void inject() {
    // Reached from either onAttach overload. Only the first call injects; the rest return at once.
    if (!injected) {
      injected = true;
      ((MarketingPreferenceFragment_GeneratedInjector) generatedComponent()).injectMarketingPreferenceFragment((MarketingPreferenceFragment) Preconditions.requireNonNull(this));
    }
  }
}
