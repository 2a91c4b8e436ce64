package co.brivarix.ui.settings.device.tools;

import unnamed.DeviceConnections;
import unnamed.Provider3;

/**
 * Builds a DeviceTestToolViewModel, getting a new DeviceConnections from the provider each time
 * get is called.
 */
public final class DeviceTestToolViewModel_Factory implements Provider3<DeviceTestToolViewModel> {
    private final Provider3<DeviceConnections> deviceConnectionsProvider;

    private DeviceTestToolViewModel_Factory(Provider3<DeviceConnections> deviceConnectionsProvider) {
        this.deviceConnectionsProvider = deviceConnectionsProvider;
    }

    public static DeviceTestToolViewModel_Factory create(Provider3<DeviceConnections> deviceConnectionsProvider) {
        return new DeviceTestToolViewModel_Factory(deviceConnectionsProvider);
    }

    public static DeviceTestToolViewModel newInstance(DeviceConnections deviceConnections) {
        return new DeviceTestToolViewModel(deviceConnections);
    }

    @Override
    public DeviceTestToolViewModel get() {
        return newInstance(this.deviceConnectionsProvider.get());
    }
}
