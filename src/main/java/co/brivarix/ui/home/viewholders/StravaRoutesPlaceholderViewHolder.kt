/*
 * Placeholder row that exposes its single text view so callers can set the message.
 */
package co.brivarix.ui.home.viewholders

import android.view.View
import android.widget.TextView
import co.brivarix.R
import eg.RecyclerViewHolder
import s1.ItemStravaRoutesPlaceholderBinding

class StravaRoutesPlaceholderViewHolder(view: View): RecyclerViewHolder(view) {

    companion object {
        val LAYOUT = R.layout.item_strava_routes_placeholder
    }

    private val binding = ItemStravaRoutesPlaceholderBinding.bind(view)

    /**
     * The lookup is deferred to first access, when binding already exists.
     */
    val textView: TextView by lazy{
        binding.stravaPlaceholderText
    }
}
