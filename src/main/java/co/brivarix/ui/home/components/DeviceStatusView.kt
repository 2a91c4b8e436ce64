package co.brivarix.ui.home.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import kotlin.Unit
import resources.R
import status.DeviceStatusProvider.DeviceStatusState
import status.DeviceStatusProvider.DeviceStatusState.Devices.DeviceStatus

@Composable
fun DeviceStatusView(
    modifier: Modifier = Modifier,
    state: DeviceStatusState = DeviceStatusState.NoDevice,
    onAction: (DeviceStatusAction) -> Unit = {},
) {
    when (state) {
        // Loading draws nothing, so the slot collapses until a real state arrives.
        DeviceStatusState.Loading -> Unit

        DeviceStatusState.NoDevice -> {
            DeviceStatusView(
                modifier = modifier,
                image = R.drawable.ic_pair_device,
                onClick = { onAction(DeviceStatusAction.PairDevice) }
            )
        }

        DeviceStatusState.BluetoothOff -> {
            DeviceStatusView(
                modifier = modifier,
                image = R.drawable.ic_bluetooth,
                onClick = { onAction(DeviceStatusAction.EnableBluetooth) }
            )
        }

        // Same Bluetooth icon as BluetoothOff; only the emitted action tells the two states apart.
        DeviceStatusState.PermissionRequired -> {
            DeviceStatusView(
                modifier = modifier,
                image = R.drawable.ic_bluetooth,
                onClick = { onAction(DeviceStatusAction.RequestBluetoothPermission) }
            )
        }

        is DeviceStatusState.Devices -> {
            // One button per device, each with the same modifier; an empty list draws nothing.
            for (item in state.items) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DeviceStatusView(
                        modifier = modifier,
                        image = item.status.getImage(),
                        onClick = { onAction(item.status.getAction()) }
                    )
                    // Names are shown only when there are several devices, since a single icon
                    // needs no label.
                    if (state.items.size > 1) {
                        Text(
                            text = item.name,
                            style = BeelineTheme.typography.captionLeftBold,
                            color = BeelineTheme.colors.beelineSteel
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shared round 40dp button; every state except Loading renders through this, so size and ripple
 * stay identical across states.
 */
@Composable
private fun DeviceStatusView(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int = R.drawable.ic_pair_device,
    onClick: () -> Unit = {}
) {
    // minimumInteractiveComponentSize comes before size, so the touch target can grow to the
    // platform minimum while the drawn box stays 40dp.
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
        // Null contentDescription leaves the button with no spoken label; Role.Button is the only
        // semantics it carries.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Every status except a required firmware update opens settings; the update carries its version to
 * the action.
 */
private fun DeviceStatus.getAction(): DeviceStatusAction =
    when (this) {
        DeviceStatus.Connected, DeviceStatus.NotConnected, DeviceStatus.Unknown -> DeviceStatusAction.ShowSettings
        is DeviceStatus.FirmwareUpdateRequired -> DeviceStatusAction.UpdateFirmware(this.version)
    }

/**
 * Exhaustive when: a new DeviceStatus subtype fails to compile here and in getAction until it is
 * mapped.
 */
@DrawableRes
private fun DeviceStatus.getImage(): Int =
    when (this) {
        DeviceStatus.Connected -> R.drawable.ic_connected
        is DeviceStatus.FirmwareUpdateRequired -> R.drawable.ic_update
        DeviceStatus.NotConnected -> R.drawable.ic_not_connected
        DeviceStatus.Unknown -> R.drawable.ic_unknown
    }
