/*
 * Gives a Service subclass a lazily created component manager and a single member injection when
 * the service starts. onCreate calls inject before the superclass onCreate. inject casts the
 * component to RidingService_GeneratedInjector and passes this cast to RidingService, so the
 * concrete subclass must be a RidingService.
 */
package co.brivarix.services;

import managers.ServiceComponentManager;

import internal.GeneratedComponentHolder;
import internal.Preconditions;

import android.app.Service;

import injectors.RidingService_GeneratedInjector;

public abstract class Hilt_RidingService extends Service implements GeneratedComponentHolder {
  /**
   * Volatile, so a manager written inside the lock is fully visible to threads that read it on the
   * unlocked fast path.
   */
  private volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final dagger.hilt.android.internal.managers.ServiceComponentManager serviceComponentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return serviceComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so injected fields are already set when the
    // superclass onCreate runs.
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so members are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((RidingService_GeneratedInjector) generatedComponent()).injectRidingService((RidingService) Preconditions.requireNonNull(this));
    }
  }
}
