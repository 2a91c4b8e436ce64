/*
 * Adds only a LAYOUT constant, read from r_2.e, to l_2.
 */
package co.brivarix.ui.common.recyclerview

import Dc.l_2
import android.view.View
import s2.r_2

class EmptyViewHolder(view: View): l_2(view) {
    companion object {
        val LAYOUT = r_2.e
    }
}
