package unnamed

import android.content.Context

/** Exports a route for sharing; place names come from the geocoder and map images from the image cache. */
class RouteExporter(
    val context: Context,
    val geocoder: Geocoder2,
    val imageCache: ImageCache,
)
