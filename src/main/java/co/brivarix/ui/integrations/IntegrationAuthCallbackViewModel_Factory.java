/*
 * Produces IntegrationAuthCallbackViewModel instances for injection. create stores providers for a
 * Strava coordinator, a Komoot coordinator and an analytics tracker. get resolves all three and
 * forwards them to newInstance, which calls the view model constructor. Because the providers are
 * raw, the types of their values are only checked when get casts them.
 */
package co.brivarix.ui.integrations;

import unnamed.AuthCallbackHandler;
import unnamed.AnalyticsTracker;
import unnamed.StravaBeelineCoordinator;
import javax.inject.Provider;

public final class IntegrationAuthCallbackViewModel_Factory implements Provider {
  private final Provider stravaBeelineCoordinatorProvider;

  private final Provider komootBeelineCoordinatorProvider;

  /**
   * Despite its name, this provider only has to yield an AnalyticsTracker, since the cast in get
   * accepts any implementation.
   */
  private final Provider segmentAnalyticsProvider;

  private IntegrationAuthCallbackViewModel_Factory(
      Provider stravaBeelineCoordinatorProvider,
      Provider komootBeelineCoordinatorProvider,
      Provider segmentAnalyticsProvider) {
    this.stravaBeelineCoordinatorProvider = stravaBeelineCoordinatorProvider;
    this.komootBeelineCoordinatorProvider = komootBeelineCoordinatorProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public IntegrationAuthCallbackViewModel get() {
    // Both coordinator providers are raw Provider, so swapping them compiles but fails here with
    // ClassCastException; the Komoot one must yield an AuthCallbackHandler.
    return newInstance((StravaBeelineCoordinator) stravaBeelineCoordinatorProvider.get(), (AuthCallbackHandler) komootBeelineCoordinatorProvider.get(), (AnalyticsTracker) segmentAnalyticsProvider.get());
  }

  public static IntegrationAuthCallbackViewModel_Factory create(
      Provider stravaBeelineCoordinatorProvider,
      Provider komootBeelineCoordinatorProvider,
      Provider segmentAnalyticsProvider) {
    return new IntegrationAuthCallbackViewModel_Factory(stravaBeelineCoordinatorProvider, komootBeelineCoordinatorProvider, segmentAnalyticsProvider);
  }

  /**
   * Direct path for callers that already hold the dependencies. The argument order matches the
   * constructor, with the Strava coordinator first.
   */
  public static IntegrationAuthCallbackViewModel newInstance(
      StravaBeelineCoordinator stravaBeelineCoordinator,
      AuthCallbackHandler komootBeelineCoordinator, AnalyticsTracker segmentAnalytics) {
    return new IntegrationAuthCallbackViewModel(stravaBeelineCoordinator, komootBeelineCoordinator, segmentAnalytics);
  }
}
