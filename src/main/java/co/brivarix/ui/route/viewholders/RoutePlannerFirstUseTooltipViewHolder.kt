/*
 * Places and fills the route planner's first-use tooltip from PlanRouteFirstUseTooltipViewModel
 * streams. Visibility of the tooltip, its arrow and its drag icon is bound directly. The placement
 * streams rewrite the tooltip's ConstraintLayout constraints so that it sits beside whichever
 * planner control the current State refers to. Text arrives as a string resource, and the close
 * icon asks the view model to hide the tooltip.
 */
package co.brivarix.ui.route.viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import bd.b
import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel
import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel.State.*
import databinding.PlanRouteBinding
import rxextensions.bind
import rxextensions.observe
import viewextensions.setTextRes
import xb.d
import xd.a

class RoutePlannerFirstUseTooltipViewHolder(
    private val planRouteBinding: PlanRouteBinding,
    private val viewModel: PlanRouteFirstUseTooltipViewModel
) {
    /**
     * The tooltip lives inside the plan route layout, so its constraints can name sibling views
     * such as reorderStops, topRightButtons and the bottom card.
     */
    private val binding = planRouteBinding.firstUseTooltip
    private val disposables = b()

    init {
        viewModel.showTooltipObservable.bind(binding.root.d()).a(disposables)
        viewModel.adjustTooltipPlacementObservable.observe { state ->
            binding.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // States not listed fall into the empty else and keep the current placement.
                when (state) {
                    // verticalBias shares the free space between the top and bottom anchors. At
                    // 0.86, 86% of that space goes above the tooltip, so it sits near the bottom
                    // anchor.
                    ChangeLocation -> {
                        topToTop = planRouteBinding.reorderStops.id
                        bottomToBottom = planRouteBinding.topRightButtons.root.id
                        // UNSET clears a bottomToTop left over from a Reorder, MapNotTapped or
                        // MarkerNotDragged state, so the tooltip's bottom follows bottomToBottom
                        // instead.
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        verticalBias = 0.86f
                    }
                    AddDestination -> {
                        topToTop = planRouteBinding.topRightButtons.root.id
                        bottomToBottom = planRouteBinding.topRightButtons.root.id
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        verticalBias = 0.4f
                    }
                    Reorder -> {
                        topToTop = planRouteBinding.reorderStops.id
                        // Here the bottom is anchored to the top of the bottom card, and a bias of
                        // 1 pushes the tooltip right against the card.
                        bottomToTop = planRouteBinding.routePlannerBottomCard.root.id
                        verticalBias = 1f
                    }
                    EditList -> {
                        topToTop = planRouteBinding.topRightButtons.root.id
                        bottomToBottom = planRouteBinding.topRightButtons.root.id
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        verticalBias = 0.3f
                    }
                    RouteDefaultNotChanged, CompassNotOpened -> {
                        topToTop = planRouteBinding.reorderStops.id
                        bottomToBottom = planRouteBinding.bottomLeftButtons.root.id
                        verticalBias = 0.85f
                    }
                    MapNotTapped, MarkerNotTapped -> {
                        // Clearing topToTop lets topToBottom on the header take effect. A bias of
                        // 0.02 then keeps the tooltip just below the header.
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = planRouteBinding.headerView.root.id
                        bottomToTop = planRouteBinding.topRightButtons.root.id
                        verticalBias = 0.02f
                    }
                    MarkerNotDragged -> {
                        topToTop = planRouteBinding.reorderStops.id
                        bottomToTop = planRouteBinding.topRightButtons.root.id
                        verticalBias = 0.98f
                    }
                    else -> {
                    }
                }
            }
        }.a(disposables)
        viewModel.showTooltipArrowObservable.bind(binding.tooltipArrow.d()).a(disposables)
        viewModel.adjustTooltipArrowPlacementObservable.observe { state ->
            val bias = when (state) {
                EditList, CompassNotOpened -> 0.98f
                else -> 0.5f
            }
            binding.tooltipArrow.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = bias
            }
        }.a(disposables)
        viewModel.tooltipTextObservable.observe(binding.text::setTextRes).a(disposables)

        viewModel.showTooltipDragIconObservable.bind(binding.dragIcon.d()).a(disposables)

        // Only this tap calls back into the view model. Every other part of the tooltip is driven
        // from the streams above.
        binding.tooltipCloseIcon.setOnClickListener { viewModel.hideTooltip() }
    }

    fun dispose() {
        disposables.j()
    }
}
