/*
 * Runs a Nordic DFU firmware update of a Bluetooth device from a zip file and reports it as a
 * `Flow` of `UpdateStatus`. `sendFirmwareZip` first registers a progress listener and a log
 * listener, then starts `DfuService`. The channel stays open until a listener callback closes it
 * or the collector cancels. Each collection starts a new update. In every case the two listeners
 * are unregistered when the flow ends.
 */
package co.brivarix.beelinedevice.firmware.update

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri

import co.brivarix.services.DfuService

import java.io.File

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import no.nordicsemi.android.dfu.DfuLogListener
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

import unnamed.AccountException
import unnamed.AppLog
import unnamed.UpdateStatus

/**
 * Turns each DFU callback into onNext, onError or onComplete. A completed update emits
 * `DfuCompleted` before onComplete, so collectors see the final status before the flow ends.
 * Progress forwards only the percent and ignores speed and part counts.
 */
private fun listener(
    onNext: (status: UpdateStatus) -> Unit,
    onError: (error: Throwable) -> Unit,
    onComplete: () -> Unit
): DfuProgressListener = object : DfuProgressListener {
    override fun onDeviceConnected(deviceAddress: String) {
        onNext(UpdateStatus.DeviceConnected)
    }

    override fun onDeviceConnecting(deviceAddress: String) {
        onNext(UpdateStatus.DeviceConnecting)
    }

    override fun onDeviceDisconnected(deviceAddress: String) {
        onNext(UpdateStatus.DeviceDisconnected)
    }

    override fun onDeviceDisconnecting(deviceAddress: String) {
        onNext(UpdateStatus.DeviceDisconnecting)
    }

    override fun onDfuCompleted(deviceAddress: String) {
        onNext(UpdateStatus.DfuCompleted)
        onComplete()
    }

    override fun onDfuAborted(deviceAddress: String) {
        // An abort is reported as an error, not a status, so the flow ends with an exception.
        onError(AccountException("Firmware updated aborted"))
    }

    override fun onDfuProcessStarted(deviceAddress: String) {
        onNext(UpdateStatus.DfuProcessStarted)
    }

    override fun onDfuProcessStarting(deviceAddress: String) {
        onNext(UpdateStatus.DfuProcessStarting)
    }

    override fun onEnablingDfuMode(deviceAddress: String) {
        onNext(UpdateStatus.EnablingDfuMode)
    }

    override fun onError(
        deviceAddress: String,
        error: Int,
        errorType: Int,
        message: String
    ) {
        // The numeric codes are placed into the exception text, for example error 5 with type 2
        // and message "x" gives "Error 5, 2: x".
        onError(AccountException("Error $error, $errorType: $message"))
    }

    override fun onFirmwareValidating(deviceAddress: String) {
        onNext(UpdateStatus.FirmwareValidating)
    }

    override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        speed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int
    ) {
        onNext(UpdateStatus.DfuProgress(percent))
    }
}


fun BluetoothDevice.sendFirmwareZip(
    context: Context,
    file: File,
    mtuOverride: Int?,
    prnOverride: Int?
): Flow<UpdateStatus> = channelFlow {
    AppLog.logger.info("Starting firmware update")
    // `trySendBlocking` blocks the callback thread until the channel has room, so statuses are not
    // dropped. `close(e)` ends the flow with that exception, while `close(null)` ends it normally.
    val progressListener = listener(
        { status -> this.trySendBlocking(status) },
        { e -> this.close(e) },
        {
            AppLog.logger.info("Firmware update complete")
            close(null)
        },
    )
    val loggingListener = DfuLogListener { _, _, message ->
        AppLog.logger.log("DFU Log: $message")
    }

    // Both listeners are registered before the service starts, so they also receive its earliest
    // events.
    DfuServiceListenerHelper.registerProgressListener(
        context,
        progressListener
    )
    DfuServiceListenerHelper.registerLogListener(context, loggingListener)

    // Creates the DFU notification channel before the service is started.
    DfuServiceInitiator.createDfuNotificationChannel(context)
    // This is a `var` because the builder is replaced when an MTU override is given. The packet
    // receipt interval defaults to 12 when `prnOverride` is null.
    var dfuServiceInitiator = DfuServiceInitiator(this@sendFirmwareZip.address)
        .setDeviceName(this@sendFirmwareZip.name)
        .setKeepBond(true)
        .setPacketsReceiptNotificationsEnabled(true)
        .setPacketsReceiptNotificationsValue(prnOverride ?: 12)
        .setPrepareDataObjectDelay(300)
        .setNumberOfRetries(3)
        .setZip(Uri.fromFile(file))

    // Without an override, the MTU is left at the library's default.
    if (mtuOverride != null)
        dfuServiceInitiator = dfuServiceInitiator.setMtu(mtuOverride)

    dfuServiceInitiator.start(context, DfuService::class.java)
    // Suspends until the channel is closed by a listener or the collector is cancelled. The
    // unregister block runs in both cases.
    awaitClose {
        DfuServiceListenerHelper.unregisterProgressListener(context, progressListener)
        DfuServiceListenerHelper.unregisterLogListener(context, loggingListener)
    }
}
