/*
 * Draws the settings main screen and the row pieces the section screens reuse. SettingsScreen
 * collects the view model's flows into state, lists the notification rows, then one row per
 * section type. settingsItems and SettingsItemRow turn descriptors into rows by kind, building on
 * SettingsRow, the basic title-and-detail row. Taps change no state here: they go out through the
 * item or section callbacks.
 */
package co.brivarix.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme
import unnamed.Feature

/**
 * The Settings tab: the rows the view model lists for the main screen (recording and import), then
 * one row per section, which opens that section through [onSectionClick]. The devices row carries
 * the view model's device detail; the internal row shows only when the internal lists hold rows.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onSectionClick: (SettingsSectionType) -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    // Each flow is collected with an empty or null start value, so the screen draws right away and
    // fills in as values arrive.
    val notificationItems by viewModel.notificationItems.collectAsState(emptyList())
    val deviceDetail by viewModel.deviceSectionDetail.collectAsState(null)
    val internalItems by viewModel.internalItems.collectAsState(emptyList())
    val internalDeviceItems by viewModel.internalDeviceItems.collectAsState(emptyList())
    val theme = BeelineTheme
    Column(modifier.fillMaxSize().background(theme.colors.backgroundPaper)) {
        Text(
            stringResource(R.string.settings_title),
            Modifier.padding(theme.dimensions.spacingM),
            style = theme.typography.h2Left.copy(color = theme.colors.darkNavy),
        )
        // weight(1f) lets the list fill the height left under the title and scroll within it.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            settingsItems(notificationItems, onItemClick)
            // Sections appear in enum order. INTERNAL is dropped only when both internal lists are
            // empty; e.g. no internal rows but one internal device row still shows it, and it
            // appears or vanishes as those flows change.
            items(SettingsSectionType.entries.filter {
                it != SettingsSectionType.INTERNAL || internalItems.isNotEmpty() || internalDeviceItems.isNotEmpty()
            }) { type ->
                SettingsRow(
                    stringResource(sectionTitle(type)),
                    if (type == SettingsSectionType.DEVICES) deviceDetail?.resolve(currentComposer) else null,
                ) { onSectionClick(type) }
            }
        }
    }
}

/** The title string of a section, on the main screen and over the section's own screen. */
internal fun sectionTitle(type: SettingsSectionType): Int = when (type) {
    // The when covers every section type with no else, so a new type fails to compile until it
    // gets a title.
    SettingsSectionType.ACCOUNT -> R.string.settings_section_account
    SettingsSectionType.DEVICES -> R.string.settings_section_devices
    SettingsSectionType.SENSORS -> R.string.settings_section_sensors
    SettingsSectionType.PREFERENCES -> R.string.settings_section_preferences
    SettingsSectionType.INTEGRATIONS -> R.string.settings_section_integrations
    SettingsSectionType.SUPPORT -> R.string.settings_section_support
    SettingsSectionType.ABOUT -> R.string.settings_section_about
    SettingsSectionType.INTERNAL -> R.string.settings_section_internal
}

/** One row per descriptor, drawn by its kind. */
internal fun LazyListScope.settingsItems(items: List<SettingsItemDescriptor>, onItemClick: (SettingsItem) -> Unit) {
    // Emits one lazy item per descriptor in list order; an empty list adds nothing.
    items(items) { descriptor -> SettingsItemRow(descriptor, onItemClick) }
}

/**
 * A descriptor's row: a title with its detail; an action greyed out (with its reason) while its
 * feature is disabled; a switch for a toggle, which sets the value through the toggle's onClick or
 * else hands the item to [onItemClick]; a list row opens the item's picker through [onItemClick].
 */
@Composable
internal fun SettingsItemRow(descriptor: SettingsItemDescriptor, onItemClick: (SettingsItem) -> Unit) {
    // Every kind needs the title, so it is resolved once before branching.
    val title = descriptor.title.resolve(currentComposer)
    when (descriptor) {
        is SettingsItemDescriptor.TitleDetail ->
            SettingsRow(title, descriptor.detail?.resolve(currentComposer)) { onItemClick(descriptor.item) }
        is SettingsItemDescriptor.Action -> {
            val feature = descriptor.feature
            // A disabled feature's reason takes precedence; a Disabled feature without a reason,
            // or an enabled one, shows detailText, and with neither nothing appears under the
            // title.
            val reason = (feature as? Feature.Disabled)?.reason ?: descriptor.detailText
            // Any feature other than Enabled greys the row and blocks taps.
            SettingsRow(title, reason?.resolve(currentComposer), enabled = feature is Feature.Enabled) {
                onItemClick(descriptor.item)
            }
        }
        is SettingsItemDescriptor.ActionToggle -> {
            // Without its own onClick, the toggle ignores the new value and hands the item to
            // onItemClick, leaving the change to whoever handles the item.
            val onToggle: (Boolean) -> Unit = descriptor.onClick ?: { onItemClick(descriptor.item) }
            // A tap on the row sends the opposite of the shown value, as the switch itself does;
            // the switch shows descriptor.enabled, so it only moves once a new descriptor arrives.
            Row(
                Modifier.fillMaxWidth().background(BeelineTheme.colors.white)
                    .clickable { onToggle(!descriptor.enabled) }.padding(BeelineTheme.dimensions.spacingM),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f), style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.darkNavy))
                Switch(checked = descriptor.enabled, onCheckedChange = onToggle)
            }
        }
        is SettingsItemDescriptor.DropdownList -> SettingsRow(title, null) { onItemClick(descriptor.item) }
    }
}

/** A plain settings row: [title], [detail] under it when given, tappable while [enabled]. */
@Composable
internal fun SettingsRow(title: String, detail: String?, enabled: Boolean = true, onClick: () -> Unit) {
    val theme = BeelineTheme
    // Disabled rows draw at 40% opacity; the detail multiplies its own 0.6 by that, e.g. 0.6 × 0.4
    // = 0.24 when disabled.
    val alpha = if (enabled) 1f else 0.4f
    Column(
        Modifier.fillMaxWidth().background(theme.colors.white)
            .clickable(enabled = enabled, onClick = onClick).padding(theme.dimensions.spacingM),
    ) {
        Text(title, style = theme.typography.bodyLeft.copy(color = theme.colors.darkNavy.copy(alpha = alpha)))
        // Null and empty details both leave out the second line.
        if (!detail.isNullOrEmpty()) {
            Text(detail, style = theme.typography.captionLeft.copy(color = theme.colors.beelineBlack.copy(alpha = 0.6f * alpha)))
        }
    }
}
