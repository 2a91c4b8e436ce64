/*
 * Shows one option row: setTextIcon fills binding.d and an optional image in binding.b, and each
 * attach subscribes to isActive so every emitted value restyles the row. isActive must be set
 * before attach, or no subscription is made.
 */
package co.brivarix.ui.common.dialogs.options.viewholders

import Dc.l_2
import H2.c_2
import Pa.o_2
import android.graphics.Typeface
import android.view.View
import androidx.annotation.DrawableRes
import pb.a_2
import s2.r_2

class RadioButtonItemViewHolder(view: View) : l_2(view) {
    private val binding = c_2.a(view)
    private fun setActive(active: Boolean) {
        // Inactive rows pass 0, which removes the background.
        binding.b().setBackgroundResource(if(active) s2.o_2.d else 0)
        binding.c.setImageResource(if(active) s2.o_2.f1 else s2.o_2.g1)
        binding.d.setTypeface(null, if (active) Typeface.BOLD else Typeface.NORMAL)
    }
    var isActive: o_2<Boolean>? = null

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        isActive?.i1 { setActive(it) }?.let { a_2.a(it, subscriptions) }
    }

    fun setTextIcon(text: String, @DrawableRes imageId: Int? = null) {
        binding.d.text = text
        // A null imageId hides the image, so a reused holder shows no stale icon.
        binding.b.visibility = if(imageId != null) View.VISIBLE else View.GONE
        imageId?.let{
            binding.b.setImageResource(imageId)
        }

    }

    companion object {
        val LAYOUT = r_2.c
    }
}
