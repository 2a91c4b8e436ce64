package co.brivarix.ui.restriction;

import javax.inject.Provider;
import unnamed.BackgroundRestrictionMonitor;

/**
 * Creates a new PowerSaverOnViewModel per get(); sharing of the monitor depends on the wrapped
 * provider.
 */
public final class PowerSaverOnViewModel_Factory implements Provider {
  private final Provider backgroundRestrictionsObserverProvider;

  private PowerSaverOnViewModel_Factory(
      Provider backgroundRestrictionsObserverProvider) {
    this.backgroundRestrictionsObserverProvider = backgroundRestrictionsObserverProvider;
  }

  @Override
  public PowerSaverOnViewModel get() {
    // The cast fails with ClassCastException if the provider yields anything other than a
    // BackgroundRestrictionMonitor.
    return newInstance((BackgroundRestrictionMonitor) backgroundRestrictionsObserverProvider.get());
  }

  public static PowerSaverOnViewModel_Factory create(
      Provider backgroundRestrictionsObserverProvider) {
    return new PowerSaverOnViewModel_Factory(backgroundRestrictionsObserverProvider);
  }

  /**
   * Lets callers that already hold a monitor build the view model directly.
   */
  public static PowerSaverOnViewModel newInstance(
      BackgroundRestrictionMonitor backgroundRestrictionsObserver) {
    return new PowerSaverOnViewModel(backgroundRestrictionsObserver);
  }
}
