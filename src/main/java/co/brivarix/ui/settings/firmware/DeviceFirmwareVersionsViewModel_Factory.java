/*
 * Builds DeviceFirmwareVersionsViewModel instances for injection from two providers. create only
 * stores the providers. Each get() pulls a value from both and hands them to newInstance, which
 * calls the constructor. The values are cast to DeviceFeatureMap and FirmwareCatalog, so a
 * provider of another type fails with ClassCastException at get time.
 */
package co.brivarix.ui.settings.firmware;

import javax.inject.Provider;
import unnamed.DeviceFeatureMap;
import unnamed.FirmwareCatalog;

public final class DeviceFirmwareVersionsViewModel_Factory implements Provider<DeviceFirmwareVersionsViewModel> {
    private final Provider targetFirmwareRepositoryProvider;
    private final Provider firmwareReleaseConfigurationDataSourceProvider;

    private DeviceFirmwareVersionsViewModel_Factory(Provider targetFirmwareRepositoryProvider, Provider firmwareReleaseConfigurationDataSourceProvider) {
        this.targetFirmwareRepositoryProvider = targetFirmwareRepositoryProvider;
        this.firmwareReleaseConfigurationDataSourceProvider = firmwareReleaseConfigurationDataSourceProvider;
    }

    @Override
    public DeviceFirmwareVersionsViewModel get() {
        // Both providers are queried on every call, so whether the dependencies are shared depends
        // on the providers, not on this factory.
        return newInstance((DeviceFeatureMap) this.targetFirmwareRepositoryProvider.get(), (FirmwareCatalog) this.firmwareReleaseConfigurationDataSourceProvider.get());
    }

    public static DeviceFirmwareVersionsViewModel_Factory create(Provider targetFirmwareRepositoryProvider, Provider firmwareReleaseConfigurationDataSourceProvider) {
        return new DeviceFirmwareVersionsViewModel_Factory(targetFirmwareRepositoryProvider, firmwareReleaseConfigurationDataSourceProvider);
    }

    /**
     * Static, so code that already holds both dependencies can build the view model without a
     * factory instance.
     */
    public static DeviceFirmwareVersionsViewModel newInstance(DeviceFeatureMap targetFirmwareRepository, FirmwareCatalog firmwareReleaseConfigurationDataSource) {
        return new DeviceFirmwareVersionsViewModel(targetFirmwareRepository, firmwareReleaseConfigurationDataSource);
    }
}
