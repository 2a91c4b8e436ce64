/*
 * Shows an email and password sign-up form and reports the result back through callbacks.
 * EmailSignUpRoute reads the view model's UI state and passes its flags and errors to the
 * stateless EmailSignUpScreen. It sends submissions to model.signUp and error resets to
 * model.resetErrors. The typed text lives only in the screen's remembered state, so the view model
 * sees it only on submit or when the email field loses focus. When the state reports completion,
 * onSignUpSuccess is called.
 */
package co.brivarix.ui.account.signup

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivarix.ui.account.AccountConfirmationButton
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.account.EmailTextField
import co.brivarix.ui.account.PasswordTextField
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.theme.BeelineTheme
import co.brivarix.R
import co.brivarix.util.android.isValidEmail
import unnamed.ErrorMessage

@Composable
fun EmailSignUpRoute(
    onBack: () -> Unit,
    onEmailEntered: (String) -> Unit,
    onSignUpSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    email: String? = null,
    model: EmailSignUpViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates stop while the screen is below STARTED, and
    // each new state recomposes the screen with fresh flags and errors.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    EmailSignUpScreen(
        email = email ?: "",
        signUpInProgress = uiState.isSignUpInProgress,
        showSignInButton = uiState.showSignInButton,
        generalError = uiState.generalError,
        emailError = uiState.emailError,
        passwordError = uiState.passwordError,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = BeelineTheme.dimensions.spacingM),
        onBack = onBack,
        onSubmit = model::signUp,
        // Leaving the email field only clears the errors; onEmailEntered (sign in with this email
        // instead) is the old screen's sign-in caption, which this screen does not draw.
        onEmailChanged = { model.resetErrors() },
    )

    // The effect is keyed on Unit, so recompositions while the flag stays true do not call
    // onSignUpSuccess again. It runs again only if the branch leaves composition and comes back.
    if (uiState.isSignUpCompleted) {
        LaunchedEffect(Unit) { onSignUpSuccess() }
    }
}

@Composable
private fun EmailSignUpScreen(
    email: String,
    signUpInProgress: Boolean,
    showSignInButton: Boolean,
    generalError: Int?,
    emailError: ErrorMessage?,
    passwordError: ErrorMessage?,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onSubmit: (String, String) -> Unit = { _, _ -> },
    onEmailChanged: (String) -> Unit = {},
) {
    // Focus the email field when the screen is first shown
    val focusRequester = remember { FocusRequester() }
    // The Unit key means recompositions do not request focus again. The effect runs after
    // composition is applied, when the focusRequester modifier on the email field is already
    // attached.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // These are remembered without keys, so the email argument only seeds the first value and a
    // later different email is ignored. The password always starts empty.
    var emailState by remember { mutableStateOf(TextFieldValue(email)) }
    var passwordState by remember { mutableStateOf(TextFieldValue("")) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.Start,
    ) {
        AccountTitle(
            labelRes = R.string.sign_up_header,
            modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingXXL),
        )

        // generalError is a string resource id. Null hides the warning banner.
        if (generalError != null) {
            Notification(
                modifier = Modifier.fillMaxWidth(),
                level = NotificationLevel.WARNING,
                text = stringResource(generalError),
            )
        }
        EmailTextField(
            value = emailState,
            labelRes = R.string.email,
            placeholderRes = R.string.enter_your_email,
            imeAction = ImeAction.Next,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            error = emailError,
            helperTextRes = if (showSignInButton) R.string.input_disabled else null,
            onValueChange = { emailState = it },
            onClear = { emailState = emailState.copy(text = "") },
            onFocusLost = { onEmailChanged(emailState.text) },
        )

        PasswordTextField(
            value = passwordState,
            imeAction = ImeAction.Go,
            modifier = Modifier.fillMaxWidth(),
            contentType = ContentType.NewPassword,
            keyboardActions = KeyboardActions(onGo = { onSubmit(emailState.text, passwordState.text) }),
            error = passwordError,
            onValueChange = { passwordState = it },
            onClear = { passwordState = passwordState.copy(text = "") },
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SmallRoundedButton(onClick = onBack)

            // weight(1f) gives the button all the row width left after the back button.
            AccountConfirmationButton(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp),
                labelRes = R.string.sign_up_header,
                enabled = passwordState.text.isNotEmpty() &&
                    emailState.text.isValidEmail(),
                loading = signUpInProgress,
                onClick = { onSubmit(emailState.text, passwordState.text) },
            )
        }
    }
}

/**
 * Renders the form with no errors, no progress and no-op callbacks.
 */
@Composable
@Preview
private fun EmailSignUpScreenPreview() {
    EmailSignUpScreen(
        email = "",
        signUpInProgress = false,
        showSignInButton = false,
        generalError = null,
        emailError = null,
        passwordError = null,
        modifier = Modifier.fillMaxWidth(),
    )
}
