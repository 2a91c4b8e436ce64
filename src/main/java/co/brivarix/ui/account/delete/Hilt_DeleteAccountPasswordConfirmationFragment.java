/*
 * Gives DeleteAccountPasswordConfirmationFragment a context wrapper, a component manager created
 * on first use and a single injection pass. Attaching builds the e4a wrapper from the base
 * context, then inject() obtains the component via generatedComponent() and hands this fragment to
 * DeleteAccountPasswordConfirmationFragment_GeneratedInjector. The same wrapper is returned by
 * getContext, inflation uses a fresh e4a around the inflater, and gf6.q decorates the default
 * view-model factory.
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

public abstract class Hilt_DeleteAccountPasswordConfirmationFragment extends BeelineFragment
    implements js3 {
  private volatile rn3 componentManager;

  /**
   * Dedicated lock object, so creating the manager never contends with other code that locks the
   * fragment itself.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Ensures the injector runs on the first attach only, however many times inject() is called.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Example: after detach with the flag false, this returns null; with the flag true, the old
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new e4a(super.getContext(), this);
      // Evaluated once, against the context that was just wrapped.
      disableGetContextFix = xh6.G(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A retained fragment re-attached to a new activity would hold a wrapper whose rn3.b differs,
    // so the condition becomes false.
    lq8.q(
        contextWrapper == null || rn3.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection comes after the wrapper exists, so injected members can rely on getContext
    // returning it.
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
    // Each call builds a new e4a around the inflater returned by the superclass.
    return original.cloneInContext(new e4a(original, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager(); later calls reuse it.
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
      // Set first, so re-entry or a throwing injector does not lead to a second injection.
      injected = true;
      ((DeleteAccountPasswordConfirmationFragment_GeneratedInjector) generatedComponent()).injectDeleteAccountPasswordConfirmationFragment(
          (DeleteAccountPasswordConfirmationFragment) this);
    }
  }

  @Override
  public b5a getDefaultViewModelProviderFactory() {
    return gf6.q(this, super.getDefaultViewModelProviderFactory());
  }
}
