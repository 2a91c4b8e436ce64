package co.brivarix;

import android.app.Application;

import unnamed.AppComponentManager;
import unnamed.AppController;
import unnamed.AppCoordinator;
import unnamed.AppHandler;
import unnamed.AppInitializer;
import unnamed.AppLoader;
import unnamed.AppManager;
import unnamed.AppMonitor;
import unnamed.AppObserver;
import unnamed.AppRegistry;
import unnamed.AppReporter;
import unnamed.AppRepository;
import unnamed.AppScheduler;
import unnamed.AppStore;
import unnamed.AppTracker;
import unnamed.BeelineApplication_GeneratedInjector;
import unnamed.ComponentSource;
import unnamed.SingletonComponentImpl;
import unnamed.TypedHolder;

/**
 * Injects the application's fields once, before Application.onCreate runs.
 */
public abstract class Hilt_BeelineApplication extends Application implements ComponentSource {
    /**
     * The component is built lazily by the manager; 24 selects the holder's behaviour.
     */
    public final AppComponentManager componentManager = new AppComponentManager(new TypedHolder(this, 24));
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
            BeelineApplication_GeneratedInjector injector = (BeelineApplication_GeneratedInjector) this.componentManager.generatedComponent();
            // Valid only when the concrete subclass is BeelineApplication; any other subclass
            // throws ClassCastException.
            BeelineApplication application = (BeelineApplication) this;
            SingletonComponentImpl component = (SingletonComponentImpl) injector;
            application.appInitializer = (AppInitializer) component.appInitializerProvider.get();
            application.appMonitor = (AppMonitor) component.appMonitorProvider.get();
            application.appManager = (AppManager) component.appManagerProvider.get();
            application.appRepository = (AppRepository) component.appRepositoryProvider.get();
            application.appScheduler = (AppScheduler) component.appSchedulerProvider.get();
            application.appTracker = (AppTracker) component.appTrackerProvider.get();
            application.appObserver = (AppObserver) component.appObserverProvider.get();
            application.appStore = (AppStore) component.appStoreProvider.get();
            application.appLoader = (AppLoader) component.appLoaderProvider.get();
            application.appReporter = (AppReporter) component.appReporterProvider.get();
            application.appCoordinator = (AppCoordinator) component.appCoordinatorProvider.get();
            application.appController = (AppController) component.appControllerProvider.get();
            application.appRegistry = (AppRegistry) component.appRegistryProvider.get();
            application.appHandler = (AppHandler) component.appHandlerProvider.get();
        }
        // Called after injection so the subclass's onCreate can use the injected fields.
        super.onCreate();
    }
}
