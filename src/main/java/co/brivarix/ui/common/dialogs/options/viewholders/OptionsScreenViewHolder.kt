/*
 * Connects the nested adapter to binding.b only while the view is attached, calling start on
 * attach and stop on detach; the LinearLayoutManager is set once, at construction.
 */
package co.brivarix.ui.common.dialogs.options.viewholders

import Dc.k_2
import Dc.l_2
import H2.F_2
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class OptionsScreenViewHolder(view: View) : l_2(view) {
    private val binding = F_2.a(view)
    init {
        binding.b.layoutManager = LinearLayoutManager(binding.b().context)
    }

    var adapter: k_2? = null

    private fun reset() {
        adapter?.stop()
        binding.b.adapter = null
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        adapter?.start()
        binding.b.adapter = adapter
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        reset()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Cleared before reset, so the owner must assign adapter again before the holder is next
        // attached.
        adapter = null
        reset()
    }
}
