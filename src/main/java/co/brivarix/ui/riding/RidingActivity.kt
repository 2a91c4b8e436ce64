/*
 * Runs the in-ride screen: it gets two view models from the injected factory, binds their streams
 * to the compass, distance and location-error views, and builds a RouteMapController once the map
 * holder and ride controller are both available. Stop requests come from the stop button or from
 * an intent whose action is ACTION_STOP, in onCreate or onNewIntent, and all go through stopRide.
 * The isMapVisible flag is shared between the map toggle and updateScreen, which slides the
 * compass container away to reveal the map. The controller built after onStart is disposed in
 * onStop.
 */
package co.brivarix.ui.riding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.v
import androidx.lifecycle.w
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.c.c_2
import co.brivarix.model.location.LatLon
import co.brivarix.services.BeelineService
import co.brivarix.ui.Intents
import co.brivarix.ui.common.base.BeelineActivity
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.RouteMapController
import co.brivarix.ui.map.fragments.BeelineMapControlsFragment
import co.brivarix.ui.map.fragments.BeelineMapFragment
import co.brivarix.ui.map.toLatLngs
import com.facebook.c0.d_2
import com.facebook.c0.e_2
import com.facebook.c0.f_2
import com.facebook.c0.i_2
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_riding.*
import b.h.k.u as ViewCompat
import co.brivarix.r.q.a as subscribeBy
import co.brivarix.r.q.a_2 as Combine
import co.brivarix.r.q.d as subscribeIgnoringResult
import e.d.a.b.a_2 as RxView
import e.d.a.c.b_2 as RxTextView
import e.h.a.i.a_2 as ActivityEvent
import p.e_2 as Observable
import p.m.c.a_2 as AndroidSchedulers
import p.q.a.a as share

class RidingActivity : BeelineActivity() {

    companion object {
        /**
         * Tension and friction are passed together to f_2 and set on the compass arrow spring in
         * onResume.
         */
        private const val COMPASS_TENSION = 150.0
        private const val COMPASS_FRICTION = 10.0
        /**
         * Compared with the intent action in onCreate and onNewIntent; such an intent ends the
         * ride instead of showing it.
         */
        val ACTION_STOP = "stop"
    }

    @Inject
    lateinit var viewModelFactory: v.b_2

    private lateinit var viewModel: RidingViewModel
    private lateinit var locationBarViewModel: LocationBarViewModel
    private lateinit var mapFragment: BeelineMapControlsFragment
    /**
     * Nullable because it is only assigned in initialiseMapHolder; onStop uses a null check, so
     * stopping before it exists does nothing.
     */
    private var mapController: RouteMapController? = null
    /**
     * True means the compass container sits below the screen and the map shows; it starts from
     * showMapOnStart and is flipped by map_toggle.
     */
    private var isMapVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riding)

        // viewModelFactory is lateinit and is read on the next line, so it has to be set by this
        // point or Kotlin throws UninitializedPropertyAccessException.
        BeelineApplication.a().a(this)

        viewModel = w.a(this, viewModelFactory).a(RidingViewModel::class.java)
        locationBarViewModel = w.a(this, viewModelFactory).a(LocationBarViewModel::class.java)

        mapFragment = supportFragmentManager.a(R.id.map) as BeelineMapControlsFragment

        // Returning here skips every listener, the layout listener and onboarding, so a stop
        // intent only tries to end the ride.
        if (ACTION_STOP == intent.action) {
            stopRide()
            return
        }

        ViewCompat.b(compass_container, ViewCompat.i(distance_to_destination_box) + 1)

        BeelineService.a(this)
                .a(bindToLifecycle())
                .subscribeIgnoringResult()

        // Read before the first layout pass, so the unanimated placement in the global layout
        // listener already uses this start value.
        isMapVisible = viewModel.showMapOnStart

        mapFragment.mapHolder
                .a(bindToLifecycle())
                .subscribeBy { mapHolder ->
                    locationProvider.c()
                            .c(1)
                            .a(AndroidSchedulers.b())
                            .a(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribeBy { location ->
                                // if we have a location when loading centre the map on it
                                mapHolder.centerCameraOnLocation(LatLon(location))
                            }
                }

        stop.setOnClickListener { stopRide() }

        // Each click flips the flag and animates the compass container to its new position.
        map_toggle.setOnClickListener {
            isMapVisible = !isMapVisible
            updateScreen(animate = true)
        }

        compass_button_top.setOnClickListener { viewModel.moveToNextWaypoint() }
        compass_button_bottom.setOnClickListener { viewModel.moveToPreviousWaypoint() }

        // we need to add a onGlobalLayout listener in order to set the map visbility at
        // the start since the layout dimensions will not be available
        // in onCreate
        val mapView: View = map_container
        // The listener holds the map view only weakly, so the observer does not keep it reachable.
        val weakReference = WeakReference(mapView)
        mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the unanimated placement runs
                // once; if the view is already gone, removal is skipped but updateScreen still
                // runs.
                val view = weakReference.get()
                if (view != null) {
                    val viewTreeObserver = view.viewTreeObserver
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
                // updateScreen reads rootView.height and top, which are 0 before layout; calling
                // it earlier would always give a translation of 0.
                updateScreen(animate = false)
            }
        })

        showDeviceOnboardingIfRequired()

    }

    @Suppress("CheckResult")
    override fun onStart() {
        super.onStart()
        // Subscribed again on every onStart, so after onStop disposes the previous mapController a
        // new one is built from the destructured map holder and controller.
        Combine.a(mapFragment.mapHolder, viewModel.rideController)
                .a(bindToLifecycle())
                .a(AndroidSchedulers.b())
                .subscribeBy { (mapHolder, controller) -> initialiseMapHolder(mapHolder, controller) }
    }

    override fun onResume() {
        super.onResume()
        // Following the user's location is switched back on at each resume.
        mapFragment.setFollowUserLocation(true)
        initialiseErrorBar()
        viewModel.currentWaypoint.a(bindToLifecycle()).a(AndroidSchedulers.b())
                .subscribeBy(RxTextView.b(current_waypoint))

        viewModel.distanceToWaypoint.g()
                .a(bindToLifecycle())
                .a(AndroidSchedulers.b())
                .subscribeBy { (value, units) ->
                    distance_value.text = value
                    distance_units.text = units
                }

        viewModel.distanceToDestination.g()
                .a(bindToLifecycle()).a(AndroidSchedulers.b())
                .subscribeBy {
                    distance_to_destination.text = it
                    // A null distance hides the whole box; any non-null text shows it.
                    distance_to_destination_box.visibility = if (it == null) View.GONE else View.VISIBLE
                }

        // A new spring is made on each resume; its listener writes the spring value to
        // compass_screen.rotation, which Android reads as degrees.
        val compassArrowSpring = i_2.c().a()
        compassArrowSpring.a(f_2(COMPASS_TENSION, COMPASS_FRICTION))
        compassArrowSpring.a(object : d_2() {
            override fun onSpringUpdate(spring: e_2?) {
                val value = spring!!.a()
                compass_screen.rotation = value.toFloat()

            }
        })

        // The spring is never set to the raw bearing: its new value is the current one plus a
        // delta computed from rotation and a value derived from the current one, so the target
        // moves relative to where the spring already is.
        viewModel.bearing.g()
                .a(bindToLifecycle()).a(AndroidSchedulers.b())
                .subscribeBy { rotation ->
                    val now = compassArrowSpring.b()
                    val target = co.brivarix.k.d_2.a(compassArrowSpring.b().toFloat())

                    val delta = co.brivarix.k.d_2.b(target, rotation)
                    compassArrowSpring.b(now + delta)
                }

    }

    override fun onStop() {
        super.onStop()
        // Disposing here pairs with the marker click subscription, which is bound until STOP.
        mapController?.dispose()
    }

    private fun showDeviceOnboardingIfRequired() {
        if (viewModel.showDeviceOnboarding) {
            startActivity(Intents.deviceOnboarding(this, true, co.brivarix.e.a_2.k_2.NAVIGATION))
        }
    }

    override fun onBackPressed() {
        // Back moves the whole task to the background instead of finishing, so the activity and
        // the ride stay alive.
        moveTaskToBack(true)
    }

    @Suppress("CheckResult")
    private fun initialiseMapHolder(mapHolder: BeelineMapFragment.MapViewHolder, rideController: co.brivarix.o.a_2) {

        // Simplified ride track, refreshed every 5 seconds
        val throttledCoordinates = Observable.e(5, TimeUnit.SECONDS)
                .g()
                .e { co.brivarix.r.o.b_2.b(rideController.b().d().f().toLatLngs(), 5.0) }

        // This single stream is what RouteMapController receives as the ride points.
        val sharedRidePoints = throttledCoordinates.share()

        mapController = RouteMapController(
                this,
                false,
                mapHolder.map,
                Observable.c(rideController.b().c().start?.toLatLon()),
                Observable.c(rideController.b().c().waypoints.map { it.toLatLon() }),
                rideController.a().d(),
                Observable.c(rideController.b().c().routeCourse),
                sharedRidePoints,
                rideController.a().f().e { LatLon(it.h()) },
                rideController.a().f().e { it.m() }
        )

        mapController!!
                .onMarkerClicked
                .a(bindUntilEvent(ActivityEvent.STOP))
                .subscribeBy {
                    // Only waypoint markers react; the clicked waypoint's index goes to the ride
                    // controller, and any other marker kind is ignored.
                    when (it) {
                        is MapMarker.Waypoint -> {
                            rideController.a().a(it.index)
                        }
                    }
                }

    }

    @Suppress("CheckResult")
    private fun initialiseErrorBar() {
        locationBarViewModel.visible
                .a(bindToLifecycle())
                .a(AndroidSchedulers.b())
                .subscribeBy(RxView.c(error_bar))

        locationBarViewModel.title
                .a(bindToLifecycle())
                .a(AndroidSchedulers.b())
                .subscribeBy(co.brivarix.util.android.rx.b_2.c(error_bar_title))

        locationBarViewModel.button
                .a(bindToLifecycle())
                .a(AndroidSchedulers.b())
                .subscribeBy(co.brivarix.util.android.rx.b_2.c(error_bar_button))

        // The error bar's button asks for location services to be enabled; its visibility and
        // texts come from LocationBarViewModel above.
        error_bar_button.setOnClickListener {
            requestLocationServicesEnabled()
        }

    }

    private fun stopRide() {
        val rideSummary = viewModel.stopRide()
        // With a null summary nothing happens: no summary screen opens and the activity is not
        // finished.
        if (rideSummary != null) {
            startActivity(Intents.rideSummary(this, rideSummary))
            finish()
        }
    }

    /**
     * Called by the toggle with animation and by the first layout pass without it.
     */
    internal fun updateScreen(animate: Boolean) {
        // Passes RIDING_MAP or RIDING_BEELINE together with this activity, matching the current
        // flag.
        co.brivarix.c.a_2.a(this,
                if (isMapVisible) c_2.RIDING_MAP else c_2.RIDING_BEELINE
        )
        map_toggle.setImageResource(if (isMapVisible) R.drawable.ic_ride_show_compass else R.drawable.ic_ride_show_map)

        // Slide the compass container off the bottom of the screen to reveal the map
        val targetTranslationY = if (isMapVisible) {
            (compass_container.rootView.height - compass_container.top).toFloat()
        } else 0f

        // The target is rootView height minus the container's top, which moves its top edge to the
        // bottom of the root view: with height 1920 and top 1200 the container shifts down by 720,
        // and 0 puts it back.
        if (animate) {
            compass_container.animate()
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(targetTranslationY)
        } else {
            compass_container.translationY = targetTranslationY
        }
    }

    override fun trackScreenOpened(): c_2? {
        return null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A stop intent sent to a running instance arrives here rather than in onCreate; getIntent
        // is not updated, so the action is read from the parameter.
        if (ACTION_STOP == intent.action) {
            stopRide()
        }
    }
}
