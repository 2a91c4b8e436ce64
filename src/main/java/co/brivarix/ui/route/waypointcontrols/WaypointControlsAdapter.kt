/*
 * Shows the start, via and end waypoints in a RecyclerView, each row rendered by a Compose-backed
 * view holder, and lets rows be reordered by dragging them up or down. start() collects the view
 * model's item list on the main thread and rebinds every row; stop() cancels that collection. The
 * Drag callback records the first source and latest target positions of a drag and pauses list
 * updates through isDraggingSubject. When the drag goes idle it reports one move to the view model
 * and resumes updates. Tapping a row opens the matching search, and deleting goes to the view
 * model.
 */
package co.brivarix.ui.route.waypointcontrols

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import co.brivarix.R
import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel
import co.brivarix.ui.route.waypointcontrols.viewholders.WaypointControlsItemViewHolder
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * [RecyclerView.Adapter] to display the list of points that can be included in a journey.
 *
 * This includes the start, end, and via points of the journey.
 */
class WaypointControlsAdapter(
    private val viewModel: WaypointControlsViewModel,
    private val searchViewModel: PlanRouteSearchViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created by start and cancelled by stop; null while stopped.
     */
    private var scope: CoroutineScope? = null
    /**
     * Only the first onMove of a drag sets this; it is cleared when the drag goes idle.
     */
    private var draggingItemFromIndex: Int? = null
    /**
     * Overwritten on each onMove, so dragging from 0 past 1 to 2 leaves from at 0 and to at 2.
     */
    private var draggingItemToIndex: Int? = null
    private var itemViewModels: List<WaypointControlsItemViewModel> = emptyList()

    /**
     * True while a drag is active; start uses it to switch off list updates.
     */
    private val isDraggingSubject = MutableStateFlow(false)

    val drag: ItemTouchHelper.Callback = Drag()

    init {
        setHasStableIds(false)
    }

    private fun onSelected(itemViewModel: WaypointControlsItemViewModel) {
        when {
            itemViewModel.isStart -> searchViewModel.showStartSearch()
            itemViewModel.isEnd -> searchViewModel.showEndSearch()
            else -> searchViewModel.showViaSearch(itemViewModel.index - 1)
        }
    }

    override fun getItemCount(): Int = itemViewModels.count()

    override fun getItemId(position: Int): Long = itemViewModels[position].index.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemViewModels[position]
        (holder as WaypointControlsItemViewHolder).bind(
            item = item,
            onSelected = { onSelected(item) },
            onDelete = { viewModel.delete(item) }
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = WaypointControlsItemViewHolder(ComposeView(parent.context))

    fun start() {
        // Main dispatcher because the collector calls notifyDataSetChanged, which RecyclerView
        // requires on the UI thread.
        val scope = CoroutineScope(Dispatchers.Main)
        this.scope = scope
        scope.launch {
            // While dragging, list updates are paused so they don't disturb the moving item
            isDraggingSubject.flatMapLatest { isDragging ->
                if (isDragging) {
                    // flatMapLatest cancels the item subscription when this empty flow is chosen,
                    // so no rebinds happen until dragging turns false and the list is collected
                    // again.
                    emptyFlow()
                } else {
                    viewModel.itemViewModels
                }
            }.collect { models ->
                itemViewModels = models
                notifyDataSetChanged()
            }
        }
    }

    fun stop() {
        // Safe to call before start, since scope is then null.
        scope?.cancel()
        scope = null
    }

    inner class Drag : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            if (draggingItemFromIndex == null) draggingItemFromIndex = fromPosition
            draggingItemToIndex = toPosition
            itemViewModels.toMutableList().apply {
                Collections.swap(this, fromPosition, toPosition)
            }.also { notifyItemMoved(fromPosition, toPosition) }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // no op
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    isDraggingSubject.value = true
                    (viewHolder as WaypointControlsItemViewHolder).setSelected(true)
                }
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    val from = draggingItemFromIndex
                    val to = draggingItemToIndex
                    // Equal positions mean the item was dropped where it started, so no move is
                    // reported.
                    if (from != null && to != null && from != to) viewModel.onItemDragged(from, to)
                    draggingItemFromIndex = null
                    draggingItemToIndex = null
                    // Resuming updates resubscribes to the item list and rebinds every row.
                    isDraggingSubject.value = false
                }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Restores any elevation saved under track_z_tag and clears the drag translation, so a
            // recycled view is not shown raised or offset.
            with(viewHolder.itemView) {
                (getTag(R.id.track_z_tag) as? Float)?.also { originalZPosition ->
                    elevation = originalZPosition
                }
                setTag(R.id.track_z_tag, null)

                translationX = 0f
                translationY = 0f
            }

            (viewHolder as WaypointControlsItemViewHolder).setSelected(false)
        }
    }
}
