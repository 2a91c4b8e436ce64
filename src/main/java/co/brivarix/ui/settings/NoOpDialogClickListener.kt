/*
 * Does nothing when a dialog button is clicked, ignoring both arguments.
 */
package co.brivarix.ui.settings

import android.content.DialogInterface

internal object NoOpDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
