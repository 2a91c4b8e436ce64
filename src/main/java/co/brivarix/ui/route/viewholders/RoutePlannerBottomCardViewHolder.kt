/*
 * Binds the route planner's bottom card to PlanRouteViewModel: the card's visibility, a
 * compass-mode button and up to three route pills all follow view-model streams, and taps on those
 * controls call back into the view model. Each subscription made in init is handed to .a together
 * with disposables, and dispose hands that same disposables object to j.
 */
package co.brivarix.ui.route.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import bd.b
import co.brivarix.R
import co.brivarix.ui.route.PlanRouteViewModel
import databinding.RoutePlannerBottomCardBinding
import dimensions.toPixels
import rxextensions.observe
import viewextensions.textColor
import xd.a

class RoutePlannerBottomCardViewHolder(
    private val binding: RoutePlannerBottomCardBinding,
    private val viewModel: PlanRouteViewModel
) {
    private val pill1 = binding.pill1
    private val pill2 = binding.pill2
    private val pill3 = binding.pill3
    private val pills = listOf(pill1, pill2, pill3)
    private val disposables = b()

    init {
        binding.compassMode.setOnClickListener { viewModel.selectCompassMode() }
        // The pill's position in pills is the index sent to selectRouteAtIndex, and
        // updateRouteSelectionControl fills pills in that same order, so tapping pill i selects
        // the route shown from routesDetails entry i.
        pills.forEachIndexed { index, roundedTextButton ->
            roundedTextButton.setOnClickListener { viewModel.selectRouteAtIndex(index) }
        }
        viewModel.showBottomCard.observe { binding.root.isVisible = it }.a(disposables)
        viewModel.selectionViewModel.routesDetails.observe { updateRouteSelectionControl(it) }.a(disposables)
        viewModel.selectionViewModel.isCompassMode.observe { updateCompassModeButton(it) }.a(disposables)
        viewModel.selectionViewModel.showRouteSelectionControls.observe { binding.routeSelectionControls.isVisible = it }.a(disposables)
    }

    private fun updateCompassModeButton(selected: Boolean) {
        binding.compassMode.apply {
            // A selected button has no border and a map_blue fill. An unselected one gets a border
            // of 2 converted by toPixels and a white fill.
            borderWidth = if (selected) 0f else 2.toPixels(context)
            color = ContextCompat.getColor(context, if (selected) R.color.map_blue else R.color.white)
        }
        binding.compassModeText.apply {
            textColor = selectionTextColor(selected)
            setTextAppearance(context, selectionTextAppearance(selected))
        }
    }

    private fun updateRouteSelectionControl(
        selectionData: List<Pair<Boolean, String>>
    ) {
        // zip stops at the shorter list. With two routes, pill1 and pill2 are filled and pill3 is
        // left for the hiding step below. With five routes, only the first three are shown.
        selectionData.zip(pills)
            .forEach { (state, button) ->
                val (selected, name) = state
                button.apply {
                    // This is set back to VISIBLE because an earlier update with fewer routes may
                    // have set this pill to GONE.
                    visibility = View.VISIBLE
                    text = name
                    textColor = selectionTextColor(selected)
                    setColorResId(selectionBackgroundColor(selected))
                    setTextAppearance(context, selectionTextAppearance(selected))
                }
            }
        // Pills without a matching route are hidden
        pills.drop(selectionData.size).forEach { button ->
            button.visibility = View.GONE
        }
    }

    /**
     * These helpers return resource ids, not resolved colors or styles. Selected means white text
     * on map_blue with a bold caption, and unselected pills have a transparent background.
     */
    private fun selectionTextColor(selected: Boolean) =
        if (selected) R.color.white else R.color.beeline_dark_grey

    private fun selectionBackgroundColor(selected: Boolean) =
        if (selected) R.color.map_blue else R.color.transparent

    private fun selectionTextAppearance(selected: Boolean) =
        if (selected) R.style.CaptionLeftBold else R.style.CaptionLeft

    /**
     * Only the disposables object is passed on here. The click listeners set in init stay attached
     * to their views.
     */
    fun dispose() {
        disposables.j()
    }
}
