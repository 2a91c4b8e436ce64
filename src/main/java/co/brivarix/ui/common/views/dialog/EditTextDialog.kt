/*
 * Shows a single-line text-entry dialog that can cap input at state.maxLength and hands the
 * trimmed result back through onConfirm. EditTextDialog wraps EditTextDialogContent in a
 * BeelineDialog. The content keeps the edited TextFieldValue in remembered state, starting from
 * state.initialText with the cursor at its end, and focuses the field once when it first appears.
 * Each keystroke passes through limitTextLength before it is stored. The confirm button is enabled
 * when the text is non-empty or state.isEmptyValid is set, and pressing it runs onConfirmClicked,
 * which dismisses first and then confirms.
 */
package co.brivarix.ui.common.views.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.dialogs.BeelineDialog
import co.brivarix.ui.common.dialogs.BeelineDialogContent
import co.brivarix.ui.common.views.buttons.RoundedButton
import co.brivarix.ui.theme.BeelineTheme

@Composable
fun EditTextDialog(
    state: EditTextDialogUiState,
    onConfirm: (String?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Width is fixed at 200dp while the height is left unspecified, so the dialog's height comes
    // from its content.
    BeelineDialog(
            onDismissRequest = onDismiss,
            modifier = modifier.size(200.dp, Dp.Unspecified)
    ) {
        EditTextDialogContent(
                state = state,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
        )
    }
}

@Composable
private fun renderConfirmationLabel(enabled: Boolean, text: String) {
    val theme = BeelineTheme
    Text(
            text = text,
            color = theme.colors.darkNavy.copy(alpha = if (enabled) 1.0f else 0.5f),
            style = theme.typography.h4Left)
}

@Composable
private fun ConfirmationButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    val theme = BeelineTheme
    RoundedButton(
            backgroundColor = theme.colors.beelineYellow,
            contentColor = theme.colors.beelineYellow,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = theme.dimensions.spacingM),
            enabled = enabled
    ) {
        renderConfirmationLabel(enabled, text = text)
    }
}

@Composable
fun EditTextDialogContent(state: EditTextDialogUiState, onConfirm: (String?) -> Unit, onDismiss: () -> Unit) {
    val theme = BeelineTheme
    val focusRequester = remember { FocusRequester() }
    // The remember has no keys, so state.initialText is read only on first composition and a later
    // state will not reset the field. For example, initialText "abc" gives TextRange(3), which
    // puts the cursor after 'c'.
    var text by remember { mutableStateOf(TextFieldValue(state.initialText, selection = TextRange(state.initialText.length))) }

    // Keyed on Unit, so focus is requested once when the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
            modifier = Modifier.padding(vertical = theme.dimensions.spacingM)
    ) {
        Title(title = state.titleText, onDismiss = onDismiss)
        HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(vertical = theme.dimensions.spacingM),
                thickness = 1.dp,
                color = theme.colors.beelineSteelLight
        )
        TextField(
            value = text,
            onValueChange = { value ->
                text = limitTextLength(state, value)
            },
            modifier = Modifier
                .padding(horizontal = theme.dimensions.spacingM)
                .padding(bottom = theme.dimensions.spacingM)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = theme.typography.bodyLeft.copy(color = theme.colors.darkNavy),
            placeholder = { renderPlaceholder(state) },
            trailingIcon = {
                if (text.text.isNotEmpty()) {
                    // Clearing replaces the value with an empty TextFieldValue, which also puts
                    // the cursor at 0. The icon then disappears because the text is empty.
                    IconButton(onClick = { text = TextFieldValue() }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            },
            isError = false,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            singleLine = true,
            shape = theme.shapes.small,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = theme.colors.beelineSteelLight,
                unfocusedIndicatorColor = theme.colors.beelineSteelLight,
                errorIndicatorColor = theme.colors.errorRed,
                errorTextColor = theme.colors.errorRed
            )
        )
        // Only the raw text is checked here, not the trimmed text. With isEmptyValid false, "   "
        // still enables the button, but onConfirmClicked trims it and passes null.
        val enabled = state.isEmptyValid || text.text.isNotEmpty()
        ConfirmationButton(text = state.buttonText, enabled = enabled, onClick = { onConfirmClicked(onDismiss, onConfirm, text) })
    }
}

/**
 * A null maxLength means no limit. Lengths are counted in String chars. For example, with
 * maxLength 5, pasting "abcdefg" stores "abcde" with the cursor at 5, while "abc" is returned
 * unchanged.
 */
private fun limitTextLength(state: EditTextDialogUiState, value: TextFieldValue): TextFieldValue {
    val maxLength = state.maxLength ?: return value
    if (value.text.length <= maxLength) return value

    // Truncate text that exceeds the maximum length limit and keep the cursor in the end.
    val truncatedValue = value.text.take(maxLength)
    return value.copy(text = truncatedValue, selection = TextRange(maxLength))
}

@Composable
private fun renderPlaceholder(state: EditTextDialogUiState) {
    val theme = BeelineTheme
    Text(
            text = state.placeholderText,
            style = theme.typography.bodyLeft.copy(color = theme.colors.beelineSteel)
    )
}

/**
 * Dismissal happens before the value is delivered. The text is trimmed and an empty result becomes
 * null, so " hi " confirms "hi" and "   " confirms null.
 */
private fun onConfirmClicked(onDismiss: () -> Unit, onConfirm: (String?) -> Unit, text: TextFieldValue) {
    onDismiss()
    text.text.trim().let {
        onConfirm(if (it.isEmpty()) null else it)
    }
}

@Preview
@Composable
private fun EditTextDialogPreview() {
    // Renders the content with a default state and no-op callbacks inside BeelineDialogContent
    // instead of BeelineDialog.
    BeelineDialogContent(modifier = Modifier.size(200.dp, Dp.Unspecified)) {
        EditTextDialogContent(EditTextDialogUiState(), {}, {})
    }
}

@Composable
private fun Title(title: String, onDismiss: () -> Unit) {
    val theme = BeelineTheme

    Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = theme.dimensions.spacingM),
            horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
                text = title,
                style = theme.typography.h4Left.copy(color = theme.colors.darkNavy, textAlign = TextAlign.Start)
        )
        // The title's close button calls the same onDismiss that the dialog uses for its dismiss
        // request, so both ways of closing behave alike.
        IconButton(onClick = onDismiss, modifier = Modifier.size(24.dp)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
