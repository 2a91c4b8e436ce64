/*
 * Bridges location callbacks into an Rx emitter: each result's most recent location is pushed as
 * one onNext, and a result without a location emits nothing.
 */
package co.brivarix.rx.android

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.reactivex.ObservableEmitter

class LocationUpdateCallback(private val subscriber: ObservableEmitter<Location>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let { location ->
            subscriber.onNext(location)
        }
    }
}
