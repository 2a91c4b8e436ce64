/*
 * Hosts the app's root screen: it picks a start route from the sign-in state, keeps the navigation
 * state, and places the navigation content and an overlay layer inside the theme and scaffold. An
 * effect tied to the lifecycle collects two flows from the activity-scoped MainViewModel while the
 * screen is started, and turns their values into route changes or a resume-ride prompt. The
 * pending prompt sits in a remembered state slot that the overlay reads to show a dialog; both
 * dialog callbacks clear it. Screen analytics and the system bar icon style follow the current
 * route.
 */
package co.brivarix.ui.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import co.brivarix.ui.common.dialogs.ResumeRideDialogKt
import co.brivarix.ui.common.state.RequestLocationPermissionHandler
import co.brivarix.ui.common.state.rememberLocationPermissionState
import co.brivarix.ui.main.MainViewModel
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch
import co.brivarix.analytics.Analytics

@Composable
fun BeelineApp(
    state: AppState,
    actions: AppOverlayActions,
) {
    BeelineTheme {
        // Scoped to the activity, so every caller of activityViewModel in the same activity gets
        // the same MainViewModel instance.
        val model = activityViewModel<MainViewModel>()
        val nav = rememberAppNavState(
            if (model.isUserSignedIn) AppRoute.Tab.Home else AppRoute.AccountHome,
        )
        // A non-null value here makes AppOverlay show the resume-ride dialog, and setting it back
        // to null hides the dialog.
        val resumeRide = remember { mutableStateOf<MainViewModel.ResumeRide?>(null) }
        val promptResumeRide = { ride: MainViewModel.ResumeRide ->
            resumeRide.value = ride
        }
        AppNavigationEffect(
            model = model,
            state = nav,
            onPromptResumeRide = promptResumeRide,
        )
        val currentRoute = nav.currentRoute
        // Keyed on the route, so tracking runs again on each route change; routes whose
        // analyticsScreen is null are not tracked.
        LaunchedEffect(currentRoute) {
            currentRoute.analyticsScreen?.let(Analytics::trackScreen)
        }
        // The bar style effect is not composed on the riding route, so this code sets no icon
        // style there.
        if (nav.currentRoute !is AppRoute.Riding) {
            AppSystemBarStyleEffect(nav.currentRoute.useDarkSystemBarIcons)
        }
        AppScaffold(
            Modifier,
            overlayContent = {
                AppOverlay(
                    state = state.overlayState,
                    actions = actions,
                    resumeRide = resumeRide.value,
                    clearResumeRide = { resumeRide.value = null },
                    showRidingAndClearResumeRide = {
                        resumeRide.value = null
                        showRiding(nav)
                    },
                )
            },
            navContent = {
                AppNavDisplay(nav, Modifier)
            },
        )
    }
}

@Composable
private fun AppNavigationEffect(
    model: MainViewModel,
    state: AppNavState,
    onPromptResumeRide: (MainViewModel.ResumeRide) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts if the view model, the navigation state or the lifecycle owner changes.
    LaunchedEffect(model, state, lifecycleOwner) {
        // Collection runs only while the lifecycle is at least STARTED. It is cancelled on stop
        // and starts again on the next start.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The two flows are collected in separate coroutines because a collect call suspends,
            // so collecting them in sequence would never reach the second one.
            launch {
                model.resumeRide.collect { resumeRide ->
                    val editingActiveRide =
                        (state.currentRoute as? AppRoute.PlanRoute)?.editActiveRide == true
                    // While the active ride is being edited in a plan route, resume-ride values
                    // are ignored.
                    if (!editingActiveRide) {
                        // If the ride needs confirmation, it is handed to the dialog slot;
                        // otherwise the app goes straight to riding.
                        if (resumeRide.shouldPrompt) {
                            onPromptResumeRide(resumeRide)
                        } else {
                            showRiding(state)
                        }
                    }
                }
            }
            launch {
                model.navEvents.collect { event ->
                    when (event) {
                        MainViewModel.NavEvent.ShowRiding -> {
                            showRiding(state)
                        }
                        MainViewModel.NavEvent.PlusDeepLink -> {
                            handlePlusDeepLink(model, state)
                        }
                        MainViewModel.NavEvent.ShowSettings -> {
                            state.selectTab(AppRoute.Tab.Settings)
                        }
                        is MainViewModel.NavEvent.Navigate -> {
                            // For example, a Navigate to a plan route that arrives while the
                            // current route is a plan route with editActiveRide set replaces the
                            // top entry with a copy whose editActiveRide is true.
                            val currentRoute = state.currentRoute
                            // While the active ride is being edited, a new plan replaces it and stays in edit mode.
                            if (
                                currentRoute is AppRoute.PlanRoute &&
                                currentRoute.editActiveRide &&
                                event.route is AppRoute.PlanRoute
                            ) {
                                state.replace(event.route.copy(editActiveRide = true))
                            } else if (!model.isRiding) {
                                state.navigate(event.route)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
inline fun <reified VM : ViewModel> activityViewModel(): VM {
    // Fails at composition if there is no activity host or the host is not a ComponentActivity.
    val activity = LocalActivity.current as? ComponentActivity
        ?: error("Expected a ComponentActivity host for an activity-scoped ViewModel.")
    return viewModel<VM>(activity, key = null, extras = activity.defaultViewModelCreationExtras)
}

@Composable
private fun AppOverlay(
    state: AppOverlayState,
    actions: AppOverlayActions,
    resumeRide: MainViewModel.ResumeRide?,
    clearResumeRide: () -> Unit,
    showRidingAndClearResumeRide: () -> Unit,
) {
    val locationPermissionState = rememberLocationPermissionState()
    // Keyed on the flag, so a request runs each time the flag becomes true. The request is then
    // reported through the actions.
    LaunchedEffect(state.shouldRequestLocationServices, locationPermissionState) {
        if (state.shouldRequestLocationServices) {
            locationPermissionState.requestLocation()
            actions.onLocationServicesRequested()
        }
    }
    // Composed every time, even when no request is pending.
    RequestLocationPermissionHandler(locationPermissionState)
    resumeRide?.let {
        ResumeRideDialogKt.ResumeRideDialog(
            {
                clearResumeRide()
                showRidingAndClearResumeRide()
            },
            {
                // Second callback: clears the prompt and finishes the ride.
                clearResumeRide()
                actions.onFinishRide()
            },
            currentComposer, 0,
        )
    }
}

@Composable
private fun AppSystemBarStyleEffect(useDarkSystemBarIcons: Boolean) {
    // Applies no style when there is no activity or window.
    val activity = LocalActivity.current ?: return
    val window = activity.window ?: return
    // Runs after every successful composition, so the latest flag value is always applied.
    SideEffect {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // A true value gives dark icons, meant for a light bar background.
        controller.isAppearanceLightNavigationBars = useDarkSystemBarIcons
        controller.isAppearanceLightStatusBars = useDarkSystemBarIcons
    }
}

/** Sends the app's task to the back instead of finishing the activity. */
@Composable
fun rememberCloseApp(): () -> Unit {
    val activity = LocalActivity.current
    // The same lambda is kept until the activity changes. With no activity, calling it does
    // nothing.
    return remember<() -> Unit>(activity) {
        { activity?.moveTaskToBack(true) }
    }
}

internal fun showRiding(state: AppNavState) {
    // Prevents pushing a second Riding entry on top of an existing one.
    if (state.currentRoute !is AppRoute.Riding) {
        state.navigate(AppRoute.Riding)
    }
}

internal fun handlePlusDeepLink(
    model: MainViewModel,
    state: AppNavState,
) {
    // The open is reported before any route check, so it is recorded even when no navigation
    // follows.
    model.onPlusDeepLinkOpened()
    // Account flows are not interrupted by a Plus deep link.
    if (state.currentRoute.isAccountRoute) return

    // Anonymous users are sent to create a full account, and signed-in users without Plus go to
    // sign-up. Users who already have Plus stay where they are.
    when {
        model.isUserAnonymous -> state.navigate(AppRoute.CreateFullAccount)
        !model.isPlusActive -> state.navigate(AppRoute.PlusSignUp())
        else -> Unit
    }
}

/**
 * Used only to stop a Plus deep link from navigating away from account screens.
 */
private val AppRoute.isAccountRoute: Boolean
    get() = this is AppRoute.AccountHome ||
        this is AppRoute.AccountLogin ||
        this is AppRoute.AccountSignUp ||
        this is AppRoute.ResetPassword ||
        this is AppRoute.ResetPasswordConfirmation ||
        this is AppRoute.CreateFullAccount
