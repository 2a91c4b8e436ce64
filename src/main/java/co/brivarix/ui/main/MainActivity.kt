package co.brivarix.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel
import co.brivarix.ui.IntentsKt
import co.brivarix.ui.navigation.AppOverlayActions
import co.brivarix.ui.navigation.AppOverlayState
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.navigation.AppState
import co.brivarix.ui.navigation.BeelineApp
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel by viewModels<MainViewModel>()
    private val authCallbackViewModel by viewModels<IntegrationAuthCallbackViewModel>()
    /**
     * Compose state, so a change here recomposes BeelineApp through appOverlayState.
     */
    private var shouldRequestLocationServices by mutableStateOf(false)

    /**
     * Lazy, so viewModel is first touched after the activity is created, not during construction.
     */
    private val appOverlayActions: AppOverlayActions by lazy {
        AppOverlayActions(
            onLocationServicesRequested = { shouldRequestLocationServices = false },
            onFinishRide = { viewModel.stopRide() },
        )
    }

    /**
     * A getter, so each read builds the overlay state from the current flag value.
     */
    private val appOverlayState: AppOverlayState get() = AppOverlayState(
        shouldRequestLocationServices,
    )

    private fun checkForFailedStartRideFromDevice() {
        // Acknowledging first means each failed start is answered with a location services request
        // only once.
        if (viewModel.wasStartRideFromDeviceRequestedWithoutLocationPermissionOrServicesEnabled) {
            viewModel.acknowledgeFailedStartRideFromDevice()
            shouldRequestLocationServices = true
        }
    }

    /**
     * Handle an incoming intent by dispatching it to the appropriate handler:
     *
     * 1. Stop-ride notification action: request the stop and clear the action.
     * 2. Integration auth callback: hand the data URI to
     *    [IntegrationAuthCallbackViewModel]; stop if it was handled there.
     * 3. Otherwise: delegate to [handleNavigationIntent] for deep links or
     *    share/geo/GPX imports.
     *
     * Nothing is done when the user is not signed in.
     */
    private fun handleIntent(intent: Intent?) {
        // Intents that arrive before sign-in are dropped, not queued for later.
        if (intent == null || !viewModel.isUserSignedIn) return

        if (intent.action == "co.brivarix.ui.ACTION_STOP_RIDE") {
            viewModel.onStopRideFromNotificationRequested()
            // Clearing the action keeps a later handleIntent call on this same intent object from
            // stopping the ride a second time.
            intent.action = null
            return
        }

        val data = intent.data
        // An auth callback URI is consumed here and must not also fall through to navigation
        // handling.
        if (data != null && authCallbackViewModel.handleAuthCallback(data)) {
            return
        }

        handleNavigationIntent(intent)
    }

    /**
     * Handles intents that navigate the user somewhere new. The deep link and
     * free-ride actions are ignored while a ride is active.
     *
     * Shared plain text, geo intents and GPX files are passed to the plan
     * route screen as imports.
     */
    private fun handleNavigationIntent(intent: Intent) {
        // A null data converts to the string "null", so intents without a URI safely fail this
        // comparison.
        if (intent.data.toString() == "beeline://plus") {
            if (viewModel.isRiding) return
            viewModel.onNavEvent(MainViewModel.NavEvent.PlusDeepLink)
        } else if (intent.action == "co.brivarix.ui.ACTION_START_FREE_RIDE") {
            if (viewModel.isRiding) return
            viewModel.startFreeRide()
        } else if (intent.action == "co.brivarix.ui.ACTION_OPEN_FREE_RIDE") {
            if (viewModel.isRiding) return
            viewModel.onNavEvent(MainViewModel.NavEvent.ShowRiding)
        } else if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            // A text share with no text extra is ignored instead of opening an empty plan route.
            val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return
            importPlanRoute(sharedText = sharedText)
        } else if (IntentsKt.isGeoIntent(intent)) {
            intent.dataString?.let { importPlanRoute(geoUri = it) }
        } else if (IntentsKt.isGpxFileIntent(intent)) {
            intent.data?.let { importPlanRoute(gpxUri = it.toString()) }
        }
    }

    /** Navigates to [AppRoute.PlanRoute], optionally pre-filling an import value. */
    private fun importPlanRoute(
        sharedText: String? = null,
        geoUri: String? = null,
        gpxUri: String? = null,
    ) {
        viewModel.onNavEvent(MainViewModel.NavEvent.Navigate(AppRoute.PlanRoute(
            plainText = sharedText,
            geoCoordinate = geoUri,
            gpxUri = gpxUri,
        )))
    }

    /**
     * When this activity is not the root of its task, restarts it in its own task
     * and finishes this instance. Returns true when a relaunch was issued; the caller
     * must then stop in `onCreate`.
     */
    private fun relaunchIntoOwnTaskIfLaunchedIntoForeignTask(): Boolean {
        if (isTaskRoot) return false
        // Copying the incoming intent keeps its action, data and extras, so the relaunched
        // instance sees the same request in handleIntent.
        val relaunch = Intent(intent).apply {
            setClass(this@MainActivity, MainActivity::class.java)
            // Clearing FLAG_ACTIVITY_FORWARD_RESULT stops a result from the foreign task being
            // routed through the new task, where no caller waits for it.
            flags = flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT.inv()
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }
        startActivity(relaunch)
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When a relaunch was issued this instance is already finishing, so no splash, content or
        // intent handling may run in it.
        if (relaunchIntoOwnTaskIfLaunchedIntoForeignTask()) return

        // Install the splash screen; the library picks the implementation for API 31+ itself.
        installSplashScreen()

        // Draw edge to edge, using the same style for the status and navigation bars.
        enableEdgeToEdge(
            SystemBarStyle.light(0, 0),
            SystemBarStyle.light(0, 0),
        )

        setContent {
            BeelineApp(
                state = AppState(appOverlayState),
                actions = appOverlayActions,
            )
        }
        // Runs after setContent so that navigation events raised by the intent have a composed app
        // to act on.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later intents delivered to this existing instance go through the same dispatch as the
        // launch intent.
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so a failure recorded while the activity was in the background
        // shows on return.
        checkForFailedStartRideFromDevice()
    }
}
