/*
 * Binds a search bar to SearchViewModel. The view model's search-active flag decides two things:
 * whether typed text is forwarded as the query, and whether the bar is expanded with the keyboard
 * and close button or collapsed. Every subscription goes into one CompositeDisposable, which the
 * owner releases through dispose.
 */
package co.brivarix.ui.search

import H2.SearchBarBinding

import Pa.Observable

import Sa.AndroidSchedulers

import Ta.CompositeDisposable

import android.view.View
import android.view.ViewGroup

import c5.KeyboardUtils
import c5.SearchQueryBinder

import h5.subscribeSafely

import pb.subscribedBy

import x4.startWith

class SearchBarViewHolder(
        private val viewModel: SearchViewModel,
        private val binding: SearchBarBinding) {

    private val searchQuery = SearchQueryBinder(binding.searchQuery)

    private val subscriptions = CompositeDisposable()

    init {

        val searchActive = viewModel.isSearchActiveObservable()
        // switchMap drops the text stream whenever the flag changes, so edits made while search is
        // inactive never reach setSearchQuery.
        val searchQueryWhenSearchActive = searchActive.switchMap {
            if (it) searchQuery.changes() else Observable.empty()
        }

        searchQueryWhenSearchActive.subscribeSafely(viewModel::setSearchQuery) subscribedBy subscriptions

        viewModel.isSearchActiveObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSafely { if (it) showSearch() else hideSearch() } subscribedBy subscriptions

        // startWith makes startSearch run once at subscription, before any text change arrives.
        searchQuery.textChanges().startWith(true).subscribeSafely { viewModel.startSearch() } subscribedBy subscriptions

        searchQuery.bind() subscribedBy subscriptions

        binding.closeButton.setOnClickListener { viewModel.stopSearch() }
    }

    private fun hideSearch() {
        binding.searchQuery.setText(null)
        KeyboardUtils.hide(binding.searchQuery)

        binding.closeButton.visibility = View.GONE
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun showSearch() {
        // Both state changes clear the field first, so a reopened search starts with an empty
        // query.
        binding.searchQuery.setText(null)
        KeyboardUtils.show(binding.searchQuery)

        binding.root.layoutParams.height = 0
        binding.closeButton.visibility = View.VISIBLE

        viewModel.startSearch()
    }

    fun dispose() {
        subscriptions.dispose()
    }

}
