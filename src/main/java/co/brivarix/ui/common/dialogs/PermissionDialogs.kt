package co.brivarix.ui.common.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import co.brivarix.R

// The View-screen forms of the Compose dialogs in ui/common/state (LocationServicesDialogs.kt,
// BluetoothPermissionDialogKt.java): same texts, the confirm button opens the settings page.

private fun Activity.showSettingsDialog(title: Int, text: Int?, settings: Intent) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .apply { text?.let { setMessage(it) } }
        .setPositiveButton(R.string.location_dialog_open_settings) { _, _ -> startActivity(settings) }
        .setNegativeButton(R.string.location_dialog_cancel, null)
        .show()
}

private fun Activity.appDetailsSettings() =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null))

fun showAllowLocationPermissionDialog(activity: Activity) = activity.showSettingsDialog(
    R.string.location_permission_dialog_title, R.string.location_permission_dialog_text, activity.appDetailsSettings()
)

fun showEnableLocationServicesDialog(activity: Activity) = activity.showSettingsDialog(
    R.string.location_services_dialog_title, R.string.location_services_dialog_text,
    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
)

fun showBluetoothPermissionDialog(activity: Activity) = activity.showSettingsDialog(
    R.string.bluetooth_permission_dialog_title, null, activity.appDetailsSettings()
)
