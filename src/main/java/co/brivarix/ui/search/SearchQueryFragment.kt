/*
 * Shows the search query input and reacts to the shared search state. SearchViewModel is scoped to
 * the activity, and SearchQueryViewHolder binds the view to it from onViewCreated until
 * onDestroyView. When search turns inactive, the keyboard is hidden and focus is cleared.
 */
package co.brivarix.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.rx.subscribeNext
import com.trello.rxlifecycle.components.support.RxFragment
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SearchQueryFragment : RxFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SearchViewModel
    private lateinit var viewHolder: SearchQueryViewHolder
    private lateinit var inputMethodManager: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BeelineApplication.appComponent.inject(this)
        inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Scoping to the activity rather than the fragment shares one SearchViewModel instance
        // with anything else that requests it from the same activity.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(SearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_search_query, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // viewHolder is assigned only in onViewCreated, so this relies on onViewCreated having run
        // for this view.
        viewHolder.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHolder = SearchQueryViewHolder(view, viewModel)
        viewHolder.bind()
        viewModel.isSearchActiveObservable()
            .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { isVisible ->
                if (!isVisible) with(activity?.currentFocus) {
                    // With no focused view there is no window token to hide the keyboard from, so
                    // the block exits early; the menu below is still invalidated.
                    this ?: return@with

                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                    viewHolder.clearFocus()
                }
                // Runs on every emission, active or not, so the options menu is rebuilt to match
                // the new search state.
                activity?.invalidateOptionsMenu()
            }
    }
}
