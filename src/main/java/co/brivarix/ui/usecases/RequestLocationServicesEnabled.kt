package co.brivarix.ui.usecases

import Pa.o_2
import Sa.a_2
import Ta.b_2
import Va.e_2
import android.Manifest
import android.app.Activity
import android.content.IntentSender
import c4.c_2
import co.brivarix.ui.common.base.ActivityResult
import co.brivarix.ui.common.dialogs.showAllowLocationPermissionDialog
import co.brivarix.ui.common.dialogs.showEnableLocationServicesDialog
import com.google.android.gms.common.api.k_2
import h5.subscribeObservable
import h5.subscribeSingle
import p3.u_2
import pb.addTo

/**
 * Requests the location permissions and, once granted, makes sure location services are enabled.
 *
 * @param activity Activity The activity
 * @param permissions Permissions The Permissions object
 * @param locationSettings LocationSettings The LocationSettings object
 * @param onActivityResult OnActivityResult the observable source of activity results. Used to define the success case for result code 128.
 */
class RequestLocationServicesEnabled(
    private val activity: Activity,
    private val permissions: c_2,
    private val locationSettings: u_2,
    private val onActivityResult: o_2<ActivityResult>
) {

    /**
     * Holds every subscription made here; dispose() clears them all.
     */
    private val disposables: b_2 = b_2()

    /**
     * Runs in order: permission request, then a location services check, then resolution if
     * needed. onSuccess runs only once location is both permitted and enabled.
     */
    operator fun invoke(onSuccess: (() -> Unit)?) {
        permissions.h(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .E(a_2.a())
            .subscribeSingle { success ->
                if (success) {
                    checkLocationServicesEnabled(onSuccess)
                } else {
                    activity.showAllowLocationPermissionDialog()
                }
            }.addTo(disposables)
    }

    private fun checkLocationServicesEnabled(onSuccess: (() -> Unit)?) {
        locationSettings
            .isEnabled()
            .t1(1L)
            .d1()
            .subscribeSingle { enabled ->
                if (enabled) {
                    onSuccess?.invoke()
                } else {
                    // Location services are off, so try to get them turned on.
                    checkAndResolveLocationServices(onSuccess)
                }
            }.addTo(disposables)
    }

    private fun checkAndResolveLocationServices(onSuccess: (() -> Unit)? = null) {
        locationSettings
            .a()
            .K(
                e_2 { onSuccess?.invoke() },
                e_2 { error ->
                    tryToResolveLocationServicesError(error, onSuccess)
                }
            ).addTo(disposables)
    }

    private fun tryToResolveLocationServicesError(error: Throwable, onSuccess: (() -> Unit)? = null) {
        if (error is k_2) {
            try {
                // Show system dialog asking them to let system fix it up.
                onActivityResult
                    .t1(1L)
                    .subscribeObservable {
                        if (it.requestCode == locationServicesRequestCode && it.resultCode == Activity.RESULT_OK) onSuccess?.invoke()
                    }.addTo(disposables)
                error.a(activity, locationServicesRequestCode)
            } catch (statusError: IntentSender.SendIntentException) {
                // If the resolution intent cannot be sent, fall back to the app's own enable
                // location dialog.
                activity.showEnableLocationServicesDialog()
            }
        } else {
            // If error is not a ResolvableApiException, then we can't do anything else,
            // so show dialog asking user to enable location services.
            activity.showEnableLocationServicesDialog()
        }
    }

    fun dispose() {
        disposables.d()
    }

    companion object {
        private const val locationServicesRequestCode = 128
    }
}
