/*
 * Holds a marker bitmap and a height that defaults to the bitmap's height.
 */
package co.brivarix.ui.map.mapbox

import android.graphics.Bitmap

data class InteractiveMarkerIcon(
    val bitmap: Bitmap,
    val heightPx: Int = bitmap.height,
)
