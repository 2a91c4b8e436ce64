package co.brivarix.ui.home.usecases.integration;

import unnamed.AuthCallbackHandler;
import unnamed.UserRepository;
import unnamed.RoutesRepository;
import unnamed.Provider3;

/**
 * Builds a GetHomeKomootUiState from three providers; each get() asks every provider again, so
 * this factory keeps no instance of its own.
 */
public final class GetHomeKomootUiState_Factory implements Provider3 {
  private final Provider3 komootBeelineCoordinatorProvider;

  private final Provider3 userRepositoryProvider;

  private final Provider3 routesRepositoryProvider;

  private GetHomeKomootUiState_Factory(
      Provider3 komootBeelineCoordinatorProvider,
      Provider3 userRepositoryProvider,
      Provider3 routesRepositoryProvider) {
    this.komootBeelineCoordinatorProvider = komootBeelineCoordinatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetHomeKomootUiState get() {
    // The casts rely on the providers being passed in this order: coordinator, user repository,
    // routes repository. A wrong order fails here with ClassCastException, not at create().
    return newInstance((AuthCallbackHandler) komootBeelineCoordinatorProvider.get(), (UserRepository) userRepositoryProvider.get(), (RoutesRepository) routesRepositoryProvider.get());
  }

  public static GetHomeKomootUiState_Factory create(
      Provider3 komootBeelineCoordinatorProvider,
      Provider3 userRepositoryProvider,
      Provider3 routesRepositoryProvider) {
    return new GetHomeKomootUiState_Factory(komootBeelineCoordinatorProvider, userRepositoryProvider, routesRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from ready dependencies, with no providers involved.
   */
  public static GetHomeKomootUiState newInstance(AuthCallbackHandler komootBeelineCoordinator,
      UserRepository userRepository, RoutesRepository routesRepository) {
    return new GetHomeKomootUiState(komootBeelineCoordinator, userRepository, routesRepository);
  }
}
