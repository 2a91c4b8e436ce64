/*
 * Adds Hilt injection to ResetPasswordConfirmationFragment as its superclass. On attach it wraps
 * the host context in an InjectedContextWrapper and injects the fragment once, through the
 * component held by a FragmentComponentManager that is created on first use. The wrapped context
 * is what getContext and the layout inflater expose. View model lookups go through a Hilt factory
 * that receives the inherited default factory.
 */
package co.brivarix.ui.account.password;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.ComponentManagerOwner;
import unnamed.InjectedContextWrapper;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ResetPasswordConfirmationFragment extends BeelineFragment implements ComponentManagerOwner {

  private ContextWrapper componentContext;

  /**
   * Volatile because componentManager reads it outside the lock; the second null check inside the
   * lock stops two managers from being built.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * False until the first initializeComponentContext call, so a detached fragment reports a null
   * context before its first attach.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated onAttach, including the Activity overload, does
   * not inject again.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag turns the fix off, in which case the wrapper is
    // created on demand and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built only once and reused on later attaches.
      componentContext = new InjectedContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ResetPasswordConfirmationFragment_GeneratedInjector) generatedComponent()).injectResetPasswordConfirmationFragment((ResetPasswordConfirmationFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching to another activity throws here, since the cached wrapper still refers to the
    // first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater and this fragment, so they see the
    // injected context.
    return inflater.cloneInContext(new InjectedContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
