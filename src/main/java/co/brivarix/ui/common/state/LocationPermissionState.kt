/*
 * Coordinates a location request in Compose. Callers queue an action with requestLocationAndThen,
 * which raises a requesting flag and bumps a token; the handler composable passes the active token
 * to a location services effect whose callbacks move the state to granted, denied or
 * services-disabled. Denial or disabled services opens one of two dialogs, and dismissing either
 * drops the queued action, while a grant runs it in the supplied scope. Every field is snapshot
 * state, so each change recomposes the handler and dialogs.
 */
package co.brivarix.ui.common.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LocationSettingsRepo as LocationSettings
import unnamed.PermissionsRepository

class LocationPermissionState(
    internal val locationSettings: LocationSettings,
    internal val permissionsRepository: PermissionsRepository,
    private val scope: CoroutineScope
) {

    /**
     * Only the latest action is kept: a call made while a request or dialog is active replaces the
     * queued action rather than being dropped.
     */
    private var pendingAction: (() -> Unit)? by mutableStateOf(null)

    private var isRequestingPermission by mutableStateOf(false)
    private var requestToken by mutableIntStateOf(0)

    /**
     * Exposes 0 whenever no request should run; after the second request, for example, it reads 2
     * while requesting and 0 once a dialog opens.
     */
    internal val activeRequestToken: Int
        get() = when (shouldRequestPermission) {
            true -> requestToken
            false -> 0
        }

    internal val shouldRequestPermission: Boolean
        get() = isRequestingPermission && !showPermissionDialog && !showServicesDialog

    var showPermissionDialog by mutableStateOf(false)
        private set

    var showServicesDialog by mutableStateOf(false)
        private set

    internal fun onLocationServicesDisabled() {
        isRequestingPermission = false
        showServicesDialog = true
    }

    internal fun onPermissionDenied() {
        isRequestingPermission = false
        showPermissionDialog = true
    }

    internal fun onPermissionDialogDismissed() {
        showPermissionDialog = false
        pendingAction = null
    }

    internal fun onPermissionGranted() {
        // Clearing the flag at once drops activeRequestToken to 0; the action is read inside the
        // coroutine, so whatever is queued when it runs is invoked and then cleared.
        isRequestingPermission = false
        scope.launch {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    internal fun onServicesDialogDismissed() {
        showServicesDialog = false
        pendingAction = null
    }

    fun requestLocationAndThen(function: () -> Unit) {

        pendingAction = function

        // Don't start another request if we're already doing something
        if (isRequestingPermission || showPermissionDialog || showServicesDialog) {
            return
        }

        isRequestingPermission = true
        // Incrementing makes consecutive requests expose different token values, 1, then 2, and so
        // on, even when the previous request ended the same way.
        requestToken++
    }

    fun requestLocation() {
        // The same flow with nothing to run on grant.
        requestLocationAndThen {}
    }

}

/**
 * Creates a LocationPermissionState once and keeps it across recompositions; a new state is
 * built only when either dependency changes. Its work runs in a scope of this composition.
 */
@Composable
fun rememberLocationPermissionState(
    locationSettings: LocationSettings,
    permissionsRepository: PermissionsRepository,
): LocationPermissionState {
    val scope = rememberCoroutineScope()
    return remember(locationSettings, permissionsRepository) {
        LocationPermissionState(locationSettings, permissionsRepository, scope)
    }
}

/** As above, with the app's location settings and permission repository from the entry point. */
@Composable
fun rememberLocationPermissionState(): LocationPermissionState {
    val deps = PermissionDependenciesEntryPointKt.rememberPermissionDependenciesEntryPoint(currentComposer, 0)
    return rememberLocationPermissionState(deps.locationSettings(), deps.permissionsRepository())
}

/**
 * Wires a LocationPermissionState into the location services effect and its two dialogs; each
 * request token starts one permission and services check.
 */
@Composable
fun RequestLocationPermissionHandler(state: LocationPermissionState) {
    RequestLocationServicesEffect(
        state.activeRequestToken,
        state.locationSettings,
        state.permissionsRepository,
        state::onPermissionGranted,
        state::onPermissionDenied,
        state::onLocationServicesDisabled,
    )
    // Each dismiss callback clears its dialog flag and the queued action, so the next
    // requestLocationAndThen starts a fresh request.
    LocationPermissionDialogs(
        state.showPermissionDialog,
        state.showServicesDialog,
        state::onPermissionDialogDismissed,
        state::onServicesDialogDismissed,
    )
}
