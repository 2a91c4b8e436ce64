package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.tasks.await

/**
 * Location services state (AppComponent id 17, the location state source): read from the system's
 * LocationManager, checked against a high-accuracy request through Play services.
 */
class LocationStateProvider(
    private val context: Context,
    @JvmField val permissionChecker: PermissionChecker,
    @JvmField val permissionMonitor: PermissionMonitor,
) : LocationSettingsRepo {
    override val isEnabled: Boolean
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
            return LocationManagerCompat.isLocationEnabled(manager)
        }

    override suspend fun resolve() {
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()
        val settings = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        LocationServices.getSettingsClient(context).checkLocationSettings(settings).await()
    }
}
