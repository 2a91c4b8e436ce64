/*
 * Sets up the whole process when the app starts. Hilt fills the `@Inject` fields during
 * `super.onCreate()`. The rest of `onCreate` then configures logging, analytics, App Check,
 * purchases, Places, Mapbox and the local caches of both Firebase databases. Only after that does
 * it start each injected component in a fixed order. The class also supplies WorkManager's
 * configuration, so workers are built by the injected factory.
 */
package co.brivarix

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import co.brivarix.services.AppLifecycleObserver

import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestoreSettings
import com.google.firebase.firestore.persistentCacheSettings
import com.mapbox.common.MapboxOptions
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import dagger.hilt.android.HiltAndroidApp

import java.util.Objects

import javax.inject.Inject

import timber.log.Timber

import co.brivarix.analytics.Analytics
import unnamed.AnalyticsTracker
import unnamed.AppLifecycleRunner
import unnamed.AppLog
import unnamed.BackgroundRestrictionMonitor
import unnamed.BreadcrumbLogger
import unnamed.Breadcrumbs
import unnamed.DefaultLogger
import unnamed.AnalyticsForwarder
import unnamed.DeviceLifecycleRunner
import unnamed.ErrorReporter
import unnamed.LifecycleBinder
import unnamed.OfferingsLoader
import unnamed.RouteBackendRetrier
import unnamed.RouteSyncScheduler
import unnamed.RouteWorkerFactory
import unnamed.ServiceRunner
import unnamed.SessionDayCounter
import unnamed.ProfileSync
import unnamed.StravaBeelineCoordinator

/**
 * The annotation makes Hilt generate `Hilt_BeelineApplication`. Any `lateinit` field read before
 * injection throws `UninitializedPropertyAccessException`.
 */
@HiltAndroidApp
open class BeelineApplication : Hilt_BeelineApplication(), Configuration.Provider {
    @Inject
    lateinit var segmentAnalytics: AnalyticsTracker

    @Inject
    lateinit var stravaBeelineCoordinator: StravaBeelineCoordinator

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var sessionDayCounter: SessionDayCounter

    @Inject
    lateinit var backgroundRestrictionsObserver: BackgroundRestrictionMonitor

    @Inject
    lateinit var serviceRunner: ServiceRunner

    @Inject
    lateinit var deviceLifecycleRunner: DeviceLifecycleRunner

    @Inject
    lateinit var appLifecycleRunner: AppLifecycleRunner

    /**
     * Although the field name suggests a resolver, its type is `ErrorReporter`. Its only use here
     * is `startListening` near the end of `onCreate`.
     */
    @Inject
    lateinit var routeBackendResolver: ErrorReporter

    @Inject
    lateinit var syncController: RouteSyncScheduler

    @Inject
    lateinit var workerFactory: RouteWorkerFactory

    /** WorkManager starts on first use with this configuration and builds the route sync workers through [workerFactory]. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    @Inject
    lateinit var sessionStore: ProfileSync

    @Inject
    lateinit var plusProducts: OfferingsLoader

    /**
     * The field is called as a function at the end of `onCreate`, so `RouteBackendRetrier` must
     * provide an `invoke` operator.
     */
    @Inject
    lateinit var retryPendingRouteBackendAssignment: RouteBackendRetrier

    @Inject
    lateinit var deviceAnalytics: AnalyticsForwarder

    override fun onCreate() {
        // This call must come first, because Hilt injects the fields inside it and every later
        // step reads them.
        super.onCreate()
        Breadcrumbs.enableRecording()
        Timber.plant(Timber.DebugTree())
        Purchases.logLevel = LogLevel.INFO
        // Send app log messages to the breadcrumbs unless another logger is already installed
        if (AppLog.logger === DefaultLogger) {
            AppLog.logger = BreadcrumbLogger(Breadcrumbs::breadcrumb)
        }
        Analytics.firebase = FirebaseAnalytics.getInstance(this)
        Analytics.enabled = true
        AppLog.logger.info("Application Created")
        segmentAnalytics.launch(this, getString(R.string.segment_writekey))
        // The binder is built with the process lifecycle and not stored. It is kept only through
        // whatever it registers itself.
        LifecycleBinder(ProcessLifecycleOwner.get().lifecycle)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
        // `Purchases.logLevel` was set above, before this call, so configuration already logs at
        // INFO.
        Purchases.configure(PurchasesConfiguration.Builder(this, Objects.requireNonNull<String>(getString(R.string.revenuecat_public_key))).build())
        Places.initializeWithNewPlacesApiEnabled(applicationContext, getString(R.string.google_maps_api_key))
        MapboxOptions.accessToken = getString(R.string.mapbox_access_token)
        FirebaseDatabase.getInstance().apply {
            setPersistenceEnabled(true)
            // 100 * 1024 * 1024 = 104,857,600 bytes, computed as an `Int`, which fits, and then
            // widened to `Long`. Persistence settings must be applied before this database
            // instance is used in any other way.
            setPersistenceCacheSizeBytes((100 * 1024 * 1024).toLong())
        }
        // This targets the named database "beeline-eu", not the default one. Firestore settings
        // must be assigned before the instance is otherwise used. It uses a persistent cache with
        // default options.
        FirebaseFirestore.getInstance("beeline-eu").firestoreSettings = firestoreSettings {
            setLocalCacheSettings(persistentCacheSettings {})
        }
        // The components start only after the SDKs and databases above are configured.
        stravaBeelineCoordinator.configure()
        appLifecycleObserver.listenForAppLifecycle()
        sessionDayCounter.launch()
        backgroundRestrictionsObserver.observe()
        appLifecycleRunner.setup()
        deviceLifecycleRunner.setup()
        deviceAnalytics.launch()
        serviceRunner.launch()
        plusProducts.loadOfferings()
        routeBackendResolver.startListening()
        syncController.start()
        retryPendingRouteBackendAssignment()
    }

}
