/*
 * Holds a composable marker content lambda that ignores its marker and only takes up an empty 44
 * dp square.
 */
package co.brivarix.ui.common.views.compose.map.markers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.Marker

object ComposableSingletonsPinMarkersKt {
    internal val lambda1: @Composable (Marker) -> Unit = {
        Spacer(Modifier.size(44.dp))
    }
}
