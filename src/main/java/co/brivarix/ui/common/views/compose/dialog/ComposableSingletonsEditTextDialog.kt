/*
 * Keeps two shared composable lambdas for the edit-text dialog, one drawing an icon and one an
 * image, both from drawable resources.
 */
package co.brivarix.ui.common.views.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import res.Drawables

internal object ComposableSingletonsEditTextDialog {
    /**
     * With a null content description, accessibility services treat each graphic as decoration and
     * announce nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(painterResource(Drawables.editTextDialogIcon), contentDescription = null)
    }
    internal val lambda2: @Composable () -> Unit = {
        Image(painterResource(Drawables.editTextDialogImage), contentDescription = null)
    }
}
