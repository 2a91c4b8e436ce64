/*
 * Hosts one waypoint row in a RecyclerView cell: bind sets the ComposeView's content from the
 * item's fields and callbacks, and setSelected changes a state that content reads.
 */
package co.brivarix.ui.route.waypointcontrols.viewholders

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import co.brivarix.ui.route.waypointcontrols.WaypointControlsItemViewModel
import co.brivarix.ui.route.waypointcontrols.WaypointControlsListItem

/**
 * The Kotlin form of the decompiled WaypointControlsItemViewHolder.java: one point's row in a
 * ComposeView. The selected state is snapshot state, so setSelected recomposes the row without a
 * new bind; a new holder starts unselected and bind does not reset it.
 */
class WaypointControlsItemViewHolder(private val view: ComposeView) : RecyclerView.ViewHolder(view) {
    /**
     * Read inside the content lambda, so a change reaches the row drawn by the latest bind; it
     * fills the row's loading flag, which greys the card.
     */
    private val isSelected = mutableStateOf(false)

    fun setSelected(isSelected: Boolean) {
        this.isSelected.value = isSelected
    }

    /** Each bind replaces the whole content, so a recycled holder shows only the latest item and callbacks. */
    fun bind(item: WaypointControlsItemViewModel, onSelected: () -> Unit, onDelete: () -> Unit) {
        view.setContent {
            // Arguments go by position: isPlaceholder fills compressed (grey title), isSelected
            // the loading flag and isDeleteEnabled the flag that enables delete; the address is
            // resolved in composition.
            WaypointControlsListItem(
                Modifier.padding(bottom = 12.dp), item.address.resolve(currentComposer), item.icon,
                item.viaWaypointNumber, item.isPlaceholder, isSelected.value, item.isDeleteEnabled,
                onSelected, onDelete,
            )
        }
    }
}
