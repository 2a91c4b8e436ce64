/*
 * Projects a coordinate onto the unit Web Mercator square.
 */
package co.brivarix.ui.common.polyline

import unnamed.TransformablePoint as PointF

import co.brivarix.coordinate.Coordinate

import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan

fun Coordinate.mercatorProjection(): PointF {
    val x = (longitude.toFloat() + 180) / 360f
    // Latitude 0 gives tan(π/4)=1, so ln is 0 and y is 0.5. Northern latitudes give smaller y.
    val y = (1f / 2f) - (ln(tan((PI / 4f) + ((PI * latitude / 180) / 2f))) / (2f * PI)).toFloat()
    return PointF(x, y)
}
