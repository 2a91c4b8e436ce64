/*
 * Renders the picker body for a preference by dispatching on the data source's runtime type. Both
 * forms collect the stored value from property.flow as Compose state, so each stored change
 * recomposes the rows. Taps write through property.set, and the new selection comes back through
 * the flow rather than being held locally. Text is resolved against the current composer, and
 * spacing, type and colours come from the nearest BeelineTheme provider.
 */
package co.brivarix.ui.settings.preference

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.brivarix.ui.settings.preferences.OptionDataSource
import co.brivarix.ui.settings.preferences.SwitchDataSource
import co.brivarix.ui.theme.BeelineTheme
import unnamed.DataSource

/**
 * The preference picker's body (the Kotlin form of the decompiled SelectPreferenceScreenKt.java):
 * a radio list for an option preference, an on/off row for a switch preference; any other kind
 * of data source fails.
 */
@Composable
fun SelectPreferenceScreen(option: DataSource, modifier: Modifier = Modifier) {
    // OptionDataSource is matched first and cast to the Any form, so RadioItemContent can hand its
    // values back to property.set whatever their element type.
    when (option) {
        is OptionDataSource<*> -> RadioItemContent(option as OptionDataSource<Any>, modifier)
        is SwitchDataSource -> SwitchItemContent(option, modifier)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * One radio row per value, the stored value selected (the first frame shows the stored selection,
 * the values start empty until their flow emits), a tap stores the value; the info text, when the
 * preference has one, under the list.
 */
@Composable
private fun RadioItemContent(option: OptionDataSource<Any>, modifier: Modifier = Modifier) {
    val selected by option.property.flow.collectAsState(option.property.flow.value)
    val values by option.values.collectAsState(emptyList())
    val info = option.info?.resolve(currentComposer)
    val theme = BeelineTheme
    Column(modifier) {
        // Selection is tested with ==, so a value matches the stored one through equals; if values
        // held two equal entries, both rows would show as selected.
        for (value in values) {
            val label = option.textHandler(value).resolve(currentComposer)
            // A missing handler, or a handler that returns null for this value, draws the row
            // without an icon.
            val icon = option.iconHandler?.invoke(value)
            // The row and its radio button write the same value, so a tap anywhere on the row
            // selects it; tapping the selected row calls set again with the same value.
            Row(
                Modifier.fillMaxWidth().clickable { option.property.set(value) }.padding(vertical = theme.dimensions.spacingS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = value == selected, onClick = { option.property.set(value) })
                if (icon != null) {
                    Icon(painterResource(icon), contentDescription = null)
                }
                Text(label, Modifier.weight(1f), style = theme.typography.bodyLeft.copy(color = theme.colors.darkNavy))
            }
        }
        if (info != null) {
            Text(info, Modifier.padding(top = theme.dimensions.spacingL), style = theme.typography.captionLeft.copy(color = theme.colors.darkNavy))
        }
    }
}

/** The switch row: title and the stored on/off value, a change stores it; the detail text under it when given. */
@Composable
private fun SwitchItemContent(option: SwitchDataSource, modifier: Modifier = Modifier) {
    val checked by option.property.flow.collectAsState(option.property.flow.value)
    val title = option.title.resolve(currentComposer)
    val detail = option.detail?.resolve(currentComposer)
    val theme = BeelineTheme
    Column(modifier) {
        // The row writes the negation of the last collected state, so one tap flips it; the Switch
        // instead writes the value it reports, and both paths store it.
        Row(
            Modifier.fillMaxWidth().clickable { option.property.set(!checked) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), style = theme.typography.bodyLeft.copy(color = theme.colors.darkNavy))
            Switch(checked = checked, onCheckedChange = { option.property.set(it) })
        }
        if (detail != null) {
            Text(detail, Modifier.padding(top = theme.dimensions.spacingL), style = theme.typography.captionLeft.copy(color = theme.colors.darkNavy))
        }
    }
}
