/*
 * Two alert dialogs that send the user to system settings, one for the app's location permission
 * and one for device location services, plus a wrapper that places both. Each dialog draws nothing
 * while its flag is false. The confirm button starts the settings activity first and only then
 * calls onDismiss, so the caller must clear the flag in onDismiss for the dialog to close. Cancel
 * and a tap outside call onDismiss alone.
 */
package co.brivarix.ui.common.state

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import co.brivarix.R

// Written from LocationServicesDialogsKt.java and ComposableSingletons$LocationServicesDialogsKt.java
// (the decompiled copies, which stay out).

/**
 * Asks the user to grant location permission in the app's system settings page; the confirm
 * button opens that page and then dismisses.
 */
@Composable
internal fun AllowLocationPermissionDialog(visible: Boolean, onDismiss: () -> Unit = {}) {
    // The early return keeps a hidden dialog out of the composition entirely, so nothing below is
    // read or composed.
    if (!visible) return
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                // package: URI built from this app's package name, so the details page targets
                // this app and no other.
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.packageName, null)),
                )
                onDismiss()
            }) { Text(stringResource(R.string.location_dialog_open_settings)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.location_dialog_cancel)) } },
        title = { Text(stringResource(R.string.location_permission_dialog_title)) },
        text = { Text(stringResource(R.string.location_permission_dialog_text)) },
    )
}

/**
 * Asks the user to turn on location services; the confirm button opens the system location
 * settings and then dismisses.
 */
@Composable
internal fun EnableLocationServicesDialog(visible: Boolean, onDismiss: () -> Unit = {}) {
    // The same early return as the permission dialog. ACTION_LOCATION_SOURCE_SETTINGS opens the
    // device-wide location settings, not a page for this app.
    if (!visible) return
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                onDismiss()
            }) { Text(stringResource(R.string.location_dialog_open_settings)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.location_dialog_cancel)) } },
        title = { Text(stringResource(R.string.location_services_dialog_title)) },
        text = { Text(stringResource(R.string.location_services_dialog_text)) },
    )
}

/** The permission dialog and the location services dialog, each shown by its own flag. */
@Composable
fun LocationPermissionDialogs(
    visible: Boolean = false,
    askToEnableLocationServices: Boolean = false,
    onAllow: () -> Unit = {},
    onEnable: () -> Unit = {},
) {
    // Each dialog has its own flag and callback, so both are composed together when both flags are
    // true.
    AllowLocationPermissionDialog(visible, onAllow)
    EnableLocationServicesDialog(askToEnableLocationServices, onEnable)
}
