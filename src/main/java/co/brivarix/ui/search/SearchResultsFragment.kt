/*
 * Shows search results in a list fed by a SearchViewModel that is shared with the host activity.
 * onCreate injects the factory and fetches the view model, and onViewCreated builds a sectioned
 * adapter: a spacer section, then a section bound to viewModel.results. A subscription to the
 * search-active state then attaches or detaches that adapter, shows or hides the whole view and
 * switches the keyboard resize mode. onDestroyView clears the adapter again.
 */
package co.brivarix.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.recyclerview.ObservableItems
import co.brivarix.recyclerview.Section
import co.brivarix.recyclerview.SectionedAdapter
import co.brivarix.recyclerview.StaticItem
import co.brivarix.rx.subscribeNext
import co.brivarix.ui.common.recyclerview.CustomDividerItemDecoration
import co.brivarix.ui.common.recyclerview.EmptyViewHolder
import co.brivarix.util.android.rx.register
import com.trello.rxlifecycle.components.support.RxFragment
import kotlinx.android.synthetic.main.fragment_search_results.*
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SearchResultsFragment : RxFragment() {

    private lateinit var viewModel: SearchViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BeelineApplication.appComponent().inject(this)
        // The injection above must run first, because viewModelFactory is lateinit. The view model
        // is scoped to the activity, not to this fragment, so fragments of the same activity get
        // the same instance; activity!! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory)[SearchViewModel::class.java]
    }

    /**
     * The root is inflated with attachToRoot false; it becomes the view whose visibility is
     * toggled in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_search_results, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SectionedAdapter().apply {
            // Stable IDs let the adapter match old items to new ones
            setHasStableIds(true)
            registerViewHolder(EmptyViewHolder::class.java, EmptyViewHolder.LAYOUT)
            register(SearchResultViewHolder::class.java, R.layout.item_search_result)

            val searchResultsSection = Section()

            // A single empty spacer item shown above the results
            addSection(Section().apply {
                add(StaticItem(EmptyViewHolder::class.java, 0L))
            })

            searchResultsSection.add(ObservableItems(SearchResultViewHolder::class.java, viewModel.results).apply {
                // The ID is the hash of each result's id, so a result keeps the same ID when
                // results are re-emitted.
                stableIdProvider { it.id.hashCode().toLong() }
                // Each result is mapped through viewModel.viewModel before the holder is
                // populated.
                onBind { populate(viewModel.viewModel(it)) }
                onClick { viewModel.onSearchResultSelected(it) }
            })
            addSection(searchResultsSection)
        }

        initResultsList()

        // bindToLifecycle ends the subscription at the matching lifecycle event, and the handler
        // runs on the main thread because it touches views.
        viewModel.isSearchActiveObservable().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeNext { showSearch ->
            search_results.adapter = if (showSearch) adapter else null
            view.visibility = if (showSearch) View.VISIBLE else View.GONE
            // Resize the window for the keyboard only while the results are shown
            activity?.window?.setSoftInputMode(
                    if (showSearch) {
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    } else {
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    }
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detach the adapter from the list
        search_results.adapter = null
    }

    private fun initResultsList() {
        search_results.apply {
            // Render the items vertically
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
            // Add dividers between items
            addItemDecoration(CustomDividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }
}
