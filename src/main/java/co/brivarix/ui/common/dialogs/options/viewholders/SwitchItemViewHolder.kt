/*
 * Shows a row whose checked state and text weight follow isActive while attached, and whose
 * toggles are written into the property given to onSwitchToggle. A null id passed to setSubText
 * clears the sub-text.
 */
package co.brivarix.ui.common.dialogs.options.viewholders

import Dc.l_2
import F2.a_2
import H2.d_2
import Pa.o_2
import android.graphics.Typeface
import android.view.View
import androidx.annotation.StringRes
import s2.r_2

class SwitchItemViewHolder(view: View) : l_2(view) {
    private val binding = d_2.a(view)
    var isActive: o_2<Boolean>? = null
    private fun setActive(active: Boolean) {
        binding.c.isChecked = active
        binding.d.setTypeface(null, if(active) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Each call replaces the earlier listener; a checked change made by setActive also fires it,
     * writing the emitted value back to property.
     */
    fun onSwitchToggle(property: a_2<Boolean>) =
            binding.c.setOnCheckedChangeListener { _, active -> property.value = active }


    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        isActive?.i1 { setActive(it) }?.let { pb.a_2.a(it, subscriptions) }
    }

    fun setSubText(@StringRes stringId: Int?) {
        binding.b.text = stringId?.let{ context.getString(stringId) }
    }

    fun setText(@StringRes stringId: Int) {
        binding.d.text = context.getString(stringId)
    }

    companion object {
        val LAYOUT = r_2.d
    }
}
