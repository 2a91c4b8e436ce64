/*
 * Renders an email and password sign-in form and connects it to an `EmailLoginViewModel`.
 * `EmailLoginRoute` collects the model's state, lays the caller's initial email over it, and turns
 * each `EmailLoginAction` into either a model call or a navigation callback. `EmailLoginScreen`
 * keeps the typed email and password in local Compose state and sends them upward only inside
 * actions. It also turns the state's success flag into a `LoginSuccess` action, which closes the
 * loop back through the route to `onLoginSuccess`.
 */
package co.brivarix.ui.account.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import co.brivarix.R
import co.brivarix.ui.account.AccountConfirmationButton
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.account.EmailTextField
import co.brivarix.ui.account.PasswordTextField
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.theme.BeelineTheme
import androidx.compose.runtime.currentComposer

@Composable
fun EmailLoginRoute(
    onBackClick: () -> Unit,
    onCreateAccountClick: (email: String) -> Unit,
    onResetPasswordClick: (email: String) -> Unit,
    onLoginSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    initialEmail: String? = null,
    model: EmailLoginViewModel = viewModel(),
) {
    val uiState by model.uiState.collectAsState()
    // A non-null `initialEmail` argument takes priority over the model's value; with null, the
    // state's own `initialEmail` is kept.
    val screenState = uiState.copy(initialEmail = initialEmail ?: uiState.initialEmail)
    EmailLoginScreen(
        modifier = modifier,
        state = screenState,
        onAction = {
            when (it) {
                EmailLoginAction.BackClick -> onBackClick()
                is EmailLoginAction.LoginClick -> model.login(it.email, it.password)
                is EmailLoginAction.CreateAccountClick -> {
                    // Errors are cleared on the model before navigating, so the state collected
                    // above no longer holds them when this screen is shown again.
                    model.resetErrors()
                    onCreateAccountClick(it.email)
                }

                is EmailLoginAction.ResetPasswordClick -> {
                    model.resetErrors()
                    onResetPasswordClick(it.email)
                }

                // Only the screen's success effect emits this action; no user input does.
                EmailLoginAction.LoginSuccess -> onLoginSuccess()
            }
        },
    )
}

@Composable
private fun EmailLoginScreen(
    state: EmailLoginScreenUiState,
    onAction: (EmailLoginAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on `Unit`, so this runs once each time the screen enters composition and focuses the
    // email field, which is bound to this requester further down.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Keyed on the flag, so the effect reruns only when the value changes; a flag that stays true
    // across recompositions sends `LoginSuccess` once, not on every recomposition.
    LaunchedEffect(state.onSignInSuccessful) {
        if (state.onSignInSuccessful) onAction(EmailLoginAction.LoginSuccess)
    }

    // Because `remember` has no key, the field is seeded from `initialEmail` only on first
    // composition; later state changes never overwrite what the user has typed.
    var email by remember {
        mutableStateOf(TextFieldValue(state.initialEmail))
    }
    // The password starts empty, exists only in this composable and reaches the model only through
    // `LoginClick`.
    var password by remember {
        mutableStateOf(TextFieldValue(""))
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = BeelineTheme.dimensions.spacingM),
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.Start,
    ) {
        AccountTitle(
            labelRes = R.string.account_login_title,
            modifier = Modifier
                .padding(top = BeelineTheme.dimensions.spacingXXL),
        )
        // The warning banner appears only while `generalError` is non-null.
        state.generalError?.let {
            Notification(
                modifier = Modifier.fillMaxWidth(),
                level = NotificationLevel.WARNING,
                text = it.resolve(currentComposer),
            )
        }
        EmailTextField(
            value = email,
            createAccountRes = R.string.account_login_createAccount.takeIf { state.isCreateAccountVisible },
            error = state.emailError,
            labelRes = R.string.form_email_title,
            placeholderRes = R.string.form_email_placeholder,
            imeAction = ImeAction.Next,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            onValueChange = { email = it },
            onClear = { email = email.copy(text = "") },
            onCreateAccount = {
                onAction(EmailLoginAction.CreateAccountClick(email.text))
            },
        )
        // Pressing Go on the keyboard sends the same `LoginClick`, with the current email and
        // password text, as the sign-in button below.
        PasswordTextField(
            value = password,
            imeAction = ImeAction.Go,
            modifier = Modifier.fillMaxWidth(),
            keyboardActions = KeyboardActions(
                onGo = {
                    onAction(
                        EmailLoginAction.LoginClick(
                            email = email.text,
                            password = password.text,
                        ),
                    )
                },
            ),
            error = state.passwordError,
            labelRes = R.string.form_password_title,
            onValueChange = { password = it },
            onClear = { password = password.copy(text = "") },
            onResetPassword = { onAction(EmailLoginAction.ResetPasswordClick(email.text)) },
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SmallRoundedButton(
                onClick = { onAction(EmailLoginAction.BackClick) },
            )
            // Fills the row space left over beside the back button. It shows loading while
            // `isLoginInProgress` is true.
            AccountConfirmationButton(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp),
                labelRes = R.string.action_signIn,
                loading = state.isLoginInProgress,
                enabled = password.text.isNotEmpty() && email.text.isNotBlank(),
                onClick = {
                    onAction(
                        EmailLoginAction.LoginClick(
                            email = email.text,
                            password = password.text,
                        ),
                    )
                },
            )
        }
    }
}

@Preview(
    showBackground = true,
    device = Devices.PIXEL_4,
)
@Composable
private fun EmailLoginScreenPreview() {
    // Uses a default-constructed state, so the preview shows the form with no errors and no email
    // filled in.
    EmailLoginScreen(
        state = EmailLoginScreenUiState(),
        onAction = { },
        modifier = Modifier.fillMaxWidth(),
    )
}
