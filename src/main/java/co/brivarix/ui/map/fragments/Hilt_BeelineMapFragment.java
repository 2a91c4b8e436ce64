/*
 * Connects BeelineMapFragment to a Hilt component. Either onAttach overload builds a context
 * wrapper from the base context once and then calls inject. inject works only the first time, and
 * it reaches the fragment through the generated component cast to
 * BeelineMapFragment_GeneratedInjector. The component manager behind generatedComponent is created
 * lazily under a lock. getContext hands out the wrapper instead of the raw context, the inflater
 * is rebuilt from what f_2.c returns, and the default ViewModel factory goes through a_2.b.
 */
package co.brivarix.ui.map.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import dagger.hilt.android.internal.managers.f_2;

import j7.h_2;

import tc.a_2;

import vc.b_2;
import vc.c_2;
import vc.d_2;

public abstract class Hilt_BeelineMapFragment extends h_2
    implements b_2 {
  /**
   * Built once by initializeComponentContext and then kept for the life of the fragment instance.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first check in componentManager_2 sees a fully published
   * manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-time step even when attach runs more than once.
   */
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
    // Before any attach, this returns null rather than wrapping a missing base context.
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
      injected = true;
      ((BeelineMapFragment_GeneratedInjector) generatedComponent()).injectBeelineMapFragment(d_2.a(this));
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
