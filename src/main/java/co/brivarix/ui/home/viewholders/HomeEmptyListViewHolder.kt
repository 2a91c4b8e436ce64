/*
 * Empty-state row for the home list. Assigning string resource ids to firstLine or secondLine
 * writes them straight into the bound text views.
 */
package co.brivarix.ui.home.viewholders

import android.view.View
import co.brivarix.R
import eg.RecyclerViewHolder
import s1.ItemEmptyListHomeBinding

class HomeEmptyListViewHolder(view: View): RecyclerViewHolder(view) {

    companion object {
        val LAYOUT = R.layout.item_empty_list_home
    }

    private val binding = ItemEmptyListHomeBinding.bind(view)

    /**
     * Neither setter stores the value, so both getters always return R.string.empty.
     */
    var firstLine: Int = R.string.empty
        set(value) = binding.firstLineText.setText(value)

    var secondLine: Int = R.string.empty
        set(value) = binding.secondLineText.setText(value)

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clearing on recycle keeps a reused row from showing old text.
        binding.firstLineText.text = null
        binding.secondLineText.text = null
    }
}
