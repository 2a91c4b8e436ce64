/*
 * Shows the screen that follows a password reset request: a title, a detail text, then a row
 * holding a small rounded button beside a wide confirmation button. The public route binds the
 * email into the small button's callback and passes the confirmation action straight through. The
 * private screen therefore deals only in callbacks that take no arguments. The preview renders
 * that screen inside the theme with its default empty callbacks.
 */
package co.brivarix.ui.account.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.account.AccountConfirmationButton
import co.brivarix.ui.account.AccountDetail
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.theme.BeelineTheme

/*
 * The step after a password reset was asked for, written from the decompiled
 * ResetPasswordConfirmationScreenKt.java beside this file (which stays out as its copy).
 */

/**
 * [onSubmit] gets the [email] the reset was sent to when the back button is tapped (back to the
 * sign-in form with it); [confirmAction] is the confirm button's action (e.g. open the email app).
 */
@Composable
fun ResetPasswordConfirmationRoute(
    onSubmit: (String) -> Unit,
    confirmAction: () -> Unit,
    email: String,
    modifier: Modifier = Modifier,
) {
    // The lambda captures the email from the latest composition, so onSubmit receives the value
    // that was current when the route last recomposed.
    ResetPasswordConfirmationScreen(
        modifier = modifier,
        primaryActionCallback = { onSubmit(email) },
        returnToLoginCallback = confirmAction,
    )
}

/**
 * @param modifier Modifier for the root column.
 * @param primaryActionCallback The action of the back button.
 * @param returnToLoginCallback The action of the confirmation button.
 */
@Composable
private fun ResetPasswordConfirmationScreen(
    modifier: Modifier = Modifier,
    primaryActionCallback: () -> Unit = {},
    returnToLoginCallback: () -> Unit = {},
) {
    // fillMaxSize and then horizontal padding inset every child by spacing M from the screen
    // sides, and spacedBy puts spacing M between the title, the detail and the button row.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingM),
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the title gets the XXL top padding, which pushes the whole column's content down
        // from the top edge.
        AccountTitle(R.string.reset_password_confirmation_title, Modifier.padding(top = BeelineTheme.dimensions.spacingXXL))
        AccountDetail(R.string.reset_password_confirmation_detail)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The buttons are wired by position: primaryActionCallback drives this small rounded
            // button, and returnToLoginCallback drives the wide button after it.
            SmallRoundedButton(onClick = primaryActionCallback)
            // weight(1f) gives the confirmation button all the row width left after the small
            // button and the spacing, while its height stays fixed at 32 dp.
            AccountConfirmationButton(
                modifier = Modifier.weight(1f).height(32.dp),
                labelRes = R.string.reset_password_confirmation_button,
                onClick = returnToLoginCallback,
            )
        }
    }
}

/**
 * Calls the screen with its default empty callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun ResetPasswordConfirmationScreenPreview() {
    BeelineTheme {
        ResetPasswordConfirmationScreen()
    }
}
