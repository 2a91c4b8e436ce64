/*
 * Runs the stored action when any dialog button is clicked, whatever its which value.
 */
package co.brivarix.ui.settings

import android.content.DialogInterface

internal class ConfirmSignOutListener(val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
    }
}
