/*
 * Compose UI for asking for a password reset by email. ResetPasswordRoute collects the view
 * model's UI state, passes its error and progress fields into the stateless screen, and wires
 * submission to viewModel.resetPassword. When the state reports completion, it calls
 * onPasswordReset with the email the view model recorded as submitted. The screen keeps the typed
 * email in local state, seeded from the optional route email, and hands the current text back on
 * every back path so the caller can carry it forward.
 */
package co.brivarix.ui.account.password

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.account.AccountConfirmationButton
import co.brivarix.ui.account.AccountDetail
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.account.EmailTextField
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.theme.BeelineTheme
import co.brivarix.util.android.isValidEmail
import androidx.compose.runtime.currentComposer
import unnamed.ErrorMessage

@Composable
fun ResetPasswordRoute(
    onPasswordReset: (email: String) -> Unit,
    onBack: (email: String) -> Unit,
    modifier: Modifier = Modifier,
    email: String? = null,
    viewModel: ResetPasswordViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keying on the flag means the effect restarts only when isResetCompleted changes, so
    // onPasswordReset fires once per switch to true rather than on every recomposition. The email
    // comes from the view model because the field text lives inside ResetPasswordScreen and is not
    // visible here.
    LaunchedEffect(uiState.isResetCompleted) {
        if (uiState.isResetCompleted) {
            onPasswordReset(viewModel.submittedEmail())
        }
    }

    ResetPasswordScreen(
        modifier = modifier,
        email = email.orEmpty(),
        error = uiState.error,
        emailError = uiState.emailError,
        resetInProgress = uiState.isResetInProgress,
        onBack = onBack,
        onSubmit = viewModel::resetPassword
    )
}

@Composable
private fun ResetPasswordScreen(
    modifier: Modifier = Modifier,
    email: String = "",
    error: ErrorMessage? = null,
    emailError: ErrorMessage? = null,
    resetInProgress: Boolean = false,
    onBack: (email: String) -> Unit = {},
    onSubmit: (email: String) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }

    // The Unit key runs this once when the screen enters composition. Effects run after
    // composition, so the focusRequester modifier on the email field is attached by the time focus
    // is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // remember has no key here, so only the first email value seeds the field. Later changes to
    // the email parameter do not overwrite what the user typed.
    var emailState by remember { mutableStateOf(TextFieldValue(email)) }

    // System back reports the same current text as the on-screen back button in the row below.
    BackHandler { onBack(emailState.text) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = BeelineTheme.dimensions.spacingM),
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AccountTitle(
            modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingXXL),
            labelRes = R.string.reset_password_title
        )
        AccountDetail(
            labelRes = R.string.reset_password_detail,
            modifier = Modifier
        )
        // The warning banner is composed only while error is non-null.
        error?.let {
            Notification(
                modifier = Modifier.fillMaxWidth(),
                level = NotificationLevel.WARNING,
                text = it.resolve(currentComposer)
            )
        }
        EmailTextField(
            value = emailState,
            labelRes = R.string.reset_password_email_hint,
            helperTextRes = R.string.reset_password_email_helper,
            imeAction = ImeAction.Go,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            keyboardActions = KeyboardActions(onGo = { onSubmit(emailState.text) }),
            error = emailError,
            onValueChange = { emailState = it },
            onClear = { emailState = emailState.copy(text = "") })

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmallRoundedButton(onClick = { onBack(emailState.text) })
            // enabled is recomputed from the current text on each recomposition, so the button
            // follows every keystroke. While resetInProgress is true, the button shows its loading
            // state.
            AccountConfirmationButton(
                modifier = Modifier
                    .weight(1f)
                    .size(32.dp),
                labelRes = R.string.reset_password_button,
                enabled = emailState.text.isValidEmail(),
                loading = resetInProgress,
                onClick = { onSubmit(emailState.text) },
            )
        }
    }
}

/**
 * The preview relies on the defaults: an empty email, no errors, no progress and no-op callbacks.
 */
@Preview
@Composable
private fun ResetPasswordScreenPreview() {
    ResetPasswordScreen(
        modifier = Modifier.fillMaxWidth()
    )
}
