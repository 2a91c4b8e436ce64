/*
 * Lays out the home header from HomeHeaderUiState and turns its interactions into
 * HomeAction.Header actions sent through onAction; isUserAnonymous alone decides which parts
 * appear.
 */
package co.brivarix.ui.home.components.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.home.actions.HomeAction
import co.brivarix.ui.home.components.AnonymousDaysRemainingSection
import co.brivarix.ui.home.components.DeviceStatusView
import co.brivarix.ui.home.usecases.HomeHeaderUiState
import co.brivarix.ui.theme.BeelineTheme

/**
 * The header as a column: a row with the logo and, for signed-in users only, the device status at
 * its end, followed for anonymous users by the days-remaining section.
 */
@Composable
fun HomeHeader(state: HomeHeaderUiState, onAction: (HomeAction) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        // Signed-in users get extra space below the header row.
        Row(
            Modifier.padding(horizontal = BeelineTheme.dimensions.spacingM)
                .padding(top = BeelineTheme.dimensions.spacingM)
                .padding(bottom = if (!state.isUserAnonymous) BeelineTheme.dimensions.spacingXL else 0.dp)
        ) {
            // The logo is decorative and has no content description.
            Image(painterResource(R.drawable.ic_home_logo), null)
            if (!state.isUserAnonymous) {
                // The weighted spacer pushes the device status to the row's end.
                Spacer(Modifier.weight(1f))
                // Each device status event is wrapped in HomeAction.Header.DeviceStatus before it
                // goes to onAction.
                DeviceStatusView(state = state.deviceState, onAction = { onAction(HomeAction.Header.DeviceStatus(it)) })
            }
        }
        if (state.isUserAnonymous) {
            // Takes the remaining days and the tooltip flag from the state, and its two callbacks
            // send the create-account and the tooltip actions, in that order.
            AnonymousDaysRemainingSection(
                state.anonymousAccountRemainingDays,
                state.showAnonymousAccountDeletionTooltip,
                { onAction(HomeAction.Header.AnonymousUserCreateAccount) },
                { onAction(HomeAction.Header.AnonymousUserTooltip) },
            )
        }
    }
}
