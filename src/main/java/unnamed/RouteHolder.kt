package unnamed

import android.content.Context

/** Holds the context that the routing repository reads the app's version name from for routes it plans. */
class RouteHolder(@JvmField val context: Context)
