package unnamed

import android.content.Context

/** Shares routes and rides: a map snapshot of the route and the file the route exporter writes. */
class ShareManager(
    val context: Context,
    val imageLoader: ImageLoader,
    val mapSnapshotter: MapSnapshotter,
    val routeExporter: RouteExporter,
)
