package unnamed

import android.content.Context

/** Makes still images of the map for sharing (AppComponent id 151), kept in [imageCache]. */
class MapSnapshotter(@JvmField val context: Context, @JvmField val imageCache: ImageCache)
