/*
 * Builds FirmwarePreferenceViewModel instances for injection. create stores three providers. Each
 * get call asks every provider for a value, casts it to the type the constructor needs and hands
 * the three to newInstance, which calls the constructor directly. The provider stored as
 * deviceConnectionsProvider must yield a SubscriptionRepo. Because every field has the raw
 * Provider type, a provider of the wrong type still compiles and fails only with a
 * ClassCastException inside get.
 */
package co.brivarix.ui.settings.preferences;

import javax.inject.Provider;
import unnamed.AppPreferences;
import unnamed.SubscriptionRepo;
import unnamed.FirmwareVersionRepository;

public final class FirmwarePreferenceViewModel_Factory implements Provider {
  private final Provider deviceConnectionsProvider;

  private final Provider firmwareVersionRepositoryProvider;

  private final Provider preferencesProvider;

  private FirmwarePreferenceViewModel_Factory(Provider preferencesProvider,
      Provider deviceConnectionsProvider, Provider firmwareVersionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.deviceConnectionsProvider = deviceConnectionsProvider;
    this.firmwareVersionRepositoryProvider = firmwareVersionRepositoryProvider;
  }

  @Override
  public FirmwarePreferenceViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // preferences, device connections, firmware version.
    return newInstance((AppPreferences) this.preferencesProvider.get(), (SubscriptionRepo) this.deviceConnectionsProvider.get(), (FirmwareVersionRepository) this.firmwareVersionRepositoryProvider.get());
  }

  public static FirmwarePreferenceViewModel_Factory create(Provider preferencesProvider,
      Provider deviceConnectionsProvider, Provider firmwareVersionRepositoryProvider) {
    return new FirmwarePreferenceViewModel_Factory(preferencesProvider, deviceConnectionsProvider, firmwareVersionRepositoryProvider);
  }

  public static FirmwarePreferenceViewModel newInstance(AppPreferences preferences,
      SubscriptionRepo deviceConnections, FirmwareVersionRepository firmwareVersionRepository) {
    return new FirmwarePreferenceViewModel(preferences, deviceConnections, firmwareVersionRepository);
  }
}
