// Stand-in for the Mapbox Maps Compose extension (not served): style property values, kept as given.
package com.mapbox.maps.extension.compose.style

import androidx.compose.ui.graphics.Color
import com.mapbox.maps.extension.style.expressions.generated.Expression

/** A number, or an expression giving one (per feature or zoom). */
class DoubleValue private constructor(val value: Double?, val expression: Expression?) {
    constructor(value: Double) : this(value, null)
    constructor(expression: Expression) : this(null, expression)
}

class BooleanValue(val value: Boolean)

/** An image id, or an expression giving one. */
class ImageValue(val expression: Expression)

/** A colour, or an expression giving one per feature. */
class ColorValue private constructor(val color: Color?, val expression: Expression?) {
    constructor(color: Color) : this(color, null)
    constructor(expression: Expression) : this(null, expression)
}

class StringValue(val value: String)

class DoubleListValue(vararg val value: Double)
