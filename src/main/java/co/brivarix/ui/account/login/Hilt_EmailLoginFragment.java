/*
 * Adds Hilt injection to EmailLoginFragment as its superclass. onAttach wraps the host context in
 * an InjectedContextWrapper and then calls inject, which gets the component from the lazily
 * created FragmentComponentManager and injects the fragment once. getContext and
 * onGetLayoutInflater hand out wrapped contexts. getDefaultViewModelProviderFactory sends view
 * model creation through Hilt, with the inherited factory passed along.
 */
package co.brivarix.ui.account.login;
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

public abstract class Hilt_EmailLoginFragment extends BeelineFragment implements ComponentManagerOwner {

  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Stays false until initializeComponentContext reads the flag, so before the first attach
   * getContext returns null whenever the framework context is null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from injecting twice when both onAttach overloads run for the same attach.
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
    // When detached and the fix is enabled, returns null rather than a wrapper around an old
    // context; otherwise creates the wrapper if needed and returns it.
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
      // Created only once; later attaches reuse this wrapper, which is why onAttach(Activity)
      // checks that the activity is unchanged.
      componentContext = new InjectedContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EmailLoginFragment_GeneratedInjector) generatedComponent()).injectEmailLoginFragment((EmailLoginFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws when the fragment is attached again to a different activity, because the cached
    // wrapper would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper makes views inflated by this fragment see the injected context.
    return inflater.cloneInContext(new InjectedContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
