/*
 * Builds GetHomeStravaUiState objects behind the javax.inject Provider interface. The private
 * constructor forces use of the static create method, which stores three providers. get then asks
 * each provider for a value, casts it to StravaBeelineCoordinator, StateHolder4 or
 * RoutesRepository, and hands the three to newInstance, the single place that calls the
 * constructor.
 */
package co.brivarix.ui.home.usecases.integration;

import unnamed.StateHolder4;
import unnamed.StravaBeelineCoordinator;
import unnamed.RoutesRepository;
import javax.inject.Provider;

public final class GetHomeStravaUiState_Factory implements Provider {
  private final Provider stravaBeelineCoordinatorProvider;

  private final Provider userRepositoryProvider;

  private final Provider routesRepositoryProvider;

  private GetHomeStravaUiState_Factory(
      Provider stravaBeelineCoordinatorProvider,
      Provider userRepositoryProvider,
      Provider routesRepositoryProvider) {
    this.stravaBeelineCoordinatorProvider = stravaBeelineCoordinatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetHomeStravaUiState get() {
    // All three providers are looked up fresh on each call. If any of them yields an object of
    // another type, its cast throws ClassCastException before construction starts.
    return newInstance((StravaBeelineCoordinator) stravaBeelineCoordinatorProvider.get(), (StateHolder4) userRepositoryProvider.get(), (RoutesRepository) routesRepositoryProvider.get());
  }

  public static GetHomeStravaUiState_Factory create(
      Provider stravaBeelineCoordinatorProvider,
      Provider userRepositoryProvider,
      Provider routesRepositoryProvider) {
    return new GetHomeStravaUiState_Factory(stravaBeelineCoordinatorProvider, userRepositoryProvider, routesRepositoryProvider);
  }

  public static GetHomeStravaUiState newInstance(StravaBeelineCoordinator stravaBeelineCoordinator,
      StateHolder4 userRepository, RoutesRepository routesRepository) {
    return new GetHomeStravaUiState(stravaBeelineCoordinator, userRepository, routesRepository);
  }
}
