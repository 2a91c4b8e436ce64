/*
 * Connects a PlanRouteViewModel's streams to the route planner card: its visibility, each route
 * tab's contents, which tab is raised, and the compass button's look. Route details, selection and
 * tab-control visibility are combined, so update first runs once each stream has emitted and then
 * reruns on any change with the latest values of all three. Clicks go back to the view model as
 * selectCompassMode or selectRouteAtIndex calls. All subscriptions live in one CompositeDisposable
 * that dispose releases.
 */
package co.brivarix.ui.route

import android.view.View

import androidx.core.view.isVisible

import co.brivarix.R
import co.brivarix.optional.Optional
import co.brivarix.databinding.RoutePlannerBottomCardBinding
import co.brivarix.util.android.setTextColorRes
import co.brivarix.util.rx.subscribeNext

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

class RoutePlannerBottomCardViewHolder(
    private val binding: RoutePlannerBottomCardBinding,
    internal val viewModel: PlanRouteViewModel
) {

    private val tab1 = binding.tab1
    private val tab2 = binding.tab2
    private val tab3 = binding.tab3
    private val compassModeButton = binding.compassModeButton

    private val disposables = CompositeDisposable()

    init {
        compassModeButton.setOnClickListener {
            viewModel.selectCompassMode()
        }

        viewModel.showBottomCard.subscribeNext {
            binding.root::isVisible.set(it)
        }.addTo(disposables)

        // Each route's Triple is read as a selected flag, title text and duration text, and the
        // Optional selection becomes a nullable index.
        Observables.combineLatest<
            List<Triple<Boolean, String, String>>,
            Optional<Int>,
            Boolean
            >(
            viewModel.routesDetails,
            viewModel.selection,
            viewModel.showTabControls
        ).subscribeNext {
            (detailsList, selection, showTabControls) ->
            update(detailsList, showTabControls, selection.value)

        }.addTo(disposables)

        viewModel.isCompassMode.subscribeNext(::updateCompassModeButton).addTo(disposables)
    }

    private fun update(
        detailsList: List<Triple<Boolean, String, String>>,
        showTabControls: Boolean,
        selectedIndex: Int?
    ) {
        val tabs = listOf(tab1, tab2, tab3)
        // tabCount is set before the early return, so it follows the route count even when
        // controls are hidden; the None selection set below then keeps the strip from being drawn.
        binding.root.tabCount = detailsList.size
        if (!showTabControls) {
            binding.root.selection = RoutePlannerBottomCardView.Selection.None
            // Setting isVisible to false means GONE, which also makes the card view draw its top
            // edge at y=0.
            tabs.forEach { it.root.isVisible = false }
            compassModeButton.isVisible = false
            return
        }

        // A missing index means no route is selected, and the compass position is shown as raised.
        binding.root.selection = selectedIndex?.let {
            RoutePlannerBottomCardView.Selection.Route(it)
        } ?: RoutePlannerBottomCardView.Selection.Compass

        compassModeButton.isVisible = true

        // zip stops at the shorter list, so only the first three routes get tabs; each click
        // listener captures its own index.
        detailsList.zip(tabs).mapIndexed { index, (details, tab) ->
            val (isSelected, titleText, durationText) = details
            with(tab) {
                root.isVisible = true
                title.setTextColorRes(isSelected.selectionTextColor())
                title.setTextAppearance(binding.root.context, isSelected.selectionTextAppearance())
                duration.setTextColorRes(isSelected.selectionTextColor())
                title.text = titleText
                duration.text = durationText
                root.setOnClickListener {
                    viewModel.selectRouteAtIndex(index)
                }
            }
            tab
        }

        // INVISIBLE rather than GONE keeps the space of unused tabs, so the shown tabs keep the
        // widths and positions the card uses to place the raised outline.
        tabs.drop(detailsList.size).forEach {
            it.root.visibility = View.INVISIBLE
        }
    }

    private fun Boolean.selectionTextColor() =
        if (this) R.color.map_blue
        else R.color.beeline_grey

    private fun Boolean.selectionTextAppearance() =
        if (this) R.style.CaptionLeftBold
        else R.style.CaptionLeft

    private fun Boolean.selectionBackgroundColor() =
        if (this) R.color.white
        else R.color.beeline_steel_light

    /**
     * The button uses the same selected and unselected text colour and appearance pairs as the
     * route tabs, plus a matching white or steel-light background.
     */
    private fun updateCompassModeButton(isCompassMode: Boolean) {
        compassModeButton.setTextColorRes(isCompassMode.selectionTextColor())
        compassModeButton.colorResId = isCompassMode.selectionBackgroundColor()
        compassModeButton.setTextAppearance(
            binding.root.context,
            isCompassMode.selectionTextAppearance()
        )
    }

    /**
     * Call this when the card is torn down; afterwards the view model streams no longer update
     * these views.
     */
    fun dispose() {
        disposables.dispose()
    }

}
