/*
 * Base activity that injects OnboardingStravaActivity after it gains a context. The constructor
 * adds a context-available listener that calls inject(). inject() fetches the component from a
 * lazily created ActivityComponentManager and passes this activity to
 * injectOnboardingStravaActivity. The manager is built once under a lock and shared by
 * generatedComponent and componentManager, and the default ViewModel factory is taken from
 * DefaultViewModelFactories for this activity.
 */
package co.brivarix.ui.strava;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import co.brivarix.ui.common.base.BeelineActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingStravaActivity extends BeelineActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OnboardingStravaActivity() {
    super();
    init();
  }

  private void init() {
    // Registering in the constructor ensures the listener is in place before the activity receives
    // a context, so injection happens once the context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_OnboardingStravaActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }

  protected void inject() {
    // Marking the activity injected before calling the injector makes inject() idempotent, even if
    // it is re-entered during injection.
    if (!injected) {
      injected = true;
      ((OnboardingStravaActivity_GeneratedInjector) generatedComponent()).injectOnboardingStravaActivity(UnsafeCasts.<OnboardingStravaActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first null check avoids the lock on later calls, and the second check under the lock
    // keeps concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }
}
