// Stand-in for the Mapbox Maps Compose extension (not served): a plain MapView in an AndroidView; keeps camera and style, draws nothing.
package com.mapbox.maps.extension.compose.annotation

import android.graphics.Bitmap

/** An icon given by style image id or by bitmap. */
class IconImage(val imageId: String?, val bitmap: Bitmap?) {
    constructor(bitmap: Bitmap) : this(null, bitmap)
}
