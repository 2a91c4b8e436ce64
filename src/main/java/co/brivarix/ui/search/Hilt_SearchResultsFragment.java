/*
 * Base fragment that gives SearchResultsFragment its dependencies when it attaches. The first
 * onAttach wraps the host context, and that step calls inject(). inject() takes the component from
 * a lazily built FragmentComponentManager and passes this fragment to injectSearchResultsFragment.
 * getContext and the layout inflater both return contexts wrapped for this fragment, so lookups
 * made through them reach its component. The default ViewModel factory is obtained through
 * DefaultViewModelFactories from the same fragment.
 */
package co.brivarix.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchResultsFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first onAttach, and getContext returns this field, so getContext yields null
   * before attach rather than the base context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The second guard against repeat injection, alongside the null check on componentContext.
   */
  private boolean injected = false;

  Hilt_SearchResultsFragment() {
    super();
  }

  Hilt_SearchResultsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapped context already exists, its activity must be the one now passed, otherwise
    // checkState throws with this message, so re-attaching to a different activity fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views this fragment inflates resolve against the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check inside the lock stops two racing threads from each creating a manager.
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
   * Overridable to supply another manager; fragmentComponentManager calls it at most once per
   * fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  private void initializeComponentContext() {
    // Only the first attach wraps super.getContext() and injects; later attaches keep the existing
    // wrapper, which is why the check in the Activity overload compares against it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    // The flag is set before the injector call, so a reentrant call made during injection returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((SearchResultsFragment_GeneratedInjector) generatedComponent()).injectSearchResultsFragment(UnsafeCasts.<SearchResultsFragment>unsafeCast(this));
    }
  }
}
