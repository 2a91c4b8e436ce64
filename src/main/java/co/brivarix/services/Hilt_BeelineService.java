/*
 * Injects BeelineService's dependencies once, on the first onCreate, from a lazily created
 * component, before the platform's onCreate runs.
 */
package co.brivarix.services;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppComponent;
import unnamed.ConfigProvider2;
import unnamed.DeviceConnectionManager;
import unnamed.RideStarter;
import unnamed.ServiceComponentProvider;
import unnamed.SessionHolder;

public abstract class Hilt_BeelineService extends Service implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built provider.
     */
    public volatile ServiceComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids the lock once the provider exists, and
        // the locked check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentProvider(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // The injected flag keeps a repeat onCreate from replacing the fields, and the cast
        // requires this instance to be a BeelineService.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent componentHolder = (GeneratedComponent) generatedComponent();
            BeelineService beelineService = (BeelineService) this;
            AppComponent appComponent = ((SessionHolder) componentHolder).owner;
            beelineService.pairedDevicesRepository = (ConfigProvider2) appComponent.configProvider.get();
            beelineService.rideRepository = (RideStarter) appComponent.delegateM.get();
            beelineService.deviceConnectionManager = (DeviceConnectionManager) appComponent.providerX1x.get();
        }
        super.onCreate();
    }
}
