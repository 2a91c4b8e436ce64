/*
 * Builds the results list adapter with an empty section followed by one section fed by
 * viewModel.results. Each result is bound to a SearchResultViewHolder, and taps and history
 * deletes are routed back to the view model.
 */
package co.brivarix.ui.search

import Dc.EmptySection
import Dc.ResultsSection
import Dc.SectionBuilder
import Dc.SectionedAdapter

import android.view.View

import co.brivarix.ui.common.recyclerview.EmptyViewHolder

import s2.LayoutIds

class SearchResultsAdapter(viewModel: SearchResultsViewModel) : SectionedAdapter() {

    init {
        setHasStableIds(true)

        registerViewHolder(EmptyViewHolder::class.java, EmptyViewHolder.LAYOUT)

        registerViewHolder(SearchResultViewHolder::class.java, LayoutIds.searchResult)

        addSection(SectionBuilder().apply {

            add(EmptySection(EmptyViewHolder::class.java, 0L))

            add(ResultsSection(SearchResultViewHolder::class.java, viewModel.results).apply {
                // Stable ids come from the hash of the result's id, so the same result keeps its
                // row across updates.
                itemId { it.id.hashCode().toLong() }
                bind { result ->
                    populate(viewModel.viewModel(result))
                    deleteSearchHistory.let { v -> v.setOnClickListener { _: View -> viewModel.deleteSearchHistoryDestination(result.id) } }
                }
                onClick { viewModel.onSearchResultSelected(it) }
            })
        })
    }
}
