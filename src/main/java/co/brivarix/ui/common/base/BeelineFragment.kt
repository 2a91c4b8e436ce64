/*
 * Base fragment that logs a screen_view analytics event and applies a navigation bar colour each
 * time it starts. It also turns the device's BleState into the matching Bluetooth or location
 * permission request. Subclasses supply the screen and colour. The public lateinit collaborators
 * must be assigned by the caller, and permissionsRepository must be set before onCreate, where the
 * permission and activity-result helpers are built.
 */
package co.brivarix.ui.common.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.brivarix.ui.common.dialogs.showAllowLocationPermissionDialog
import co.brivarix.ui.common.dialogs.showBluetoothPermissionDialog
import co.brivarix.ui.common.dialogs.showEnableLocationServicesDialog
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.launch
import co.brivarix.analytics.Analytics
import unnamed.BleState
import unnamed.BluetoothPermissionRequest
import unnamed.BluetoothPermissions
import unnamed.LocationServicesRequest
import unnamed.LocationSettings
import unnamed.Logger
import unnamed.PermissionRequest
import unnamed.PermissionsRepository
import unnamed.ActivityResultRequest
import unnamed.Screen
import unnamed.applyNavigationBarColor
import unnamed.runBluetoothPermissionRequest

abstract class BeelineFragment : Fragment() {
    /**
     * Read in onCreate to build PermissionRequest, so it must be assigned before onCreate runs;
     * reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var permissionsRepository: PermissionsRepository
    lateinit var locationSettings: LocationSettings
    lateinit var deviceSettingsViewModel: BeelineDeviceSettingsViewModel
    lateinit var bluetoothPermissions: BluetoothPermissions
    /**
     * Assigned only in onCreate. The request methods read these, so calling them before onCreate
     * throws.
     */
    private lateinit var permissionRequest: PermissionRequest
    private lateinit var activityResult: ActivityResultRequest

    /**
     * A null screen skips the analytics event in onStart.
     */
    abstract val screen: Screen?

    abstract val navigationBarColor: Int?

    open fun onNewIntent(intent: Intent): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionRequest = PermissionRequest(this, permissionsRepository)
        activityResult = ActivityResultRequest(this)
    }

    override fun onStart() {
        super.onStart()
        // The event is sent only when Analytics.ready is true. Otherwise the start is not logged
        // at all, neither to Logger nor to Firebase.
        screen?.let {
            if (Analytics.ready) {
                Logger.log("screen: ${it.identifier}")
                val parameters = ParametersBuilder()
                parameters.param("screen_name", it.identifier)
                Analytics.firebaseAnalytics.logEvent("screen_view", parameters.bundle)
            }
        }
        navigationBarColor?.let {
            requireActivity().window.applyNavigationBarColor(it)
        }
    }

    /**
     * The two lambdas open the allow-location-permission dialog and the enable-location-services
     * dialog; requireActivity() is evaluated only when one of them is invoked.
     */
    fun requestLocationServicesEnabled(onSuccess: (() -> Unit)? = null) {
        LocationServicesRequest(
            permissionRequest,
            activityResult,
            lifecycleScope,
            permissionsRepository,
            locationSettings,
            onSuccess,
            { showAllowLocationPermissionDialog(requireActivity()) },
            { showEnableLocationServicesDialog(requireActivity()) }
        )
    }

    fun requestBluetoothAllowedAndEnabled() {
        val request = BluetoothPermissionRequest(
            requireContext(), permissionRequest, bluetoothPermissions
        ) { showBluetoothPermissionDialog(requireActivity()) }
        // Launched in lifecycleScope, so the suspended request is cancelled once the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            runBluetoothPermissionRequest(request)
        }
    }

    fun resolveConnectionWarning() {
        // Both Bluetooth permission states and disabled Bluetooth lead to the Bluetooth request,
        // and both location states lead to the location request. BLUETOOTH_NOT_AVAILABLE and READY
        // do nothing. For example, LOCATION_SERVICES_NOT_ENABLED calls
        // requestLocationServicesEnabled() with no onSuccess callback.
        when (deviceSettingsViewModel.bleState) {
            BleState.BLUETOOTH_NOT_AVAILABLE -> { }
            BleState.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED,
            BleState.BLUETOOTH_NOT_ENABLED -> requestBluetoothAllowedAndEnabled()
            BleState.LOCATION_PERMISSION_NOT_GRANTED,
            BleState.LOCATION_SERVICES_NOT_ENABLED -> requestLocationServicesEnabled()
            BleState.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED -> requestBluetoothAllowedAndEnabled()
            BleState.READY -> Unit
        }
    }
}
