/*
 * Runs the route-planning screen: it turns the launching intent into a RouteRequest for
 * PlanRouteViewModel, forwards button, menu and map-controller events into that view model, and
 * binds its observables to views on each resume. The Go button checks for a valid route, then
 * location services, then the firmware requirement, and only then starts the ride and finishes.
 * GPX import is split across calls: the document picker's result is stored in onActivityResult and
 * consumed at the end of the next onResume. Search state from SearchViewModel decides whether the
 * menu is inflated and what Back does.
 */
package co.brivarix.ui.route

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.c.Screen
import co.brivarix.model.ActivityType
import co.brivarix.model.route.Route
import co.brivarix.model.route.RouteRequest
import co.brivarix.r.LocationIntents
import co.brivarix.r.q.isNotNull
import co.brivarix.r.q.subscribe
import co.brivarix.ui.Intents
import co.brivarix.ui.common.base.BeelineActivity
import co.brivarix.ui.common.dialogs.showEditTextDialog
import co.brivarix.ui.map.fragments.BeelineMapControlsFragment
import co.brivarix.ui.map.fragments.BeelineMapFragment
import co.brivarix.ui.search.SearchViewModel
import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel
import co.brivarix.util.android.rx.RxTextBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.android.ActivityEvent
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

class PlanRouteActivity : BeelineActivity() {

    /**
     * Holds all route-planning state; assigned in onCreate before any listener or subscription
     * that reads it.
     */
    private lateinit var planRouteViewModel: PlanRouteViewModel

    private lateinit var searchViewModel: SearchViewModel

    /**
     * Read only in checkFirmwareAndStartRide, where its isFirmwareUpdateRequired decides whether
     * the ride starts straight away.
     */
    lateinit var deviceViewModel: BeelineDeviceSettingsViewModel

    /**
     * Picker result kept between onActivityResult and the next importGpxFileIfRequired, which
     * clears it so each result is handled once.
     */
    private var importGpxIntent: Intent? = null

    /**
     * Filled by BeelineApplication.component.inject in onCreate; reading it before that call
     * throws because it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * GPX_IMPORT_RESULT_CODE is passed to startActivityForResult and compared with requestCode,
     * not resultCode, in onActivityResult.
     */
    companion object {
        val EXTRA_ROUTE_ID = "route_id"
        val EXTRA_DYNAMIC_ROUTE_ID = "dynamic_route_Id"
        val EXTRA_DESTINATION_ID = "destination_id"
        val EXTRA_STRAVA_ROUTE_ID = "strava_route_id"
        const val GPX_IMPORT_RESULT_CODE = 50
    }

    /**
     * Loaded once in onCreate and played on the Go card when it is pressed without a valid route.
     */
    private lateinit var shakeAnimation: Animation

    override fun trackScreenOpened() = Screen.PLAN_JOURNEY

    /**
     * Also subscribes to the map fragment's mapHolder and calls initMap for each holder it emits,
     * so the map wiring waits until the map is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_route)

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_3)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // Must precede the two ViewModelProviders calls, which read viewModelFactory.
        BeelineApplication.component.inject(this)
        planRouteViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlanRouteViewModel::class.java)
        // extractRoute returns null when the intent carries nothing it recognises, so lateInit
        // receives null in that case.
        planRouteViewModel.lateInit(extractRoute(intent))

        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java).apply {
            lateInit(true)
        }

        // The click only toggles the view model; the switch's checked state is set back from
        // isRouteModeEnabledObservable in onResume.
        findViewById<SwitchCompat>(R.id.route_assistant_switch).setOnClickListener { planRouteViewModel.toggleRouteMode() }

        findViewById<CardView>(R.id.transport_type).run {
            setOnClickListener { planRouteViewModel.toggleActivityType() }
        }
        findViewById<CardView>(R.id.go).run {
            setOnClickListener {
                // With a valid route the ride goes through the location and firmware checks;
                // otherwise the card shakes and nothing else happens.
                if (planRouteViewModel.hasValidRoute) {
                    checkLocationServicesAndStartRide()
                } else {
                    findViewById<CardView>(R.id.go).startAnimation(shakeAnimation)
                }
            }
        }
        // Loops without end; playback is started and cancelled by the isRouteLoading subscription
        // in onResume.
        findViewById<LottieAnimationView>(R.id.route_loading).run {
            repeatCount = ValueAnimator.INFINITE
        }

        (supportFragmentManager.findFragmentById(R.id.map)
                as BeelineMapControlsFragment)
                .mapHolder
                .compose(bindToLifecycle())
                .subscribe { initMap(it, ActivityEvent.DESTROY) }
    }

    /**
     * The firmware check runs inside the callback passed to requestLocationServicesEnabled, so it
     * follows the location-services request.
     */
    private fun checkLocationServicesAndStartRide() {
        requestLocationServicesEnabled {
            checkFirmwareAndStartRide()
        }
    }

    /**
     * take(1) lets only the first emitted value decide, and bindUntilEvent(STOP) drops the request
     * if the activity stops before a value arrives.
     */
    private fun checkFirmwareAndStartRide() {
        deviceViewModel
                .isFirmwareUpdateRequired
                .take(1)
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe {
                    if (it) {
                        showFirmwareUpdateRequired()
                    } else {
                        startRide()
                    }
                }
    }

    /**
     * Only stores the data; Android calls onResume after onActivityResult when the picker returns,
     * so the import happens there. A cancelled pick leaves importGpxIntent unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GPX_IMPORT_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            importGpxIntent = data
        }
    }

    /**
     * Both when expressions map the same three modes, e.g. Waypoint gives the plan_route_via text
     * on the waypoint colour.
     */
    private fun updateSelectionMode(mode: PlanRouteViewModel.SelectionMode) {
        val selectionText = when (mode) {
            PlanRouteViewModel.SelectionMode.Start -> R.string.plan_route_start
            PlanRouteViewModel.SelectionMode.Waypoint -> R.string.plan_route_via
            PlanRouteViewModel.SelectionMode.End -> R.string.plan_route_end
        }
        findViewById<TextView>(R.id.selection_text).setText(selectionText)

        val selectionBackground = when (mode) {
            PlanRouteViewModel.SelectionMode.Start -> R.color.start
            PlanRouteViewModel.SelectionMode.Waypoint -> R.color.waypoint
            PlanRouteViewModel.SelectionMode.End -> R.color.destination
        }
        findViewById<TextView>(R.id.selection_text)
                .setBackgroundColor(ContextCompat.getColor(this, selectionBackground))
    }

    /**
     * Subscriptions made here use bindToLifecycle, which ends them at the matching onPause, so
     * each resume rebinds without stacking duplicates. observeOn(mainThread) is needed because
     * every subscriber touches views.
     */
    override fun onResume() {
        super.onResume()

        planRouteViewModel
                .selectionModeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::updateSelectionMode)

        // The selected result's parts are passed reordered: second, third, then first.
        searchViewModel
                .selectedResult
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { planRouteViewModel.onSearchResultSelected(it.second, it.third, it.first) }

        // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the Save item's enabled
        // state follows hasValidRoute.
        planRouteViewModel
                .hasValidRouteObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    invalidateOptionsMenu()
                }

        planRouteViewModel
                .routeDistance
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RxTextBindings.text(findViewById(R.id.distance_text)))

        // RxView.visibility maps true to VISIBLE and false to the given View.GONE.
        planRouteViewModel
                .routeDistance
                .isNotNull()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RxView.visibility(findViewById(R.id.distance_text), View.GONE))

        planRouteViewModel
                .isRouteModeEnabledObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    findViewById<SwitchCompat>(R.id.route_assistant_switch).isChecked = it
                }

        // The Go content is made INVISIBLE rather than GONE while loading, so it keeps its space
        // while the animation is shown.
        planRouteViewModel
                .isRouteLoading
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    if (it) {
                        findViewById<LottieAnimationView>(R.id.route_loading).playAnimation()
                        findViewById<LottieAnimationView>(R.id.route_loading).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.go_content).visibility = View.INVISIBLE
                    } else {
                        findViewById<LottieAnimationView>(R.id.route_loading).cancelAnimation()
                        findViewById<LottieAnimationView>(R.id.route_loading).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.go_content).visibility = View.VISIBLE
                    }
                }

        planRouteViewModel
                .routingErrors
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showRoutingError)

        planRouteViewModel
                .gpxImportError
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showGpxImportError)

        // RxView.visibility without a second argument hides the overlay with GONE when the stream
        // emits false.
        planRouteViewModel
                .onboardingViewModel.onboardingText
                .isNotNull()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RxView.visibility(findViewById(R.id.onboarding_overlay)))

        planRouteViewModel
                .onboardingViewModel.onboardingText
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RxTextBindings.textOrGone(findViewById(R.id.onboarding_text)))

        planRouteViewModel
                .messageText
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RxTextBindings.text(findViewById(R.id.message)))

        // it!! throws if a null activity type is emitted.
        planRouteViewModel
                .activityTypeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    findViewById<ImageView>(R.id.transport_type_image)
                            .setImageDrawable(
                                    ContextCompat.getDrawable(
                                            this, when (it!!) {
                                        ActivityType.BICYCLE -> R.drawable.ic_bicycle
                                        ActivityType.MOTORCYCLE -> R.drawable.ic_motorcycle
                                    }
                                    )
                            )
                }

        // Called after the subscriptions above, so gpxImportError is already observed when the
        // import runs.
        importGpxFileIfRequired()
    }

    /**
     * While search is active nothing is inflated, but returning true still lets the (empty) menu
     * be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!searchViewModel.isSearchActive) {
            menuInflater.inflate(R.menu.menu_plan_route, menu)
        }
        return true
    }

    /**
     * Home goes through onBackPressed, so an active search is closed before the activity is left.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_reverse -> {
                planRouteViewModel.reverse()
                return true
            }
            R.id.action_clear -> {
                planRouteViewModel.clear()
                return true
            }
            R.id.action_save -> {
                savePressed()
                return true
            }
            R.id.action_route_options -> {
                showRouteOptions()
                return true
            }
            R.id.action_import_gpx_file -> {
                importGpxFile()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The menu may be null; Save is enabled only while hasValidRoute is true.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_save)
                ?.isEnabled = planRouteViewModel.hasValidRoute
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The early return guards the case where the menu item was enabled when the route last changed
     * but hasValidRoute is now false.
     */
    private fun savePressed() {
        if (!planRouteViewModel.hasValidRoute) {
            return
        }

        // Uses the destination's title, else its street address; if both are null the item is
        // dropped, and the hint string is used only when the stream completes with no non-null
        // value.
        val placeholderName = planRouteViewModel
                .destinationAddress
                .map { it?.title ?: it?.streetAddress }
                .filterNotNull()
                .defaultIfEmpty(getString(R.string.edit_name_hint))

        // The dialog's entered name is flatMapped into saveRoute, and the saved Route feeds the
        // snackbar; bindUntilEvent(STOP) abandons the chain if the activity stops first.
        showEditTextDialog(null, R.string.save_route, placeholderName, R.string.save, true)
                .flatMap { planRouteViewModel.saveRoute(it) }
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(this::showRouteSavedNotification)
    }

    /**
     * Checks the intent in a fixed order and returns on the first match: route id, destination id,
     * Strava route id, dynamic route id, location, then the intent's data URI. For example, an
     * intent carrying both a destination id and a data URI yields Destination.
     */
    private fun extractRoute(intent: Intent): RouteRequest? {
        val id = Intents.routeId(intent)
        if (id != null) {
            return RouteRequest.RouteId(id)
        }

        val destinationId = Intents.destinationId(intent)
        if (destinationId != null) {
            return RouteRequest.Destination(destinationId)
        }

        val stravaRouteId = Intents.stravaRouteId(intent)
        if (stravaRouteId != null) {
            return RouteRequest.StravaRoute(stravaRouteId)
        }

        val dynamicRouteId = Intents.dynamicRouteId(intent)
        if (dynamicRouteId != null) {
            return RouteRequest.DynamicRoute(dynamicRouteId)
        }

        val location = LocationIntents.fromIntent(intent)
        if (location != null) {
            return RouteRequest.Location(location)
        }

        // The return inside run is a non-local return from extractRoute, so any non-null data URI
        // ends the search as FileUri.
        intent.data?.run {
            return RouteRequest.FileUri(this)
        }

        return null
    }

    /**
     * The OK button's listener is empty; the button only dismisses the dialog.
     */
    private fun showRoutingError(throwable: Throwable) {
        AlertDialog.Builder(this, R.style.DialogAlert)
                .setTitle(R.string.plan_route_routing_unavailable)
                .setMessage(throwable.localizedMessage)
                .setPositiveButton(R.string.ok, { _, _ ->
                })
                .show()
    }

    /**
     * Has no buttons, so it is dismissed only by the dialog's default cancel behaviour; it shows
     * message rather than localizedMessage.
     */
    private fun showGpxImportError(throwable: Throwable) {
        AlertDialog.Builder(this, R.style.DialogAlert)
                .setTitle(R.string.gpx_import_failed)
                .setMessage(throwable.message)
                .show()
    }

    /**
     * Builds a PlanRouteMapController from the view model's streams, pushes the controller's
     * events back into the view model, and moves the camera on new bounds. Every subscription
     * here, and the controller itself, ends at the until event, which onCreate passes as DESTROY.
     */
    private fun initMap(
            holder: BeelineMapFragment.MapViewHolder,
            until: ActivityEvent
    ) {
        val mapController = PlanRouteMapController(
                this,
                holder.map,
                planRouteViewModel.startLocation,
                planRouteViewModel.waypoints,
                planRouteViewModel.route,
                planRouteViewModel.selectedMarkerObservable
        )

        mapController
                .isDraggingMarker
                .compose(bindUntilEvent(until))
                .subscribe { planRouteViewModel.draggingMarker = it }

        // Each click arrives as a pair destructured into location and zoom.
        mapController
                .onMapClicked
                .compose(bindUntilEvent(until))
                .subscribe { (location, zoom) -> planRouteViewModel.onMapClicked(location, zoom) }

        mapController
                .onMarkerClicked
                .compose(bindUntilEvent(until))
                .subscribe(planRouteViewModel::onMarkerClicked)

        mapController
                .onMarkerButtonClicked
                .compose(bindUntilEvent(until))
                .subscribe(planRouteViewModel::onMarkerButtonClicked)

        mapController
                .onMarkerMoved
                .compose(bindUntilEvent(until))
                .subscribe(planRouteViewModel::onMarkerMoved)

        planRouteViewModel.bounds
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(until))
                .subscribe(holder::setCameraBoundsForLocations)

        // Disposes the controller when the until event fires, alongside the subscriptions bound
        // above.
        onLifecycleEvent(until).subscribe { mapController.dispose() }

        // Turns off the map's built-in zoom and my-location buttons.
        holder.map.uiSettings.isZoomControlsEnabled = false
        holder.map.uiSettings.isMyLocationButtonEnabled = false
    }

    /**
     * finish() removes this screen, so Back from the current-ride screen does not return to
     * planning.
     */
    private fun startRide() {
        planRouteViewModel.startRide()
        Intents.send(Intents.showCurrentRide(this))
        finish()
    }

    /**
     * Back first closes an active search; only with no search running does the activity handle it.
     */
    override fun onBackPressed() {
        if (searchViewModel.isSearchActive) {
            searchViewModel.stopSearch()
        } else {
            super.onBackPressed()
        }
    }

    private fun importGpxFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        intent.type = "*/*"
        startActivityForResult(intent, GPX_IMPORT_RESULT_CODE)
    }

    /**
     * An intent with no data URI shows the open-file error instead of importing; importGpxIntent
     * is cleared in both branches so the result is handled once.
     */
    private fun importGpxFileIfRequired() {
        importGpxIntent?.run {
            data?.let { uri ->
                planRouteViewModel.importGpxFile(uri)
            } ?: run {
                showGpxImportError(Error(getString(R.string.gpx_import_open_file_error)))
            }
        }
        importGpxIntent = null
    }

    /**
     * Bicycle shows a multi-choice list from routeOptions, where each item index maps back to the
     * same routeOptions entry and a tick writes its preference at once, with no confirm button.
     * Motorcycle shows the custom checkbox view instead.
     */
    private fun showRouteOptions() {
        val routeOptions = planRouteViewModel.routeOptions

        val titles = routeOptions.map { getString(it.titleRes) }
        val prefArray = routeOptions.map { planRouteViewModel.getRoutePreference(it).value }

        // Inflated with the coordinator as parent only for layout parameters; attachToRoot is
        // false, and the dialog attaches the view.
        var dialogView = layoutInflater.inflate(R.layout.route_options_dialog, findViewById<CoordinatorLayout>(R.id.coordinator), false)

        val dialogBuilder = AlertDialog.Builder(this, R.style.DialogAlert)
        dialogBuilder.setTitle(R.string.route_options)

        when (planRouteViewModel.routeActivityType) {
            ActivityType.MOTORCYCLE -> {
                initMotorcycleRouteOptionsDialog(dialogView)
                dialogBuilder.setView(dialogView)
            }
            ActivityType.BICYCLE -> {
                dialogBuilder.setMultiChoiceItems(titles.toTypedArray(), prefArray.toBooleanArray())
                { _, which, isChecked ->
                    planRouteViewModel.getRoutePreference(routeOptions[which]).value = isChecked
                }
            }
        }

        dialogBuilder.show()
    }

    /**
     * The three checkboxes exclude each other: ticking one unticks the other two, whose own
     * listeners then write false to the view model. Example: with Tolls ticked, ticking Ferries
     * sets Tolls and HighWays false (avoidTolls becomes false) and avoidFerries true. Initial
     * states are set before the listeners are attached, so loading them writes nothing back.
     */
    private fun initMotorcycleRouteOptionsDialog(dialogView: View) {
        dialogView.findViewById<CheckBox>(R.id.checkBoxHighWays).isChecked = planRouteViewModel.avoidHighWays
        dialogView.findViewById<CheckBox>(R.id.checkBoxTolls).isChecked = planRouteViewModel.avoidTolls
        dialogView.findViewById<CheckBox>(R.id.checkBoxFerries).isChecked = planRouteViewModel.avoidFerries

        dialogView.findViewById<CheckBox>(R.id.checkBoxHighWays).setOnCheckedChangeListener { _, checked ->
            if (checked) {
                dialogView.findViewById<CheckBox>(R.id.checkBoxFerries).isChecked = false
                dialogView.findViewById<CheckBox>(R.id.checkBoxTolls).isChecked = false
            }
            planRouteViewModel.avoidHighWays = checked
        }

        dialogView.findViewById<CheckBox>(R.id.checkBoxTolls).setOnCheckedChangeListener { _, checked ->
            if (checked) {
                dialogView.findViewById<CheckBox>(R.id.checkBoxFerries).isChecked = false
                dialogView.findViewById<CheckBox>(R.id.checkBoxHighWays).isChecked = false
            }
            planRouteViewModel.avoidTolls = checked
        }

        dialogView.findViewById<CheckBox>(R.id.checkBoxFerries).setOnCheckedChangeListener { _, checked ->
            if (checked) {
                dialogView.findViewById<CheckBox>(R.id.checkBoxHighWays).isChecked = false
                dialogView.findViewById<CheckBox>(R.id.checkBoxTolls).isChecked = false
            }
            planRouteViewModel.avoidFerries = checked
        }
    }

    /**
     * Shows the saved route's title in a short snackbar on the coordinator layout.
     */
    private fun showRouteSavedNotification(route: Route) {
        Snackbar.make(
                findViewById<CoordinatorLayout>(R.id.coordinator),
                getString(R.string.route_saved, route.title),
                Snackbar.LENGTH_SHORT
        )
                .show()
    }

    /**
     * Update opens the firmware update screen, Cancel does nothing, and Ignore starts the ride
     * anyway.
     */
    private fun showFirmwareUpdateRequired() {
        AlertDialog.Builder(this, R.style.DialogAlert)
                .setTitle(R.string.firmware_update_required_title)
                .setMessage(R.string.firmware_update_required_detail)
                .setPositiveButton(R.string.update, { _, _ ->
                    startActivity(Intents.updateFirmware(this))
                })
                .setNegativeButton(R.string.cancel, { _, _ ->
                    // do nothing
                })
                .setNeutralButton(R.string.ignore, { _, _ ->
                    startRide()
                })
                .show()
    }
}
