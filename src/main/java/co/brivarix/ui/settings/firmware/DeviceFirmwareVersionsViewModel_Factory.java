package co.brivarix.ui.settings.firmware;

import unnamed.FirmwareReleaseConfigurationDataSource;
import unnamed.Provider3;
import unnamed.TargetFirmwareRepository;

/**
 * Builds DeviceFirmwareVersionsViewModel from two providers, resolving both afresh on each get
 * call.
 */
public final class DeviceFirmwareVersionsViewModel_Factory implements Provider3 {
    private final Provider3 targetFirmwareRepositoryProvider;
    private final Provider3 firmwareReleaseConfigurationDataSourceProvider;

    private DeviceFirmwareVersionsViewModel_Factory(Provider3 targetFirmwareRepositoryProvider, Provider3 firmwareReleaseConfigurationDataSourceProvider) {
        this.targetFirmwareRepositoryProvider = targetFirmwareRepositoryProvider;
        this.firmwareReleaseConfigurationDataSourceProvider = firmwareReleaseConfigurationDataSourceProvider;
    }

    @Override
    public DeviceFirmwareVersionsViewModel get() {
        // The casts depend on the providers giving a TargetFirmwareRepository and a
        // FirmwareReleaseConfigurationDataSource in that order; swapping the constructor arguments
        // fails with ClassCastException at runtime.
        return newInstance((TargetFirmwareRepository) this.targetFirmwareRepositoryProvider.get(), (FirmwareReleaseConfigurationDataSource) this.firmwareReleaseConfigurationDataSourceProvider.get());
    }

    public static DeviceFirmwareVersionsViewModel_Factory create(Provider3 targetFirmwareRepositoryProvider, Provider3 firmwareReleaseConfigurationDataSourceProvider) {
        return new DeviceFirmwareVersionsViewModel_Factory(targetFirmwareRepositoryProvider, firmwareReleaseConfigurationDataSourceProvider);
    }

    /**
     * Static path for callers that already hold both dependencies and have no providers.
     */
    public static DeviceFirmwareVersionsViewModel newInstance(TargetFirmwareRepository targetFirmwareRepository, FirmwareReleaseConfigurationDataSource firmwareReleaseConfigurationDataSource) {
        return new DeviceFirmwareVersionsViewModel(targetFirmwareRepository, firmwareReleaseConfigurationDataSource);
    }
}
