package co.brivarix.ui.map.mapbox

import android.graphics.Bitmap

/**
 * Simple value object pairing a style image id with its bitmap.
 */
data class MapboxStyleImage(
    val id: String,
    val bitmap: Bitmap,
)
