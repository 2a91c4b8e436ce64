/*
 * Adds nothing to l_2 except a LAYOUT constant read from r_2.E.
 */
package co.brivarix.ui.common.dialogs.options.viewholders

import Dc.l_2
import android.view.View
import s2.r_2

class OptionsSubMenuHeaderViewHolder(v: View) : l_2(v) {
    companion object {
        val LAYOUT = r_2.E
    }
}
