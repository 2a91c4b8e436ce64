package co.brivarix.ui.settings.device;

import unnamed.BleClientState;
import unnamed.DeviceConnectionManager;
import unnamed.DeviceSettingsRepository;
import unnamed.PairedDevicesRepository;
import unnamed.Provider3;
import unnamed.TargetFirmwareRepository;

/**
 * Builds a BeelineDeviceSettingsViewModel from five providers. Each provider is stored unresolved
 * and read only when get is called.
 */
public final class BeelineDeviceSettingsViewModel_Factory implements Provider3 {
    private final Provider3 deviceSettingsProvider;
    private final Provider3 pairedDevicesRepositoryProvider;
    private final Provider3 deviceConnectionManagerProvider;
    private final Provider3 targetFirmwareRepositoryProvider;
    private final Provider3 bleClientStateProvider;

    private BeelineDeviceSettingsViewModel_Factory(Provider3 deviceSettingsProvider, Provider3 pairedDevicesRepositoryProvider, Provider3 deviceConnectionManagerProvider, Provider3 targetFirmwareRepositoryProvider, Provider3 bleClientStateProvider) {
        this.deviceSettingsProvider = deviceSettingsProvider;
        this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider;
        this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
        this.targetFirmwareRepositoryProvider = targetFirmwareRepositoryProvider;
        this.bleClientStateProvider = bleClientStateProvider;
    }

    public static BeelineDeviceSettingsViewModel_Factory create(Provider3 deviceSettingsProvider, Provider3 pairedDevicesRepositoryProvider, Provider3 deviceConnectionManagerProvider, Provider3 targetFirmwareRepositoryProvider, Provider3 bleClientStateProvider) {
        return new BeelineDeviceSettingsViewModel_Factory(deviceSettingsProvider, pairedDevicesRepositoryProvider, deviceConnectionManagerProvider, targetFirmwareRepositoryProvider, bleClientStateProvider);
    }

    /**
     * The arguments are passed to the constructor unchanged and in the same order. Reordering
     * parameters here must match the constructor.
     */
    public static BeelineDeviceSettingsViewModel newInstance(DeviceSettingsRepository deviceSettingsRepository, PairedDevicesRepository pairedDevicesRepository, DeviceConnectionManager deviceConnectionManager, TargetFirmwareRepository targetFirmwareRepository, BleClientState bleClientState) {
        return new BeelineDeviceSettingsViewModel(deviceSettingsRepository, pairedDevicesRepository, deviceConnectionManager, targetFirmwareRepository, bleClientState);
    }

    @Override // unnamed.Provider3
    public BeelineDeviceSettingsViewModel get() {
        return newInstance((DeviceSettingsRepository) this.deviceSettingsProvider.get(), (PairedDevicesRepository) this.pairedDevicesRepositoryProvider.get(), (DeviceConnectionManager) this.deviceConnectionManagerProvider.get(), (TargetFirmwareRepository) this.targetFirmwareRepositoryProvider.get(), (BleClientState) this.bleClientStateProvider.get());
    }
}
