/*
 * Sets the two injected fields of a BeelineMapControlsFragment from Dagger providers. create
 * builds the injector and injectMembers fills an existing fragment, so the fragment's fields are
 * usable only after that call.
 */
package co.brivarix.ui.map.fragments;

import co.brivarix.k.LocationProvider;
import co.brivarix.q.DisplayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeelineMapControlsFragment_MembersInjector implements MembersInjector<BeelineMapControlsFragment> {
  private final Provider<DisplayPreferences> displayPreferencesProvider;

  private final Provider<LocationProvider> locationProvider;

  public BeelineMapControlsFragment_MembersInjector(
      Provider<DisplayPreferences> displayPreferencesProvider,
      Provider<LocationProvider> locationProvider) {
    this.displayPreferencesProvider = displayPreferencesProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<BeelineMapControlsFragment> create(
      Provider<DisplayPreferences> displayPreferencesProvider,
      Provider<LocationProvider> locationProvider) {
    return new BeelineMapControlsFragment_MembersInjector(displayPreferencesProvider, locationProvider);
  }

  /**
   * Rejects null before touching any provider. It then calls get() on each provider at every
   * injection, so whether fragments share an instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BeelineMapControlsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.displayPreferences = displayPreferencesProvider.get();
    instance.locationProvider = locationProvider.get();
  }
}
