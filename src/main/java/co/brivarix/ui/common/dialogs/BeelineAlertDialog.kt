/*
 * Builds the app's alert as a card with a header row, a divider, an optional message and a row of
 * buttons, plus a wrapper that shows the same card in a dialog window. The dialog function
 * forwards every argument to the card. The card lays out its parts through three private helpers:
 * the title text, the message text and the 48 dp buttons. Optional parts are switched by null:
 * there is no icon, close button, body or confirm button when the matching argument is null.
 */
package co.brivarix.ui.common.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorMessage
import unnamed.asString

/*
 * The app's alert card and dialog, written from the decompiled BeelineAlertDialogKt.java beside
 * this file (the copy built is this one).
 */

/**
 * A white card with a header (optional [icon], the [title], a close button when [onClose] is given),
 * a divider, the optional [body], and the cancel button beside the confirm button (none when
 * [confirmText] is null).
 */
@Composable
fun BeelineAlertCard(
    modifier: Modifier = Modifier,
    title: Int = R.string.alert_default_title,
    body: ErrorMessage? = null,
    confirmText: Int? = R.string.alert_default_confirm,
    cancelText: Int = R.string.alert_default_cancel,
    icon: Int? = null,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onClose: (() -> Unit)? = null,
) {
    val theme = BeelineTheme
    // Padding comes before clip and background, so spacing M stays as a transparent margin around
    // the white rounded card instead of falling inside it.
    Box(
        modifier
            .fillMaxWidth()
            .padding(theme.dimensions.spacingM)
            .clip(theme.shapes.medium)
            .background(theme.colors.white)
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().padding(theme.dimensions.spacingM),
                horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spacingM),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Image(painterResource(icon), null, Modifier.size(24.dp))
                }
                // The title's weight(1f) takes the width left between the optional 24 dp icon and
                // the optional close button, so the close button sits at the row's end whether or
                // not an icon is shown.
                Title(title, Modifier.weight(1f))
                if (onClose != null) {
                    CrossButton(onClose, tint = theme.colors.beelineBlack)
                }
            }
            // The divider is always drawn, even when no body follows it.
            HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, theme.colors.beelineSteelLight)
            if (body != null) {
                Body(body, Modifier.padding(theme.dimensions.spacingM))
            }
            Row(
                Modifier.fillMaxWidth().padding(theme.dimensions.spacingM),
                horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spacingM),
            ) {
                // The cancel button always shows. Both buttons have weight 1, so with a confirm
                // text each takes half of the row after spacing M; with confirmText null the
                // cancel button fills the row alone.
                Button(cancelText, theme.colors.backgroundPaper, onCancel, Modifier.weight(1f))
                if (confirmText != null) {
                    Button(confirmText, theme.colors.beelineYellow, onConfirm, Modifier.weight(1f))
                }
            }
        }
    }
}

/** [BeelineAlertCard] in a dialog window. */
@Composable
fun BeelineAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    title: Int = R.string.alert_default_title,
    body: ErrorMessage? = null,
    confirmText: Int? = R.string.alert_default_confirm,
    cancelText: Int = R.string.alert_default_cancel,
    icon: Int? = null,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onClose: (() -> Unit)? = null,
) {
    Dialog(onDismissRequest, properties) {
        // Arguments are passed by position, so they must follow the card's parameter order. title,
        // confirmText, cancelText and icon are all Int or Int?, so swapping two of them can still
        // compile while showing the wrong resource.
        BeelineAlertCard(modifier, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose)
    }
}

@Composable
private fun Title(text: Int, modifier: Modifier = Modifier) {
    Text(
        stringResource(text),
        modifier,
        color = BeelineTheme.colors.beelineBlack,
        textAlign = TextAlign.Start,
        style = BeelineTheme.typography.h4Left,
    )
}

@Composable
private fun Body(message: ErrorMessage, modifier: Modifier = Modifier) {
    Text(
        message.asString(),
        modifier,
        color = BeelineTheme.colors.beelineBlack,
        textAlign = TextAlign.Start,
        style = BeelineTheme.typography.bodyLeft,
    )
}

/** A 48 dp high rounded button of [color] with the text [text]. */
@Composable
private fun Button(text: Int, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier, which carries the row weight, comes first, and the 48 dp height is
    // added after it.
    RoundedTextButton(
        modifier.height(48.dp),
        onClick = onClick,
        backgroundColor = color,
        contentColor = color,
        text = stringResource(text),
        textStyle = BeelineTheme.typography.h4Left,
        textColor = BeelineTheme.colors.darkNavy,
    )
}
