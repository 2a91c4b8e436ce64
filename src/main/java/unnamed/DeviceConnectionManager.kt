/*
 * Keeps one paired device connected for the life of the process; the scope is never stored, so
 * nothing cancels it. The init block watches the paired list and the unbusy signal, and while both
 * allow it, it runs connect for the first paired address in a retry loop. connect opens the link,
 * waits for the device info, lists the connection and forwards settings until the device closes.
 * On every exit it unlists the connection and disconnects.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import co.brivarix.analytics.Analytics
import co.brivarix.beelinedevice.BeelineDeviceConnection
import co.brivarix.bluetooth.device.KableBleDevice
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Connects to the Beeline device through the device service; runs on [dispatcher] (AppComponent id 11;
 * BeelineService holds it while the app runs). While a device is paired and the link is not busy, it
 * keeps the first paired device connected, listed in [connections] once it has told its versions, and
 * sends it the device settings.
 */
class DeviceConnectionManager(
    val deviceService: DeviceService,
    val beelineDeviceState: BeelineDeviceState,
    val unitSettings: DeviceSettings,
    val configProvider: ConfigProvider2,
    val bindingPair: BindingPair,
    val appStateBus: AppStateBus,
    val dispatcher: CoroutineDispatcher,
    private val connections: SubscriptionRepo,
) {
    init {
        CoroutineScope(dispatcher).launch {
            // Emits the first non-null MAC address while the link is free, and null otherwise.
            // collectLatest cancels the running loop, and the connect inside it, on each new
            // value, so a busy signal or unpairing drops the connection.
            configProvider.pairedDevices.combine(connections.unbusyReadySignal) { paired, free ->
                paired.firstNotNullOfOrNull { it.macAddress }?.takeIf { free }
            }.collectLatest { address ->
                while (address != null) {
                    try {
                        connect(address)
                    } catch (cancelled: CancellationException) {
                        // Cancellation is rethrown so collectLatest can end the loop; any other
                        // failure is logged and retried.
                        throw cancelled
                    } catch (failure: Throwable) {
                        AppLog.logger.error("Device connection failed", failure)
                    }
                    // The wait also follows a clean close, so a device that drops is reconnected 5
                    // s later.
                    delay(5_000)
                }
            }
        }
    }

    private suspend fun connect(address: String) {
        val link = KableBleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address))
        try {
            // Waits only for discovery to complete, within 30 s; a timeout or error throws out of
            // connect and is logged by the loop.
            link.discover(30, TimeUnit.SECONDS).ignoreElements().await()
            val connection = BeelineDeviceConnection(link, Schedulers.io())
            try {
                connection.getDeviceInfo().await()
                // The connection is listed only after its device info has arrived.
                connections.update { it + connection }
                Analytics.track(DeviceConnectedEvent.DEVICE_CONNECTED)
                // coroutineScope waits for its children, so the forwarding child must be cancelled
                // once the device closes or the scope would never return.
                coroutineScope {
                    val forwarding = launch { forwardSettings(connection) }
                    connection.isClosed().await()
                    forwarding.cancel()
                }
            } finally {
                connections.update { it - connection }
                connection.close()
            }
        } finally {
            // NonCancellable lets the disconnect finish even while collectLatest is cancelling
            // this coroutine.
            withContext(NonCancellable) { link.disconnect() }
        }
    }

    /** The device settings of [unitSettings] go to the device now and on each change (ValueForwarder's modes 3, 4 and 6) and the custom parameters. */
    private suspend fun forwardSettings(connection: BeelineDeviceConnection): Unit = coroutineScope {
        // Requires unitSettings to be an AppPreferences2. A failed cast or send throws, cancels
        // the sibling forwarders and ends the connection through connect's finally blocks.
        val settings = unitSettings as AppPreferences2
        launch { settings.autoBacklight.flow.collect { connection.sendMessage(EnableBacklightCommand(it)) } }
        launch { settings.autoBrightness.flow.collect { connection.sendMessage(EnableAutoBrightnessCommand(it)) } }
        // The internal dialog's custom parameters A, B and C (CounterStates), as the first commit's connection setup sends them.
        for ((counter, id) in listOf(CounterStates.firstCounter to SettingId.CUSTOM_VALUE_A, CounterStates.secondCounter to SettingId.CUSTOM_VALUE_B, CounterStates.thirdCounter to SettingId.CUSTOM_VALUE_C))
            launch { counter.collect { connection.sendMessage(SetCustomSetting(id, it)) } }
        settings.speedometerOnNavigationScreen.flow.collect {
            connection.sendMessage(SetScreenConfigurationCommand(
                if (it) SpeedometerMode.DEFAULT else SpeedometerMode.DISABLE_NAVIGATION_SCREEN_SPEEDOMETER))
        }
    }
}
