/*
 * Shows one search result row. populate picks an icon, toggles the delete-history button and
 * subscribes to the result's name, address and distance streams, each read on the io scheduler and
 * written on the main thread. Those subscriptions go into the inherited subscriptions container,
 * and onViewRecycled blanks the three text fields so a reused row does not show stale text.
 */
package co.brivarix.ui.search

import Dc.RxViewHolder

import H2.SearchResultBinding

import Sa.AndroidSchedulers

import qb.Schedulers

import android.view.View

import c5.setText
import c5.setTextAndVisibility

import h5.subscribeSafely

import pb.subscribedBy

import s2.DrawableIds

class SearchResultViewHolder(view: View) : RxViewHolder(view) {

    private val binding = SearchResultBinding.bind(view)

    /**
     * Public so the adapter can attach a delete click listener for whichever result is bound.
     */
    val deleteSearchHistory = binding.deleteSearchHistory

    override fun onViewRecycled() {
        super.onViewRecycled()

        arrayOf(binding.name, binding.address, binding.distance)
                .forEach { view -> view.setText(null) }
    }

    fun populate(viewModel: SearchResultViewModel) {
        // The current-location icon wins over the recent-search icon when both flags are set.
        binding.icon.setImageResource(when {
            viewModel.isCurrentLocation -> DrawableIds.currentLocation
            viewModel.isRecentlySearched -> DrawableIds.recentSearch
            else -> DrawableIds.search
        })

        deleteSearchHistory.visibility = if (viewModel.isRecentlySearched) View.VISIBLE else View.GONE

        viewModel.name
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafely { binding.name.setText(it) } subscribedBy subscriptions

        viewModel.address
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafely { binding.address.setText(it) } subscribedBy subscriptions

        viewModel.distance
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafely { binding.distance.setTextAndVisibility(it) } subscribedBy subscriptions
    }
}
