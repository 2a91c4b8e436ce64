/*
 * Connects PairingFragment to Hilt through a lazily created FragmentComponentManager. Either
 * onAttach overload wraps the host context in a HiltContextWrapper, then injects the fragment
 * once. getContext, the layout inflater and the view-model factory all hand out Hilt-aware
 * versions. The wrapper and the injected flag are per-instance state that later calls reuse rather
 * than rebuild.
 */
package co.brivarix.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import androidx.lifecycle.ViewModelProvider;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.ComponentManagerProvider;
import unnamed.GeneratedComponent;
import unnamed.Preconditions;
import unnamed.ContextUtils;

public abstract class Hilt_PairingFragment extends BeelineFragment implements GeneratedComponent {

  /**
   * Volatile so that double-checked locking never hands another thread a partly built manager. The
   * outer null test skips the lock after the first call, and the inner test stops two racing
   * threads from each creating one.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Builds the wrapper and reads the fix flag only on the first call, so a later attach keeps the
   * first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While there is no host context this returns null, unless the flag from ContextUtils is set;
    // in that case the stored wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  public void inject() {
    // Both onAttach overloads call this, and the flag keeps injection to a single run. The casts
    // need the component to implement PairingFragment_GeneratedInjector and this object to be a
    // PairingFragment.
    if (!injected) {
      injected = true;
      ((PairingFragment_GeneratedInjector) generatedComponent()).injectPairingFragment(((PairingFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet, or when b of the existing wrapper is this same activity;
    // any other repeated attach fails with this message.
    Preconditions.q(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself, so views inflated for this fragment get a
    // Hilt-aware context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  // Returns the component manager as its provider type.
  public ComponentManagerProvider componentManagerProvider() {
    return componentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

}
