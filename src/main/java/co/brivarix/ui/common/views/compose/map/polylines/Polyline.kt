/*
 * Wraps the maps-compose Polyline so that callers give the width in dp. It converts the width to
 * pixels with the current density and passes colour, caps, pattern and z-index through unchanged.
 * Both ends get round caps by default, and a null pattern gives a solid line.
 */
package co.brivarix.ui.common.views.compose.map.polylines

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.Polyline as GoogleMapPolyline

@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color,
    width: Dp,
    zIndex: Float,
    endCap: Cap = RoundCap(),
    startCap: Cap = RoundCap(),
    pattern: List<PatternItem>? = null
) {
    // At density 3, a 5 dp width becomes 15 px.
    val widthPixels = with(LocalDensity.current) { width.toPx() }
    GoogleMapPolyline(
        points = points,
        color = color,
        width = widthPixels,
        pattern = pattern,
        startCap = startCap,
        endCap = endCap,
        zIndex = zIndex,
    )
}
