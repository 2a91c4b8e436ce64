/*
 * Nothing is composed while isVisible is false, so hiding it removes the dialog window, and
 * showing it again creates a new one.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A blocking progress dialog, shown while [isVisible]: a spinner that neither back nor a tap outside
 * dismisses ([onDismissRequest] is handed to the dialog).
 */
@Composable
fun LoadingDialog(isVisible: Boolean, onDismissRequest: () -> Unit) {
    if (isVisible) {
        // With back presses and outside taps turned off, the dialog goes away only when the caller
        // sets isVisible to false.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            CircularProgressIndicator()
        }
    }
}
