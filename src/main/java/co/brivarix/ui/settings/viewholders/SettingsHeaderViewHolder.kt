/*
 * Wraps a settings header row, exposing its title TextView through a binding created once from the
 * view.
 */
package co.brivarix.ui.settings.viewholders

import Dc.l_2
import H2.v_2
import android.view.View
import android.widget.TextView
import s2.r_2

class SettingsHeaderViewHolder(view: View) : l_2(view) {

    private val binding = v_2.a(view)

    val title: TextView
        get() = binding.c

    companion object {
        val LAYOUT = r_2.u
    }
}
