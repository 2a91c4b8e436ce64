/*
 * Renders the device pairing flow. PairingRoute builds a PairingViewModel through a Hilt assisted
 * factory for the given route, collects its title, detail and UI state, and passes plain values
 * and callbacks down to the stateless PairingScreen. PairingScreen lays out a header image, texts,
 * an optional firmware-upload progress bar, error notifications, a scan result list while
 * scanning, and skip and help buttons, then adds modal dialogs for a pending firmware-skip reason
 * or an error. The private extension properties at the end turn PairingUiState into the values
 * each piece needs, so most layout decisions read derived values rather than the pairing state
 * classes. Device picks, firmware-skip answers and dialog closes go back to the view model, while
 * navigation leaves through the route's callbacks.
 */
package co.brivarix.ui.device

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.bluetooth.device.BleDeviceConnectionException as BluetoothAdviceError
import co.brivarix.ui.common.views.compose.CustomProgressBar
import co.brivarix.ui.common.views.buttons.RoundedButton
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.theme.BeelineTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import android.bluetooth.BluetoothAdapter
import unnamed.FirmwareUpdateFailedReason as SkipReason
import unnamed.MissingDeviceException as PairingAdviceError
import unnamed.CompleteState
import unnamed.NotFoundState
import unnamed.PairedState
import unnamed.PairingRequest as BlePeripheral
import unnamed.ScanningState
import unnamed.UpdateStatus
import unnamed.UpdatingState

/**
 * Title starts at the connect string and detail at null until their flows emit. uiState is
 * collected without a start value, which Compose allows only for a StateFlow, so it always has a
 * current value.
 */
@Composable
fun PairingRoute(
    onComplete: () -> Unit,
    onSkip: () -> Unit,
    onHelp: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    pairing: AppRoute.Pairing = AppRoute.Pairing(PairingViewModel.Type.Pairing),
    model: PairingViewModel = hiltViewModel<PairingViewModel, PairingViewModel.Factory>(
        creationCallback = { factory -> factory.create(pairing) }
    ),
) {
    val title by model.title.collectAsState(R.string.pairing_title_connect_your_bee)
    val detail by model.detail.collectAsState(null)
    val state by model.uiState.collectAsState()

    // LaunchedEffect keyed on Unit runs onComplete once when this branch enters composition and
    // does not repeat on later recompositions while completion stays true; it would run again only
    // if the flag turned false and then true.
    if (state.isUpdateComplete) {
        LaunchedEffect(Unit) { onComplete() }
    }

    // onClose is wired to the view model's start, so dismissing either error dialog restarts the
    // model's flow instead of navigating away.
    PairingScreen(
        title            = title,
        detail           = detail,
        state            = state,
        showCloseButton  = model.showCloseButton,
        showSkipButton   = model.showSkipButton,
        errorTitle       = model.errorTitle,
        onComplete       = onComplete,
        onSkip           = onSkip,
        onHelp           = onHelp,
        onCancel         = onCancel,
        onRetry          = onRetry,
        onClose          = model::start,
        onDeviceSelected = model::setPickedDevice,
        onSkipFirmware   = model::skipFirmwareUpdate,
        modifier         = modifier
    )
}

/**
 * Stateless layout driven only by its parameters: title and errorTitle are string resource ids,
 * and detail pairs a string resource with an optional format argument.
 */
@Composable
private fun PairingScreen(
    title: Int,
    detail: Pair<Int, Any?>?,
    state: PairingUiState,
    showCloseButton: Boolean,
    showSkipButton: Boolean,
    errorTitle: Int,
    onComplete: () -> Unit,
    onSkip: () -> Unit,
    onHelp: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onDeviceSelected: (BlePeripheral) -> Unit,
    onSkipFirmware: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    KeepScreenOn()
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(BeelineTheme.dimensions.spacingM),
    ) {
        // Header row: the close icon and the device artwork share one full-width box, with the
        // icon aligned to the top end and the art to the top center.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The close icon appears only when showCloseButton is set and is clickable only
                // while cancelling is allowed; pressing it calls onSkip, the same action as the
                // skip button.
                CloseButton(
                    enabled = showCloseButton,
                    showIcon = state.isCancelEnabled,
                    onClick = onSkip,
                )
                DeviceStatus(
                    image = state.image
                )
            }
        }
        Row {
            Column {
                Title(textRes = title)
                Detail(detail = detail)
                Status(textRes = state.status)
                Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingXL))
                UpdateProgressIndicator(progress = state.progress)
                // The Bluetooth notification dismisses through onCancel and the location one
                // through onRetry; each renders nothing while its text id is null.
                ErrorNotification(
                    textRes = state.bluetoothErrorText,
                    onDismiss = onCancel
                )
                ErrorNotification(
                    textRes = state.locationErrorText,
                    onDismiss = onRetry
                )
                // While scanning, the device list takes the weighted space; otherwise an equally
                // weighted spacer does, so the skip and help buttons stay at the bottom in both
                // cases.
                when {
                    state.isSearchingForDevices -> DeviceList(
                        devices = state.devices,
                        onDeviceSelected = onDeviceSelected
                    )
                    else -> Spacer(modifier = Modifier.weight(1f))
                }
                // Both buttons are composed only when their flag holds, and they are faded and
                // unclickable while cancelling is not allowed.
                PairingButton(
                    textRes = R.string.pairing_button_skip,
                    enabled = showSkipButton,
                    showText = state.isCancelEnabled,
                    onClick = onSkip
                )
                PairingButton(
                    textRes = R.string.pairing_button_need_help,
                    enabled = state.showHelpButton,
                    showText = state.isCancelEnabled,
                    onClick = onHelp
                )
            }
        }
    }
    // A pending skip reason raises a modal dialog, which stays until the state clears the reason.
    state.skipFirmwareUpdate?.let { reason ->
        // Dims the screen and swallows touches behind the dialog
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { }
                )
        ) {
            // Each skip reason has its own dialog; both report the user's Boolean choice to the
            // view model's skipFirmwareUpdate.
            when (reason) {
                SkipReason.LOW_BATTERY ->
                    SkipFirmwareUpdateIfLowBattery(
                        modifier = Modifier.align(Alignment.Center),
                        onConfirm = onSkipFirmware
                    )
                SkipReason.FAILED_TO_DOWNLOAD ->
                    SkipFirmwareUpdateIfFailedToDownload(
                        modifier = Modifier.align(Alignment.Center),
                        onConfirm = onSkipFirmware
                    )
            }
        }
    }
    // The error overlay uses the same scrim as the skip dialog. The two advice exception types
    // share one dialog, and any other error gets the generic dialog titled with errorTitle; both
    // dialogs receive onComplete and onClose.
    state.error?.let { error ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { }
                )
        ) {
            when (error) {
                // PairingAdviceError is matched by equality as a single object, while
                // BluetoothAdviceError is matched by type and covers any instance.
                PairingAdviceError, is BluetoothAdviceError ->
                    PairingAdviceAlertDialog(
                        Modifier.align(Alignment.Center),
                        onComplete,
                        onClose
                    )
                else -> PairingErrorAlertDialog(
                    error,
                    Modifier.align(Alignment.Center),
                    errorTitle,
                    onComplete,
                    onClose
                )
            }
        }
    }
}

/**
 * Static header artwork pinned to the top center of the header box, with no content description.
 */
@Composable
private fun BoxScope.DeviceImage(
    @DrawableRes imageRes: Int
) = Image(
    painter = painterResource(id = imageRes),
    contentDescription = null,
    modifier = Modifier.align(Alignment.TopCenter),
)

@Composable
private fun Title(@StringRes textRes: Int) = Text(
    text = stringResource(id = textRes),
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = BeelineTheme.dimensions.spacingM),
    color = BeelineTheme.colors.darkNavy,
    textAlign = TextAlign.Center,
    style = BeelineTheme.typography.h3Left,
)

/**
 * Draws the bar only when progress is non-null, which the progress property below limits to
 * updates; for example, 42 percent arrives here as 0.42.
 */
@Composable
private fun UpdateProgressIndicator(progress: Float?) {
    if (progress != null) {
        CustomProgressBar(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .padding(horizontal = BeelineTheme.dimensions.spacingXXXL),
            backgroundColor = BeelineTheme.colors.mapBlue.copy(alpha = 0.1f),
            progressColor = BeelineTheme.colors.mapBlue
        )
    }
}

/**
 * A null id renders nothing, so states without a status line leave no gap before the spacer.
 */
@Composable
private fun Status(@StringRes textRes: Int?) {
    if (textRes != null) {
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM),
            color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Center,
            style = BeelineTheme.typography.bodyLeft,
        )
    }
}

/**
 * When the pair carries an argument, it fills the string's format placeholder: Pair(id, 3) inserts
 * 3, while Pair(id, null) uses the string as it is.
 */
@Composable
private fun Detail(detail: Pair<Int, Any?>?) {
    if (detail != null) {
        val text = detail.second?.let {
            stringResource(id = detail.first, it)
        } ?: stringResource(id = detail.first)
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingXXL),
            color = BeelineTheme.colors.darkNavy,
            textAlign = TextAlign.Center,
            style = BeelineTheme.typography.bodySubheadLeft,
        )
    }
}

/**
 * Wraps the shared Notification at error level. A null text id skips it entirely, so callers can
 * pass optional ids straight through.
 */
@Composable
fun ErrorNotification(
    @StringRes textRes: Int?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (textRes != null) {
        val text = stringResource(id = textRes)
        Notification(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = BeelineTheme.dimensions.spacingM),
            onDismiss = onDismiss,
            level = NotificationLevel.ERROR,
            text = text,
        )
    }
}

/**
 * enabled decides whether the button is composed at all, while showText decides whether it accepts
 * clicks and fades the label to 20 percent opacity when false.
 */
@Composable
private fun PairingButton(
    @StringRes textRes: Int,
    enabled: Boolean,
    showText: Boolean,
    onClick: () -> Unit,
) {
    if (enabled) RoundedButton(
        BeelineTheme.colors.white,
        BeelineTheme.colors.white,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = BeelineTheme.dimensions.spacingM)
            .height(48.dp),
        enabled = showText,
        content = {
            Text(
                text = stringResource(id = textRes),
                color = BeelineTheme.colors.darkNavy.copy(alpha = if (showText) 1f else 0.2f),
                style = BeelineTheme.typography.bodySubheadLeft,
            )
        },
    )
}

/**
 * Same split as PairingButton: enabled decides whether the icon exists in the top-end corner, and
 * showIcon decides whether it is clickable and drops its alpha to 0.2.
 */
@Composable
private fun BoxScope.CloseButton(
    enabled: Boolean,
    showIcon: Boolean,
    onClick: () -> Unit
) {
    if (enabled) IconButton(
        onClick = onClick,
        modifier = Modifier.align(Alignment.TopEnd),
        enabled = showIcon,
    ) {
        val alpha = if (showIcon) 1f else 0.2f
        val tint = BeelineTheme.colors.darkNavy
        Image(
            painter = painterResource(id = 2131231365),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            alpha = alpha,
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

/**
 * Scrollable column weighted to fill the space left in the parent column. A spinner shows while no
 * device has been found, and each found device becomes a row that reports that device back when
 * tapped.
 */
@Composable
private fun ColumnScope.DeviceList(
    devices: List<BlePeripheral>,
    onDeviceSelected: (BlePeripheral) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .weight(1f),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    if (devices.isEmpty()) {
        CircularProgressIndicator(
            color = BeelineTheme.colors.darkNavy
        )
    }
    devices.forEach { device ->
        val name = when {
            // This branch picks the name shown for devices whose advertised name is only an
            // address, building it from the device address rather than showing the advertised name.
            device.name?.let {
                BluetoothAdapter.checkBluetoothAddress(it)
            } == true -> {
                // The address is uppercased before validation because the platform check accepts
                // only uppercase hex; an address that still fails makes error throw an
                // IllegalStateException.
                val address = device.address
                val macAddress = address.uppercase().takeIf(BluetoothAdapter::checkBluetoothAddress)
                    ?: error("Not a mac address: $address")
                // substring(12) keeps the last two octets: AA:BB:CC:DD:EE:FF gives EE:FF, and
                // removing the colons gives EEFF as the argument of the name prefix string.
                stringResource(
                    id = R.string.did_name_etching_prefix,
                    macAddress
                        .substring(12)
                        .replace(":", "")
                )
            }
            else -> device.name ?: "Unknown"
        }
        // Each row's lambda captures its own device, so a tap reports the matching peripheral.
        DeviceRow(name) { onDeviceSelected(device) }
    }
}

/**
 * One-line white rounded button in which long names are cut with an ellipsis.
 */
@Composable
private fun DeviceRow(
    text: String,
    onClick: () -> Unit
) = RoundedButton(
    BeelineTheme.colors.white,
    BeelineTheme.colors.white,
    onClick = onClick,
    modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = BeelineTheme.dimensions.spacingM)
        .height(48.dp),
    content = {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingS),
            color = BeelineTheme.colors.darkNavy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BeelineTheme.typography.bodySubheadLeft,
        )
    }
)

/**
 * Maps each image kind to header artwork. The gear case loads an animation from an asset and loops
 * it forever, drawing nothing while the composition is still null, and the other cases show static
 * drawables.
 */
@Composable
private fun BoxScope.DeviceStatus(
    image: PairingViewModel.Image,
) = when (image) {
    PairingViewModel.Image.Searching ->
        DeviceImage(
            imageRes = R.drawable.device_onboarding_search_for_beeline
        )
    PairingViewModel.Image.FirmwareUpdate ->
        DeviceImage(
            imageRes = R.drawable.device_onboarding_update_bee
        )
    PairingViewModel.Image.Gear -> {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset("device_onboarding_gear.json")
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier.align(Alignment.TopCenter),
            isPlaying = true,
            iterations = LottieConstants.IterateForever
        )
    }
    PairingViewModel.Image.Complete ->
        DeviceImage(
            imageRes = R.drawable.device_onboarding_bee_paired
        )
}

/**
 * Reproduces the screen's layout with fixed sample values and no-op callbacks, showing the gear
 * animation, a full progress bar and both notifications at once.
 */
@Composable
private fun PairingScreenPreview() = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(BeelineTheme.dimensions.spacingM),
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            CloseButton(
                enabled = true,
                showIcon = true,
                onClick = { },
            )
            DeviceStatus(
                image = PairingViewModel.Image.Gear
            )
        }
    }
    Row {
        Column {
            Title(textRes = R.string.device_pairing_connect_title)
            Detail(detail = Pair(R.string.pairing_status_looking_for_devices, null))
            Status(textRes = R.string.device_bluetooth_disconnected)
            Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingXL))
            UpdateProgressIndicator(progress = 1f)
            ErrorNotification(
                textRes = R.string.device_bluetooth_issue,
                onDismiss = { }
            )
            ErrorNotification(
                textRes = R.string.device_bluetooth_issue,
                onDismiss = { }
            )
            Spacer(modifier = Modifier.weight(1f))
            PairingButton(
                textRes = R.string.pairing_button_skip,
                enabled = true,
                showText = true,
                onClick = { }
            )
            PairingButton(
                textRes = R.string.pairing_button_need_help,
                enabled = true,
                showText = true,
                onClick = { }
            )
        }
    }
}

// The screen's reading of the built pairing state (PairingViewModelUiState.kt).
private val PairingUiState.isUpdateComplete: Boolean get() = isComplete
private val PairingUiState.image: PairingViewModel.Image get() = state.image
/**
 * Asks the current pairing state for its status text id; null hides the status line.
 */
private val PairingUiState.status: Int? get() = state.status()
/**
 * Scanning is detected by equality with the ScanningState object, so only that state shows the
 * device list.
 */
private val PairingUiState.isSearchingForDevices: Boolean get() = state == ScanningState
/**
 * A non-null reason opens the matching skip-firmware dialog.
 */
private val PairingUiState.skipFirmwareUpdate: SkipReason? get() = skipFirmwareReason

/** Help is shown until the Beeline is paired, or when none was found. */
private val PairingUiState.showHelpButton: Boolean
    get() = state != PairedState && state != CompleteState

/** The Bluetooth notification follows a failed Bluetooth link; the pairing state has no location error. */
private val PairingUiState.bluetoothErrorText: Int? get() = if (error is BluetoothAdviceError) 2132017381 else null
private val PairingUiState.locationErrorText: Int? get() = null

/** The firmware upload's progress from 0 to 1 while updating, else null. */
private val PairingUiState.progress: Float?
    get() = (state as? UpdatingState)?.let {
        // The upload percent is scaled to a fraction, so 42 becomes 0.42. Completion and the
        // disconnect states after it show a full bar, and any other update status shows an empty
        // one; outside UpdatingState the result is null and no bar is drawn.
        when (val s = it.state) {
            is UpdateStatus.DfuProgress -> s.percent / 100f
            UpdateStatus.DfuCompleted, UpdateStatus.DeviceDisconnecting, UpdateStatus.DeviceDisconnected -> 1f
            else -> 0f
        }
    }
