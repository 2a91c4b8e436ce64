/*
 * Hilt base for DeviceInternalOptionsFragment, built on AbstractSettingFragment. Attach creates
 * the component context wrapper. inject then casts generatedComponent to
 * DeviceInternalOptionsFragment_GeneratedInjector and injects the fragment, guarded so this
 * happens once per instance. generatedComponent reads from a component manager that
 * componentManager_2 creates on first use. The context and inflater are swapped for wrapped
 * versions, and getContext yields null if no base context and no wrapper exist yet.
 */
package co.brivarix.ui.tools.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import co.brivarix.ui.common.recyclerview.AbstractSettingFragment;

import dagger.hilt.android.internal.managers.f_2;

import tc.a_2;

import vc.b_2;
import vc.c_2;
import vc.d_2;

public abstract class Hilt_DeviceInternalOptionsFragment extends AbstractSettingFragment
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

  /**
   * Protected so a subclass can override it. componentManager_2 calls it at most once per
   * instance.
   */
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
    // This check passes on the first attach, when no wrapper exists yet, or when f_2.d of the held
    // wrapper is this same activity.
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
      // Injects d_2.a(this) rather than this directly.
      injected = true;
      ((DeviceInternalOptionsFragment_GeneratedInjector) generatedComponent()).injectDeviceInternalOptionsFragment(d_2.a(this));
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
