/*
 * Holds one shared composable lambda for slots that must receive content.
 */
package co.brivarix.ui.home.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeScreenListItems {
    // Composable that emits nothing
    internal val lambda_1: @Composable () -> Unit = {}
}
