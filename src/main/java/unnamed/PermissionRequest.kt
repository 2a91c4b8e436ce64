package unnamed

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A fragment's runtime permission request (BeelineFragment). The launcher is registered when this
 * is built, so it must be built before the fragment starts; the answers go to the repository.
 */
class PermissionRequest(private val fragment: Fragment, private val permissionsRepository: PermissionsRepository) {
    private var pending: CompletableDeferred<Map<String, Boolean>>? = null
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionsRepository.onPermissionsResult(it)
        pending?.complete(it)
    }

    /** Asks for the permissions not granted yet; true when all of them are granted. */
    suspend fun request(vararg permissions: String): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        val answer = CompletableDeferred<Map<String, Boolean>>().also { pending = it }
        launcher.launch(missing.toTypedArray())
        return answer.await().values.all { it }
    }
}

/** A fragment's launcher of system resolution screens (the location settings dialog). */
class ActivityResultRequest(fragment: Fragment) {
    private var pending: CompletableDeferred<ActivityResult>? = null
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        pending?.complete(it)
    }

    suspend fun launch(request: IntentSenderRequest): ActivityResult {
        val result = CompletableDeferred<ActivityResult>().also { pending = it }
        launcher.launch(request)
        return result.await()
    }
}

/**
 * Asks for fine location and then for location services, as RequestLocationServicesEffect does
 * for the Compose screens; starts at once in [scope].
 */
class LocationServicesRequest(
    permissionRequest: PermissionRequest,
    activityResult: ActivityResultRequest,
    scope: CoroutineScope,
    permissionsRepository: PermissionsRepository,
    locationSettings: LocationSettingsRepo,
    onSuccess: (() -> Unit)?,
    onPermissionDenied: () -> Unit,
    onLocationServicesDenied: () -> Unit
) {
    init {
        scope.launch {
            val granted = permissionRequest.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            permissionsRepository.onPermissionsResult(mapOf(Manifest.permission.ACCESS_FINE_LOCATION to granted))
            if (!granted) return@launch onPermissionDenied()
            if (!locationSettings.isEnabled) {
                try {
                    locationSettings.resolve()
                } catch (exception: ResolvableApiException) {
                    val request = IntentSenderRequest.Builder(exception.resolution).build()
                    if (activityResult.launch(request).resultCode != Activity.RESULT_OK) return@launch onLocationServicesDenied()
                } catch (exception: Exception) {
                    AppLog.logger.error("Failed to check location services", exception)
                    return@launch onLocationServicesDenied()
                }
            }
            onSuccess?.invoke()
        }
    }
}

/** Asks for the Bluetooth permissions and then for Bluetooth to be turned on. */
class BluetoothPermissionRequest(
    val context: Context,
    val permissionRequest: PermissionRequest,
    val bluetoothPermissions: BluetoothPermissions,
    val onPermissionDenied: () -> Unit
)

suspend fun runBluetoothPermissionRequest(request: BluetoothPermissionRequest) = with(request) {
    // Before Android 12 scanning and connecting need no runtime permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        !(bluetoothPermissions.isScanGranted && bluetoothPermissions.isConnectGranted) &&
        !permissionRequest.request(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    ) return onPermissionDenied()
    if (context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == false) {
        context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}
