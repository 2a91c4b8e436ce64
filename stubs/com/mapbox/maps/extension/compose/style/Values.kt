// Stand-in for the Mapbox Maps Compose extension (not served): style property values, kept as given.
package com.mapbox.maps.extension.compose.style

import androidx.compose.ui.graphics.Color
import com.mapbox.maps.extension.style.expressions.generated.Expression

class DoubleValue(val value: Double)

/** A colour, or an expression giving one per feature. */
class ColorValue private constructor(val color: Color?, val expression: Expression?) {
    constructor(color: Color) : this(color, null)
    constructor(expression: Expression) : this(null, expression)
}

class StringValue(val value: String)

class DoubleListValue(vararg val value: Double)
