package co.brivarix.ui.home.usecases.integration;

import unnamed.StravaUserRepository;
import unnamed.StravaBeelineCoordinator;
import unnamed.RoutesRepository;
import unnamed.Provider3;

/**
 * Builds a GetHomeStravaUiState from three providers; every get() call builds a fresh instance
 * from whatever the providers return.
 */
public final class GetHomeStravaUiState_Factory implements Provider3 {
  private final Provider3 stravaBeelineCoordinatorProvider;

  private final Provider3 userRepositoryProvider;

  private final Provider3 routesRepositoryProvider;

  private GetHomeStravaUiState_Factory(
      Provider3 stravaBeelineCoordinatorProvider,
      Provider3 userRepositoryProvider,
      Provider3 routesRepositoryProvider) {
    this.stravaBeelineCoordinatorProvider = stravaBeelineCoordinatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetHomeStravaUiState get() {
    // Order matters: the second provider must yield a StravaUserRepository, not a plain
    // UserRepository, or the cast throws ClassCastException when get() runs.
    return newInstance((StravaBeelineCoordinator) stravaBeelineCoordinatorProvider.get(), (StravaUserRepository) userRepositoryProvider.get(), (RoutesRepository) routesRepositoryProvider.get());
  }

  public static GetHomeStravaUiState_Factory create(
      Provider3 stravaBeelineCoordinatorProvider,
      Provider3 userRepositoryProvider,
      Provider3 routesRepositoryProvider) {
    return new GetHomeStravaUiState_Factory(stravaBeelineCoordinatorProvider, userRepositoryProvider, routesRepositoryProvider);
  }

  /**
   * Direct construction path, used by get() and usable without any provider wiring.
   */
  public static GetHomeStravaUiState newInstance(StravaBeelineCoordinator stravaBeelineCoordinator,
      StravaUserRepository userRepository, RoutesRepository routesRepository) {
    return new GetHomeStravaUiState(stravaBeelineCoordinator, userRepository, routesRepository);
  }
}
