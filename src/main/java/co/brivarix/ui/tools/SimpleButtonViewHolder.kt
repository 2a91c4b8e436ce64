/*
 * Holds one button row view and exposes its name text view, and LAYOUT is the layout the adapter
 * registers it with.
 */
package co.brivarix.ui.tools

import android.view.View
import android.widget.TextView
import co.brivarix.R
import co.brivarix.databinding.ItemSimpleButtonBinding
import xyz.solrelio.rxadapter.ViewHolder

class SimpleButtonViewHolder(view: View) : ViewHolder(view) {
    private val binding: ItemSimpleButtonBinding = ItemSimpleButtonBinding.bind(view)

    /**
     * Read through the binding on each access.
     */
    val name: TextView get() = binding.name

    companion object {
        val LAYOUT = R.layout.item_simple_button
    }
}
