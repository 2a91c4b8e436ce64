package co.brivarix.ui.common.views.compose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.foundation.shape.RoundedCornerShape
import co.brivarix.ui.theme.BeelineTheme
import res.Strings
import text.TextSource

@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    title: TextSource = TextSource.Resource(Strings.errorDialogTitle),
    error: TextSource = TextSource.Literal("SEND HELP"),
    onDismiss: () -> Unit = {},
) {
    // Both the confirm button and a dismiss request call onDismiss, so the caller gets one
    // callback however the dialog closes.
    AlertDialog(shape = RoundedCornerShape(BeelineTheme.cornerRadius.medium),
        containerColor = BeelineTheme.colors.white,
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onDismiss,
                ) {
                // The button label always comes from a string resource and cannot be set by the
                // caller.
                Text(
                    stringResource(Strings.errorDialogButton),
                    color = BeelineTheme.colors.beelineBlack,
                    style =  BeelineTheme.typography.bodySubheadLeft
                )
            }
        },
        modifier = modifier,
        title = {
            Text(
                title(),
                color = BeelineTheme.colors.beelineBlack,
                style = BeelineTheme.typography.h3LeftNonBold
            )
        },
        text = {
            Text(
                error(),
                color = BeelineTheme.colors.beelineBlack,
                style =  BeelineTheme.typography.bodyLeft
            )
        }
    )
}

/**
 * Renders the dialog with all defaults in both light and dark themes.
 */
@PreviewLightDark()
@Composable
fun ErrorDialogPreview(){
    ErrorDialog()
}
