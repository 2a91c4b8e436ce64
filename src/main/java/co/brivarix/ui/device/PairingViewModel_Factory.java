/*
 * Builds a PairingViewModel from a route given at call time plus a device pairing dependency and
 * preferences taken from two injected providers. Instances come only from the static create, since
 * the constructor is private.
 */
package co.brivarix.ui.device;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.AppPreferences;
import unnamed.BeelineDevicePairing;
import javax.inject.Provider;

public final class PairingViewModel_Factory {
  private final Provider devicePairingProvider;

  private final Provider preferencesProvider;

  private PairingViewModel_Factory(Provider devicePairingProvider,
      Provider preferencesProvider) {
    this.devicePairingProvider = devicePairingProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Both providers are read again on every call, and then newInstance passes the three values to
   * the PairingViewModel constructor.
   */
  public PairingViewModel get(AppRoute.Pairing route) {
    return newInstance(route, (BeelineDevicePairing) devicePairingProvider.get(),
        (AppPreferences) preferencesProvider.get());
  }

  public static PairingViewModel_Factory create(
      Provider devicePairingProvider,
      Provider preferencesProvider) {
    return new PairingViewModel_Factory(devicePairingProvider, preferencesProvider);
  }

  public static PairingViewModel newInstance(AppRoute.Pairing route, BeelineDevicePairing devicePairing,
      AppPreferences preferences) {
    return new PairingViewModel(route, devicePairing, preferences);
  }
}
