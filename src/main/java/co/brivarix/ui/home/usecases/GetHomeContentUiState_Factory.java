/*
 * Provider that builds a GetHomeContentUiState from four dependencies: saved destinations, saved
 * routes, and the Strava and Komoot integration states. Each get call resolves every provider and
 * constructs a new instance through newInstance, which can also be called directly with resolved
 * values.
 */
package co.brivarix.ui.home.usecases;

import co.brivarix.ui.home.usecases.integration.GetHomeKomootUiState;
import co.brivarix.ui.home.usecases.integration.GetHomeStravaUiState;

import javax.inject.Provider;
import unnamed.SavedRoutes;

public final class GetHomeContentUiState_Factory implements Provider {
  /**
   * This provider yields a dagger.Lazy rather than the dependency itself, so the underlying object
   * is created only when the use case first calls get on it.
   */
  private final Provider getSavedDestinationsProvider;

  private final Provider getSavedRoutesProvider;

  private final Provider getHomeStravaUiStateProvider;

  private final Provider getHomeKomootUiStateProvider;

  private GetHomeContentUiState_Factory(
      Provider getSavedDestinationsProvider,
      Provider getSavedRoutesProvider,
      Provider getHomeStravaUiStateProvider,
      Provider getHomeKomootUiStateProvider) {
    this.getSavedDestinationsProvider = getSavedDestinationsProvider;
    this.getSavedRoutesProvider = getSavedRoutesProvider;
    this.getHomeStravaUiStateProvider = getHomeStravaUiStateProvider;
    this.getHomeKomootUiStateProvider = getHomeKomootUiStateProvider;
  }

  @Override
  public GetHomeContentUiState get() {
    // The casts fix each provider to its expected type; a mismatched binding fails with a
    // ClassCastException at this call.
    return newInstance((dagger.Lazy) getSavedDestinationsProvider.get(), (SavedRoutes) getSavedRoutesProvider.get(), (GetHomeStravaUiState) getHomeStravaUiStateProvider.get(), (GetHomeKomootUiState) getHomeKomootUiStateProvider.get());
  }

  public static GetHomeContentUiState_Factory create(
      Provider getSavedDestinationsProvider,
      Provider getSavedRoutesProvider,
      Provider getHomeStravaUiStateProvider,
      Provider getHomeKomootUiStateProvider) {
    return new GetHomeContentUiState_Factory(getSavedDestinationsProvider, getSavedRoutesProvider, getHomeStravaUiStateProvider, getHomeKomootUiStateProvider);
  }

  public static GetHomeContentUiState newInstance(dagger.Lazy getSavedDestinations,
      SavedRoutes getSavedRoutes, GetHomeStravaUiState getHomeStravaUiState,
      GetHomeKomootUiState getHomeKomootUiState) {
    return new GetHomeContentUiState(getSavedDestinations, getSavedRoutes, getHomeStravaUiState, getHomeKomootUiState);
  }
}
