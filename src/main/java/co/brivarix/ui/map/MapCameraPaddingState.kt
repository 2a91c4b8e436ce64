/*
 * Holds a map screen's two camera paddings as observable Compose state and remembers one holder
 * per composition.
 */
package co.brivarix.ui.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The camera padding of a map screen, in dp: [follow] keeps the followed puck inside the area it
 * leaves, [fit] keeps fitted content (a route, a ride) inside it. Both are snapshot state, so the
 * map's camera effects see each change.
 */
@Stable
class MapCameraPaddingState(fit: CameraPaddingDp = CameraPaddingDp.Zero, follow: CameraPaddingDp = CameraPaddingDp.Zero) {
    var fit: CameraPaddingDp by mutableStateOf(fit)
    var follow: CameraPaddingDp by mutableStateOf(follow)
}

/**
 * Only fit can be passed in, and follow starts at Zero. Because remember has no key, a different
 * fit in later compositions is ignored.
 */
@Composable
fun rememberMapCameraPaddingState(fit: CameraPaddingDp = CameraPaddingDp.Zero): MapCameraPaddingState =
    remember { MapCameraPaddingState(fit) }
