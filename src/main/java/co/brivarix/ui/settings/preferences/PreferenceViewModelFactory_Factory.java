package co.brivarix.ui.settings.preferences;

import unnamed.AppPreferences;
import unnamed.AudioSettings;
import unnamed.DeviceSettings;
import unnamed.DisplayPreferences;
import unnamed.FlowProvider;
import unnamed.Provider3;
import unnamed.RerouteSettings;
import unnamed.RidePreferences;
import unnamed.RouteSyncSettings;
import unnamed.SpeedCameraSettings;
import unnamed.RoutePreferences;
import unnamed.SupportedDeviceSettings;

/**
 * Provider for PreferenceViewModelFactory, which takes twelve dependencies.
 */
public final class PreferenceViewModelFactory_Factory implements Provider3 {
  private final Provider3 audioSettingsProvider;

  private final Provider3 deviceSettingsProvider;

  private final Provider3 displayPreferencesProvider;

  /**
   * This provider yields the FirmwarePreferenceViewModel itself rather than its dependencies, so
   * that view model is built before the factory that uses it.
   */
  private final Provider3 firmwarePreferenceProvider;

  private final Provider3 preferencesProvider;

  private final Provider3 reroutePreferencesProvider;

  private final Provider3 ridePreferencesProvider;

  private final Provider3 routePreferencesProvider;

  private final Provider3 routeSyncPreferencesProvider;

  private final Provider3 speedCameraSettingsProvider;

  private final Provider3 supportedDeviceSettingsProvider;

  /**
   * Despite its name, this provider is cast to FlowProvider in get().
   */
  private final Provider3 userPermissionsRepositoryProvider;

  /**
   * Parameter order here must match create and newInstance. Every parameter has the same Provider3
   * type, so a swap still compiles and only fails at runtime in the casts.
   */
  private PreferenceViewModelFactory_Factory(Provider3 routePreferencesProvider,
      Provider3 ridePreferencesProvider, Provider3 reroutePreferencesProvider,
      Provider3 deviceSettingsProvider, Provider3 displayPreferencesProvider,
      Provider3 firmwarePreferenceProvider, Provider3 supportedDeviceSettingsProvider,
      Provider3 userPermissionsRepositoryProvider, Provider3 preferencesProvider,
      Provider3 routeSyncPreferencesProvider, Provider3 speedCameraSettingsProvider,
      Provider3 audioSettingsProvider) {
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
    // Resolves all twelve providers on each call, in the order of newInstance's parameters. The
    // first provider whose value has the wrong type throws ClassCastException.
    return newInstance((RoutePreferences) this.routePreferencesProvider.get(), (RidePreferences) this.ridePreferencesProvider.get(), (RerouteSettings) this.reroutePreferencesProvider.get(), (DeviceSettings) this.deviceSettingsProvider.get(), (DisplayPreferences) this.displayPreferencesProvider.get(), (FirmwarePreferenceViewModel) this.firmwarePreferenceProvider.get(), (SupportedDeviceSettings) this.supportedDeviceSettingsProvider.get(), (FlowProvider) this.userPermissionsRepositoryProvider.get(), (AppPreferences) this.preferencesProvider.get(), (RouteSyncSettings) this.routeSyncPreferencesProvider.get(), (SpeedCameraSettings) this.speedCameraSettingsProvider.get(), (AudioSettings) this.audioSettingsProvider.get());
  }

  public static PreferenceViewModelFactory_Factory create(Provider3 routePreferencesProvider,
      Provider3 ridePreferencesProvider, Provider3 reroutePreferencesProvider,
      Provider3 deviceSettingsProvider, Provider3 displayPreferencesProvider,
      Provider3 firmwarePreferenceProvider, Provider3 supportedDeviceSettingsProvider,
      Provider3 userPermissionsRepositoryProvider, Provider3 preferencesProvider,
      Provider3 routeSyncPreferencesProvider, Provider3 speedCameraSettingsProvider,
      Provider3 audioSettingsProvider) {
    return new PreferenceViewModelFactory_Factory(routePreferencesProvider, ridePreferencesProvider, reroutePreferencesProvider, deviceSettingsProvider, displayPreferencesProvider, firmwarePreferenceProvider, supportedDeviceSettingsProvider, userPermissionsRepositoryProvider, preferencesProvider, routeSyncPreferencesProvider, speedCameraSettingsProvider, audioSettingsProvider);
  }

  /**
   * Assembles the factory from already resolved values. The arguments go to the constructor in the
   * same order.
   */
  public static PreferenceViewModelFactory newInstance(
      RoutePreferences routePreferences, RidePreferences ridePreferences,
      RerouteSettings reroutePreferences, DeviceSettings deviceSettings,
      DisplayPreferences displayPreferences, FirmwarePreferenceViewModel firmwarePreference,
      SupportedDeviceSettings supportedDeviceSettings,
      FlowProvider userPermissionsRepository, AppPreferences preferences,
      RouteSyncSettings routeSyncPreferences, SpeedCameraSettings speedCameraSettings,
      AudioSettings audioSettings) {
    return new PreferenceViewModelFactory(routePreferences, ridePreferences, reroutePreferences, deviceSettings, displayPreferences, firmwarePreference, supportedDeviceSettings, userPermissionsRepository, preferences, routeSyncPreferences, speedCameraSettings, audioSettings);
  }
}
