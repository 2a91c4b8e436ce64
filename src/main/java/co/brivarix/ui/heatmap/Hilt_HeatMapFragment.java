/*
 * Base class for HeatMapFragment that supplies a wrapped context, a lazily created rn3 component
 * manager and a one-time injection on attach. generatedComponent reads from that manager, and
 * inject casts the result to HeatMapFragment_GeneratedInjector. Both onAttach overloads build the
 * context wrapper before injecting. The default view model factory is routed through gf6.q
 * together with the parent's factory.
 */
package co.brivarix.ui.heatmap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.b5a;
import unnamed.e4a;
import unnamed.gf6;
import unnamed.js3;
import unnamed.lq8;
import unnamed.rn3;
import unnamed.xh6;

public abstract class Hilt_HeatMapFragment extends BeelineFragment implements js3 {
  private boolean disableGetContextFix = false;

  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in componentManager shows one finished instance
   * to every thread.
   */
  private volatile rn3 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new e4a(super.getContext(), this);
      disableGetContextFix = xh6.G(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless disableGetContextFix was set from the base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public rn3 createComponentManager() {
    return new rn3(this);
  }

  public final rn3 componentManager() {
    if (componentManager == null) {
      // The second null check under the lock stops two threads from each creating a manager; the
      // first thread to enter sets it.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Guards against injecting twice when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((HeatMapFragment_GeneratedInjector) generatedComponent()).injectHeatMapFragment((HeatMapFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws with this message when a wrapper exists and rn3.b of it differs from the activity
    // attaching now.
    lq8.q(contextWrapper == null || rn3.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return localInflater.cloneInContext(new e4a(localInflater, this));
  }

  @Override
  public b5a getDefaultViewModelProviderFactory() {
    // gf6.q receives both this fragment and the superclass factory, and its result replaces the
    // default factory.
    return gf6.q(this, super.getDefaultViewModelProviderFactory());
  }
}
