/*
 * One object serves as both the settings interface and the fix source, all through the system
 * LocationManager. isEnabled and lastLocation read the manager directly, location registers a GPS
 * listener for each collector, and resolve asks Play services whether a high-accuracy request can
 * be met. The permission is checked on every call, so a new grant takes effect on the next call
 * without a rebuild.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.tasks.await

/**
 * Location services state (AppComponent id 17, the location state source): read from the system's
 * LocationManager, checked against a high-accuracy request through Play services; and the fixes
 * themselves (StateSource), from the LocationManager's GPS provider, once the fine location permission is granted.
 */
class LocationStateProvider(
    private val context: Context,
    @JvmField val permissionChecker: PermissionChecker,
    @JvmField val permissionMonitor: PermissionMonitor,
) : LocationSettingsRepo, StateSource {
    override val isEnabled: Boolean
        get() {
            // A missing LocationManager counts as disabled instead of throwing.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
            return LocationManagerCompat.isLocationEnabled(manager)
        }

    override suspend fun resolve() {
        // A high-accuracy request every 1000 ms. When the settings can't meet it the check fails,
        // and await rethrows that exception.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()
        val settings = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        LocationServices.getSettingsClient(context).checkLocationSettings(settings).await()
    }

    /**
     * Read on every access, so it always reflects the current grant.
     */
    private val hasPermission: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** The system's last GPS fix, else its last network fix. */
    @SuppressLint("MissingPermission")
    override fun lastLocation(): Location? {
        // Without fine location it returns null before calling getLastKnownLocation, which throws
        // SecurityException without the permission.
        if (!hasPermission) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        // GPS comes first and network is the fallback; when neither has a cached fix the result is
        // null.
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    /** GPS fixes about once a second from the system's LocationManager while collected; none without the permission. */
    @SuppressLint("MissingPermission")
    override fun location(): Flow<Location> {
        // The permission is checked when the flow is created, not when it is collected, so a flow
        // made before the grant stays empty.
        if (!hasPermission) return emptyFlow()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return emptyFlow()
        return callbackFlow {
            val listener = LocationListener { trySend(it) }
            // Updates come every 1000 ms with no minimum distance and are delivered on the main
            // looper; each collector registers its own listener.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
            // awaitClose unregisters the listener when collection stops, so no listener outlives
            // its collector.
            awaitClose { manager.removeUpdates(listener) }
        }
    }
}
