package co.brivarix.ui.integrations;

import unnamed.AuthCallbackHandler;
import unnamed.AnalyticsTracker;
import unnamed.StravaBeelineCoordinator;
import unnamed.Provider3;

/**
 * Builds IntegrationAuthCallbackViewModel with the Strava coordinator, the Komoot handler and an
 * analytics tracker, in that order.
 */
public final class IntegrationAuthCallbackViewModel_Factory implements Provider3 {
  private final Provider3 stravaBeelineCoordinatorProvider;

  private final Provider3 komootBeelineCoordinatorProvider;

  private final Provider3 segmentAnalyticsProvider;

  private IntegrationAuthCallbackViewModel_Factory(
      Provider3 stravaBeelineCoordinatorProvider,
      Provider3 komootBeelineCoordinatorProvider,
      Provider3 segmentAnalyticsProvider) {
    this.stravaBeelineCoordinatorProvider = stravaBeelineCoordinatorProvider;
    this.komootBeelineCoordinatorProvider = komootBeelineCoordinatorProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public IntegrationAuthCallbackViewModel get() {
    // Both coordinator providers are raw Provider3, so swapping them compiles but fails here with
    // ClassCastException; the Komoot one must yield an AuthCallbackHandler.
    return newInstance((StravaBeelineCoordinator) stravaBeelineCoordinatorProvider.get(), (AuthCallbackHandler) komootBeelineCoordinatorProvider.get(), (AnalyticsTracker) segmentAnalyticsProvider.get());
  }

  public static IntegrationAuthCallbackViewModel_Factory create(
      Provider3 stravaBeelineCoordinatorProvider,
      Provider3 komootBeelineCoordinatorProvider,
      Provider3 segmentAnalyticsProvider) {
    return new IntegrationAuthCallbackViewModel_Factory(stravaBeelineCoordinatorProvider, komootBeelineCoordinatorProvider, segmentAnalyticsProvider);
  }

  /**
   * Parameter order must match the view model constructor; get() funnels through here so both
   * paths build identically.
   */
  public static IntegrationAuthCallbackViewModel newInstance(
      StravaBeelineCoordinator stravaBeelineCoordinator,
      AuthCallbackHandler komootBeelineCoordinator, AnalyticsTracker segmentAnalytics) {
    return new IntegrationAuthCallbackViewModel(stravaBeelineCoordinator, komootBeelineCoordinator, segmentAnalytics);
  }
}
