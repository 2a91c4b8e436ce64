/*
 * Asks for the user's password before deleting the account and connects that step to
 * DeleteAccountViewModel. The route collects the view model's uiState, passes its progress flag
 * and password error down to a stateless screen, and forwards the typed password to
 * confirmPasswordAndDeleteAccount. When the state reports onDeleted, the route calls
 * onAccountDeleted. The screen keeps the typed password in its own remembered state and focuses
 * the field when it first appears; two extra composables render it with no error and with a long
 * error.
 */
package co.brivarix.ui.account.delete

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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.account.AccountConfirmationButton
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.account.PasswordTextField
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorMessage
import unnamed.ErrorText

@Composable
fun DeleteAccountPasswordConfirmationRoute(
    onBack: () -> Unit,
    onAccountDeleted: () -> Unit,
    modifier: Modifier = Modifier,
    model: DeleteAccountViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are only read while
    // the screen is at least started.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Keying on the flag restarts the effect only when onDeleted changes, so recomposing with the
    // flag still true does not call onAccountDeleted again; entering composition with it already
    // true does call it.
    LaunchedEffect(uiState.onDeleted) {
        if (uiState.onDeleted) {
            onAccountDeleted()
        }
    }

    // infoMessage is not passed and stays null, so this route never shows the warning
    // notification.
    DeleteAccountPasswordConfirmationScreen(
        modifier = modifier,
        deleteInProgress = uiState.isDeleteInProgress,
        confirmPasswordError = uiState.confirmPasswordError,
        onCancel = onBack,
        onConfirm = { model.confirmPasswordAndDeleteAccount(it) },
    )
}

@Composable
private fun DeleteAccountPasswordConfirmationScreen(
    modifier: Modifier = Modifier,
    deleteInProgress: Boolean = false,
    infoMessage: Int? = null,
    confirmPasswordError: ErrorMessage? = null,
    onCancel: () -> Unit = {},
    onConfirm: (password: String) -> Unit = {},
) {

    val passwordFocus = remember { FocusRequester() }
    // The effect runs after composition has attached passwordFocus to the field below, which
    // requestFocus needs; the Unit key makes it run once per entry into composition.
    LaunchedEffect(Unit) { passwordFocus.requestFocus() }

    // remember, not rememberSaveable, so the typed text is kept across recompositions but not
    // across configuration changes.
    var password by remember { mutableStateOf(TextFieldValue("")) }

    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingM),
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AccountTitle(
            R.string.settings_delete_account_title,
            modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingXXL)
        )

        // infoMessage is a string resource id; with null, no notification is drawn and the field
        // moves up.
        infoMessage?.let {
            Notification(
                modifier = Modifier.fillMaxWidth(),
                level = NotificationLevel.WARNING,
                text = stringResource(it)
            )
        }

        PasswordTextField(
            value = password,
            imeAction = ImeAction.Go,
            modifier = Modifier.fillMaxWidth().focusRequester(passwordFocus),
            keyboardActions = KeyboardActions(onGo = { onConfirm(password.text) }),
            error = confirmPasswordError,
            onValueChange = { password = it },
            onClear = { password = password.copy(text = "") },
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmallRoundedButton(
                onClick = onCancel,
            )
            // weight(1f) gives this button all row width left after the cancel button. It stays
            // disabled until at least one character is typed.
            AccountConfirmationButton(
                modifier = Modifier.weight(1f).height(32.dp),
                labelRes = R.string.action_delete_account,
                containerColor = BeelineTheme.colors.errorRed.copy(alpha = 0.8f),
                enabled = password.text.isNotEmpty(),
                loading = deleteInProgress,
                onClick = { onConfirm(password.text) },
            )
        }
    }
}

@Composable
private fun DeleteAccountPasswordConfirmationScreenPreview() {
    // Renders the idle state, with no progress, notification or error.
    DeleteAccountPasswordConfirmationScreen(
        modifier = Modifier.fillMaxWidth(),
        deleteInProgress = false,
        infoMessage = null,
        confirmPasswordError = null,
    )
}

@Composable
private fun DeleteAccountPasswordConfirmationScreenWithLongErrorPreview() {
    // A long error string checks that the error under the field wraps instead of being cut off.
    DeleteAccountPasswordConfirmationScreen(
        modifier = Modifier.fillMaxWidth(),
        deleteInProgress = false,
        infoMessage = null,
        confirmPasswordError = ErrorText("This is a long error message that will wrap to multiple lines naturally."),
    )
}
