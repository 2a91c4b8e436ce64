/*
 * Header row for the home list with an icon, a title and an optional button. Each resource-id
 * property's setter writes directly into the binding, and callers attach listeners through
 * headerButton.
 */
package co.brivarix.ui.home.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import co.brivarix.R
import co.brivarix.ui.common.views.RoundedTextButton
import eg.RecyclerViewHolder
import s1.ItemHeaderHomeBinding

class HomeHeaderViewHolder(view: View): RecyclerViewHolder(view) {

    companion object {
        val LAYOUT = R.layout.item_header_home
    }

    private val binding = ItemHeaderHomeBinding.bind(view)

    val headerButton: RoundedTextButton = binding.headerButton

    /**
     * GONE also removes the button's space. The field is stored, so the getter reflects the last
     * value.
     */
    var headerButtonEnabled: Boolean = false
        set(value) {
            binding.headerButton.visibility = if(value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * Like title, buttonIcon and buttonTitle, this setter keeps no value, so the getter returns
     * the initial default.
     */
    var icon: Int = R.drawable.home_place_header_icon
        set(value) {
            binding.headerIcon.setImageDrawable(
                ContextCompat.getDrawable(context, value)
            )
        }

    var title: Int = R.string.empty
        set(value) = binding.headerTitle.setText(value)

    /**
     * The icon goes on the start side, and the zeros leave the other sides without a drawable.
     */
    var buttonIcon: Int = R.drawable.plus
        set(value) = binding.headerButton.setCompoundDrawablesRelativeWithIntrinsicBounds(value, 0, 0, 0)

    var buttonTitle: Int = R.string.empty
        set(value) = binding.headerButton.setText(value)
}
