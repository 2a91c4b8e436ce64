/*
 * Checks whether the device's location settings satisfy a single location request and exposes the
 * outcome as a Single.
 */
package co.brivarix.rx.android

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import io.reactivex.Single

fun SettingsClient.checkLocationSettings(locationRequest: LocationRequest): Single<LocationSettingsResponse> {
    val builder = LocationSettingsRequest.Builder().apply {
        addLocationRequest(locationRequest)
        // Asks Play services to always show the resolution dialog when the settings need changing.
        setAlwaysShow(true)
    }
    // The check starts as soon as this function runs, not when the Single is subscribed.
    val task = checkLocationSettings(builder.build())
    // A null response makes the !! throw a NullPointerException.
    return task.toSingle { it!! }
}
