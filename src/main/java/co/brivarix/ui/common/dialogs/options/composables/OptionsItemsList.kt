/*
 * Shows a scrolling list of options rows, drawing each one according to its kind and passing every
 * tap back to the caller with that row's item. A row appears only after its own visibility flow
 * emits true. A setting row also needs the visible flow of its preference view model to be true.
 * It reads its title, current value text and icon from that same model.
 */
package co.brivarix.ui.common.dialogs.options.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.OptionsItem
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory
import kotlinx.collections.immutable.ImmutableList
import unnamed.IntResource
import unnamed.asString

// The Kotlin source of the decompiled OptionsItemsListKt.java beside it (the copy built is this one).

/**
 * The visible [items] in a scrolling column, a divider above each one but the first: an action's
 * row, a setting's row (title, current value and icon, while the setting shows) or a tutorial's row;
 * each click goes to [onItemClick].
 */
@Composable
fun OptionsItemsList(
    items: ImmutableList<OptionsItem>,
    viewModelFactory: PreferenceViewModelFactory,
    modifier: Modifier = Modifier,
    onItemClick: (OptionsItem) -> Unit = {},
) {
    Column(modifier.verticalScroll(rememberScrollState())) {
        items.forEachIndexed { index, item ->
            val visible by item.isVisible.collectAsState(false)
            // collectAsState starts at false, so each row stays hidden until its flow emits true.
            if (visible) {
                when (item) {
                    is OptionsItem.ActionOptionItem -> {
                        // The divider depends on the position in items, not on the position among
                        // shown rows: index 0 never gets one, while any later row that shows
                        // always does.
                        if (index != 0) OptionsItemDivider()
                        ActionItem(stringResource(item.option.titleResId), showTrailingIcon = true, onClick = { onItemClick(item) })
                    }
                    is OptionsItem.PreferenceOptionItem -> {
                        val model = viewModelFactory.viewModel(item.preference)
                        val shown by model.visible.collectAsState(false)
                        // Until the model's text emits, the row shows the placeholder string as
                        // its value; the icon starts as null, so no icon is drawn before the first
                        // emission.
                        val text by model.text.collectAsState(IntResource(R.string.options_item_value_placeholder))
                        val icon by model.iconResId.collectAsState(null)
                        // A setting row appears only when both the item's flow and the model's
                        // visible flow are true.
                        if (shown) {
                            if (index != 0) OptionsItemDivider()
                            ActionItem(
                                stringResource(model.titleResId),
                                subtitle = text.asString(),
                                iconRes = icon,
                                showTrailingIcon = true,
                                onClick = { onItemClick(item) },
                            )
                        }
                    }
                    is OptionsItem.TutorialOptionItem -> {
                        if (index != 0) OptionsItemDivider()
                        TutorialItem(item.tutorial, onClick = { onItemClick(item) })
                    }
                }
            }
        }
    }
}
