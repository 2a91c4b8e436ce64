/*
 * Builds the application's dependency component on demand and, on the first onCreate, copies
 * services from it into the fields of BeelineApplication before the platform's
 * Application.onCreate runs. Both generatedComponent and onCreate go through the same manager, so
 * injection uses the component that callers of generatedComponent receive.
 */
package co.brivarix;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import co.brivarix.services.AppLifecycleObserver;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.AppLifecycleRunner;
import unnamed.BackgroundRestrictionMonitor;
import unnamed.AnalyticsForwarder;
import unnamed.DeviceLifecycleRunner;
import unnamed.ErrorReporter;
import unnamed.OfferingsLoader;
import unnamed.RouteBackendRetrier;
import unnamed.RouteSyncScheduler;
import unnamed.RouteWorkerFactory;
import unnamed.ServiceRunner;
import unnamed.SessionDayCounter;
import unnamed.ProfileSync;
import unnamed.StravaBeelineCoordinator;

public abstract class Hilt_BeelineApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The component is built lazily by the manager, once, from this application's context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(new AppContext(this)));
    /**
     * Guards against a second injection if onCreate is entered again; it is set before any field
     * is assigned.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) this.componentManager.generatedComponent();
            // The cast requires the running instance to be a BeelineApplication; any other
            // subclass fails here with ClassCastException.
            BeelineApplication application = (BeelineApplication) this;
            application.segmentAnalytics = (AnalyticsTracker) component.analyticsTracker.get();
            application.stravaBeelineCoordinator = (StravaBeelineCoordinator) component.stravaConnection.get();
            // Unscoped services are built here, one for the application, as Hilt builds them inline.
            application.appLifecycleObserver = new AppLifecycleObserver();
            // Takes the application context held by the component rather than this object.
            application.sessionDayCounter = new SessionDayCounter(component.context.applicationContext);
            application.backgroundRestrictionsObserver = (BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get();
            // Each remaining field is filled from the component's provider for its type through
            // get; whether get returns a shared or a fresh object is up to that provider.
            application.serviceRunner = (ServiceRunner) component.appTrackerProvider.get();
            application.deviceLifecycleRunner = (DeviceLifecycleRunner) component.appObserverProvider.get();
            application.appLifecycleRunner = (AppLifecycleRunner) component.appStoreProvider.get();
            application.routeBackendResolver = (ErrorReporter) component.errorReporter.get();
            application.syncController = (RouteSyncScheduler) component.routeSyncScheduler.get();
            application.workerFactory = (RouteWorkerFactory) component.providerL2x.get();
            application.sessionStore = (ProfileSync) component.providerG2x.get();
            application.plusProducts = (OfferingsLoader) component.offeringsLoader.get();
            application.retryPendingRouteBackendAssignment = (RouteBackendRetrier) component.appRegistryProvider.get();
            application.deviceAnalytics = (AnalyticsForwarder) component.appHandlerProvider.get();
        }
        // super.onCreate comes after injection, so a subclass onCreate that calls super first
        // finds every field set.
        super.onCreate();
    }
}
