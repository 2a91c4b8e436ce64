/*
 * Holds a settings section header row and exposes its title view.
 */
package co.brivarix.ui.settings.viewholders

import android.view.View
import android.widget.TextView
import co.brivarix.R
import databinding.ItemHeaderSettingsBinding
import recycler.RecyclerViewHolder

class SettingsSectionHeaderViewHolder(
        itemView: View
) : RecyclerViewHolder(itemView) {

    private val binding = ItemHeaderSettingsBinding.bind(itemView)

    val titleTextView: TextView
        get() = binding.headerTitle

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Resets alignment on recycling so that a centered or end-aligned title set by one bind
        // does not carry over into the next reuse.
        titleTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    companion object {
        val layout = R.layout.item_header_settings
    }
}
