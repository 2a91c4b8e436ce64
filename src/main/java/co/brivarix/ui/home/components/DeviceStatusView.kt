/*
 * Draws the device status as tappable 40dp icons and reports each tap to the caller as a
 * DeviceStatusAction. The public composable chooses an icon and an action for each DeviceStatus
 * state, then hands drawing to the private overload, which owns the click target and the ripple.
 * For a StatusList, the item extensions map each item's type to its icon and action. A caption
 * appears under each icon only when the list holds more than one item.
 */
package co.brivarix.ui.home.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.home.components.header.components.DeviceStatusAction
import co.brivarix.ui.theme.BeelineTheme
import unnamed.BluetoothDisabledType
import unnamed.DeviceStatus
import unnamed.DeviceStatusItem
import unnamed.FirmwareUpdateAvailable
import unnamed.NoDeviceType
import unnamed.SettingsRequiredType
import unnamed.StatusCritical
import unnamed.StatusList
import unnamed.StatusNone
import unnamed.StatusPairing
import unnamed.StatusWarning

/**
 * With no state given, StatusPairing is used, so a bare call shows the pair-device icon.
 */
@Composable
fun DeviceStatusView(
    modifier: Modifier = Modifier,
    state: DeviceStatus = StatusPairing,
    onAction: (DeviceStatusAction) -> Unit = {},
) {
    when (state) {
        // StatusNone emits nothing, so no space is taken in the layout.
        StatusNone -> Unit

        StatusPairing -> {
            DeviceStatusView(
                modifier = modifier,
                image = R.drawable.ic_pair_device,
                onClick = { onAction(DeviceStatusAction.PairDevice) }
            )
        }

        // StatusWarning and StatusCritical share the Bluetooth icon and differ only in the action:
        // enabling Bluetooth here, requesting the permission below.
        StatusWarning -> {
            DeviceStatusView(
                modifier = modifier,
                image = R.drawable.ic_bluetooth,
                onClick = { onAction(DeviceStatusAction.EnableBluetooth) }
            )
        }

        StatusCritical -> {
            DeviceStatusView(
                modifier = modifier,
                image = R.drawable.ic_bluetooth,
                onClick = { onAction(DeviceStatusAction.RequestBluetoothPermission) }
            )
        }

        is StatusList -> {
            // Each item emits its own Column into whatever layout the caller wraps this in, and
            // the caller's modifier is applied to every icon, so any size or padding repeats per
            // item. An empty list draws nothing.
            for (item in state.items) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    DeviceStatusView(
                        modifier = modifier,
                        image = item.getImage(),
                        onClick = { onAction(item.getAction()) }
                    )
                    // A single item shows its icon alone. With two items, each icon gets a
                    // one-line caption capped at 56dp wide and ellipsized.
                    if (state.items.size > 1) {
                        Text(
                            text = item.label,
                            modifier = Modifier.widthIn(max = 56.dp),
                            color = BeelineTheme.colors.beelineSteel,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = BeelineTheme.typography.captionLeftBold
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DeviceStatusView(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int = R.drawable.ic_pair_device,
    onClick: () -> Unit = {}
) {
    // minimumInteractiveComponentSize comes before size(40.dp), so the touch target keeps the
    // Material minimum while the drawn box stays 40dp. The unbounded ripple radius is 40dp / 2 =
    // 20dp, a circle around the icon.
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .size(40.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 40.dp / 2),
                enabled = true,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        // The box carries the Button role, and the image itself adds no content description.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * A device not found, with Bluetooth off or needing a setting opens its settings; an available
 * firmware update starts the update of that device (its MAC address).
 */
private fun DeviceStatusItem.getAction(): DeviceStatusAction =
    when (type) {
        // Three types share ShowSettings. Any type not listed reaches the else branch and throws
        // NoWhenBranchMatchedException, the same as getImage.
        NoDeviceType, BluetoothDisabledType, SettingsRequiredType -> DeviceStatusAction.ShowSettings
        is FirmwareUpdateAvailable -> DeviceStatusAction.UpdateFirmware(id)
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Each known type gets its own drawable. FirmwareUpdateAvailable is matched with is, by type,
 * while the other three are compared by equality.
 */
@DrawableRes
private fun DeviceStatusItem.getImage(): Int =
    when (type) {
        NoDeviceType -> R.drawable.ic_device_not_found
        is FirmwareUpdateAvailable -> R.drawable.ic_update
        BluetoothDisabledType -> R.drawable.ic_bluetooth_disabled
        SettingsRequiredType -> R.drawable.ic_device_settings_required
        else -> throw NoWhenBranchMatchedException()
    }
