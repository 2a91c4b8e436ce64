/*
 * Lets the user change the account's email. ChangeEmailRoute collects the view model's uiState,
 * shows any error in a dialog and passes the state to a private screen, which shows either the
 * form or the confirmation. The form keeps the email and password text in remembered local state
 * and sends them when Go or the confirm button is pressed. uiState then drives the spinner, the
 * switch to the confirmation and the error. Cancelling and finishing both call the same
 * onEmailChangeConfirmed, so the caller cannot tell them apart.
 */
package co.brivarix.ui.account.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import co.brivarix.R
import co.brivarix.ui.account.AccountConfirmationButton
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.account.EmailTextField
import co.brivarix.ui.account.PasswordTextField
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.common.views.dialog.ErrorDialog
import co.brivarix.ui.theme.BeelineTheme
import co.brivarix.util.android.isValidEmail
import unnamed.ErrorText

/*
 * Changing the account's email, written from the decompiled ChangeEmailScreenKt.java beside this
 * file (which stays out as its copy).
 */

/**
 * The form, then the confirmation once the email is changed; [onEmailChangeConfirmed] is called by
 * both the cancel button and the confirmation's button. An error shows in a dialog (its message,
 * else the generic one).
 */
@Composable
fun ChangeEmailRoute(
    onEmailChangeConfirmed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChangeEmailViewModel = viewModel(),
) {
    // collectAsState recomposes the route on every new uiState, so the dialog, the spinner and the
    // switch between form and confirmation follow the view model.
    val uiState by viewModel.uiState.collectAsState()
    // The dialog shows for as long as uiState.error is non-null, over the screen composed below
    // it. Its text is the localized message, then the plain message, then the generic string, so
    // an exception without any message shows the generic one.
    uiState.error?.let { error ->
        ErrorDialog(
            error = ErrorText((error.localizedMessage ?: error.message) ?: stringResource(R.string.generic_error_message)),
            onDismiss = viewModel::dismissError,
        )
    }
    ChangeEmailScreen(
        modifier = modifier,
        uiState = uiState,
        // The form gives (email, password); the view model takes the password first.
        onRequestEmailChange = { email, password -> viewModel.confirmPasswordAndUpdateEmail(password, email) },
        onCancelled = onEmailChangeConfirmed,
    )
}

@Composable
private fun ChangeEmailScreen(
    modifier: Modifier,
    uiState: ChangeEmailUiState,
    onRequestEmailChange: (String, String) -> Unit,
    onCancelled: () -> Unit,
) {
    // spacedBy puts spacingM between every child, including the title, fields and row of the form,
    // because ChangeEmailContent emits them straight into this Column.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingM),
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Once showEmailChangedConfirmation is true, the form leaves composition and its
        // remembered email and password text are dropped.
        if (uiState.showEmailChangedConfirmation) {
            EmailChangedConfirmationContent(onCancelled)
        } else {
            ChangeEmailContent(onRequestEmailChange, onCancelled, uiState.isChangeEmailInProgress)
        }
    }
}

@Composable
private fun ChangeEmailContent(
    onRequestEmailChange: (String, String) -> Unit,
    onCancelled: () -> Unit,
    isChangeEmailInProgress: Boolean,
) {
    // These texts live only in this composable: they survive recomposition but start empty again
    // whenever the form is composed anew.
    var email by remember { mutableStateOf(TextFieldValue("")) }
    var password by remember { mutableStateOf(TextFieldValue("")) }
    AccountTitle(R.string.change_email_title, Modifier.padding(top = BeelineTheme.dimensions.spacingXXL))
    // No error or onFocusLost is passed, so the email field never shows a message; whether the
    // email is valid only decides whether the confirm button is enabled.
    EmailTextField(
        value = email,
        labelRes = R.string.change_email_new_email,
        placeholderRes = R.string.form_email_placeholder,
        imeAction = ImeAction.Next,
        modifier = Modifier.fillMaxWidth(),
        onValueChange = { email = it },
        onClear = { email = email.copy(text = "") },
    )
    // The default password label is used and onResetPassword is not passed, so no reset link
    // appears under this field.
    PasswordTextField(
        value = password,
        imeAction = ImeAction.Go,
        modifier = Modifier.fillMaxWidth(),
        keyboardActions = KeyboardActions(onGo = { onRequestEmailChange(email.text, password.text) }),
        onValueChange = { password = it },
        onClear = { password = password.copy(text = "") },
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only onClick is passed, and it calls onCancelled.
        SmallRoundedButton(onClick = onCancelled)
        // weight(1f) gives this button the row's width left after the cancel button. Both
        // conditions must hold, so a non-empty password alone leaves it disabled while
        // isValidEmail rejects the email.
        AccountConfirmationButton(
            modifier = Modifier.weight(1f).height(32.dp),
            labelRes = R.string.change_email_title,
            // The progress is shown apart from this check.
            enabled = password.text.isNotEmpty() && email.text.isValidEmail(),
            loading = isChangeEmailInProgress,
            onClick = { onRequestEmailChange(email.text, password.text) },
        )
    }
}

/**
 * The icon, the title and a 48dp Done button, emitted into the caller's Column and spaced by it;
 * Done calls onFinished.
 */
@Composable
private fun EmailChangedConfirmationContent(onFinished: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_account_done),
        contentDescription = null,
        modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingXL),
    )
    Text(
        text = stringResource(R.string.change_email_confirmation_title),
        color = BeelineTheme.colors.darkNavy,
        style = BeelineTheme.typography.h3Left,
    )
    RoundedTextButton(
        modifier = Modifier.height(48.dp),
        onClick = onFinished,
        backgroundColor = BeelineTheme.colors.beelineYellow,
        contentColor = BeelineTheme.colors.beelineBlack,
        text = stringResource(R.string.action_done),
        textStyle = BeelineTheme.typography.bodySubheadLeft,
        textColor = BeelineTheme.colors.beelineBlack,
    )
}

/**
 * Renders the screen with a default ChangeEmailUiState and no-op callbacks, so it shows whichever
 * branch those defaults select.
 */
@Preview
@Composable
private fun ChangeEmailScreenPreview() {
    BeelineTheme {
        ChangeEmailScreen(Modifier, ChangeEmailUiState(), { _, _ -> }, {})
    }
}
