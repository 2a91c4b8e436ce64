/*
 * Shows a confirmation screen for deleting the account and connects it to DeleteAccountViewModel.
 * The route collects the view model's ui state and reacts to its flags with effects: it reports a
 * finished deletion, opens password confirmation, or starts a Facebook login whose access token
 * goes back to the view model to reauthenticate and delete. Errors from the view model and from
 * the Facebook reauth flow both end up in one ErrorDialog. The screen itself holds no state; it
 * lays out an icon, texts and two buttons and passes clicks up.
 */
package co.brivarix.ui.account.delete

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.account.AccountDetail
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.common.state.rememberFacebookReauthState
import co.brivarix.ui.common.state.FacebookLoginHandler
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.buttons.UnderlineButton
import co.brivarix.ui.common.views.dialog.ErrorDialog
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorText
import unnamed.IntResource

/**
 * | Icon                |
 * | Title               |
 * | Detail              |
 * | Spacer              |
 * | Cancel button       |
 * | Confirm button      |
 *
 * @param onCancel called when the cancel button is clicked
 * @param onConfirm called when the confirm button is clicked
 */
@Composable
fun DeleteAccountConfirmationScreen(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = BeelineTheme.dimensions.spacingM)
            .padding(top = BeelineTheme.dimensions.spacingL)
    ) {
        Icon()

        AccountTitle(
            R.string.DELETE_ACCOUNT_CONFIRMATION_TITLE,
            Modifier.padding(top = BeelineTheme.dimensions.spacingM)
        )

        AccountDetail(
            R.string.DELETE_ACCOUNT_CONFIRMATION_DETAIL,
            Modifier.padding(top = BeelineTheme.dimensions.spacingXL)
        )

        // Weight 1f takes all height left over, so the cancel and confirm buttons sit at the
        // bottom whatever the length of the detail text.
        Spacer(Modifier.weight(1f))

        CancelButton(onCancel)

        ConfirmButton(onConfirm)
    }
}

@Composable
private fun Icon() {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(R.drawable.ic_wheel),
        contentDescription = null
    )
}

@Composable
private fun ConfirmButton(onConfirm: () -> Unit) {
    // The error red background sets this destructive action apart from the plain underlined cancel
    // button placed above it.
    RoundedTextButton(
        text = stringResource(R.string.ACCOUNT_DELETE_MY_ACCOUNT),
        onClick = onConfirm,
        modifier = Modifier
            .padding(bottom = BeelineTheme.dimensions.spacingM)
            .fillMaxWidth()
            .height(48.dp),
        elevation = BeelineTheme.elevation.medium,
        backgroundColor = BeelineTheme.colors.errorRed,
        contentColor = BeelineTheme.colors.beelineBlack,
        textStyle = BeelineTheme.typography.bodySubheadLeft,
    )
}

@Composable
private fun CancelButton(onCancel: () -> Unit) {
    UnderlineButton(
        text = stringResource(R.string.GLOBAL_CANCEL),
        color = BeelineTheme.colors.darkNavy,
        textStyle = BeelineTheme.typography.bodyLeft,
        onClick = onCancel,
        modifier = Modifier.padding(bottom = BeelineTheme.dimensions.spacingXL)
    )
}

@Composable
fun DeleteAccountConfirmationRoute(
    onCancel: () -> Unit,
    onAccountDeleted: () -> Unit,
    onShowPasswordConfirmation: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
    // Each new state emitted by the view model triggers recomposition, which reruns the effects
    // below whenever their keyed values change.
    val uiState by viewModel.uiState.collectAsState()

    // The callback gets the access token from a Facebook login and hands it to the view model to
    // reauthenticate and then delete.
    val facebookReauthState = rememberFacebookReauthState { accessToken ->
        viewModel.reauthenticateAndDeleteFacebookAccount(accessToken)
    }

    FacebookLoginHandler(facebookReauthState)
    // Keyed on the error, so this runs each time the Facebook flow reports a different error; the
    // error is passed to the view model for the dialog and then acknowledged on the reauth state.
    LaunchedEffect(facebookReauthState.error) {
        facebookReauthState.error?.let {
            viewModel.onAccountDeletedError(it)
            facebookReauthState.acknowledgeError()
        }
    }

    LaunchedEffect(uiState.onDeleted) {
        if (uiState.onDeleted) {
            onAccountDeleted()
        }
    }

    // The flag is acknowledged before navigating, so the view model is told the request was
    // handled before the password confirmation opens.
    LaunchedEffect(uiState.isPasswordReauthRequired) {
        if (uiState.isPasswordReauthRequired) {
            viewModel.acknowledgePasswordReauthRequired()
            onShowPasswordConfirmation()
        }
    }

    // Like the password case, the request is acknowledged first, then the Facebook login is
    // started; its result comes back through the callback above.
    LaunchedEffect(uiState.isFacebookReauthRequired) {
        if (uiState.isFacebookReauthRequired) {
            viewModel.acknowledgeFacebookReauthRequired()
            facebookReauthState.startLogin()
        }
    }

    DeleteAccountConfirmationScreen(
        onCancel = onCancel,
        onConfirm = viewModel::deleteAccount,
        modifier = modifier
    )

    // The message falls back from localizedMessage to message, then to a generic string resource
    // when both are null.
    uiState.error?.let {
        ErrorDialog(
            error = (it.localizedMessage ?: it.message)?.let { errorText -> ErrorText(errorText) }
                ?: IntResource(R.string.ERROR_MESSAGE_GEN),
            onDismiss = viewModel::acknowledgeError
        )
    }
}

/**
 * The preview uses empty callbacks, so only the layout is shown.
 */
@Preview
@Composable
private fun DeleteAccountConfirmationScreenPreview() {
    BeelineTheme {
        DeleteAccountConfirmationScreen(onCancel = {}, onConfirm = {})
    }
}
