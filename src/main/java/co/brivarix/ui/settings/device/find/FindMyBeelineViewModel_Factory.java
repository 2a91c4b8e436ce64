/*
 * Builds FindMyBeelineViewModel instances that need a device id at call time alongside four
 * injected dependencies. create captures the four providers once. Each get call pulls one value
 * from every provider, casts it and passes everything to newInstance, which calls the constructor.
 */
package co.brivarix.ui.settings.device.find;

import unnamed.DateFormatter;
import unnamed.DeviceLocationRepository;
import unnamed.SubscriptionRepo;
import unnamed.StateSource;

import javax.inject.Provider;

public final class FindMyBeelineViewModel_Factory {
  /**
   * The providers are untyped. Each value is cast in get, and a provider yielding another type
   * fails there with ClassCastException.
   */
  private final Provider deviceLocationRepositoryProvider;
  private final Provider deviceConnectionsProvider;
  private final Provider locationProvider;
  private final Provider dateFormatterProvider;

  /**
   * Private, so instances come only through create.
   */
  private FindMyBeelineViewModel_Factory(Provider deviceLocationRepositoryProvider,
      Provider deviceConnectionsProvider,
      Provider locationProvider, Provider dateFormatterProvider) {
    this.deviceLocationRepositoryProvider = deviceLocationRepositoryProvider;
    this.deviceConnectionsProvider = deviceConnectionsProvider;
    this.locationProvider = locationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static FindMyBeelineViewModel_Factory create(
      Provider deviceLocationRepositoryProvider,
      Provider deviceConnectionsProvider,
      Provider locationProvider,
      Provider dateFormatterProvider) {
    return new FindMyBeelineViewModel_Factory(deviceLocationRepositoryProvider, deviceConnectionsProvider, locationProvider, dateFormatterProvider);
  }

  public static FindMyBeelineViewModel newInstance(String deviceId,
      DeviceLocationRepository deviceLocationRepository, SubscriptionRepo deviceConnections,
      StateSource location, DateFormatter dateFormatter) {
    return new FindMyBeelineViewModel(deviceId, deviceLocationRepository, deviceConnections, location, dateFormatter);
  }

  /**
   * The device id is not checked here. It goes straight to the constructor with one value per
   * provider, in constructor order.
   */
  public FindMyBeelineViewModel get(String deviceId) {
    return newInstance(deviceId, (DeviceLocationRepository) deviceLocationRepositoryProvider.get(),
        (SubscriptionRepo) deviceConnectionsProvider.get(), (StateSource) locationProvider.get(),
        (DateFormatter) dateFormatterProvider.get());
  }
}
