/*
 * Base activity that injects StravaLoginActivity as soon as a context is available. The
 * constructor installs a listener whose callback calls inject(). inject() obtains the component
 * through a lazily created ActivityComponentManager and passes this activity to
 * injectStravaLoginActivity. That single manager backs generatedComponent and componentManager,
 * and getDefaultViewModelProviderFactory delegates to DefaultViewModelFactories for this activity.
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

public abstract class Hilt_StravaLoginActivity extends BeelineActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StravaLoginActivity() {
    super();
    init();
  }

  private void init() {
    // The listener ties injection to the moment the activity has a context, rather than to the
    // constructor, where no context exists yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_StravaLoginActivity.this.inject();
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
    // The flag is flipped before the injector call, so repeated or nested calls skip injection
    // after the first.
    if (!injected) {
      injected = true;
      ((StravaLoginActivity_GeneratedInjector) generatedComponent()).injectStravaLoginActivity(UnsafeCasts.<StravaLoginActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking on the volatile field: one manager per activity, with no locking once
    // it exists.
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
