package co.brivarix.ui.restriction;

import javax.inject.Provider;
import unnamed.BackgroundRestrictionMonitor;

/**
 * Builds a new view model on every get(), pulling the monitor from the wrapped provider each time
 * so its scoping decides sharing.
 */
public final class BackgroundRestrictedViewModel_Factory implements Provider {
  private final Provider backgroundRestrictionsObserverProvider;

  private BackgroundRestrictedViewModel_Factory(
      Provider backgroundRestrictionsObserverProvider) {
    this.backgroundRestrictionsObserverProvider = backgroundRestrictionsObserverProvider;
  }

  @Override
  public BackgroundRestrictedViewModel get() {
    // The cast assumes the wrapped provider yields a BackgroundRestrictionMonitor; any other type
    // throws ClassCastException here.
    return newInstance((BackgroundRestrictionMonitor) backgroundRestrictionsObserverProvider.get());
  }

  public static BackgroundRestrictedViewModel_Factory create(
      Provider backgroundRestrictionsObserverProvider) {
    return new BackgroundRestrictedViewModel_Factory(backgroundRestrictionsObserverProvider);
  }

  /**
   * Static entry so callers holding a monitor can build the view model without a provider.
   */
  public static BackgroundRestrictedViewModel newInstance(
      BackgroundRestrictionMonitor backgroundRestrictionsObserver) {
    return new BackgroundRestrictedViewModel(backgroundRestrictionsObserver);
  }
}
