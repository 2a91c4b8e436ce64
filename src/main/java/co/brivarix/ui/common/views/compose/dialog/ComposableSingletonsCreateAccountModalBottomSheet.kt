/*
 * Holds one shared composable lambda that lays out a single text label inside a row, for use as
 * button content.
 */
package co.brivarix.ui.common.views.compose.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCreateAccountModalBottomSheet {
    // Button content for the create-account sheet
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "please create an account :(")
    }
}
