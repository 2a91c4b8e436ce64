/*
 * Holds a settings row with a title, a detail text and a trailing chevron image, all reached
 * through a binding created once from the item view. The same reset routine runs at construction
 * and again on recycling. It clears the click listener and both texts, restores the default colors
 * and shows the chevron, so a reused row starts in a known state before bind sets its strings.
 */
package co.brivarix.ui.settings.viewholders

import Dc.l_2
import H2.y_2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import s2.m_2
import s2.r_2

class SettingsItemViewHolder(view: View) : l_2(view) {

    private val binding = y_2.a(view)

    private val chevronRight: ImageView
        get() = binding.b

    val detailTextView: TextView
        get() = binding.c

    val titleTextView: TextView
        get() = binding.d

    var isChevronVisible: Boolean
        get() = chevronRight.visibility == View.VISIBLE
        set(visible) {
            // Hiding uses INVISIBLE rather than GONE, so the chevron keeps its space and the row's
            // layout does not shift.
            chevronRight.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

    init {
        reset()
    }

    private fun reset() {
        itemView.setOnClickListener(null)
        titleTextView.text = null
        detailTextView.text = null
        setTitleTextColor(m_2.j)
        setDetailTextColor(m_2.g)
        setChevronColor(m_2.f)
        isChevronVisible = true
    }

    private fun setChevronColor(@ColorRes colorRes: Int) {
        // The color resource is resolved to a color value with the view's context before it is
        // applied as a filter.
        chevronRight.setColorFilter(androidx.core.content.a_2.getColor(context, colorRes))
    }

    private fun setDetailTextColor(@ColorRes colorRes: Int) {
        detailTextView.setTextColor(androidx.core.content.a_2.getColor(context, colorRes))
    }

    private fun setTitleTextColor(@ColorRes colorRes: Int) {
        titleTextView.setTextColor(androidx.core.content.a_2.getColor(context, colorRes))
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        reset()
    }

    fun bind(@StringRes title: Int, @StringRes detail: Int) {
        titleTextView.setText(title)
        detailTextView.setText(detail)
    }

    companion object {
        val layout = r_2.x
    }
}
