/*
 * Creates DeviceTestToolViewModel instances for injection. create wraps a provider of
 * DeviceConnections, and each get asks that provider for a value, casts it, and passes it through
 * newInstance to the view model's constructor.
 */
package co.brivarix.ui.tools;

import unnamed.DeviceConnections;
import unnamed.InstanceProvider;

public final class DeviceTestToolViewModel_Factory implements InstanceProvider {
  private final InstanceProvider deviceConnectionsProvider;

  private DeviceTestToolViewModel_Factory(InstanceProvider deviceConnectionsProvider) {
    this.deviceConnectionsProvider = deviceConnectionsProvider;
  }

  @Override
  public DeviceTestToolViewModel get() {
    return newInstance((DeviceConnections) deviceConnectionsProvider.get());
  }

  public static DeviceTestToolViewModel_Factory create(InstanceProvider deviceConnectionsProvider) {
    return new DeviceTestToolViewModel_Factory(deviceConnectionsProvider);
  }

  public static DeviceTestToolViewModel newInstance(DeviceConnections deviceConnections) {
    return new DeviceTestToolViewModel(deviceConnections);
  }
}
