/*
 * Row for a single route, with a title and an actions button. Callers attach handlers through
 * actionsButton.
 */
package co.brivarix.ui.home.viewholders

import android.view.View
import android.widget.ImageButton
import co.brivarix.R
import eg.RecyclerViewHolder
import s1.ListItemRouteBinding

class RouteViewHolder(view: View): RecyclerViewHolder(view) {

    companion object {
        val LAYOUT = R.layout.list_item_route
    }

    private val binding = ListItemRouteBinding.bind(view)

    val actionsButton: ImageButton = binding.actions

    fun bind(
        title: String?,
        showActions: Boolean = true
    ) = binding.run {
        // showActions defaults to true. GONE collapses the button's space.
        actions.setVisibility(
            if (showActions) View.VISIBLE
            else View.GONE
        )
        // A null title leaves the text view empty.
        routeTitle.text = title
    }
}
