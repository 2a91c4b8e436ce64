/*
 * Turns drawable resources and numbered waypoint markers into bitmaps, storing each in one of two
 * plain maps so repeat calls return the same Bitmap object.
 */
package co.brivarix.ui.map

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import co.brivarix.ui.map.mapbox.points.ColoredMapMarkerPoint

/**
 * The map markers' bitmaps, each made once per drawable (or per waypoint number and focus) for the
 * lifetime of this factory; entries are never evicted.
 */
class CachedMarkerFactory(private val context: Context) {
    private val cache = mutableMapOf<Int, Bitmap>()
    private val waypoints = mutableMapOf<Pair<Int, Boolean>, Bitmap>()

    /**
     * The !! throws if the resource yields no drawable; getOrPut then stores nothing, so a later
     * call tries again.
     */
    fun getOrCreate(id: Int): Bitmap = cache.getOrPut(id) { ContextCompat.getDrawable(context, id)!!.toBitmap() }

    /** The numbered waypoint marker, coloured by its index. */
    fun getOrCreateWaypoint(index: Int, focused: Boolean): Bitmap =
        waypoints.getOrPut(index to focused) { ColoredMapMarkerPoint.markerBitmap(context, index, focused) }
}
