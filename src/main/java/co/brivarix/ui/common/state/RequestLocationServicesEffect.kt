package co.brivarix.ui.common.state

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import timber.log.Timber
import unnamed.LocationSettingsRepo as LocationSettings
import unnamed.PermissionsRepository

/**
 * Effect that handles requesting location permissions and enabling GPS.
 * When [requestToken] is incremented, it requests location permissions
 * and then ensures GPS/location services are enabled.
 *
 * @param requestToken Increment this value to trigger the permission request
 * @param locationSettings Location settings helper for checking and enabling GPS
 * @param permissionsRepository Repository to update after permission request
 * @param onSuccess Called when permissions granted and GPS enabled
 * @param onPermissionDenied Called when user denies location permission (default: no-op)
 * @param onLocationServicesDenied Called when user denies GPS enablement or it can't be resolved (default: no-op)
 */
@Composable
fun RequestLocationServicesEffect(
    requestToken: Int,
    locationSettings: LocationSettings,
    permissionsRepository: PermissionsRepository,
    onSuccess: () -> Unit,
    onPermissionDenied: () -> Unit = { },
    onLocationServicesDenied: () -> Unit = { }
) {
    // Captured for the permission check in the main effect.
    val context = LocalContext.current

    // Local state - survives recomposition
    var shouldCheckLocationServices by remember { mutableStateOf(false) }
    var resolvableError by remember { mutableStateOf<ResolvableApiException?>(null) }

    // Always call the latest callbacks without restarting the effects
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    // Held through rememberUpdatedState so the effects and launcher callbacks call the latest
    // lambda without restarting.
    val currentOnPermissionDenied by rememberUpdatedState(onPermissionDenied)
    val currentOnLocationServicesDenied by rememberUpdatedState(onLocationServicesDenied)

    // Permission launcher
    val locationPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permResults ->
            permissionsRepository.onPermissionsResult(permResults)
            // Only fine location counts as granted; a grant of coarse location alone is reported
            // as denied. A missing key is treated as not granted.
            val locationWasGranted = permResults[ACCESS_FINE_LOCATION] ?: false
            if (locationWasGranted) {
                // Trigger location services check via state change
                shouldCheckLocationServices = true
            } else {
                currentOnPermissionDenied()
            }
        }

    // Location settings launcher (for enabling GPS)
    val locationSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                currentOnSuccess()
            } else {
                currentOnLocationServicesDenied()
            }
        }

    // Check location services when flag is set
    LaunchedEffect(shouldCheckLocationServices) {
        if (shouldCheckLocationServices) {
            // When settings are already on, the system dialog is skipped and success is reported
            // directly.
            if (locationSettings.isEnabled) {
                currentOnSuccess()
            } else {
                try {
                    locationSettings.resolve()
                    currentOnSuccess()
                } catch (exception: ResolvableApiException) {
                    // The dialog cannot be launched from here; storing the exception hands it to
                    // the effect keyed on resolvableError, which launches the system dialog.
                    resolvableError = exception
                } catch (notActuallyResolvableException: Exception) {
                    Timber.e("Failed to check location services", notActuallyResolvableException)
                    currentOnLocationServicesDenied()
                }
            }
            // Reset once the check is done (resetting the key earlier would cancel a pending resolve),
            // so a later grant can flip the flag back to true and restart this effect.
            shouldCheckLocationServices = false
        }
    }

    // Launch intent sender when resolvable error is set
    LaunchedEffect(resolvableError) {
        resolvableError?.let { exception ->
            try {
                // A ResolvableApiException without a resolution throws here and is reported as
                // denied by the catch below.
                val intentSender = exception.status.resolution!!.intentSender
                locationSettingsLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
            } catch (sendEx: Exception) {
                Timber.e("Failed to start resolution for location services", sendEx)
                currentOnLocationServicesDenied()
            }
            // Cleared after every attempt so a later exception, even an equal one, changes the key
            // again and relaunches the dialog.
            resolvableError = null
        }
    }

    // Main effect: triggers when requestToken changes (including initial 0)
    LaunchedEffect(requestToken) {
        // The initial token 0 never requests anything, so the caller must increment to at least 1
        // to start the flow.
        if (requestToken > 0) {
            val hasPermission = ContextCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // The current grant state is pushed to the repository even when no dialog follows, so
            // it stays in step with permissions changed outside the app.
            val permissionResult = mapOf(ACCESS_FINE_LOCATION to hasPermission)
            permissionsRepository.onPermissionsResult(permissionResult)

            if (hasPermission) {
                shouldCheckLocationServices = true
            } else {
                locationPermissionLauncher.launch(
                    arrayOf(
                        ACCESS_FINE_LOCATION,
                        ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }
}
