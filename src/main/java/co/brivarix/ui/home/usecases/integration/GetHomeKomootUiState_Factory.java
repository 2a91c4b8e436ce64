/*
 * Supplies GetHomeKomootUiState instances through the javax.inject Provider interface. The static
 * create method stores three providers. Each get call pulls one value from each provider, casts
 * them to AuthCallbackHandler, StateHolder4 and RoutesRepository, and passes them to newInstance,
 * which calls the constructor. Callers that already hold the dependencies can call newInstance
 * directly and skip the providers.
 */
package co.brivarix.ui.home.usecases.integration;

import unnamed.AuthCallbackHandler;
import unnamed.StateHolder4;
import unnamed.RoutesRepository;
import javax.inject.Provider;

public final class GetHomeKomootUiState_Factory implements Provider {
  private final Provider komootBeelineCoordinatorProvider;

  private final Provider userRepositoryProvider;

  private final Provider routesRepositoryProvider;

  private GetHomeKomootUiState_Factory(
      Provider komootBeelineCoordinatorProvider,
      Provider userRepositoryProvider,
      Provider routesRepositoryProvider) {
    this.komootBeelineCoordinatorProvider = komootBeelineCoordinatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetHomeKomootUiState get() {
    // The providers are read again on every call in constructor-argument order, so this factory
    // keeps no instance of its own. A provider that yields the wrong type makes its cast throw
    // ClassCastException.
    return newInstance((AuthCallbackHandler) komootBeelineCoordinatorProvider.get(), (StateHolder4) userRepositoryProvider.get(), (RoutesRepository) routesRepositoryProvider.get());
  }

  public static GetHomeKomootUiState_Factory create(
      Provider komootBeelineCoordinatorProvider,
      Provider userRepositoryProvider,
      Provider routesRepositoryProvider) {
    return new GetHomeKomootUiState_Factory(komootBeelineCoordinatorProvider, userRepositoryProvider, routesRepositoryProvider);
  }

  public static GetHomeKomootUiState newInstance(AuthCallbackHandler komootBeelineCoordinator,
      StateHolder4 userRepository, RoutesRepository routesRepository) {
    return new GetHomeKomootUiState(komootBeelineCoordinator, userRepository, routesRepository);
  }
}
