/*
 * Turns the state of the bonded device into RxJava streams and localized text for the device
 * settings screen. The sources are the connection manager's status, the stored bonded-device
 * settings, preferences and the BLE client. Most per-device streams `switchMap` on the current
 * connection, so a disconnect or a device change drops the old device's inner streams and falls
 * back to an empty or false default. Streams ending in `replay(1).refCount()` give late
 * subscribers the last value and share one upstream subscription while anyone listens. Plain
 * getters and methods read current values or forward unpair and target-firmware changes.
 */
package co.brivarix.ui.settings.viewmodels

import android.content.Context
import ble.BleClient
import ble.BleState
import co.brivarix.R
import co.brivarix.beelinedevice.firmware.FirmwareRepository
import co.brivarix.ui.common.resources.getNameResourceId
import device.DeviceConnectionManager
import device.DeviceConnectionState
import device.DeviceFirmware
import device.DeviceNames
import device.statusResourceId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import pairing.DevicePairing
import settings.DeviceSettings
import settings.Preferences
import util.Optional
import java.util.concurrent.TimeUnit

class BeelineDeviceSettingsViewModel(
  private val context: Context,
  private val preferences: Preferences,
  private val deviceSettings: DeviceSettings,
  private val deviceConnectionManager: DeviceConnectionManager,
  private val devicePairing: DevicePairing,
  private val bleClient: BleClient,
  firmwareRepository: FirmwareRepository
) {

  // A stored device name wins; otherwise the name is derived from the bonded device's serial.
  val deviceName = Observables.combineLatest(
    deviceSettings.bondedDeviceSerial().asObservable(),
    deviceSettings.bondedDeviceName().asObservable()
  ) { serial, name ->
    val deviceName = Optional<String>(
      name.value ?: serial.value?.let { context.getString(R.string.device_name, DeviceNames.format(it)) }
    )
    // Wrapped in Optional because a missing name and serial would otherwise be a null emission,
    // which RxJava 2 does not allow.
    deviceName
  }.replay(1)
    .refCount()
    .observeOn(AndroidSchedulers.mainThread())

  /**
   * Each connection state maps to its status string resource.
   */
  val statusString: Observable<String> = deviceConnectionManager.status()
    .connectionState()
    .map { state -> context.getString(state.statusResourceId()) }
    .replay(1)
    .refCount()
    .observeOn(AndroidSchedulers.mainThread())

  val firmwareVersion = deviceConnectionManager.status()
    .connection()
    .switchMap { device ->
      device.value?.let {
        // While a device is connected, the requesting text is emitted first, then the formatted
        // version once the Single succeeds; version 2.1.3 formats the resource with 2, 1 and 3.
        // Without a connection the stream emits an empty Optional.
        it.firmwareVersionSingle
          .map {
            context.getString(
              R.string.device_info_firmware_version_d_d_d,
              it.major,
              it.minor,
              it.patch
            )
          }
          .toObservable()
          .startWith(context.getString(R.string.device_requesting))
          .map { Optional.of(it) }
      } ?: Observable.just(Optional.ofNull<String>())
    }
    .replay(1)
    .refCount()
    .observeOn(AndroidSchedulers.mainThread())

  val isFirmwareUpdateAvailable = deviceConnectionManager.status()
    .connection()
    .switchMap { device ->
      device.value?.let {
        // Starts at false, so subscribers get a value before the repository answers. The inner
        // `switchMap` receives a triple of current version, firmware source name and an ignored
        // third value. A new triple abandons any repository check still pending, and a repository
        // error becomes false instead of ending the stream.
        val available = it.version
          .toObservable()
          .let { observableCurrentVersion ->
            Observables.b(
              observableCurrentVersion,
              preferences.firmwareSource().asObservable(),
              deviceConnectionManager.status().targetFirmware()
            )
              .switchMap { (currentVersion, firmwareSourceRemoteName, _) ->
                firmwareRepository
                  .isUpdateAvailable(firmwareSourceRemoteName, currentVersion)
                  .toObservable()
                  .startWith(false)
                  .onErrorReturn { false }
              }
              .startWith(false)
          }
        available
      } ?: Observable.just(false)
    }
    .replay(1)
    .refCount()
    .observeOn(AndroidSchedulers.mainThread())

  /**
   * The patch number is always 0, so `(3, 2)` targets 3.2.0.
   */
  fun setTargetFirmware(major: Int, minor: Int) {
    deviceConnectionManager.setTargetFirmware(DeviceFirmware.Version(major, minor, 0))
  }

  val isFirmwareUpdateRequired = deviceConnectionManager.status()
    .connection()
    .switchMap { device ->
      device.value?.let {
        // The Single gives one reported version per connection, so later emissions come only from
        // target firmware changes. Unlike most streams here, this one is not moved to the main
        // thread.
        val update = it.firmwareVersionSingle
          .toObservable()
        Observables.combineLatest(
          update,
          deviceConnectionManager.status().targetFirmware()
        ) { updateStatus, targetFirmware ->
          updateStatus.requiresUpdateTo(targetFirmware)
        }
      } ?: Observable.just(false)
    }
    .replay(1)
    .refCount()

  val batteryStatusString: Observable<Optional<String>>

  val statusSnapshot: Observable<DeviceStatusSnapshot>

  init {
    val batteryStatusObservable = deviceConnectionManager.status().connection()
      .switchMap { device ->
        device.value?.let {
          // Each new connection starts with an empty Optional, so a reading from the previous
          // device is not carried over.
          val update = it.batteryStatus
            .map { Optional.of(it) }
            .startWith(Optional.ofNull())
          update
        } ?: Observable.just(Optional.ofNull())
      }
      .S()
      .F1(1, TimeUnit.SECONDS, Schedulers.a())
      .replay(1)
      .refCount()

    batteryStatusString = batteryStatusObservable
      .map {
        // A charging device uses the charging-percentage string, and any other charge state uses
        // the level string. Both are filled with the same level value, and no reading gives an
        // empty Optional.
        val status = it.value?.let { batteryStatus ->
          context.getString(
            if (batteryStatus.chargeState == DeviceNames.ChargeState.CHARGING) R.string.device_battery_charging_percentage else R.string.device_battery_level_percentage,
            batteryStatus.level
          )
        }
        Optional.of(status)
      }
      .S()
      .replay(1)
      .refCount()
      .observeOn(AndroidSchedulers.mainThread())

    // No connection or no reading counts as not low.
    val isLowBatteryObservable = batteryStatusObservable
      .map { it.value?.isLow ?: false }
      .S()

    // Being `combineLatest`, the first snapshot appears only after all four inputs have emitted.
    // `isFirmwareUpdateAvailable` and the battery stream both emit a default first, so they do not
    // hold it back.
    statusSnapshot = Observables.combineLatest(
      deviceConnectionManager.status().isBonded(),
      deviceConnectionManager.status().connectionState(),
      isFirmwareUpdateAvailable,
      isLowBatteryObservable
    ) { isBonded: Boolean, status: DeviceConnectionState, updateAvailable: Boolean, isLowBattery: Boolean ->
      DeviceStatusSnapshot(isBonded, status, updateAvailable, isLowBattery)
    }
      .replay(1)
      .refCount()
  }

  /**
   * Not replayed, so each subscriber runs its own chain. A disconnected state gives false.
   */
  val connectedDeviceSupportsCustomOrientation = deviceConnectionManager.status().connection().switchMap { connection ->
    if (connection.value != null) {
      connection.value!!.productObservable
        .map { it.supportsCustomOrientation }
        .toObservable()
    } else {
      Observable.just(false)
    }
  }.observeOn(AndroidSchedulers.mainThread())

  /**
   * A getter, so every access builds a new, unshared stream.
   */
  val connectionWarning: Observable<Optional<Int>>
    get() = Observables
      .combineLatest(
        bleClient.getState(),
        deviceConnectionManager.status().isBonded()
      ) { bleState, isBonded ->
        val resourceId = if (isBonded) {
          when (bleState) {
            BleState.BLUETOOTH_NOT_AVAILABLE -> null
            BleState.BLUETOOTH_NOT_ENABLED -> R.string.device_connection_error_bluetooth_disabled
            BleState.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED,
            BleState.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED -> R.string.device_connection_error_bluetooth_permission_missing
            BleState.LOCATION_PERMISSION_NOT_GRANTED -> R.string.device_connection_error_location_permission_missing
            BleState.LOCATION_SERVICES_NOT_ENABLED -> R.string.device_connection_error_location_disabled
            BleState.READY -> null
          }
        } else {
          null
        }

        Optional.of(resourceId)
      }

  fun isBondedToBeeline(): Boolean {
    // Reads the stored serial synchronously, and a null or blank serial counts as not bonded. The
    // observable variant below asks the connection manager instead.
    return !deviceSettings.bondedDeviceSerial().getValue().value.isNullOrBlank()
  }

  fun isBondedToBeelineObservable() =
      deviceConnectionManager.status().isBonded().observeOn(AndroidSchedulers.mainThread())

  fun unpair() = devicePairing.unpair()

  val bleState: BleState
    get() = bleClient.currentState()

  val firmwareUpdateText: String
    get() {
      // Null when no device is connected, which selects the generic update text.
      val connectedGeneration = deviceConnectionManager.currentConnection()?.product
      return if (connectedGeneration != null) {
        context.getString(
          R.string.device_firmware_update_device,
          context.getString(connectedGeneration.getNameResourceId())
        )
      } else {
        context.getString(R.string.device_firmware_update_available)
      }
    }

  val targetFirmwareVersion: String
    get() {
      // Read synchronously from the connection manager. `getTargetFirmwareVersionObservable` gives
      // the same text as a stream on the main thread.
      return deviceConnectionManager.targetFirmware()
        .versionString
    }

  fun getTargetFirmwareVersionObservable(): Observable<String> {
    return deviceConnectionManager
      .status()
      .targetFirmware()
      .map(DeviceFirmware.Version::versionString)
      .observeOn(AndroidSchedulers.mainThread())
  }
}
