package co.brivarix.ui.settings.device

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.settings.SubSettingsScreenKt
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The device settings screen (the Kotlin form of the decompiled DeviceSettingsScreenKt.java): a
 * sub-settings screen titled device settings with three grouped sections — the device's info rows
 * (name, nickname, firmware, hardware, product, identifier, MAC address, legal), its restart rows
 * and the unpair row — and a "find my Beeline" button under the list when the items hold it. While
 * [unpairing], a translucent overlay with a spinner covers the screen and takes the touches.
 */
@Composable
fun DeviceSettingsScreen(
    modifier: Modifier = Modifier,
    items: ImmutableList<DeviceSettingsViewModel.Item> = persistentListOf(),
    unpairing: Boolean = false,
    onBack: () -> Unit = {},
    onItemSelected: (DeviceSettingsViewModel.Item) -> Unit = {},
) {
    val infoItems = items.filter {
        it is DeviceSettingsViewModel.Item.Name || it is DeviceSettingsViewModel.Item.Nickname ||
            it is DeviceSettingsViewModel.Item.FirmwareVersion || it is DeviceSettingsViewModel.Item.HardwareVersion ||
            it is DeviceSettingsViewModel.Item.Product || it is DeviceSettingsViewModel.Item.Identifier ||
            it is DeviceSettingsViewModel.Item.MacAddress || it is DeviceSettingsViewModel.Item.Legal
    }
    val deviceItems = items.filter {
        it is DeviceSettingsViewModel.Item.Restart || it is DeviceSettingsViewModel.Item.RestartInUpdateMode ||
            it is DeviceSettingsViewModel.Item.ForceFirmwareUpdate
    }
    val unpairItems = items.filter { it is DeviceSettingsViewModel.Item.Unpair }
    val findMyBeeline = items.firstOrNull { it is DeviceSettingsViewModel.Item.FindMyBeeline }

    Box(modifier) {
        // SubSettingsScreen is the decompiled Java composable: its content is a composable
        // ColumnScope lambda, which the Compose compiler passes as a Function3 with the composer.
        val content: @Composable ColumnScope.() -> Unit = {
            DeviceSettingsContent(infoItems, deviceItems, unpairItems, findMyBeeline, onItemSelected)
        }
        @Suppress("UNCHECKED_CAST")
        SubSettingsScreenKt.SubSettingsScreen(
            Modifier.fillMaxSize(), unnamed.IntResource(R.string.device_settings_title), onBack,
            Function3::class.java.cast(content), currentComposer, 0, 0,
        )
        if (unpairing) {
            UnpairingOverlay(Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun ColumnScope.DeviceSettingsContent(
    infoItems: List<DeviceSettingsViewModel.Item>,
    deviceItems: List<DeviceSettingsViewModel.Item>,
    unpairItems: List<DeviceSettingsViewModel.Item>,
    findMyBeeline: DeviceSettingsViewModel.Item?,
    onItemClick: (DeviceSettingsViewModel.Item) -> Unit,
) {
    LazyColumn(Modifier.weight(1f)) {
        deviceSettingsSection(infoItems) { item -> InfoItem(item, onItemClick) }
        deviceSettingsSection(deviceItems) { item -> RestartItem(item, onItemClick) }
        deviceSettingsSection(unpairItems) { item ->
            TitleDetailItem(stringResource(R.string.device_settings_unpair), null, destructive = true) { onItemClick(item) }
        }
    }
    if (findMyBeeline != null) {
        val theme = BeelineTheme
        RoundedTextButton(
            modifier = Modifier.fillMaxWidth().padding(theme.dimensions.spacingM, theme.dimensions.spacingM).height(48.dp),
            onClick = { onItemClick(findMyBeeline) },
            backgroundColor = theme.colors.beelineYellow,
            text = stringResource(R.string.device_settings_find_my_beeline),
            textColor = theme.colors.darkNavy,
        )
    }
}

/** One grouped card section; the first and last rows get the card's rounded edges, a 32dp gap follows. */
private fun LazyListScope.deviceSettingsSection(
    items: List<DeviceSettingsViewModel.Item>,
    content: @Composable (DeviceSettingsViewModel.Item) -> Unit,
) {
    if (items.isEmpty()) return
    itemsIndexed(items) { index, item ->
        GroupedItemContainer(isFirst = index == 0, isLast = index == items.lastIndex) { content(item) }
    }
    item { Spacer(Modifier.fillMaxWidth().height(32.dp)) }
}

/** The info rows: fixed titles with the value as detail; the product row shows product and variant; nickname and legal are tappable. */
@Composable
private fun InfoItem(item: DeviceSettingsViewModel.Item, onItemClick: (DeviceSettingsViewModel.Item) -> Unit) {
    when (item) {
        is DeviceSettingsViewModel.Item.Name -> TitleDetailItem(stringResource(R.string.device_settings_name), item.value)
        is DeviceSettingsViewModel.Item.Nickname ->
            TitleDetailItem(stringResource(R.string.device_settings_nickname), item.value) { onItemClick(item) }
        is DeviceSettingsViewModel.Item.FirmwareVersion -> TitleDetailItem(stringResource(R.string.device_settings_firmware_version), item.value)
        is DeviceSettingsViewModel.Item.HardwareVersion -> TitleDetailItem(stringResource(R.string.device_settings_hardware_version), item.value)
        is DeviceSettingsViewModel.Item.Product -> TitleDetailItem(item.product, item.variant)
        is DeviceSettingsViewModel.Item.Identifier -> TitleDetailItem(stringResource(R.string.device_settings_identifier), item.value)
        is DeviceSettingsViewModel.Item.MacAddress -> TitleDetailItem(stringResource(R.string.device_settings_mac_address), item.value)
        DeviceSettingsViewModel.Item.Legal -> TitleDetailItem(stringResource(R.string.device_settings_legal), null) { onItemClick(item) }
        else -> Unit
    }
}

@Composable
private fun RestartItem(item: DeviceSettingsViewModel.Item, onItemClick: (DeviceSettingsViewModel.Item) -> Unit) {
    val title = when (item) {
        DeviceSettingsViewModel.Item.Restart -> R.string.device_settings_restart
        DeviceSettingsViewModel.Item.RestartInUpdateMode -> R.string.device_settings_restart_update_mode
        DeviceSettingsViewModel.Item.ForceFirmwareUpdate -> R.string.device_settings_force_firmware_update
        else -> return
    }
    TitleDetailItem(stringResource(title), null) { onItemClick(item) }
}

/** A white card row of a grouped section: rounded top on the first row, rounded bottom on the last. */
@Composable
private fun GroupedItemContainer(isFirst: Boolean, isLast: Boolean, content: @Composable () -> Unit) {
    val radius = 12.dp
    val shape = RoundedCornerShape(
        topStart = if (isFirst) radius else 0.dp, topEnd = if (isFirst) radius else 0.dp,
        bottomStart = if (isLast) radius else 0.dp, bottomEnd = if (isLast) radius else 0.dp,
    )
    Box(
        Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM)
            .background(BeelineTheme.colors.white, shape),
    ) { content() }
}

/** A settings row: [title] and, under it, [detail] when given; tappable when [onClick] is given; the destructive row in the error red. */
@Composable
private fun TitleDetailItem(title: String, detail: String?, destructive: Boolean = false, onClick: (() -> Unit)? = null) {
    val theme = BeelineTheme
    Column(
        Modifier.fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(theme.dimensions.spacingM),
    ) {
        Text(title, style = theme.typography.bodyLeft.copy(color = if (destructive) theme.colors.errorRed else theme.colors.darkNavy))
        if (detail != null) {
            Text(detail, style = theme.typography.bodyLeft.copy(color = theme.colors.beelineBlack.copy(alpha = 0.6f)))
        }
    }
}

/** Covers the screen in the paper colour at 90 % with a spinner and the unpairing text; its no-op click takes the touches. */
@Composable
private fun UnpairingOverlay(modifier: Modifier = Modifier) {
    val theme = BeelineTheme
    Column(
        modifier.background(theme.colors.backgroundPaper.copy(alpha = 0.9f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {}),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = theme.colors.darkNavy)
        Spacer(Modifier.height(theme.dimensions.spacingM))
        Text(stringResource(R.string.device_settings_unpairing), style = theme.typography.bodySubheadLeft.copy(color = theme.colors.beelineBlack))
    }
}
