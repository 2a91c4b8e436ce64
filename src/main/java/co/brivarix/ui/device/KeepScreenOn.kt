/*
 * Sets keepScreenOn on the host view while KeepScreenOn is composed, clearing it on disposal, or
 * before setting it again when LocalView changes.
 */
package co.brivarix.ui.device

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/** Keeps the display on while this is in the composition. */
@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}
