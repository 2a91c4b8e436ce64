/*
 * Builds the rides list as one section of a SectionAdapter fed by RidesViewModel streams: a totals
 * row, one row per ride, and an empty-list row. Each row type is registered with its layout before
 * the section refers to it. onRideClicked passes a tapped ride's id to the host.
 */
package co.brivarix.ui.rides

import co.brivarix.R
import co.brivarix.ui.rides.viewholders.DateHeaderViewHolder
import co.brivarix.ui.rides.viewholders.RideViewHolder
import co.brivarix.ui.rides.viewholders.RidesEmptyListViewHolder
import co.brivarix.ui.rides.viewholders.TotalsViewHolder
import io.reactivex.rxjava3.kotlin.addTo
import optional.orDefault
import rxutils.subscribeNext
import sections.ItemsSection
import sections.SectionAdapter
import sections.SectionBuilder
import sections.SingleItem

class RidesAdapter(viewModel: RidesViewModel) : SectionAdapter() {

    init {
        setHasStableIds(true)

        registerViewHolder(TotalsViewHolder::class.java, R.layout.item_journey_totals)
        registerViewHolder(DateHeaderViewHolder::class.java, DateHeaderViewHolder.LAYOUT)
        registerViewHolder(RideViewHolder::class.java, R.layout.item_ride)
        registerViewHolder(RidesEmptyListViewHolder::class.java, RidesEmptyListViewHolder.LAYOUT)

        val section = SectionBuilder()
        section.add(SingleItem(TotalsViewHolder::class.java, 1L)).bindItem {
            viewModel.totalDistance.subscribeNext(totalDistance::setText).addTo(subscriptions)
            viewModel.totalJourneys.subscribeNext(totalJourneys::setText).addTo(subscriptions)
            viewModel.totalDuration.subscribeNext(totalDuration::setText).addTo(subscriptions)
        }

        val rideItems = section.add(ItemsSection(RideViewHolder::class.java, viewModel.rides))
        rideItems.visibleWhen(viewModel.hasRides)
        // Each ride row's stable id is the hash of its id string, while the fixed totals and empty
        // rows use ids 1 and 3.
        rideItems.stableIdBy { (id, _) -> id.hashCode().toLong() }
        rideItems.bindItem { (_, ride) -> this.viewModel = viewModel.viewModel(ride) }
        rideItems.onItemClick { (id, _) -> onRideClicked?.invoke(id) }

        val emptyItem = section.add(SingleItem(RidesEmptyListViewHolder::class.java, 3L))
        // The empty row takes the negation of hasRides, with false as the default, so it shows
        // exactly when the ride rows are hidden.
        emptyItem.visibleWhen(viewModel.hasRides.orDefault(false).map { !it })
        emptyItem.bindItem { setText(R.string.home_journeys_no_rides) }

        addSection(section)
    }

    /**
     * This stays null until the host assigns it, and the safe call ignores ride clicks made before
     * then.
     */
    var onRideClicked: ((String) -> Unit)? = null
}
