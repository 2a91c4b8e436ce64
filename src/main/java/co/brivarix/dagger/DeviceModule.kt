/*
 * Plain factory functions that build the Bluetooth, device-connection, pairing and firmware
 * services from the dependencies they are given. Each function constructs a new concrete instance
 * on every call and caches nothing, so how often each object exists is decided by whoever calls
 * these functions. The functions form a chain. The result of createRxBleClient feeds
 * createBleClient. That BleClient then feeds the finder, the connection manager and the pairing.
 * The connection manager in turn feeds the firmware repository and the firmware update. Services
 * that do background work receive Schedulers.io() here rather than picking a scheduler themselves.
 */
package co.brivarix.dagger

import android.content.Context
import co.brivarix.beelinedevice.BeelineDeviceConnection
import co.brivarix.beelinedevice.BeelineDeviceCoordinator
import co.brivarix.beelinedevice.BeelineDeviceFinder
import co.brivarix.beelinedevice.DeviceConnectionManager
import co.brivarix.beelinedevice.firmware.AwsFirmwareFirmwareRepository
import co.brivarix.beelinedevice.firmware.BeelineFirmwareUpdate
import co.brivarix.beelinedevice.firmware.FirmwareRepository
import co.brivarix.beelinedevice.pairing.BeelineDevicePairing
import co.brivarix.bluetooth.device.BleClient
import co.brivarix.ble.BluetoothDeviceHelper
import co.brivarix.ble.ContextBluetoothDeviceHelper
import co.brivarix.ble.adapter.RxBleClientAdapter
import co.brivarix.location.provider.LocationProvider
import co.brivarix.repository.DeviceRepository
import co.brivarix.repository.UserRepository
import co.brivarix.riding.RideCoordinator
import co.brivarix.settings.AppPreferences
import co.brivarix.settings.DeviceSettings
import co.brivarix.settings.DisplayPreferences
import co.brivarix.settings.RoutePreferences
import com.polidea.rxandroidble2.RxBleClient
import io.reactivex.schedulers.Schedulers

object DeviceModule {
    fun createBleClient(rxBleClient: RxBleClient): BleClient =
        RxBleClientAdapter(rxBleClient)

    fun createBluetoothDeviceHelper(context: Context): BluetoothDeviceHelper =
        ContextBluetoothDeviceHelper(context)

    /**
     * The lambda builds a fresh BeelineDeviceConnection for each device it receives, each one on
     * Schedulers.io(). The manager itself also gets Schedulers.io().
     */
    fun createDeviceConnectionManager(
        bluetoothDeviceHelper: BluetoothDeviceHelper,
        deviceSettings: DeviceSettings,
        bleClient: BleClient
    ): DeviceConnectionManager =
        DeviceConnectionManager(bluetoothDeviceHelper, deviceSettings, bleClient, Schedulers.io(), { device -> BeelineDeviceConnection(device, Schedulers.io()) })

    /**
     * Arguments are passed by position, and routePreferences comes before displayPreferences here.
     * Any reordering of the constructor's parameters must be mirrored in this call.
     */
    fun createBeelineDeviceCoordinator(
        context: Context,
        deviceConnectionManager: DeviceConnectionManager,
        rideCoordinator: RideCoordinator,
        deviceRepository: DeviceRepository,
        userRepository: UserRepository,
        deviceSettings: DeviceSettings,
        displayPreferences: DisplayPreferences,
        routePreferences: RoutePreferences,
        locationProvider: LocationProvider): BeelineDeviceCoordinator =
        BeelineDeviceCoordinator(
            context,
            deviceConnectionManager,
            rideCoordinator,
            deviceRepository,
            userRepository,
            deviceSettings,
            routePreferences,
            displayPreferences,
            locationProvider, Schedulers.io())

    fun createBeelineDeviceFinder(bleClient: BleClient): BeelineDeviceFinder =
        BeelineDeviceFinder(bleClient)

    /**
     * Needs a BeelineFirmwareUpdate, so createBeelineFirmwareUpdate must run first. That in turn
     * needs the finder, the connection manager and the firmware repository.
     */
    fun createBeelineDevicePairing(
        bleClient: BleClient,
        deviceFinder: BeelineDeviceFinder,
        deviceHelper: BluetoothDeviceHelper,
        deviceConnectionManager: DeviceConnectionManager,
        firmwareUpdate: BeelineFirmwareUpdate,
        deviceSettings: DeviceSettings
    ) : BeelineDevicePairing =
        BeelineDevicePairing(
            bleClient,
            deviceFinder,
            deviceHelper,
            deviceConnectionManager,
            firmwareUpdate,
            deviceSettings,
            Schedulers.io()
        )

    /**
     * Needs the connection manager, so createDeviceConnectionManager has to run before this.
     */
    fun createFirmwareRepository(
            context: Context,
            deviceConnectionManager: DeviceConnectionManager): FirmwareRepository =
            AwsFirmwareFirmwareRepository(context, deviceConnectionManager)

    /**
     * Needs the result of createFirmwareRepository. Unlike the finder, connection manager and
     * pairing, it is given no scheduler here.
     */
    fun createBeelineFirmwareUpdate(context: Context, preferences: AppPreferences, deviceFinder: BeelineDeviceFinder, deviceConnectionManager: DeviceConnectionManager, firmwareRepository: FirmwareRepository): BeelineFirmwareUpdate =
            BeelineFirmwareUpdate(context, preferences, deviceFinder, deviceConnectionManager, firmwareRepository)

    /**
     * Start of the chain: createBleClient wraps the client returned here.
     */
    fun createRxBleClient(context: Context): RxBleClient =
        RxBleClient.create(context)
}
