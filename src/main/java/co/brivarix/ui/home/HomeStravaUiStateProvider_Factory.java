/*
 * Builds HomeStravaUiStateProvider objects from three providers: a coordinator, a user repository
 * and a routes repository. The factory only stores the providers. Each get() call asks every
 * provider for a value and passes the three values, in constructor order, to newInstance. The two
 * create overloads both end in the same constructor; one first adapts InjectProvider arguments
 * through Providers.asDaggerProvider. newInstance also lets callers build the object from values
 * they already hold.
 */
package co.brivarix.ui.home;

import providers.Provider;
import providers.Providers;

import inject.InjectProvider;

import coordinator.StravaBeelineCoordinator;

import user.UserRepository;

import routes.RoutesRepository;

public final class HomeStravaUiStateProvider_Factory implements Provider<HomeStravaUiStateProvider> {
  private final Provider<StravaBeelineCoordinator> stravaBeelineCoordinatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  public HomeStravaUiStateProvider_Factory(
      Provider<StravaBeelineCoordinator> stravaBeelineCoordinatorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoutesRepository> routesRepositoryProvider) {
    this.stravaBeelineCoordinatorProvider = stravaBeelineCoordinatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public HomeStravaUiStateProvider get() {
    // Each provider is queried again on every call and nothing is cached here, so whether
    // instances are shared depends only on what the providers return.
    return newInstance(stravaBeelineCoordinatorProvider.get(), userRepositoryProvider.get(), routesRepositoryProvider.get());
  }

  public static HomeStravaUiStateProvider_Factory create(
      InjectProvider<StravaBeelineCoordinator> stravaBeelineCoordinatorProvider,
      InjectProvider<UserRepository> userRepositoryProvider,
      InjectProvider<RoutesRepository> routesRepositoryProvider) {
    // Wraps each InjectProvider as a Provider so this overload builds the same factory as the
    // overload below.
    return new HomeStravaUiStateProvider_Factory(Providers.asDaggerProvider(stravaBeelineCoordinatorProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(routesRepositoryProvider));
  }

  public static HomeStravaUiStateProvider_Factory create(
      Provider<StravaBeelineCoordinator> stravaBeelineCoordinatorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new HomeStravaUiStateProvider_Factory(stravaBeelineCoordinatorProvider, userRepositoryProvider, routesRepositoryProvider);
  }

  public static HomeStravaUiStateProvider newInstance(StravaBeelineCoordinator stravaBeelineCoordinator,
      UserRepository userRepository, RoutesRepository routesRepository) {
    // The values go to the constructor as passed, with no null checks at this point.
    return new HomeStravaUiStateProvider(stravaBeelineCoordinator, userRepository, routesRepository);
  }
}
