/*
 * Hilt base for SetupVeloVideoFragment, layered on BeelineDialogFragment. Attaching creates one
 * context wrapper through f_2.b and then calls inject. inject casts the generated component to
 * SetupVeloVideoFragment_GeneratedInjector and injects the fragment once. generatedComponent
 * depends on componentManager_2, which builds the manager at most once with double-checked
 * locking. getContext returns the wrapper, the layout inflater is rebuilt from the context f_2.c
 * returns, and the default ViewModel factory is wrapped by a_2.b.
 */
package co.brivarix.ui.onboarding.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import co.brivarix.ui.common.dialogs.BeelineDialogFragment;

import dagger.hilt.android.internal.managers.f_2;

import tc.a_2;

import vc.b_2;
import vc.c_2;
import vc.d_2;

public abstract class Hilt_SetupVeloVideoFragment extends BeelineDialogFragment
    implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
      return componentManager_2().generatedComponent();
  }

  protected f_2 createComponentManager() {
      return new f_2(this);
  }

  /**
   * The unlocked check lets later calls skip synchronizing. The second check inside the lock stops
   * two threads from both creating a manager.
   */
  public final f_2 componentManager_2() {
      if (componentManager == null) {
          synchronized (componentManagerLock) {
              if (componentManager == null) {
                  componentManager = createComponentManager();
              }
          }
      }
      return componentManager;
  }

  public b_2 componentManager() {
      return componentManager_2();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a repeat attach whose activity differs from f_2.d of the existing wrapper, since the
    // wrapper is never rebuilt.
    c_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // The flag flips before the component is touched, so every later attach skips injection.
      injected = true;
      ((SetupVeloVideoFragment_GeneratedInjector) generatedComponent()).injectSetupVeloVideoFragment(d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(f_2.c(localInflater, this));
  }

  @Override
  public j0_2.b_2 getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
