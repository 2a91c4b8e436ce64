/*
 * Shows content in a dialog that covers the whole window, leaving only the given padding around a
 * paper-coloured surface.
 */
package co.brivarix.ui.common.dialogs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.brivarix.ui.theme.BeelineTheme

/**
 * A dialog over the whole screen (BeelineFullScreenDialogKt.java is its decompiled copy): the
 * content sits on a paper-coloured surface of [shape], inset by [contentPadding] (spacing M on each
 * side, XL at the top by default). Back and a tap outside dismiss it unless switched off.
 */
@Composable
fun BeelineFullScreenDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        start = BeelineTheme.dimensions.spacingM,
        top = BeelineTheme.dimensions.spacingXL,
        end = BeelineTheme.dimensions.spacingM,
        bottom = BeelineTheme.dimensions.spacingM,
    ),
    shape: Shape = BeelineTheme.shapes.medium,
    content: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth is off so the window may span the full screen width; with it on, the
    // platform's dialog width would limit fillMaxSize.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // fillMaxSize comes before padding, so the surface first fills the window and then shrinks
        // by contentPadding. With the defaults that leaves spacing M at the sides and bottom and
        // XL at the top uncoloured.
        Surface(
            modifier = modifier.fillMaxSize().padding(contentPadding),
            shape = shape,
            color = BeelineTheme.colors.backgroundPaper,
        ) {
            content()
        }
    }
}
