/*
 * Renders a generic single-choice list in which each option becomes a radio row. Tapping a row
 * reports that option to the caller, who owns the selected value and passes it back in.
 */
package co.brivarix.ui.common.dialogs.options.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The Kotlin form of the decompiled RadioItemsOptionsKt.java: one radio row per option (labelled by
 * [displayValue], with [secondaryValue]'s icon), then [warningMessage] in a warning box if given.
 */
@Composable
fun <T> RadioItemsOptions(
    selectedItem: T,
    options: ImmutableList<T>,
    displayValue: @Composable (T) -> String,
    modifier: Modifier = Modifier,
    warningMessage: String? = null,
    secondaryValue: (T) -> Int? = { null },
    onItemSelected: (T) -> Unit = {},
) {
    Column(modifier) {
        for (item in options) {
            // Selection is tested with equality. If selectedItem is not among the options, no row
            // is marked, and every option equal to it is marked; a null from secondaryValue means
            // no icon is drawn.
            RadioButtonItem(displayValue(item), secondaryValue(item), item == selectedItem, Modifier.fillMaxWidth()) {
                onItemSelected(item)
            }
        }
        if (warningMessage != null) {
            OptionsWarningBox(warningMessage, Modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingL))
        }
    }
}
