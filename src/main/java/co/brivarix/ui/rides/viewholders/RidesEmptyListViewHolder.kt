/*
 * Empty-state row of the rides list. Its message is set by string resource id and blanked when the
 * row is recycled.
 */
package co.brivarix.ui.rides.viewholders

import android.view.View
import co.brivarix.R
import recycler.RecyclerViewHolder
import databinding.EmptyListBinding

class RidesEmptyListViewHolder(view: View) : RecyclerViewHolder(view) {
	companion object {
		val LAYOUT = R.layout.item_empty_list_rides
	}
	
	private val binding = EmptyListBinding.bind(view)
	
	// Only updates the label; the stored value is left unchanged
	var text: Int = R.string.empty
		set(value) {
		binding.emptyText.setText(value)
		}

	override fun onViewRecycled() {
		super.onViewRecycled()
		// Null selects the CharSequence overload, so the label stays blank until text is assigned
		// again.
		binding.emptyText.setText(null)
	}
}
