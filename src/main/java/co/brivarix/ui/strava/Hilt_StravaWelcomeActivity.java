/*
 * Base activity that injects StravaWelcomeActivity once a context becomes available. The
 * constructor adds a listener that calls inject() on that event. inject() reads the component from
 * an ActivityComponentManager that is created lazily under a lock, and passes this activity to
 * injectStravaWelcomeActivity. generatedComponent and componentManager share the manager, and the
 * default ViewModel factory comes from DefaultViewModelFactories for this activity.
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

public abstract class Hilt_StravaWelcomeActivity extends BeelineActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StravaWelcomeActivity() {
    super();
    init();
  }

  private void init() {
    // Injection runs from the context-available callback, so the fields are filled after the
    // activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_StravaWelcomeActivity.this.inject();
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
    // Setting the flag first ensures that injection runs at most once, even when inject() is
    // called again or re-entered.
    if (!injected) {
      injected = true;
      ((StravaWelcomeActivity_GeneratedInjector) generatedComponent()).injectStravaWelcomeActivity(UnsafeCasts.<StravaWelcomeActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // The volatile field and the second check under the lock mean that only one manager is ever
    // stored, even if several threads ask at once.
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
