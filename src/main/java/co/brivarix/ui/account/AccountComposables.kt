/*
 * Provides the titles, buttons and fields that the account screens are built from, all styled
 * through BeelineTheme. EmailTextField and PasswordTextField only set the keyboard, the autofill
 * content type, the masking and the trailing icons. They then hand everything to the private
 * AccountTextField, which tracks focus and picks one line of supporting text. Field values live in
 * the caller: each field reports edits through onValueChange and onClear and shows whatever value
 * it is given back, so a caller that ignores those callbacks leaves the field unchanged.
 */
package co.brivarix.ui.account

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.ClearTextFieldButton
import co.brivarix.ui.common.views.buttons.RoundedButton
import co.brivarix.ui.common.views.buttons.clickableArea
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorMessage

/*
 * The shared pieces of the account screens (sign-in, sign-up, reset password, delete account).
 * AccountComposablesKt.java beside this file is a decompiled copy of an earlier version of these
 * functions; the Kotlin screens call this one.
 */

/** The screen's title: H3, dark navy. */
@Composable
fun AccountTitle(@StringRes labelRes: Int, modifier: Modifier = Modifier) {
    // The caller's modifier goes straight to Text, which is how screens add spacing such as top
    // padding.
    Text(
        text = stringResource(labelRes),
        modifier = modifier,
        color = BeelineTheme.colors.darkNavy,
        style = BeelineTheme.typography.h3Left,
    )
}

/** The text under the title: body style, dark grey. */
@Composable
fun AccountDetail(@StringRes labelRes: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(labelRes),
        modifier = modifier,
        color = BeelineTheme.colors.beelineDarkGrey,
        style = BeelineTheme.typography.bodyLeft,
    )
}

/**
 * The screen's confirm button: its label, or a spinner while [loading] (the button keeps its size,
 * and can't be tapped while loading, even when [enabled]). The label is dimmed when not enabled.
 */
@Composable
fun AccountConfirmationButton(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    containerColor: Color = BeelineTheme.colors.beelineYellow,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The button is disabled whenever loading, so enabled = true with loading = true still blocks
    // taps. The spinner and the label below set their own colours, so neither takes its colour
    // from contentColor.
    RoundedButton(
        backgroundColor = containerColor,
        contentColor = containerColor,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
    ) {
        // fillMaxSize makes the Box take the button's whole content area, so the 20dp spinner is
        // centred in the same place as the label.
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = BeelineTheme.colors.beelineBlack)
            } else {
                // The alpha depends only on enabled, because the label never shows while loading:
                // enabled = false gives 0.5, and true gives 1.
                Text(
                    text = stringResource(labelRes),
                    color = BeelineTheme.colors.beelineBlack.copy(alpha = if (enabled) 1f else 0.5f),
                    style = BeelineTheme.typography.bodySubheadLeft,
                )
            }
        }
    }
}

/**
 * The email field: [labelRes] above, [placeholderRes] inside while empty, a clear button while it
 * holds text. Under it: the [error] when there is one, else the link [createAccountRes] (tapping it
 * calls [onCreateAccount]), else the [helperTextRes] text. [onFocusLost] is called when the field
 * loses the focus it had.
 */
@Composable
fun EmailTextField(
    value: TextFieldValue,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    @StringRes placeholderRes: Int? = null,
    @StringRes helperTextRes: Int? = null,
    @StringRes createAccountRes: Int? = null,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    error: ErrorMessage? = null,
    onValueChange: (TextFieldValue) -> Unit = {},
    onClear: () -> Unit = {},
    onCreateAccount: () -> Unit = {},
    onFocusLost: () -> Unit = {},
) {
    // The caller's modifier is extended with the email content type, not replaced, so autofill can
    // offer stored addresses. The clear button is composed only while value.text is not empty.
    AccountTextField(
        value = value,
        labelRes = labelRes,
        modifier = modifier.semantics { contentType = ContentType.EmailAddress },
        placeholderRes = placeholderRes,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = imeAction),
        keyboardActions = keyboardActions,
        visualTransformation = VisualTransformation.None,
        error = error,
        linkRes = createAccountRes,
        onLinkClick = onCreateAccount,
        helperTextRes = helperTextRes,
        onValueChange = onValueChange,
        onFocusLost = onFocusLost,
        trailingIcon = { if (value.text.isNotEmpty()) ClearTextFieldButton(onClick = onClear) },
    )
}

/**
 * The password field: masked until the eye button shows it; a clear button while it holds text.
 * Under it: the [error] when there is one, else (when [onResetPassword] is given) the link to reset
 * the password. [contentType] tells autofill whether this is the account's password or a new one.
 */
@Composable
fun PasswordTextField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int = R.string.form_password_title,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    contentType: ContentType = ContentType.Password,
    error: ErrorMessage? = null,
    onValueChange: (TextFieldValue) -> Unit = {},
    onClear: () -> Unit = {},
    onResetPassword: (() -> Unit)? = null,
    onFocusLost: () -> Unit = {},
) {
    // remember keeps the shown or hidden state across recompositions but not after the field
    // leaves composition, so a field that comes back starts masked again.
    var visible by remember { mutableStateOf(false) }
    // No helper text is passed, so a password field with neither an error nor onResetPassword
    // shows no supporting text at all.
    AccountTextField(
        value = value,
        labelRes = labelRes,
        modifier = modifier.semantics { this.contentType = contentType },
        placeholderRes = null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        keyboardActions = keyboardActions,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        error = error,
        linkRes = if (onResetPassword != null) R.string.account_login_forgotPassword else null,
        onLinkClick = { onResetPassword?.invoke() },
        helperTextRes = null,
        onValueChange = onValueChange,
        onFocusLost = onFocusLost,
        trailingIcon = {
            if (value.text.isNotEmpty()) {
                // Toggling visible recomposes the field, which switches the visual transformation,
                // the icon and its content description together.
                IconButton(onClick = { visible = !visible }) {
                    Icon(
                        painter = painterResource(if (visible) R.drawable.ic_password_hide else R.drawable.ic_password_show),
                        contentDescription = stringResource(if (visible) R.string.password_hide else R.string.password_show),
                    )
                }
                // The eye button and the clear button share the trailing slot and appear and
                // disappear together with the text.
                ClearTextFieldButton(onClick = onClear)
            }
        },
    )
}

/**
 * A single-line OutlinedTextField. isError follows error, and the supporting text is the first of
 * error, link and helper that is set; with none of them the slot is null and nothing shows under
 * the field.
 */
@Composable
private fun AccountTextField(
    value: TextFieldValue,
    @StringRes labelRes: Int,
    modifier: Modifier,
    @StringRes placeholderRes: Int?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    error: ErrorMessage?,
    @StringRes linkRes: Int?,
    onLinkClick: () -> Unit,
    @StringRes helperTextRes: Int?,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusLost: () -> Unit,
    trailingIcon: @Composable () -> Unit,
) {
    // Keeps the previous focus state so that onFocusLost fires only on a change from focused to
    // unfocused, and not when the field was never focused.
    var focused by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged {
            // This check must come before focused is updated; in the other order the new state
            // would be compared with itself and onFocusLost would never be called.
            if (focused && !it.isFocused) onFocusLost()
            focused = it.isFocused
        },
        label = { Text(stringResource(labelRes)) },
        placeholder = placeholderRes?.let { { Text(stringResource(it)) } },
        trailingIcon = trailingIcon,
        supportingText = when {
            // An error takes priority: with both error and linkRes set, only the red message shows
            // and the link cannot be tapped.
            error != null -> {
                { Text(error.resolve(currentComposer), color = BeelineTheme.colors.errorRed) }
            }
            // The link shows only when there is no error, and clickableArea makes the caption
            // itself the tap target.
            linkRes != null -> {
                {
                    Text(
                        text = stringResource(linkRes),
                        modifier = Modifier.clickableArea(onLinkClick, true),
                        color = BeelineTheme.colors.darkNavy,
                        textDecoration = TextDecoration.Underline,
                        style = BeelineTheme.typography.captionLeft,
                    )
                }
            }
            // Helper text is the last choice, so an email field given both createAccountRes and
            // helperTextRes shows only the link.
            helperTextRes != null -> {
                { Text(stringResource(helperTextRes), style = BeelineTheme.typography.captionLeft) }
            }
            else -> null
        },
        isError = error != null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}
