package unnamed

import android.content.Context

/**
 * Route tracking state beside the route cache (AppComponent id 64), handed to the route syncer.
 */
class TrackingHolder(@JvmField val context: Context, @JvmField val imRouteCache: RouteCacheManager)
