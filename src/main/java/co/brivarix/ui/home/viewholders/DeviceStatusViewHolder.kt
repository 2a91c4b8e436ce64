/*
 * Shows one icon for the paired device's state and sends taps on it to the callback that fits that
 * state. Each snapshot from the view model's statusSnapshot stream redraws the icon and replaces
 * the click listener, so a tap acts on the latest snapshot. The subscription stays in disposables
 * until the owner calls dispose().
 */
package co.brivarix.ui.home.viewholders

import a4.subscribeBy
import ad.AndroidSchedulers
import android.widget.ImageView
import bd.CompositeDisposable
import co.brivarix.R
import co.brivarix.ui.main.MainViewModel
import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel
import co.brivarix.ui.settings.viewmodels.DeviceStatusSnapshot
import j1.DeviceConnectionState
import xd.addTo

class DeviceStatusViewHolder(
    private val deviceStatusView: ImageView,
    deviceViewModel: BeelineDeviceSettingsViewModel,
    private val mainViewModel: MainViewModel,
    private val onPairSelected: () -> Unit,
    private val onFirmwareUpdateSelected: () -> Unit,
    private val onBluetoothNotEnabled: () -> Unit,
    private val onBluetoothPermissionNotGranted: () -> Unit
) {

    init {
        deviceStatusView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * This must stay above the second init block. Kotlin runs property initializers and init
     * blocks in source order, so addTo would otherwise see an unset container.
     */
    private val disposables = CompositeDisposable()

    init {
        deviceViewModel
            .statusSnapshot
            .M0(AndroidSchedulers.mainThread())
            .subscribeBy(this::updateDeviceStatus)
            .addTo(disposables)
    }

    private fun onDeviceStatusClicked(snapshot: DeviceStatusSnapshot) {
        // Branch order decides the action. For example, an unpaired snapshot that also flags a
        // firmware update opens pairing, not the update.
        when {
            !snapshot.isPaired ->
                onPairSelected()

            snapshot.state is DeviceConnectionState.BluetoothOffState ->
                onBluetoothNotEnabled()

            snapshot.state is DeviceConnectionState.PermissionDeniedState ->
                onBluetoothPermissionNotGranted()

            snapshot.isFirmwareUpdateAvailable ->
                onFirmwareUpdateSelected()
            else ->
                // We open settings
                mainViewModel.showSettings()
        }
    }

    private fun update(snapshot: DeviceStatusSnapshot) {
        val icon = when {
            !snapshot.isPaired -> R.drawable.no_device
            // IdleState shares the Bluetooth-off icon. A tap in IdleState still falls through to
            // the firmware or settings branch.
            snapshot.state == DeviceConnectionState.IdleState ||
                    snapshot.state == DeviceConnectionState.BluetoothOffState ||
                    snapshot.state == DeviceConnectionState.PermissionDeniedState -> R.drawable.ic_bluetooth_off
            // When connected, a firmware update outranks low battery. With both flags set,
            // ic_fw_update is shown.
            snapshot.state is DeviceConnectionState.ConnectedState -> when {
                snapshot.isFirmwareUpdateAvailable -> R.drawable.ic_fw_update
                else -> when {
                    snapshot.isLowBattery -> R.drawable.ic_battery_low
                    else -> R.drawable.ic_connected
                }
            }
            else -> R.drawable.ic_disconnected
        }
        deviceStatusView.setImageResource(icon)
    }

    private fun updateDeviceStatus(snapshot: DeviceStatusSnapshot) {
        update(snapshot)
        // The listener is replaced on every snapshot and captures that snapshot, so the click
        // handler never reads stale state.
        deviceStatusView.setOnClickListener {
            onDeviceStatusClicked(snapshot)
        }
    }

    /**
     * After this call the icon and listener stay frozen at the last snapshot.
     */
    fun dispose() {
        disposables.d()
    }
}
