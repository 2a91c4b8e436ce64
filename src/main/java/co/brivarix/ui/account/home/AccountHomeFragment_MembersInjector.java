/*
 * Fills an AccountHomeFragment's injected fields from five providers. create stores the providers.
 * Each injectMembers call then reads one value from every provider: the first four are passed to
 * BeelineFragment_MembersInjector for the base-class fields, and the last is written straight into
 * facebookUser.
 */
package co.brivarix.ui.account.home;

import javax.inject.Provider;
import co.brivarix.ui.common.base.BeelineFragment_MembersInjector;
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;

import unnamed.BluetoothPermissions;
import unnamed.FacebookUser;
import unnamed.FieldInjector;
import unnamed.LocationSettings;
import unnamed.PermissionsRepository;

public final class AccountHomeFragment_MembersInjector implements FieldInjector {
  private final Provider permissionsRepositoryProvider;

  private final Provider bluetoothPermissionsProvider;

  private final Provider locationSettingsProvider;

  private final Provider deviceSettingsViewModelProvider;

  private final Provider facebookUserProvider;

  /**
   * Private, so instances come only from create.
   */
  private AccountHomeFragment_MembersInjector(Provider permissionsRepositoryProvider,
      Provider bluetoothPermissionsProvider, Provider locationSettingsProvider,
      Provider deviceSettingsViewModelProvider, Provider facebookUserProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.bluetoothPermissionsProvider = bluetoothPermissionsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
    this.facebookUserProvider = facebookUserProvider;
  }

  public static FieldInjector create(Provider permissionsRepositoryProvider,
      Provider bluetoothPermissionsProvider, Provider locationSettingsProvider,
      Provider deviceSettingsViewModelProvider, Provider facebookUserProvider) {
    return new AccountHomeFragment_MembersInjector(permissionsRepositoryProvider, bluetoothPermissionsProvider, locationSettingsProvider, deviceSettingsViewModelProvider, facebookUserProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point from FieldInjector; the cast fails with ClassCastException for anything
    // other than an AccountHomeFragment.
    injectMembers((AccountHomeFragment) instance);
  }

  public void injectMembers(AccountHomeFragment instance) {
    // get() is called again on every injection; whether a new or a shared instance comes back
    // depends on the provider's binding.
    BeelineFragment_MembersInjector.injectPermissionsRepository(instance, (PermissionsRepository) permissionsRepositoryProvider.get());
    BeelineFragment_MembersInjector.injectBluetoothPermissions(instance, (BluetoothPermissions) bluetoothPermissionsProvider.get());
    BeelineFragment_MembersInjector.injectLocationSettings(instance, (LocationSettings) locationSettingsProvider.get());
    BeelineFragment_MembersInjector.injectDeviceSettingsViewModel(instance, (BeelineDeviceSettingsViewModel) deviceSettingsViewModelProvider.get());
    // The base-class fields are set before facebookUser.
    injectFacebookUser(instance, (FacebookUser) facebookUserProvider.get());
  }

  /**
   * Plain field write, which is why AccountHomeFragment.facebookUser is public.
   */
  public static void injectFacebookUser(AccountHomeFragment instance, FacebookUser facebookUser) {
    instance.facebookUser = facebookUser;
  }
}
