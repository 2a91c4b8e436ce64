/*
 * Builds AllRoutesViewModel instances from a navigation route argument plus twelve injected
 * dependencies. The twelve providers are captured once through create and kept for the factory's
 * life. Each get call asks every provider for a value at that moment, casts it to the type the
 * constructor expects, and hands everything to newInstance. The route is not held in any field:
 * callers pass it on each call, which is why this class offers get(route) rather than a
 * no-argument get.
 */
package co.brivarix.ui.home.routes;

import co.brivarix.ui.home.usecases.GetHomeContentUiState;
import co.brivarix.ui.navigation.AppRoute;

import unnamed.AppPreferences;
import unnamed.DestinationRepository;
import unnamed.GetAppVersion;
import co.brivarix.ui.common.gpx.GpxExporter;
import unnamed.PreferenceSettings;
import javax.inject.Provider;
import unnamed.RoutesRepository;
import androidx.lifecycle.SavedStateHandle;
import unnamed.SessionSource;
import unnamed.SyncScheduler;
import unnamed.TripCache;

public final class AllRoutesViewModel_Factory {
  /**
   * Raw Provider fields return Object, so each one is cast in get; a provider bound to the wrong
   * type fails there with a ClassCastException, not when the factory is built.
   */
  private final Provider authSessionProvider;

  private final Provider destinationRepositoryProvider;

  private final Provider tripRepositoryProvider;

  /**
   * The Strava and Komoot providers both yield RoutesRepository, so the compiler cannot catch them
   * being swapped; their positions in the constructor, get and newInstance must stay matched.
   */
  private final Provider stravaRoutesRepositoryProvider;

  private final Provider komootRoutesRepositoryProvider;

  private final Provider displayPreferencesProvider;

  private final Provider preferencesProvider;

  private final Provider getAppVersionProvider;

  private final Provider syncSchedulerProvider;

  private final Provider getHomeContentUiStateProvider;

  private final Provider gpxExporterProvider;

  private final Provider savedStateHandleProvider;

  /**
   * Private, so outside code goes through create; it only stores references and calls no provider.
   */
  private AllRoutesViewModel_Factory(Provider authSessionProvider,
      Provider destinationRepositoryProvider,
      Provider tripRepositoryProvider,
      Provider stravaRoutesRepositoryProvider,
      Provider komootRoutesRepositoryProvider,
      Provider displayPreferencesProvider,
      Provider preferencesProvider, Provider getAppVersionProvider,
      Provider syncSchedulerProvider,
      Provider getHomeContentUiStateProvider,
      Provider gpxExporterProvider,
      Provider savedStateHandleProvider) {
    this.authSessionProvider = authSessionProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.stravaRoutesRepositoryProvider = stravaRoutesRepositoryProvider;
    this.komootRoutesRepositoryProvider = komootRoutesRepositoryProvider;
    this.displayPreferencesProvider = displayPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.getAppVersionProvider = getAppVersionProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.getHomeContentUiStateProvider = getHomeContentUiStateProvider;
    this.gpxExporterProvider = gpxExporterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are resolved in the same order as newInstance's parameters, after the route; every
   * call resolves all twelve again, and this class caches none of the results.
   */
  public AllRoutesViewModel get(AppRoute.AllRoutesList route) {
    return newInstance(route, (SessionSource) authSessionProvider.get(), (DestinationRepository) destinationRepositoryProvider.get(), (TripCache) tripRepositoryProvider.get(), (RoutesRepository) stravaRoutesRepositoryProvider.get(), (RoutesRepository) komootRoutesRepositoryProvider.get(), (PreferenceSettings) displayPreferencesProvider.get(), (AppPreferences) preferencesProvider.get(), (GetAppVersion) getAppVersionProvider.get(), (SyncScheduler) syncSchedulerProvider.get(), (GetHomeContentUiState) getHomeContentUiStateProvider.get(), (GpxExporter) gpxExporterProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static AllRoutesViewModel_Factory create(Provider authSessionProvider,
      Provider destinationRepositoryProvider,
      Provider tripRepositoryProvider,
      Provider stravaRoutesRepositoryProvider,
      Provider komootRoutesRepositoryProvider,
      Provider displayPreferencesProvider,
      Provider preferencesProvider, Provider getAppVersionProvider,
      Provider syncSchedulerProvider,
      Provider getHomeContentUiStateProvider,
      Provider gpxExporterProvider,
      Provider savedStateHandleProvider) {
    return new AllRoutesViewModel_Factory(authSessionProvider, destinationRepositoryProvider, tripRepositoryProvider, stravaRoutesRepositoryProvider, komootRoutesRepositoryProvider, displayPreferencesProvider, preferencesProvider, getAppVersionProvider, syncSchedulerProvider, getHomeContentUiStateProvider, gpxExporterProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly, so a view model can be
   * built without any provider; the argument order must match the AllRoutesViewModel constructor
   * exactly.
   */
  public static AllRoutesViewModel newInstance(AppRoute.AllRoutesList route,
      SessionSource authSession, DestinationRepository destinationRepository,
      TripCache tripRepository, RoutesRepository stravaRoutesRepository,
      RoutesRepository komootRoutesRepository, PreferenceSettings displayPreferences,
      AppPreferences preferences, GetAppVersion getAppVersion, SyncScheduler syncScheduler,
      GetHomeContentUiState getHomeContentUiState, GpxExporter gpxExporter,
      SavedStateHandle savedStateHandle) {
    return new AllRoutesViewModel(route, authSession, destinationRepository, tripRepository, stravaRoutesRepository, komootRoutesRepository, displayPreferences, preferences, getAppVersion, syncScheduler, getHomeContentUiState, gpxExporter, savedStateHandle);
  }
}
