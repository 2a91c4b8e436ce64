/*
 * Connects the device settings view model to its screen and turns each tapped item into a
 * navigation callback, a view model call or a dialog. The item list and the unpairing flag are
 * collected as Compose state. A local nickname state decides whether the rename dialog is shown.
 * Unpair results are collected in an effect: a failure opens the system Bluetooth settings, and
 * both outcomes then navigate back. Unpairing goes through a confirmation dialog first.
 */
package co.brivarix.ui.settings.device

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import kotlinx.collections.immutable.toImmutableList
import unnamed.LoadingDialog
import co.brivarix.beelinedevice.BeelineDevice.RebootType

@Composable
fun DeviceSettingsRoute(
    onBackClick: () -> Unit,
    onForceFirmwareUpdateClick: (macAddress: String) -> Unit,
    onLegalClick: () -> Unit,
    onFindMyBeelineClick: (macAddress: String) -> Unit,
    viewModel: DeviceSettingsViewModel,
    modifier: Modifier = Modifier,
) {
    // The flow has an explicit initial value, so the screen renders no rows until it first emits.
    val items by viewModel.items.collectAsState(emptyList())
    val isUnpairing by viewModel.isUnpairing.collectAsState()
    val context = LocalContext.current
    // Held with remember, so it survives recomposition but not recreation of the activity.
    var nicknameItem: DeviceSettingsViewModel.Item.Nickname? by remember { mutableStateOf(null) }

    // Keyed on the view model, so collection restarts only if a different instance is passed in,
    // and stops when the route leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.unpairCompleted.collect { success ->
            if (!success) {
                // The system Bluetooth settings screen is started before the back navigation
                // below.
                context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
            onBackClick()
        }
    }

    // Blocking progress shown while the device is being unpaired
    LoadingDialog(isUnpairing, {})

    DeviceSettingsScreen(
        modifier.fillMaxSize(),
        items.toImmutableList(),
        isUnpairing,
        onBackClick,
        onItemSelected = {
            when (it) {
                // This item and ForceFirmwareUpdate both pass the view model's MAC address to
                // their callbacks.
                DeviceSettingsViewModel.Item.FindMyBeeline ->
                    onFindMyBeelineClick(viewModel.macAddress)
                DeviceSettingsViewModel.Item.Legal ->
                    onLegalClick()
                is DeviceSettingsViewModel.Item.Nickname ->
                    nicknameItem = it
                // Both restart items call the same method and differ only in the reboot type.
                DeviceSettingsViewModel.Item.Restart ->
                    viewModel.restartDevice(type = RebootType.NORMAL)
                DeviceSettingsViewModel.Item.RestartInUpdateMode ->
                    viewModel.restartDevice(type = RebootType.FIRMWARE_UPDATE)
                DeviceSettingsViewModel.Item.ForceFirmwareUpdate ->
                    onForceFirmwareUpdateClick(viewModel.macAddress)
                // A platform dialog shown imperatively rather than through composition. Only the
                // positive button calls unpair; cancel has no listener and just dismisses.
                DeviceSettingsViewModel.Item.Unpair ->
                    AlertDialog.Builder(context, R.style.Theme_App_RedButton_Dialog)
                        .setTitle(R.string.unpair_dialog_title)
                        .setPositiveButton(R.string.unpair_dialog_unpair_button) { _, _ -> viewModel.unpair() }
                        .setNegativeButton(R.string.dialog_cancel_button, null)
                        .show()
                is DeviceSettingsViewModel.Item.Name,
                is DeviceSettingsViewModel.Item.FirmwareVersion,
                is DeviceSettingsViewModel.Item.HardwareVersion,
                is DeviceSettingsViewModel.Item.Identifier,
                is DeviceSettingsViewModel.Item.MacAddress,
                is DeviceSettingsViewModel.Item.Product ->
                    { // informational items are not actionable
                    }
            }
        })

    // Copied to a local val because a delegated var cannot be smart-cast to non-null.
    val nickname = nicknameItem

    // A null nickname value shows as an empty title. Empty input is accepted, and input is capped
    // at 25 characters.
    if (nickname != null) {
        // Shown only while nicknameItem is non-null. Dismissing clears it; confirm calls renameDevice
        // without clearing it here.
        EditTextDialog(
            state = EditTextDialogUiState(
                titleText = nickname.value ?: "",
                buttonText = stringResource(R.string.rename_dialog_confirm),
                isEmptyValid = true,
                maxLength = 25,
            ),
            onConfirm = viewModel::renameDevice,
            onDismiss = { nicknameItem = null }
        )
    }
}
