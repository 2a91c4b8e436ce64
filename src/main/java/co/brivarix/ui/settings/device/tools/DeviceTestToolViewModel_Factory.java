/*
 * Builds DeviceTestToolViewModel instances for injection. create wraps a SubscriptionRepo
 * provider, and each get call pulls a repo from it and hands it to newInstance, so every get
 * yields a new view model.
 */
package co.brivarix.ui.settings.device.tools;

import unnamed.SubscriptionRepo;
import javax.inject.Provider;

public final class DeviceTestToolViewModel_Factory implements Provider<DeviceTestToolViewModel> {
    private final Provider<SubscriptionRepo> deviceConnectionsProvider;

    private DeviceTestToolViewModel_Factory(Provider<SubscriptionRepo> deviceConnectionsProvider) {
        this.deviceConnectionsProvider = deviceConnectionsProvider;
    }

    public static DeviceTestToolViewModel_Factory create(Provider<SubscriptionRepo> deviceConnectionsProvider) {
        return new DeviceTestToolViewModel_Factory(deviceConnectionsProvider);
    }

    public static DeviceTestToolViewModel newInstance(SubscriptionRepo deviceConnections) {
        return new DeviceTestToolViewModel(deviceConnections);
    }

    @Override
    public DeviceTestToolViewModel get() {
        // A repo is requested from the provider on every call. Whether it is shared depends on
        // that provider.
        return newInstance(this.deviceConnectionsProvider.get());
    }
}
