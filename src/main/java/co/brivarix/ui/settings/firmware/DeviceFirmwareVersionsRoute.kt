/*
 * Shows two firmware tables read from DeviceFirmwareVersionsViewModel and lets the user set a
 * target version. The route collects the view model's UI state and both item lists, lays the
 * tables out in one LazyColumn above a fixed button, and wraps it all in SubSettingsScreen. The
 * button only asks the view model to show the dialog. The dialog's visibility then comes back
 * through uiState, and its confirm and dismiss go straight to setTargetFirmware and
 * hideEditTargetFirmwareVersionDialog.
 */
package co.brivarix.ui.settings.firmware

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.settings.SubSettingsScreenKt
import co.brivarix.ui.theme.BeelineTheme

/**
 * The firmware versions screen (the Kotlin form of the decompiled DeviceFirmwareVersionsRouteKt.java):
 * the target firmware of each product and the firmware release configurations as tables, and a
 * button that opens a dialog to set every product's target version.
 */
@Composable
fun DeviceFirmwareVersionsRoute(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DeviceFirmwareVersionsViewModel = hiltViewModel(),
) {
    // uiState has a current value from the start, and its flag below decides whether the edit
    // dialog is composed.
    val uiState by viewModel.uiState.collectAsState()
    // Both lists stay empty until their flows first emit, so at first the tables show only their
    // two section headers.
    val targetFirmwareItems by viewModel.targetFirmwareItems.collectAsState(emptyList())
    val releaseConfigItems by viewModel.releaseConfigItems.collectAsState(emptyList())

    // SubSettingsScreen is the decompiled Java composable: its content is a composable ColumnScope
    // lambda, which the Compose compiler passes as a Function3 with the composer.
    val content: @Composable ColumnScope.() -> Unit = {
        val theme = BeelineTheme
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = theme.dimensions.spacingM),
            verticalArrangement = Arrangement.spacedBy(theme.dimensions.spacingS),
        ) {
            // The LazyColumn takes weight(1f) of the content column, which keeps the button below
            // it in view; the section titles are literal strings, not resources.
            item { HeaderItem("Target Firmware") }
            items(targetFirmwareItems) { TargetFirmwareItem(it) }
            item { HeaderItem("Firmware Releases") }
            items(releaseConfigItems) { ReleaseConfigItem(it) }
        }
        RoundedTextButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = theme.dimensions.spacingM)
                .padding(bottom = theme.dimensions.spacingM),
            onClick = viewModel::showEditTargetFirmwareVersionDialog,
            backgroundColor = theme.colors.beelineYellow,
            contentColor = theme.colors.beelineBlack,
            text = "Set target version",
        )
    }
    @Suppress("UNCHECKED_CAST")
    SubSettingsScreenKt.SubSettingsScreen(
        modifier.fillMaxSize(), unnamed.IntResource(R.string.firmware_versions_title), onBack,
        content as ComposableLambda, currentComposer, 0, 0,
    )

    // The dialog is composed beside the frame rather than inside its content, and it stays until
    // uiState clears the flag.
    if (uiState.showEditTargetFirmwareVersionDialog) {
        // The dialog opens with empty text each time, and a confirmed null value becomes an empty
        // string before it reaches setTargetFirmware.
        EditTextDialog(
            EditTextDialogUiState(
                "",
                stringResource(R.string.firmware_versions_target_placeholder),
                stringResource(R.string.device_settings_firmware_version),
                stringResource(R.string.firmware_versions_set),
                false,
            ),
            { viewModel.setTargetFirmware(it.orEmpty()) },
            viewModel::hideEditTargetFirmwareVersionDialog,
        )
    }
}

/** A section title in H4 with space above, then a 1dp divider padded vertically. */
@Composable
private fun HeaderItem(text: String) {
    val theme = BeelineTheme
    Text(text, Modifier.padding(top = theme.dimensions.spacingM), color = theme.colors.darkNavy, style = theme.typography.h4Left)
    HorizontalDivider(Modifier.padding(vertical = theme.dimensions.spacingS))
}

/** A row of four cells: the product title (half) and the target, fallback and internal versions (a quarter each); the header row in the subhead style. */
@Composable
private fun TargetFirmwareItem(item: DeviceFirmwareVersionsViewModel.TargetFirmwareItem, modifier: Modifier = Modifier) {
    val theme = BeelineTheme
    // Weights are relative: 0.5 + 3 × 0.25 = 1.25, so after the three spacingM gaps the title gets
    // 40% of the width and each version 20%.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spacingM), verticalAlignment = Alignment.CenterVertically) {
        // isHeader only swaps the text style; a header row carries its labels in the same fields
        // as a data row.
        val style = if (item.isHeader) theme.typography.bodySubheadLeft else theme.typography.bodyLeft
        Text(item.productTitle, Modifier.weight(0.5f), color = theme.colors.darkNavy, style = style)
        // The three versions are drawn in a fixed order, target, fallback, then internal, at 12sp
        // over the chosen style.
        for (version in listOf(item.targetVersion, item.fallbackVersion, item.internalVersion)) {
            Text(version, Modifier.weight(0.25f), color = theme.colors.darkNavy, style = style.copy(fontSize = 12.sp))
        }
    }
}

/** A row of the nine release configuration cells at 10 sp; the three versions of a release take twice the width of the others. */
@Composable
private fun ReleaseConfigItem(item: DeviceFirmwareVersionsViewModel.ReleaseConfigItem, modifier: Modifier = Modifier) {
    val theme = BeelineTheme
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spacingS), verticalAlignment = Alignment.CenterVertically) {
        val style = if (item.isHeader) theme.typography.bodySubheadLeft else theme.typography.bodyLeft
        // Six narrow cells at 0.1 and three wide ones at 0.2 weigh 1.2 in all, so after the eight
        // spacingS gaps a narrow cell gets about 8.3% of the width and a wide one about 16.7%.
        val narrow = 0.1f
        val wide = 0.2f
        // The cell order is fixed: hardware, then target version, percentage and seed, then the
        // release, release candidate and staged versions, then staged percentage and seed.
        val columns = listOf(
            item.hardwareVersion to narrow, item.targetVersion to narrow, item.targetPercentage to narrow,
            item.targetSeed to narrow, item.releaseVersion to wide, item.releaseCandidateVersion to wide,
            item.stagedVersion to wide, item.stagedPercentage to narrow, item.stagedSeed to narrow,
        )
        for ((text, weight) in columns) {
            Text(text, Modifier.weight(weight), color = theme.colors.darkNavy, style = style.copy(fontSize = 10.sp))
        }
    }
}
