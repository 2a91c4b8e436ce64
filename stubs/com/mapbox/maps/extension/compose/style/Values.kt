// Stand-in for the Mapbox Maps Compose extension (not served): style property values, kept as given.
package com.mapbox.maps.extension.compose.style

import androidx.compose.ui.graphics.Color

class DoubleValue(val value: Double)

class ColorValue(val color: Color)

class DoubleListValue(vararg val value: Double)
