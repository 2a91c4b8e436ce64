/*
 * Runs a one-shot Bluetooth request from a composable. Each new positive token records the current
 * scan and connect grants in the repository, asks for any that are missing, and then opens the
 * system prompt to turn Bluetooth on. Control passes from the effect to the permission launcher's
 * callback and then to the enable launcher, whose result or launch failure ends in
 * onRequestHandled.
 */
package co.brivarix.ui.common.state

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import unnamed.AppLog
import unnamed.BluetoothPermissions
import unnamed.PermissionsRepository

@Composable
fun RequestBluetoothAllowedEffect(
    requestToken: Int,
    bluetoothPermissions: BluetoothPermissions,
    permissionsRepository: PermissionsRepository,
    onRequestHandled: () -> Unit = {},
    onPermissionDenied: () -> Unit = {}
) {
    val context = LocalContext.current
    // Launcher callbacks are registered once, so these wrappers let them call the newest lambdas
    // passed on recomposition.
    val currentOnRequestHandled by rememberUpdatedState(onRequestHandled)
    val currentOnPermissionDenied by rememberUpdatedState(onPermissionDenied)

    val enableBluetoothLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            currentOnRequestHandled()
        }
    val permissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            permissionsRepository.updatePermissions(result)
            // Both scan and connect must be granted to go on; if either is refused, only
            // onPermissionDenied runs and no enable prompt is shown.
            if (bluetoothPermissions.areRequiredPermissionsGranted) {
                launchEnableBluetooth(enableBluetoothLauncher, currentOnRequestHandled)
            } else {
                currentOnPermissionDenied()
            }
        }
    LaunchedEffect(requestToken) {
        // The effect restarts only when the token changes, and zero or below means no request; for
        // example, an initial 0 does nothing and a change to 1 starts one.
        if (requestToken <= 0) return@LaunchedEffect
        // Before Android 12 no runtime Bluetooth permissions are needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            launchEnableBluetooth(enableBluetoothLauncher, currentOnRequestHandled)
            return@LaunchedEffect
        }
        val scanPerm = Manifest.permission.BLUETOOTH_SCAN
        val connectPerm = Manifest.permission.BLUETOOTH_CONNECT
        // Maps each permission to whether it is granted; for example, scan granted and connect not
        // gives {SCAN=true, CONNECT=false}.
        val perms =
            arrayOf(scanPerm, connectPerm).associateWith { permission ->
                ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        permissionsRepository.updatePermissions(perms)
        val missingPermissions =
            listOfNotNull(
                if (bluetoothPermissions.isScanGranted) null else scanPerm,
                if (bluetoothPermissions.isConnectGranted) null else connectPerm
            ).toTypedArray()
        if (missingPermissions.isEmpty()) {
            launchEnableBluetooth(enableBluetoothLauncher, currentOnRequestHandled)
            return@LaunchedEffect
        }
        // Only missing permissions are requested; in the example above, that is just CONNECT.
        permissionLauncher.launch(missingPermissions)
    }
}

private val BluetoothPermissions.areRequiredPermissionsGranted: Boolean
    get() = isScanGranted && isConnectGranted

private fun launchEnableBluetooth(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onFailure: () -> Unit
) {
    // A failed launch is logged, and onFailure still closes the request.
    try {
        launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    } catch (e: Exception) {
        AppLog.logger.error("Failed to launch Bluetooth enable request", e)
        onFailure()
    }
}
