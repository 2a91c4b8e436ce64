/*
 * Injection factory for PreferenceViewModelFactory. create stores twelve providers. Each get call
 * pulls one value from every provider, casts it and passes the whole set to newInstance, which
 * calls the twelve-argument constructor. Because get goes through newInstance each time, every
 * call yields a new PreferenceViewModelFactory built from whatever the providers return at that
 * moment. The firmware slot expects a FirmwarePreferenceViewModel. An instance of
 * FirmwarePreferenceViewModel_Factory can fill that slot, since that class implements Provider and
 * returns one from get.
 */
package co.brivarix.ui.settings.preferences;

import unnamed.AppPreferences;
import unnamed.AudioSettings;
import unnamed.DeviceSettings;
import unnamed.DisplayPreferences;
import unnamed.FlowProvider;
import javax.inject.Provider;
import unnamed.ReroutePreferences;
import unnamed.RidePreferences;
import unnamed.RouteSyncSettings;
import unnamed.SpeedCameraSettings;
import unnamed.RoutePreferences;
import unnamed.SupportedDeviceSettings;

public final class PreferenceViewModelFactory_Factory implements Provider<PreferenceViewModelFactory> {
  private final Provider audioSettingsProvider;

  private final Provider deviceSettingsProvider;

  private final Provider displayPreferencesProvider;

  /**
   * Must yield a FirmwarePreferenceViewModel, because get casts its result to that type before
   * building the factory.
   */
  private final Provider firmwarePreferenceProvider;

  private final Provider preferencesProvider;

  private final Provider reroutePreferencesProvider;

  private final Provider ridePreferencesProvider;

  private final Provider routePreferencesProvider;

  private final Provider routeSyncPreferencesProvider;

  private final Provider speedCameraSettingsProvider;

  private final Provider supportedDeviceSettingsProvider;

  /**
   * Must yield a FlowProvider: get casts this provider's result to FlowProvider and newInstance
   * passes it on as userPermissionsRepository.
   */
  private final Provider userPermissionsRepositoryProvider;

  /**
   * Parameter order here must match create and newInstance. Every parameter has the same Provider
   * type, so a swap still compiles and only fails at runtime in the casts.
   */
  private PreferenceViewModelFactory_Factory(Provider routePreferencesProvider,
      Provider ridePreferencesProvider, Provider reroutePreferencesProvider,
      Provider deviceSettingsProvider, Provider displayPreferencesProvider,
      Provider firmwarePreferenceProvider, Provider supportedDeviceSettingsProvider,
      Provider userPermissionsRepositoryProvider, Provider preferencesProvider,
      Provider routeSyncPreferencesProvider, Provider speedCameraSettingsProvider,
      Provider audioSettingsProvider) {
    this.routePreferencesProvider = routePreferencesProvider;
    this.ridePreferencesProvider = ridePreferencesProvider;
    this.reroutePreferencesProvider = reroutePreferencesProvider;
    this.deviceSettingsProvider = deviceSettingsProvider;
    this.displayPreferencesProvider = displayPreferencesProvider;
    this.firmwarePreferenceProvider = firmwarePreferenceProvider;
    this.supportedDeviceSettingsProvider = supportedDeviceSettingsProvider;
    this.userPermissionsRepositoryProvider = userPermissionsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.routeSyncPreferencesProvider = routeSyncPreferencesProvider;
    this.speedCameraSettingsProvider = speedCameraSettingsProvider;
    this.audioSettingsProvider = audioSettingsProvider;
  }

  @Override
  public PreferenceViewModelFactory get() {
    // The arguments are evaluated left to right, so the providers are queried in constructor
    // order, from route preferences to audio settings. Each cast throws ClassCastException if a
    // provider returns some other type. A null from a provider passes the cast and reaches the
    // constructor unchanged.
    return newInstance((RoutePreferences) this.routePreferencesProvider.get(), (RidePreferences) this.ridePreferencesProvider.get(), (ReroutePreferences) this.reroutePreferencesProvider.get(), (DeviceSettings) this.deviceSettingsProvider.get(), (DisplayPreferences) this.displayPreferencesProvider.get(), (FirmwarePreferenceViewModel) this.firmwarePreferenceProvider.get(), (SupportedDeviceSettings) this.supportedDeviceSettingsProvider.get(), (FlowProvider) this.userPermissionsRepositoryProvider.get(), (AppPreferences) this.preferencesProvider.get(), (RouteSyncSettings) this.routeSyncPreferencesProvider.get(), (SpeedCameraSettings) this.speedCameraSettingsProvider.get(), (AudioSettings) this.audioSettingsProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and calls none of them, so
   * nothing is created until get runs.
   */
  public static PreferenceViewModelFactory_Factory create(Provider routePreferencesProvider,
      Provider ridePreferencesProvider, Provider reroutePreferencesProvider,
      Provider deviceSettingsProvider, Provider displayPreferencesProvider,
      Provider firmwarePreferenceProvider, Provider supportedDeviceSettingsProvider,
      Provider userPermissionsRepositoryProvider, Provider preferencesProvider,
      Provider routeSyncPreferencesProvider, Provider speedCameraSettingsProvider,
      Provider audioSettingsProvider) {
    return new PreferenceViewModelFactory_Factory(routePreferencesProvider, ridePreferencesProvider, reroutePreferencesProvider, deviceSettingsProvider, displayPreferencesProvider, firmwarePreferenceProvider, supportedDeviceSettingsProvider, userPermissionsRepositoryProvider, preferencesProvider, routeSyncPreferencesProvider, speedCameraSettingsProvider, audioSettingsProvider);
  }

  /**
   * Skips the providers entirely: callers that already hold the twelve values can build the
   * factory without going through get.
   */
  public static PreferenceViewModelFactory newInstance(
      RoutePreferences routePreferences, RidePreferences ridePreferences,
      ReroutePreferences reroutePreferences, DeviceSettings deviceSettings,
      DisplayPreferences displayPreferences, FirmwarePreferenceViewModel firmwarePreference,
      SupportedDeviceSettings supportedDeviceSettings,
      FlowProvider userPermissionsRepository, AppPreferences preferences,
      RouteSyncSettings routeSyncPreferences, SpeedCameraSettings speedCameraSettings,
      AudioSettings audioSettings) {
    return new PreferenceViewModelFactory(routePreferences, ridePreferences, reroutePreferences, deviceSettings, displayPreferences, firmwarePreference, supportedDeviceSettings, userPermissionsRepository, preferences, routeSyncPreferences, speedCameraSettings, audioSettings);
  }
}
