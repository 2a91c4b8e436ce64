/*
 * Shows a modal dialog where the user edits one line of text and confirms it. EditTextDialog keeps
 * the edited text in local state seeded from uiState.initialText, focuses the field once it is
 * attached, and stacks the private Title, a divider, the text field and ConfirmationButton inside
 * a card. The close icon and an outside dismiss only call onDismiss. Confirming calls onDismiss
 * and then onSuccess with the trimmed text, or with null when trimming leaves nothing.
 */
package co.brivarix.ui.common.views.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.brivarix.ui.common.views.compose.buttons.RoundedButton
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.android.awaitFrame

@Composable
fun EditTextDialog(
    uiState: EditTextDialogUiState,
    onSuccess: (String?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered without a key, so a new uiState.initialText arriving after the first composition
    // does not reset what the user has typed.
    var text by remember { mutableStateOf(uiState.initialText) }

    val focusRequester = remember { FocusRequester() }
    // The key is the remembered requester, which never changes, so focus is requested once each
    // time the dialog enters composition rather than on every recomposition.
    LaunchedEffect(focusRequester) {
        // Wait a frame so the text field is attached before requesting focus
        awaitFrame()
        focusRequester.requestFocus()
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The caller's modifier is applied to the card, not to the dialog window.
        Card(
            modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp)
                .padding(BeelineTheme.dimensions.spacingM),
            shape = RoundedCornerShape(BeelineTheme.cornerRadius.medium),
            colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white)
        ) {

            Column(
                modifier = Modifier
                    .padding(vertical = BeelineTheme.dimensions.spacingM)
            ) {
                Title(
                    text = uiState.titleText,
                    onBack = onDismiss
                )

                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = BeelineTheme.dimensions.spacingM),
                    thickness = 1.dp,
                    color = BeelineTheme.colors.beelineSteelLight
                )

                TextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier
                        .padding(horizontal = BeelineTheme.dimensions.spacingM)
                        .padding(bottom = BeelineTheme.dimensions.spacingM)
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.darkNavy),
                    placeholder = {
                        Text(
                            text = uiState.placeholderText,
                            style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineSteel)
                        )
                    },
                    trailingIcon = {
                        if (text.isNotEmpty()) {
                            // Clearing also hides this icon, because it is only drawn while the
                            // text is non-empty. It then disables the confirm button unless
                            // isEmptyValid is true.
                            IconButton(onClick = { text = "" }) {
                                Icon(Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    isError = false,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    singleLine = true,
                    shape = RoundedCornerShape(BeelineTheme.cornerRadius.small),
                    colors = TextFieldDefaults.colors(
                        focusedIndicatorColor = BeelineTheme.colors.beelineSteelLight,
                        unfocusedIndicatorColor = BeelineTheme.colors.beelineSteelLight,
                        errorIndicatorColor = BeelineTheme.colors.errorRed,
                        errorTextColor = BeelineTheme.colors.errorRed
                    )
                )

                // Enablement checks the raw text, not the trimmed text. For example, with
                // isEmptyValid false, "" disables the button, but "  " enables it, and confirming
                // that value then passes null to onSuccess.
                ConfirmationButton(
                    text = uiState.buttonText,
                    isEnabled = uiState.isEmptyValid || text.isNotEmpty()
                ) {
                    // Dismissal runs before the result callback, so onSuccess sees the dialog
                    // already asked to close.
                    onDismiss()
                    onSuccess(text.trim().takeIf { it.isNotEmpty() })
                }
            }
        }
    }
}

/**
 * The disabled background uses the same color as the enabled one, so the label's reduced alpha is
 * the only visual sign of the disabled state.
 */
@Composable
private fun ConfirmationButton(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    RoundedButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = BeelineTheme.dimensions.spacingM),
        isEnabled = isEnabled,
        onClick = onClick,
        backgroundColor = BeelineTheme.colors.beelineYellow,
        disabledBackgroundColor = BeelineTheme.colors.beelineYellow
    ) {
        // The label is drawn at full opacity when enabled and at half opacity (0.5) when disabled.
        Text(
            text = text, style = BeelineTheme.typography.h4Left,
            color = BeelineTheme.colors.darkNavy.copy(alpha = if (isEnabled) 1f else 0.5f)
        )
    }
}

/**
 * SpaceBetween pushes the title to the start and the close icon to the end of the row. Because the
 * Text is not given full width, center alignment only applies within the text's own bounds, such
 * as when it wraps onto several lines.
 */
@Composable
private fun Title(text: String, onBack: () -> Unit) {
    Row(
        modifier =  Modifier
            .fillMaxWidth()
            .padding(
                horizontal = BeelineTheme.dimensions.spacingM
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = text,
            style = BeelineTheme.typography.h4Left.copy(
                color = BeelineTheme.colors.darkNavy,
                textAlign = TextAlign.Center
            )
        )
        // The close button is fixed at 24dp, which is smaller than the default icon-button size,
        // so the header row stays compact.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .size(24.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Renders the dialog with empty initial text, which shows the placeholder, hides the clear icon
 * and, with isEmptyValid left at its default, shows the confirm button in whatever state that
 * default gives.
 */
@Preview
@Composable
private fun EditTextDialogPreview() {
    EditTextDialog(
        uiState = EditTextDialogUiState(
            initialText = "",
            placeholderText = "Type route name",
            titleText = "Save route",
            buttonText = "Save route"
        ),
        onSuccess = { },
        onDismiss = { }
    )
}
