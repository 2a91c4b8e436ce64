/*
 * Fragment extensions that forward to the hosting BeelineActivity by casting requireActivity(), so
 * they throw ClassCastException when the host is any other activity.
 */
package co.brivarix.ui.common.base

import androidx.fragment.app.Fragment

import r3.a_2

fun Fragment.requestBluetoothEnabled() {
    // The intent from a_2.b() is started only once the Bluetooth permission callback runs.
    this.requestBluetoothPermissions {
        val activity = requireContext()
        val intent = a_2.b()
        activity.startActivity(intent)
    }
}

fun Fragment.requestBluetoothPermissions(onGranted: (() -> Unit)? = null) =
    (requireActivity() as BeelineActivity).requestBluetoothPermissions(onGranted)

fun BeelineFragment.requestLocationServicesEnabled(
    onEnabled: (() -> Unit)? = null
) = (requireActivity() as BeelineActivity).requestLocationServicesEnabled(onEnabled)
