/*
 * Supplies the alert cards shown around device pairing and firmware updates. Each is a thin
 * wrapper that passes a title, a message, button texts and callbacks to the shared alert card.
 * Only PairingErrorAlertDialog computes anything, choosing its message from the thrown error.
 */
package co.brivarix.ui.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivarix.R
import co.brivarix.ui.common.dialogs.BeelineAlertCard
import unnamed.ErrorText
import unnamed.IntResource

/*
 * The pairing and firmware alert cards (the Kotlin form of the decompiled BeelinePairingAlertsKt.java):
 * each is a BeelineAlertCard with the texts and the buttons' actions in the places the Java passes them.
 */

@Composable
fun PairingAdviceAlertDialog(modifier: Modifier = Modifier, onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) =
    BeelineAlertCard(modifier, R.string.device_pairing_failed_title, IntResource(2132017423), 2132018079, R.string.cancel, null, onDismiss, onConfirm, null)

/** The error's own message (localized first), else a generic text. */
@Composable
fun PairingErrorAlertDialog(
    e: Throwable,
    modifier: Modifier = Modifier,
    title: Int = R.string.device_pairing_failed_title,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // localizedMessage is tried first, then message; if both are null the fixed resource text is
    // used, so an exception built without a message shows the generic text.
    val message = (e.localizedMessage ?: e.message)?.let { ErrorText(it) } ?: IntResource(2132017484)
    // The title defaults to the pairing-failed title, but a caller can pass another one.
    BeelineAlertCard(modifier, title, message, 2132018079, R.string.cancel, null, onDismiss, onConfirm, null)
}

/** Offers retry or skip after the firmware download failed: [onConfirm] gets false to retry, true to skip. */
@Composable
fun SkipFirmwareUpdateIfFailedToDownload(modifier: Modifier = Modifier, onConfirm: (Boolean) -> Unit = {}) =
    BeelineAlertCard(modifier, 2132017412, IntResource(2132017405), 2132018079, 2132017407, null, { onConfirm(false) }, { onConfirm(true) }, null)

/** The low-battery variant: it offers only skip, which gives [onConfirm] true. */
@Composable
fun SkipFirmwareUpdateIfLowBattery(modifier: Modifier = Modifier, onConfirm: (Boolean) -> Unit = {}) =
    BeelineAlertCard(modifier, 2132017409, IntResource(2132017408, 25), null, 2132017407, null, onCancel = { onConfirm(true) })
