/*
 * Builds DeviceLanguageViewModel instances by pulling a DeviceConnectionManager from the held
 * provider on each get call and passing it to the constructor. The static create wraps a provider,
 * while newInstance takes a manager that is already resolved.
 */
package co.brivarix.ui.tools.language;

import javax.inject.Provider;

import device.DeviceConnectionManager;

public final class DeviceLanguageViewModel_Factory implements Provider<DeviceLanguageViewModel> {
  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  public DeviceLanguageViewModel_Factory(
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider) {
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
  }

  @Override
  public DeviceLanguageViewModel get() {
    // The manager is looked up again on every call, so whether instances share it depends on the
    // provider.
    return newInstance(deviceConnectionManagerProvider.get());
  }

  public static DeviceLanguageViewModel_Factory create(
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider) {
    return new DeviceLanguageViewModel_Factory(deviceConnectionManagerProvider);
  }

  public static DeviceLanguageViewModel newInstance(
      DeviceConnectionManager deviceConnectionManager) {
    return new DeviceLanguageViewModel(deviceConnectionManager);
  }
}
