/*
 * Lays out the options dialog's frame: a top bar with an optional back button, the title and a
 * close button, then a divider and whatever content the caller places below. The frame only hands
 * the back and close callbacks to the bar. Which page is showing, and so whether back is offered,
 * is left to the caller.
 */
package co.brivarix.ui.common.dialogs.options.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.buttons.BackTextButtonWithChevron
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.theme.BeelineTheme

// The Kotlin source of the decompiled OptionsDialogScreenKt.java beside it (the copy built is this one).

/** The dialog's frame: a white rounded column with the top bar, a divider, then [content]. */
@Composable
fun OptionsDialogScreen(
    title: String,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = false,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val theme = BeelineTheme
    // Padding is applied before the white rounded background, so spacing M at the sides and XXXL
    // at the top stay outside the card; wrapContentHeight keeps the card only as tall as its
    // content.
    Column(
        modifier.padding(horizontal = theme.dimensions.spacingM).padding(top = theme.dimensions.spacingXXXL)
            .fillMaxWidth().wrapContentHeight().background(theme.colors.white, theme.shapes.medium)
    ) {
        TopBar(title, showBackButton, Modifier.fillMaxWidth().padding(theme.dimensions.spacingM), onBackClick, onCloseClick)
        OptionsItemDivider()
        content()
    }
}

/** The back button at the start (when shown), the title at the top centre, a 34dp close button at the end. */
@Composable
private fun TopBar(
    title: String,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Box stacks its children in one area, so the title stays centred on the full width whether or
    // not the back button is shown.
    Box(modifier, contentAlignment = Alignment.TopCenter) {
        if (showBackButton) {
            BackTextButtonWithChevron(Modifier.align(Alignment.CenterStart), onBackClick)
        }
        Text(title, Modifier.align(Alignment.TopCenter), BeelineTheme.colors.darkNavy, style = BeelineTheme.typography.h4Left)
        // The close button is fixed at 34 dp and centred vertically at the end of the bar.
        CrossButton(onCloseClick, Modifier.size(34.dp).align(Alignment.CenterEnd))
    }
}
