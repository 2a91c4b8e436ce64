package unnamed

import android.content.Context

/**
 * What the route planner reads picked files through (AppComponent id 25: RoutingRepository hands it
 * to RoutePlanner, whose getRouteTypes parses a GPX file's Uri with it). Nothing calls a member of
 * it yet, so it keeps only the application context.
 */
class DataSource3(@JvmField val context: Context)
