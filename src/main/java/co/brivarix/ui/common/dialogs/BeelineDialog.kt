/*
 * Provides the app's plain dialog in two layers: one function opens a dialog window, the other
 * draws the surface inside it, so the surface can also be used on its own. Both default to the
 * theme's medium shape and white. The window function passes its modifier, shape, colour and
 * content unchanged to the surface.
 */
package co.brivarix.ui.common.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.brivarix.ui.theme.BeelineTheme

/*
 * The app's dialog, written from the decompiled BeelineDialogKt.java beside this file (the copy
 * built is this one).
 */

/** A dialog window holding [BeelineDialogContent]; shape and colour default to the theme's. */
@Composable
fun BeelineDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    shape: Shape = BeelineTheme.shapes.medium,
    backgroundColor: Color = BeelineTheme.colors.white,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest, properties) {
        BeelineDialogContent(modifier, shape, backgroundColor, content)
    }
}

/** The dialog's surface: [content] on [backgroundColor] in [shape], spacing M around it. */
@Composable
fun BeelineDialogContent(
    modifier: Modifier = Modifier,
    shape: Shape = BeelineTheme.shapes.medium,
    backgroundColor: Color = BeelineTheme.colors.white,
    content: @Composable () -> Unit,
) {
    // The padding is applied to the modifier before the Surface draws its shape, so spacing M
    // becomes a margin outside the coloured surface.
    Surface(modifier.padding(BeelineTheme.dimensions.spacingM), shape, backgroundColor) {
        content()
    }
}
