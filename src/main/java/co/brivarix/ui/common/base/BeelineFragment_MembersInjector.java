/*
 * Fills the four dependency fields of a BeelineFragment from Dagger providers. create stores the
 * providers; injectMembers asks each one for a value with get, casts it to the field's type and
 * passes it to the matching static inject method, which writes the field directly. The static
 * setters can also be called on their own to set a single field.
 */
package co.brivarix.ui.common.base;

import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;

import unnamed.BluetoothPermissions;
import unnamed.LocationSettings;
import unnamed.PermissionsRepository;
import unnamed.Provider;

public final class BeelineFragment_MembersInjector implements dagger.MembersInjector {
  /**
   * Each of the four providers is asked for a value once per injectMembers call, so whether
   * fragments share an instance depends only on what the provider returns.
   */
  private final Provider permissionsRepositoryProvider;

  private final Provider bluetoothPermissionsProvider;

  private final Provider locationSettingsProvider;

  private final Provider deviceSettingsViewModelProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the fields.
   */
  private BeelineFragment_MembersInjector(
      Provider permissionsRepositoryProvider,
      Provider bluetoothPermissionsProvider,
      Provider locationSettingsProvider,
      Provider deviceSettingsViewModelProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.bluetoothPermissionsProvider = bluetoothPermissionsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
  }

  public static dagger.MembersInjector create(
      Provider permissionsRepositoryProvider,
      Provider bluetoothPermissionsProvider,
      Provider locationSettingsProvider,
      Provider deviceSettingsViewModelProvider) {
    return new BeelineFragment_MembersInjector(permissionsRepositoryProvider, bluetoothPermissionsProvider, locationSettingsProvider, deviceSettingsViewModelProvider);
  }

  /**
   * The providers are queried in field order, and each cast throws ClassCastException if a
   * provider returns some other type. A null from a provider is stored as is, since the setters do
   * no checks.
   */
  public void injectMembers(BeelineFragment instance) {
    injectPermissionsRepository(instance, (PermissionsRepository) permissionsRepositoryProvider.get());
    injectBluetoothPermissions(instance, (BluetoothPermissions) bluetoothPermissionsProvider.get());
    injectLocationSettings(instance, (LocationSettings) locationSettingsProvider.get());
    injectDeviceSettingsViewModel(instance, (BeelineDeviceSettingsViewModel) deviceSettingsViewModelProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point used through the untyped dagger.MembersInjector interface; passing anything
    // other than a BeelineFragment fails at this cast with ClassCastException.
    injectMembers((BeelineFragment) instance);
  }

  public static void injectPermissionsRepository(BeelineFragment instance,
      PermissionsRepository permissionsRepository) {
    // Writes the field directly with no null check, so this class must be able to see the field
    // from its own package.
    instance.permissionsRepository = permissionsRepository;
  }

  public static void injectBluetoothPermissions(BeelineFragment instance,
      BluetoothPermissions bluetoothPermissions) {
    instance.bluetoothPermissions = bluetoothPermissions;
  }

  public static void injectLocationSettings(BeelineFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  public static void injectDeviceSettingsViewModel(BeelineFragment instance,
      BeelineDeviceSettingsViewModel deviceSettingsViewModel) {
    instance.deviceSettingsViewModel = deviceSettingsViewModel;
  }
}
