/*
 * Gives DeleteAccountConfirmationFragment a wrapped context, a lazily built component manager and
 * one-time member injection. Each onAttach overload creates the e4a wrapper once and then calls
 * inject(), which casts the object from componentManager() to
 * DeleteAccountConfirmationFragment_GeneratedInjector and passes this fragment to it. getContext
 * and onGetLayoutInflater both hand out e4a wrappers bound to this fragment, and the default
 * view-model factory is routed through gf6.q.
 */
package co.brivarix.ui.account.delete;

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

public abstract class Hilt_DeleteAccountConfirmationFragment extends BeelineFragment
    implements js3 {
  /**
   * Volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile rn3 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Set from xh6.G the first time the wrapper is built; while it stays false, getContext returns
   * null once the fragment has no base context.
   */
  private boolean disableGetContextFix = false;

  /**
   * Both onAttach overloads call inject(), so this flag keeps the injector from running more than
   * once per instance.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built only once, so a later attach keeps the first wrapper; onAttach(Activity) checks that
    // it still matches.
    if (componentContext == null) {
      componentContext = new e4a(super.getContext(), this);
      disableGetContextFix = xh6.G(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet, or when rn3.b of the existing wrapper is the same
    // activity instance.
    lq8.q(
        contextWrapper == null || rn3.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Must follow the check, or the wrapper would always exist and the first-attach case could
    // never pass.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get an e4a context built around the original inflater and
    // this fragment.
    return original.cloneInContext(new e4a(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final rn3 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public rn3 createComponentManager() {
    return new rn3(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injector that throws is not retried by
      // later calls.
      injected = true;
      ((DeleteAccountConfirmationFragment_GeneratedInjector) generatedComponent()).injectDeleteAccountConfirmationFragment(
          (DeleteAccountConfirmationFragment) this);
    }
  }

  @Override
  public b5a getDefaultViewModelProviderFactory() {
    // The superclass factory is kept and passed to gf6.q together with this fragment.
    return gf6.q(this, super.getDefaultViewModelProviderFactory());
  }
}
