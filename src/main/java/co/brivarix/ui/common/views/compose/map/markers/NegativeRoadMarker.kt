/*
 * Places a marker at the position with the cached negative-road icon, and gives it an info window
 * holding a callout: a translated safety-warning title over three translated paragraphs separated
 * by blank lines. Tapping the info window hides it again.
 */
package co.brivarix.ui.common.views.compose.map.markers

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivarix.ui.common.views.compose.Callout
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import co.brivarix.ui.theme.BeelineTheme
import com.google.android.gms.maps.model.LatLng
import geometry.Offset
import maps.MarkerInfoWindowContent
import maps.rememberMarkerState
import resources.i18n
import shared.MarkerType
import shared.Strings

@Composable
fun NegativeRoadMarker(
    position: LatLng,
    factory: CachedMarkerFactory,
    modifier: Modifier = Modifier
) {
    // Anchor (0.5, 1) sets the icon's bottom centre on the position, and z-index 1 keeps it
    // beneath the direction (3), place (4) and start (5) markers.
    MarkerInfoWindowContent(
        state = rememberMarkerState(position = position),
        icon = factory.getOrCreate(MarkerType.NegativeRoadMarker),
        anchor = Offset(0.5f, 1f),
        zIndex = 1f,
        onInfoWindowClick = { it.hideInfoWindow() },
        content = {
            Callout(
                i18n(Strings.safety_warning),
                listOf(
                    i18n(Strings.we_do_not_recommend),
                    i18n(Strings.consider_alternative_routes),
                    i18n(Strings.unavailable_information)
                ).joinToString("\n\n"),
                modifier.i(BeelineTheme.dimensions.spacingM)
            )
        }
    )
}
