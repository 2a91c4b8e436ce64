/*
 * Fills the injected fields of an OnboardingDeviceGuideActivity from four Dagger providers. create
 * or the constructor stores the providers, and injectMembers reads each one once per call.
 */
package co.brivarix.ui.onboarding;

import co.brivarix.e.DeviceConnectionManager;
import co.brivarix.k.LocationProvider;
import co.brivarix.m.Permissions;
import co.brivarix.q.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingDeviceGuideActivity_MembersInjector implements MembersInjector<OnboardingDeviceGuideActivity> {
  private final Provider<Permissions> permissionsProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * Holds a provider of the androidx DataStore Preferences type, whose value is written into the
   * activity's preferences field.
   */
  private final Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public OnboardingDeviceGuideActivity_MembersInjector(Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider, Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
  }

  public static MembersInjector<OnboardingDeviceGuideActivity> create(
      Provider<Permissions> permissionsProvider, Provider<LocationProvider> locationProvider,
      Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider) {
    return new OnboardingDeviceGuideActivity_MembersInjector(permissionsProvider, locationProvider, preferencesProvider, deviceConnectionManagerProvider);
  }

  /**
   * A null activity throws before any provider is touched. Otherwise the fields are assigned one
   * after another, so if a get() throws, the fields set earlier stay assigned.
   */
  @Override
  public void injectMembers(OnboardingDeviceGuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.deviceConnectionManager = deviceConnectionManagerProvider.get();
  }
}
