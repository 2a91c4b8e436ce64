/*
 * Base fragment that gives StravaAuthCompleteFragment a lazily created f_2 component manager, a
 * wrapped Context and one-time injection. Either onAttach overload builds the wrapper from
 * super.getContext() on first use and then calls inject. inject casts generatedComponent() to
 * StravaAuthCompleteFragment_GeneratedInjector and injects the subclass. getContext returns the
 * wrapper, the layout inflater is cloned onto f_2.c's context, and the default ViewModel factory
 * is passed through za.a_2.b.
 */
package co.brivarix.ui.strava;

import Aa.f_2;

import Ca.b_2;
import Ca.c_2;
import Ca.d_2;
import Ca.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.U_2;

import co.brivarix.ui.common.base.BeelineFragment;

import wa.a_2;

public abstract class Hilt_StravaAuthCompleteFragment extends BeelineFragment implements c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so a thread that reads it as non-null outside the lock also sees the fully built
   * manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return componentManager_2();
  }

  public final f_2 componentManager_2() {
    // Double-checked: the outer test skips locking once the manager is set, and the inner test
    // stops two racing threads from both calling createComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds on first attach, when there is no wrapper yet, or when f_2.d of the
    // stored wrapper is this same activity.
    d_2.c(wrappedActivity == null || f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The body runs once; later attaches keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is still false, so this
    // returns null. The flag is set only together with the wrapper, so when it is true the stored
    // wrapper is returned even after the base context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public U_2.c_2 getDefaultViewModelProviderFactory() {
    return za.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is never reset, so injection happens at most once per instance, even if both
    // onAttach overloads run or the fragment attaches again.
    if (!injected) {
      injected = true;
      ((StravaAuthCompleteFragment_GeneratedInjector) generatedComponent()).injectStravaAuthCompleteFragment((StravaAuthCompleteFragment) e_2.a(this));
    }
  }
}
