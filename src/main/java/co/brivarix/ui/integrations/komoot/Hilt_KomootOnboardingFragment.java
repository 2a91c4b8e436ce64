/*
 * Attaches a KomootOnboardingFragment to its generated component. The first attach wraps the base
 * context in a fragment-scoped context, and dependencies are injected once through
 * KomootOnboardingFragment_GeneratedInjector. The component manager is built lazily under a lock
 * and then shared. The default view model factory comes from Hilt's fragment factory, which the
 * Komoot view model lookup in the subclass relies on. inject casts this to
 * KomootOnboardingFragment, so that must be the concrete subclass.
 */
package co.brivarix.ui.integrations.komoot;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.brivarix.ui.common.base.BeelineFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.FragmentScopedContext;
import unnamed.StateChecks;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_KomootOnboardingFragment extends BeelineFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never observes a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public GeneratedComponentManager baseComponentManager() {
    return componentManager();
  }

  public final FragmentComponentManager componentManager() {
    // The second null check under the lock keeps a racing thread from replacing a manager another
    // thread already created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentScopedContext(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context yields null unless the get-context fix is disabled. In that case the
    // wrapper built on an earlier attach is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix){
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity. The first attach, with no wrapper yet,
    // always passes.
    StateChecks.checkState(wrappedContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so a repeated onAttach does not inject a second time.
    if (!injected) {
      injected = true;
      KomootOnboardingFragment_GeneratedInjector injector = ((KomootOnboardingFragment_GeneratedInjector) generatedComponent());
      injector.injectKomootOnboardingFragment((KomootOnboardingFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-scoped context so inflated views resolve through this
    // fragment.
    return inflater.cloneInContext(new FragmentScopedContext(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's fragment factory. ViewModelFactoryProducer obtains
    // the factory through this method when it creates the Komoot view model.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
