/*
 * Builds the account home screen's buttons. All but SignInButton go through the private
 * AccountButton, which sets a full-width 48dp RoundedTextButton with small vertical padding and
 * the subhead text style. Each public button chooses its label and its text and background colours
 * and passes the caller's onClick through. Only the skip button uses the loading spinner, and none
 * sets an icon.
 */
package co.brivarix.ui.account.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.buttons.clickableArea
import co.brivarix.ui.theme.BeelineTheme

/*
 * The buttons of the account home screen, written from the decompiled AccountHomeButtonsKt.java
 * beside this file (which stays out as its copy).
 */

/** Facebook's blue. */
private val FacebookBlue = Color(0xFF1877F2)

/** A full-width 48dp button of the account home screen; [loading] shows a spinner in place of the label. */
@Composable
private fun AccountButton(
    onClick: () -> Unit,
    textColor: Color,
    backgroundColor: Color,
    @StringRes labelResId: Int,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    @DrawableRes buttonIcon: Int? = null,
) {
    // The padding comes first in the chain, so the 48dp is the button's own height and spacingS is
    // added above and below, outside it. textColor serves as both the content colour and the text
    // colour.
    RoundedTextButton(
        modifier = modifier
            .padding(vertical = BeelineTheme.dimensions.spacingS)
            .height(48.dp)
            .fillMaxWidth(),
        onClick = onClick,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        text = stringResource(labelResId),
        leadingIconRes = buttonIcon,
        textStyle = BeelineTheme.typography.bodySubheadLeft,
        textColor = textColor,
        isLoading = loading,
    )
}

@Composable
fun ContinueWithFacebookButton(onClick: () -> Unit) {
    AccountButton(onClick, BeelineTheme.colors.white, FacebookBlue, R.string.account_home_continue_with_facebook)
}

@Composable
fun CreateEmailAccountButton(onClick: () -> Unit) {
    AccountButton(onClick, BeelineTheme.colors.beelineBlack, BeelineTheme.colors.beelineYellow, R.string.account_home_create_email_account)
}

/** "Already have an account?" and, tappable after it, "Sign in". */
@Composable
fun SignInButton(modifier: Modifier = Modifier, onSignIn: () -> Unit) {
    // The caller's modifier is extended with top padding, not replaced.
    Row(modifier = modifier.padding(top = BeelineTheme.dimensions.spacingM)) {
        Text(
            text = stringResource(R.string.account_home_have_account),
            style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.darkNavy),
        )
        // Only this second Text is tappable, so a tap on the question before it does nothing.
        Text(
            text = stringResource(R.string.account_home_sign_in),
            modifier = Modifier
                .padding(start = BeelineTheme.dimensions.spacingXS)
                .clickableArea(onSignIn, false),
            style = BeelineTheme.typography.bodySubheadLeft.copy(color = BeelineTheme.colors.darkNavy),
        )
    }
}

@Composable
fun SignUpOrInButton(onClick: () -> Unit) {
    // Same colours as CreateEmailAccountButton; only the label differs.
    AccountButton(onClick, BeelineTheme.colors.beelineBlack, BeelineTheme.colors.beelineYellow, R.string.account_home_sign_up_or_in)
}

/** Goes on without an account; [loading] while the anonymous account is being made. */
@Composable
fun SkipAccountCreationButton(loading: Boolean, onClick: () -> Unit) {
    // loading is passed by name because AccountButton's modifier parameter comes before it.
    AccountButton(onClick, BeelineTheme.colors.beelineBlack, BeelineTheme.colors.white, R.string.account_home_skip, loading = loading)
}
