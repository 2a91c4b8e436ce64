package co.brivarix;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.AppLifecycleObserver;
import unnamed.AppLifecycleRunner;
import unnamed.BackgroundRestrictionMonitor;
import unnamed.DeviceAnalytics;
import unnamed.DeviceLifecycleRunner;
import unnamed.ErrorReporter;
import unnamed.OfferingsLoader;
import unnamed.RouteBackendRetrier;
import unnamed.RouteSyncScheduler;
import unnamed.ServiceRunner;
import unnamed.SessionDayCounter;
import unnamed.SessionStore;
import unnamed.StravaBeelineCoordinator;

/**
 * Injects the application's fields once, before Application.onCreate runs.
 */
public abstract class Hilt_BeelineApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The component is built lazily by the manager, once, from this application's context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(new AppContext(this)));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from re-fetching every provider.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) this.componentManager.generatedComponent();
            // Valid only when the concrete subclass is BeelineApplication; any other subclass
            // throws ClassCastException.
            BeelineApplication application = (BeelineApplication) this;
            application.segmentAnalytics = (AnalyticsTracker) component.appInitializerProvider.get();
            application.stravaBeelineCoordinator = (StravaBeelineCoordinator) component.appMonitorProvider.get();
            application.appLifecycleObserver = (AppLifecycleObserver) component.appManagerProvider.get();
            application.sessionDayCounter = (SessionDayCounter) component.appRepositoryProvider.get();
            application.backgroundRestrictionsObserver = (BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get();
            application.serviceRunner = (ServiceRunner) component.appTrackerProvider.get();
            application.deviceLifecycleRunner = (DeviceLifecycleRunner) component.appObserverProvider.get();
            application.appLifecycleRunner = (AppLifecycleRunner) component.appStoreProvider.get();
            application.routeBackendResolver = (ErrorReporter) component.appLoaderProvider.get();
            application.syncController = (RouteSyncScheduler) component.appReporterProvider.get();
            application.sessionStore = (SessionStore) component.appCoordinatorProvider.get();
            application.plusProducts = (OfferingsLoader) component.offeringsLoader.get();
            application.retryPendingRouteBackendAssignment = (RouteBackendRetrier) component.appRegistryProvider.get();
            application.deviceAnalytics = (DeviceAnalytics) component.appHandlerProvider.get();
        }
        // Called after injection so the subclass's onCreate can use the injected fields.
        super.onCreate();
    }
}
