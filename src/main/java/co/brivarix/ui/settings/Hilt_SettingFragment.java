/*
 * Injects SettingFragment, which builds on AbstractSettingFragment, from a Hilt component. Each
 * onAttach overload first makes sure the component context wrapper exists and then calls inject.
 * The injected flag limits injection to one pass through SettingFragment_GeneratedInjector. The
 * component manager is made lazily and guarded by a lock object and a volatile field. After
 * attach, the context, the layout inflater and the default ViewModel factory come through f_2 or
 * a_2 rather than straight from the superclass.
 */
package co.brivarix.ui.settings;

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

public abstract class Hilt_SettingFragment extends AbstractSettingFragment
    implements b_2 {
  /**
   * Null until initializeComponentContext first runs. Its null check keeps that first wrapper from
   * then on.
   */
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  /**
   * A dedicated lock object, so that creating the manager never synchronizes on the fragment
   * itself.
   */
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
    // When both are null, no attach has happened yet, so there is nothing to wrap.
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
      ((SettingFragment_GeneratedInjector) generatedComponent()).injectSettingFragment(d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflaters made from this one carry the context f_2.c returns instead of the superclass's
    // context.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(f_2.c(localInflater, this));
  }

  @Override
  public j0_2.b_2 getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
