package co.brivarix.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import unnamed.IntResource

/** Account: email and password rows for a signed-in user, the Plus row, then sign-out (or sign-up when anonymous). */
@Composable
fun AccountSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    val anonymous = viewModel.isUserAnonymous()
    val lists = if (anonymous) {
        listOf(viewModel.accountPlusItems, viewModel.anonymousAccountItems)
    } else {
        listOf(viewModel.accountEmailItems, viewModel.accountPlusItems, viewModel.accountSignOutItems)
    }
    SectionScreen(SettingsSectionType.ACCOUNT, modifier, onBack) { SectionItems(lists, onItemClick) }
}

/** Devices: one row per known device (opens its device settings), the set-up row, then the device preferences. */
@Composable
fun DevicesSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
    onSetUpBeeline: () -> Unit,
) {
    val devices by viewModel.deviceItems.collectAsState(emptyList())
    val preferences by viewModel.devicePreferencesItems.collectAsState(emptyList())
    SectionScreen(SettingsSectionType.DEVICES, modifier, onBack) {
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(devices) { device ->
                val status = device.status.resolve(currentComposer)
                val battery = device.batteryStatus?.resolve(currentComposer)
                SettingsRow(
                    device.title.resolve(currentComposer),
                    if (battery != null) "$status · $battery" else status,
                ) { onItemClick(SettingsItem.BeelineDeviceSettings(device.macAddress)) }
            }
            item { SettingsRow(stringResource(R.string.settings_set_up_device), null, onClick = onSetUpBeeline) }
            settingsItems(preferences, onItemClick)
        }
    }
}

/** Sensors: the heart-rate row (and the mock sensor for internal users). */
@Composable
fun SensorsSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    SectionScreen(SettingsSectionType.SENSORS, modifier, onBack) {
        SectionItems(listOf(viewModel.sensorItems), onItemClick)
    }
}

/** Preferences: display, route, navigation, activity-tracking and saved-route rows. */
@Composable
fun PreferencesSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    SectionScreen(SettingsSectionType.PREFERENCES, modifier, onBack) {
        SectionItems(
            listOf(
                viewModel.displayPreferencesItems,
                viewModel.routePreferencesItems,
                viewModel.navigationPreferencesItems,
                viewModel.activityTrackingPreferencesItems,
                viewModel.savedRoutesItems,
            ),
            onItemClick,
        )
    }
}

/** Integrations: the Strava and Komoot rows. */
@Composable
fun IntegrationsSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    SectionScreen(SettingsSectionType.INTEGRATIONS, modifier, onBack) {
        SectionItems(listOf(viewModel.integrationItems), onItemClick)
    }
}

/** Support: the help rows. */
@Composable
fun SupportSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    SectionScreen(SettingsSectionType.SUPPORT, modifier, onBack) {
        SectionItems(listOf(viewModel.helpItems), onItemClick)
    }
}

/** About: privacy policy and terms of service. */
@Composable
fun AboutSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    SectionScreen(SettingsSectionType.ABOUT, modifier, onBack) {
        SectionItems(listOf(viewModel.aboutItems), onItemClick)
    }
}

/** Internal: the internal device rows, then the internal route rows (both empty for other users). */
@Composable
fun InternalSettingsScreen(
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
) {
    SectionScreen(SettingsSectionType.INTERNAL, modifier, onBack) {
        SectionItems(listOf(viewModel.internalDeviceItems, viewModel.internalItems), onItemClick)
    }
}

/** A section's frame: the sub-settings screen titled by the section, with [content] under its header. */
@Composable
private fun SectionScreen(
    type: SettingsSectionType,
    modifier: Modifier,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // SubSettingsScreen is the decompiled Java composable: its content is a composable ColumnScope
    // lambda, which the Compose compiler passes as a Function3 with the composer (a class cast: Kotlin's
    // checked cast reads a composable lambda's arity as 2).
    SubSettingsScreenKt.SubSettingsScreen(
        modifier.fillMaxSize(), IntResource(sectionTitle(type)), onBack,
        Function3::class.java.cast(content), currentComposer, 0, 0,
    )
}

/** The rows of the given lists, in order, each list collected from the view model. */
@Composable
private fun ColumnScope.SectionItems(lists: List<Flow<List<SettingsItemDescriptor>>>, onItemClick: (SettingsItem) -> Unit) {
    val collected = lists.map { it.collectAsState(emptyList()).value }
    LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
        collected.forEach { settingsItems(it, onItemClick) }
    }
}
