/*
 * Bridges Java callers to Material 3's AlertDialog. The static function takes the dialog's slots
 * as plain composer functions, colours as packed longs and a defaults bit mask. It rebuilds each
 * argument or falls back to AlertDialogDefaults, then calls AlertDialog inside a lambda invoked
 * with the caller's composer. Warnings are suppressed file-wide for the unchecked cast of that
 * lambda.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * Material 3's `AlertDialog(onDismissRequest, confirmButton, …)` as the decompiled Java calls it
 * (R8 copy named AlertDialogs): its colour and elevation parameters are value classes, so its JVM
 * name is mangled and Java can't call it. The Java passes the slots as composable lambdas
 * (`(Composer, Int) -> Unit`), colours as packed longs, and AlertDialog's own `$default` mask, whose
 * bits follow AlertDialog's parameters (0 onDismissRequest, 1 confirmButton, 2 modifier,
 * 3 dismissButton, 4 icon, 5 title, 6 text, 7 shape, 8 containerColor, 9 iconContentColor,
 * 10 titleContentColor, 11 textContentColor, 12 tonalElevation, 13 properties); a set bit means the
 * default. The R8 copy dropped icon and tonalElevation (always defaulted).
 */
class AlertDialogs private constructor() {
    companion object {
        @JvmStatic
        fun AlertDialog(
            onDismissRequest: () -> Unit, confirmButton: Function2<Composer, Int, Any?>, modifier: Modifier?,
            dismissButton: Function2<Composer, Int, Any?>?, title: Function2<Composer, Int, Any?>?,
            text: Function2<Composer, Int, Any?>?, shape: Shape?, containerColor: Long, iconContentColor: Long,
            titleContentColor: Long, textContentColor: Long, properties: DialogProperties?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            // A bit that is clear means the argument was given. For example, defaults of 128 sets
            // bit 7, so the passed shape is ignored and AlertDialogDefaults.shape is used.
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            // The Java function is wrapped so it runs with the current composer and changed flags
            // of 0. A null slot stays null, so the dialog leaves that area out.
            fun slot(composable: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? =
                composable?.let { { it.invoke(currentComposer, 0) } }
            // Colours are rebuilt with Color(ULong) from the packed 64-bit value, so Java must
            // pass Color.value unchanged. A null modifier, shape or properties also falls back to
            // the default even when its bit is clear. confirmButton is always used, whatever bit 1
            // says. The lambda is invoked directly with the caller's composer, so the dialog
            // becomes part of the caller's composition.
            val content: @Composable () -> Unit = {
                AlertDialog(
                    onDismissRequest = onDismissRequest,
                    confirmButton = { confirmButton.invoke(currentComposer, 0) },
                    modifier = if (given(2) && modifier != null) modifier else Modifier,
                    dismissButton = if (given(3)) slot(dismissButton) else null,
                    title = if (given(5)) slot(title) else null,
                    text = if (given(6)) slot(text) else null,
                    shape = if (given(7) && shape != null) shape else AlertDialogDefaults.shape,
                    containerColor = if (given(8)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
                    iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
                    titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
                    textContentColor = if (given(11)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
                    properties = if (given(13) && properties != null) properties else DialogProperties(),
                )
            }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
