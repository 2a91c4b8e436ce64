package co.brivarix.ui.settings.device.find;

import unnamed.DateFormatter;
import unnamed.DeviceConnections;
import unnamed.DeviceLocationRepository;
import unnamed.Provider3;
import unnamed.StateSource;

/**
 * Builds a FindMyBeelineViewModel from providers plus a device id given at creation time, so one
 * factory can serve any device.
 */
public final class FindMyBeelineViewModel_Factory {
  private final Provider3 deviceLocationRepositoryProvider;
  private final Provider3 deviceConnectionsProvider;
  private final Provider3 locationProvider;
  private final Provider3 dateFormatterProvider;

  private FindMyBeelineViewModel_Factory(Provider3 deviceLocationRepositoryProvider,
      Provider3 deviceConnectionsProvider,
      Provider3 locationProvider, Provider3 dateFormatterProvider) {
    this.deviceLocationRepositoryProvider = deviceLocationRepositoryProvider;
    this.deviceConnectionsProvider = deviceConnectionsProvider;
    this.locationProvider = locationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static FindMyBeelineViewModel_Factory create(
      Provider3 deviceLocationRepositoryProvider,
      Provider3 deviceConnectionsProvider,
      Provider3 locationProvider,
      Provider3 dateFormatterProvider) {
    return new FindMyBeelineViewModel_Factory(deviceLocationRepositoryProvider, deviceConnectionsProvider, locationProvider, dateFormatterProvider);
  }

  /**
   * The device id is a runtime argument and cannot come from a provider, so callers must supply
   * it.
   */
  public static FindMyBeelineViewModel newInstance(String deviceId,
      DeviceLocationRepository deviceLocationRepository, DeviceConnections deviceConnections,
      StateSource location, DateFormatter dateFormatter) {
    return new FindMyBeelineViewModel(deviceId, deviceLocationRepository, deviceConnections, location, dateFormatter);
  }

  /**
   * Every call asks each provider again, so whether the dependencies are shared depends on how
   * each provider was bound.
   */
  public FindMyBeelineViewModel get(String deviceId) {
    return newInstance(deviceId, (DeviceLocationRepository) deviceLocationRepositoryProvider.get(),
        (DeviceConnections) deviceConnectionsProvider.get(), (StateSource) locationProvider.get(),
        (DateFormatter) dateFormatterProvider.get());
  }
}
