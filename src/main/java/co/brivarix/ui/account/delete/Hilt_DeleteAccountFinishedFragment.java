/*
 * Gives DeleteAccountFinishedFragment its wrapped context, lazy component manager and single
 * member injection. The first onAttach builds an e4a wrapper around the base context; inject()
 * then fetches the component through componentManager() and calls
 * DeleteAccountFinishedFragment_GeneratedInjector on this fragment. Later callers of getContext,
 * the layout inflater and the view-model factory all go through the same wrapper or through gf6.q.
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

public abstract class Hilt_DeleteAccountFinishedFragment extends BeelineFragment
    implements js3 {
  /**
   * Read without the lock first; volatile makes that unlocked read see a complete rn3.
   */
  private volatile rn3 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Prevents a second injection when both attach overloads reach inject().
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // When detached and xh6.G did not set the flag, null is returned; otherwise the cached wrapper
    // is handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call wraps the base context; the flag is computed from that same context.
    if (componentContext == null) {
      componentContext = new e4a(super.getContext(), this);
      disableGetContextFix = xh6.G(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Only on a repeat attach is the wrapper non-null, and then rn3.b of it must be this exact
    // activity.
    lq8.q(
        contextWrapper == null || rn3.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check so that the check sees the wrapper left over from any earlier attach.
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
    // Cloning keeps the inflater's settings while replacing its context with a wrapper tied to
    // this fragment.
    return original.cloneInContext(new e4a(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final rn3 componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, so
    // createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable, and called only from inside the lock.
   */
  public rn3 createComponentManager() {
    return new rn3(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector runs, so a failing injection is not attempted again.
      injected = true;
      ((DeleteAccountFinishedFragment_GeneratedInjector) generatedComponent()).injectDeleteAccountFinishedFragment(
          (DeleteAccountFinishedFragment) this);
    }
  }

  @Override
  public b5a getDefaultViewModelProviderFactory() {
    return gf6.q(this, super.getDefaultViewModelProviderFactory());
  }
}
