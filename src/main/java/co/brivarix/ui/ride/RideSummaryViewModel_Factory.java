package co.brivarix.ui.ride;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import co.brivarix.repository.StravaUserRepository;
import co.brivarix.ui.common.gpx.GpxExporter;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.rides.RideRepository;

import javax.inject.Provider;

import unnamed.DistanceFormatterImpl;
import unnamed.GreetingFormatter;
import unnamed.KomootConnection;
import unnamed.KomootUploader;
import unnamed.SpeedCameraSettings;
import unnamed.StravaBeelineCoordinator;
import unnamed.StravaUploader;
import unnamed.TripCache;

/**
 * Builds ride summary view models from injected providers plus the route supplied at call time
 * (the delegate of RideSummaryViewModel_Factory_Impl).
 */
public final class RideSummaryViewModel_Factory {
    private final Provider contextProvider;
    private final Provider rideRepositoryProvider;
    private final Provider tripCacheProvider;
    private final Provider greetingFormatterProvider;
    private final Provider distanceFormatterProvider;
    private final Provider speedCameraSettingsProvider;
    private final Provider stravaUploaderProvider;
    private final Provider stravaCoordinatorProvider;
    private final Provider stravaUserRepositoryProvider;
    private final Provider komootUploaderProvider;
    private final Provider komootConnectionProvider;
    private final Provider gpxExporterProvider;
    private final Provider savedStateHandleProvider;

    private RideSummaryViewModel_Factory(Provider contextProvider, Provider rideRepositoryProvider,
            Provider tripCacheProvider, Provider greetingFormatterProvider, Provider distanceFormatterProvider,
            Provider speedCameraSettingsProvider, Provider stravaUploaderProvider, Provider stravaCoordinatorProvider,
            Provider stravaUserRepositoryProvider, Provider komootUploaderProvider, Provider komootConnectionProvider,
            Provider gpxExporterProvider, Provider savedStateHandleProvider) {
        this.contextProvider = contextProvider;
        this.rideRepositoryProvider = rideRepositoryProvider;
        this.tripCacheProvider = tripCacheProvider;
        this.greetingFormatterProvider = greetingFormatterProvider;
        this.distanceFormatterProvider = distanceFormatterProvider;
        this.speedCameraSettingsProvider = speedCameraSettingsProvider;
        this.stravaUploaderProvider = stravaUploaderProvider;
        this.stravaCoordinatorProvider = stravaCoordinatorProvider;
        this.stravaUserRepositoryProvider = stravaUserRepositoryProvider;
        this.komootUploaderProvider = komootUploaderProvider;
        this.komootConnectionProvider = komootConnectionProvider;
        this.gpxExporterProvider = gpxExporterProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /** Providers are queried on every call, so each view model gets what they return then. */
    public RideSummaryViewModel get(AppRoute.RideSummary route) {
        return newInstance(route, (Context) contextProvider.get(), (RideRepository) rideRepositoryProvider.get(),
                (TripCache) tripCacheProvider.get(), (GreetingFormatter) greetingFormatterProvider.get(),
                (DistanceFormatterImpl) distanceFormatterProvider.get(), (SpeedCameraSettings) speedCameraSettingsProvider.get(),
                (StravaUploader) stravaUploaderProvider.get(), (StravaBeelineCoordinator) stravaCoordinatorProvider.get(),
                (StravaUserRepository) stravaUserRepositoryProvider.get(), (KomootUploader) komootUploaderProvider.get(),
                (KomootConnection) komootConnectionProvider.get(), (GpxExporter) gpxExporterProvider.get(),
                (SavedStateHandle) savedStateHandleProvider.get());
    }

    public static RideSummaryViewModel_Factory create(Provider contextProvider, Provider rideRepositoryProvider,
            Provider tripCacheProvider, Provider greetingFormatterProvider, Provider distanceFormatterProvider,
            Provider speedCameraSettingsProvider, Provider stravaUploaderProvider, Provider stravaCoordinatorProvider,
            Provider stravaUserRepositoryProvider, Provider komootUploaderProvider, Provider komootConnectionProvider,
            Provider gpxExporterProvider, Provider savedStateHandleProvider) {
        return new RideSummaryViewModel_Factory(contextProvider, rideRepositoryProvider, tripCacheProvider,
                greetingFormatterProvider, distanceFormatterProvider, speedCameraSettingsProvider, stravaUploaderProvider,
                stravaCoordinatorProvider, stravaUserRepositoryProvider, komootUploaderProvider, komootConnectionProvider,
                gpxExporterProvider, savedStateHandleProvider);
    }

    public static RideSummaryViewModel newInstance(AppRoute.RideSummary route, Context context,
            RideRepository rideRepository, TripCache tripCache, GreetingFormatter greetingFormatter,
            DistanceFormatterImpl distanceFormatter, SpeedCameraSettings speedCameraSettings, StravaUploader stravaUploader,
            StravaBeelineCoordinator stravaCoordinator, StravaUserRepository stravaUserRepository,
            KomootUploader komootUploader, KomootConnection komootConnection, GpxExporter gpxExporter,
            SavedStateHandle savedStateHandle) {
        return new RideSummaryViewModel(route, context, rideRepository, tripCache, greetingFormatter, distanceFormatter,
                speedCameraSettings, stravaUploader, stravaCoordinator, stravaUserRepository, komootUploader,
                komootConnection, gpxExporter, savedStateHandle);
    }
}
