/*
 * Provides the base class that a Hilt fragment extends to get dependency injection, with a lazily
 * built component manager and a wrapped context. On either attach callback it wraps the host
 * context in a FragmentContextWrapper and then calls inject, which casts the generated component
 * to the fragment's injector exactly once. getContext, getDefaultViewModelProviderFactory and
 * onGetLayoutInflater all route through this wrapper or through FragmentGetContextFix, so views
 * and ViewModels see the same fragment-bound context.
 */
package co.brivarix.ui.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.Beta;
import unnamed.ComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.Preconditions;
import unnamed.ViewModelProviderFactory;

public abstract class Hilt_DeviceTestToolFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix = false;

  public Hilt_DeviceTestToolFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public Hilt_DeviceTestToolFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads racing past the first check don't each
        // create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by {@link #componentManager()}.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          new FragmentContextWrapper(super.getContext(), this);
      // Records a flag once, at first wrap, that later decides whether getContext may return the
      // wrapper while the fragment has no host context.
      disableGetContextFix = Beta.hasGetContextFix(super.getContext());
    }
  }

  /**
   * Gets the wrapped base {@link Context} for this Fragment.
   */
  @Override
  public Context getContext() {
    // Unless that flag is set, a detached fragment reports no context rather than the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
    return FragmentGetContextFix.getDefaultViewModelProviderFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Requires that an earlier wrapper, if any, belongs to this same activity, so a fragment
    // reattached to a new activity cannot keep its old context.
    Preconditions.checkState(wrappedActivity == null || ComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment wrapper so that views inflated here get the same
    // fragment-bound context.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }

  public void inject() {
    // Both attach overloads call inject, and the flag keeps injection to once per instance; the
    // cast means this object must be a DeviceTestToolFragment.
    if (!injected) {
      injected = true;
      ((DeviceTestToolFragment_GeneratedInjector) generatedComponent()).injectDeviceTestToolFragment(((DeviceTestToolFragment) this));
    }
  }
}
