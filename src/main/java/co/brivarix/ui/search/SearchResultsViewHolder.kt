/*
 * Hosts the search results list. The constructor attaches and starts a SearchResultsAdapter, sets
 * the attribution view's bottom margin from the keyboard height, and shows or hides the whole
 * panel from the view model's search-active flag. The adapter and the subscription live until
 * dispose, which stops both and detaches the adapter from the list.
 */
package co.brivarix.ui.search

import Dc.SectionedAdapter

import H2.SearchResultsBinding

import Sa.AndroidSchedulers

import Ta.CompositeDisposable

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import h5.subscribeSafely

import pb.subscribedBy

class SearchResultsViewHolder(
        viewModel: SearchResultsViewModel,
        private val binding: SearchResultsBinding) {

    private val disposables = CompositeDisposable()

    private val adapter: SectionedAdapter = SearchResultsAdapter(viewModel)

    init {
        initResultsList()
        setupAdjustLayoutForKeyboardVisibility()

        viewModel.isSearchActiveObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeSafely(this::showSearchResults) subscribedBy disposables
        binding.poweredByGoogle.visibility = View.GONE
    }

    private fun initResultsList() {
        binding.resultsList.run {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
            adapter = this@SearchResultsViewHolder.adapter
        }

        adapter.start()
    }

    private fun setupAdjustLayoutForKeyboardVisibility() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val windowInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Keep the attribution above the bottom inset.
            binding.poweredByGoogle.run {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Only the IME inset is read, so the margin is zero while the keyboard is
                    // hidden.
                    bottomMargin = windowInsets.bottom
                }
            }

            // The insets are returned unchanged, so the root does not consume them.
            insets
        }
    }

    fun showSearchResults(show: Boolean) = binding.root.run {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    fun dispose() {
        disposables.dispose()
        adapter.stop()

        // Clearing the list's adapter detaches it from the RecyclerView after it has been stopped.
        binding.resultsList.adapter = null
    }
}
