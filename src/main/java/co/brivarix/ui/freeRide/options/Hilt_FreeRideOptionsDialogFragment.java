/*
 * Base class for FreeRideOptionsDialogFragment that wraps the fragment's context in an e4a and
 * injects the fragment once on attach. Both onAttach overloads build the wrapper before calling
 * inject. getContext hands out that wrapper, and onGetLayoutInflater clones the inflater onto a
 * new e4a.
 */
package co.brivarix.ui.freeRide.options;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogFragment;

import unnamed.e4a;
import unnamed.lq8;
import unnamed.rn3;
import unnamed.xh6;

public abstract class Hilt_FreeRideOptionsDialogFragment extends BasicComposeOptionsDialogFragment {
  private boolean disableGetContextFix = false;

  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Builds the wrapper only once, so later calls keep the first wrapper and the
   * disableGetContextFix value computed from the same base context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new e4a(super.getContext(), this);
      disableGetContextFix = xh6.G(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so null is returned unless disableGetContextFix is
    // set; in that case the wrapper is returned, built here if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag limits injection to one run even though both onAttach overloads reach this method.
    if (!injected) {
      injected = true;
      ((FreeRideOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectFreeRideOptionsDialogFragment((FreeRideOptionsDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails with this message when a wrapper already exists and rn3.b of it is not the activity
    // now attaching.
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
}
