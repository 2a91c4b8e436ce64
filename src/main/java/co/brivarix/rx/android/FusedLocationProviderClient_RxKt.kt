/*
 * Exposes the fused location client's last-location query and location update stream as RxJava
 * types, turning a SecurityException from a missing location permission into an error signal
 * instead of a thrown exception.
 */
package co.brivarix.rx.android

import android.location.Location
import android.os.Looper
import co.brivarix.optional.Optional
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Cancellable

fun FusedLocationProviderClient.lastLocation(): Single<Optional<Location>> {
    // Deferring postpones the permission check and the query to each subscription instead of the
    // moment this function is called.
    return Single.defer {
        try {
            lastLocation.toSingle { Optional.of(it) }
        } catch (e: SecurityException) {
            Single.error<Optional<Location>>(e)
        }
    }
}

fun FusedLocationProviderClient.locationUpdates(locationRequest: LocationRequest): Observable<Location> {
    return Observable.create { subscriber ->
        val callback = LocationUpdateCallback(subscriber)
        try {
            // Updates arrive on the main looper, and the callback forwards each one to the
            // subscriber.
            requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            subscriber.onError(e)
        }

        // Disposing the Observable unregisters the same callback, which stops further updates.
        subscriber.setCancellable(Cancellable { removeLocationUpdates(callback) })
    }
}
