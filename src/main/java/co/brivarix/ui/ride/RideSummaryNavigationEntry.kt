package co.brivarix.ui.ride

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import co.brivarix.ui.Intents
import co.brivarix.ui.navigation.AppNavState
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.navigation.insets
import co.brivarix.ui.navigation.routeInsets
import co.brivarix.ui.ride.compose.RideSummaryRoute
import unnamed.FeatureEntry

/**
 * Registers the ride summary route: the summary of one ride, opened from the rides list or when a
 * ride has just finished. Its view model is created for the route (RideSummaryViewModel.Factory).
 */
fun EntryProviderScope<NavKey>.rideSummaryEntries(state: AppNavState) {
    entry<AppRoute.RideSummary> { route ->
        RideSummaryEntry(route, state, Modifier.routeInsets(route.insets))
    }
}

@Composable
private fun RideSummaryEntry(
    route: AppRoute.RideSummary,
    state: AppNavState,
    modifier: Modifier = Modifier,
    viewModel: RideSummaryViewModel =
        hiltViewModel<RideSummaryViewModel, RideSummaryViewModel.Factory> { factory -> factory.create(route) },
) {
    val context = LocalContext.current
    RideSummaryRoute(
        onBackClick = { state.pop() },
        onRequestReview = { context.findActivity()?.let { viewModel.requestReview(it) } },
        onCreateAccount = { state.navigate(AppRoute.AccountHome) },
        // The map type bottom sheet offers Plus for a map type, as the heat map's does.
        onGetPlus = { mapType -> state.navigate(AppRoute.PlusSignUp(FeatureEntry.SETTINGS_MAP_TYPE, mapType.name)) },
        onStravaReauthRequired = { state.navigate(AppRoute.StravaOnboarding(isReauthenticate = true)) },
        onKomootReauthRequired = { state.navigate(AppRoute.KomootOnboarding(isReauthenticate = true)) },
        onViewStravaActivity = { activityId -> context.startActivity(Intents.INSTANCE.stravaRide(activityId)) },
        onViewKomootActivity = { tourId -> context.startActivity(Intents.INSTANCE.komootRide(tourId)) },
        modifier = modifier,
        viewModel = viewModel,
    )
}

/** The activity the composition runs in, unwrapping context wrappers; null when there is none. */
private fun Context.findActivity(): Activity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
