/*
 * Base for DeviceLanguageFragment that wires it into Hilt's fragment component. When the fragment
 * attaches, it wraps the host context so lookups reach the component, then injects the fragment's
 * members once through DeviceLanguageFragment_GeneratedInjector. The component manager is created
 * lazily behind a lock, the layout inflater is rebuilt on the wrapped context, and view models
 * default to Hilt's factory layered over the superclass one.
 */
package co.brivarix.ui.tools.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.brivarix.ui.common.recyclerview.AbstractSettingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceLanguageFragment extends AbstractSettingFragment implements GeneratedComponentManager {
  /**
   * Wrapped host context, created on the first attach or the first getContext call and then
   * reused.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so members are set only on the first attach, even if onAttach runs more than
   * once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public Context getContext() {
    // Before attachment both are null, so null is returned rather than wrapping a missing context.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState
  ) {
    final LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated by this fragment resolve dependencies from the
    // fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapped context kept from an earlier attach must belong to this same activity, or the
    // state check fails.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeviceLanguageFragment_GeneratedInjector) generatedComponent()).injectDeviceLanguageFragment(UnsafeCasts.<DeviceLanguageFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
