/*
 * Lets the user move a destination on a map and save it under a name. onCreate injects
 * dependencies, passes the destination id from the intent to DestinationViewModel and connects the
 * streams. Chosen search results go to the view model. Once the map fragment supplies a map
 * holder, a DestinationMapController is built: the view model's destination is pushed into it, and
 * its destinationObservable sends changes back. Saving reads the controller's location, asks for a
 * name, then hands both to the view model and finishes.
 */
package co.brivarix.ui.destination

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.model.location.LatLon
import co.brivarix.rx.ErrorHandlers
import co.brivarix.rx.extensions.subscribeBy
import co.brivarix.rx.extensions.subscribeWithErrorHandler
import co.brivarix.ui.common.base.BeelineActivity
import co.brivarix.ui.common.dialogs.showEditTextDialog
import co.brivarix.ui.map.fragments.BeelineMapControlsFragment
import co.brivarix.ui.search.SearchViewModel
import com.trello.rxlifecycle.android.ActivityEvent
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class EditDestinationActivity : BeelineActivity() {

    companion object {
        /**
         * Intent extra key for the id of the destination to edit; if it is absent, the view
         * model's destinationId is set to null.
         */
        val EXTRA_DESTINATION_ID = "destination_id"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var destinationViewModel: DestinationViewModel
    private lateinit var searchViewModel: SearchViewModel
    /**
     * Null until the map holder arrives; until then save() does nothing.
     */
    private var mapController: DestinationMapController? = null

    override fun trackScreenOpened(): Screen = Screen.EDIT_DESTINATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_destination)
        supportActionBar!!.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }

        // Must run before viewModelFactory is read below, because that lateinit field is set only
        // by injection.
        BeelineApplication.component().inject(this)

        destinationViewModel = ViewModelProviders.of(this, viewModelFactory).get(DestinationViewModel::class.java).apply {
            destinationId = intent?.getStringExtra(EXTRA_DESTINATION_ID)
        }

        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java).apply { lateInit(false) }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as BeelineMapControlsFragment

        searchViewModel.selectedResult
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeBy {
                    // Only the second and third parts of the selected result are passed on; the
                    // first is ignored.
                    destinationViewModel.onSearchResultSelected(it.second, it.third)
                }

        mapFragment.mapHolder
                .compose(bindToLifecycle())
                .subscribeBy { mapHolder ->
                    DestinationMapController(this@EditDestinationActivity, mapHolder.map).apply {
                        // Kept so save() can read the destination the map currently shows.
                        this@EditDestinationActivity.mapController = this

                        // These subscriptions are made later, inside the map callback, so they are
                        // bound explicitly to DESTROY rather than to whatever lifecycle event
                        // comes next.
                        destinationViewModel.mapBounds
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeBy { mapHolder.centerCameraOnLocation(it) }

                        // Both directions are linked: the view model's destination is pushed here,
                        // and the controller's changes go back through setDestination below.
                        destinationViewModel.destination
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeBy { destination = it }

                        destinationObservable
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeBy { destinationViewModel.setDestination(it, true, false) }
                    }
                }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // While a search is active, no menu items, including save, are inflated; returning true
        // still lets the menu be shown.
        if (!searchViewModel.isSearchActive) {
            menuInflater.inflate(R.menu.menu_destination, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_save -> {
                save()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back first closes an active search, and leaves the screen only when no search is
        // running.
        if (searchViewModel.isSearchActive) {
            searchViewModel.stopSearch()
        } else {
            super.onBackPressed()
        }
    }

    private fun save() {
        // If there is no controller or no destination yet, tapping save does nothing.
        mapController?.destination?.let { location ->
            val title = destinationViewModel.address?.title ?: destinationViewModel.address?.streetAddress ?: getString(R.string.edit_name_hint)
            val name = destinationViewModel.name
            showEditTextDialog(
                    text = name,
                    title = R.string.save_route,
                    hintObservable = Observable.just(title),
                    positiveText = R.string.save,
                    singleLine = true,
                    positiveAction = { save(it, location) })
        }
    }

    private fun save(name: String, location: LatLon) {
        subscribeWithErrorHandler(
                destinationViewModel.save(location, name, true),
                ErrorHandlers.forContext(applicationContext))
        // The activity closes at once without waiting for the save. Errors go to a handler built
        // on the application context, which stays valid after the activity is gone.
        finish()
    }
}
