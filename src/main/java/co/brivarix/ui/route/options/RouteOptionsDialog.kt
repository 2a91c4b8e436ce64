/*
 * Shows the route planner's options dialog on top of ComposeOptionsDialog. The main list comes
 * from OptionsContent, and the sub-menu's title and body both depend on
 * PlanRouteOptionsViewModel's subContent. Opening a sub-menu first writes subContent, then
 * switches optionsDialogViewModel to its SUB menu state, so the sub-menu composes with the right
 * content. Values come from flows collected with initial values, so the first frame shows those
 * defaults (bicycle, disabled items) until the flows emit. One-shot actions dismiss the dialog
 * before acting on the planner.
 */
package co.brivarix.ui.route.options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.analytics.Analytics
import co.brivarix.ui.Intents
import co.brivarix.ui.common.dialogs.options.ComposeOptionsDialog
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel
import co.brivarix.ui.common.dialogs.options.TutorialOption
import co.brivarix.ui.common.dialogs.options.composables.ActionItem
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemDivider
import co.brivarix.ui.common.dialogs.options.composables.RadioItemsOptions
import co.brivarix.ui.common.dialogs.options.composables.RouteRestrictionOptions
import co.brivarix.ui.common.dialogs.options.composables.TutorialItem
import co.brivarix.ui.common.resources.ActivityType_DrawablesKt
import co.brivarix.ui.common.resources.ActivityType_StringsKt
import co.brivarix.ui.route.PlanRouteViewModel
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel.SubContent
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.toImmutableList
import unnamed.ActivityType
import unnamed.AnalyticsEvent
import unnamed.IntResource
import unnamed.RoutingInstance

// The Kotlin form of the decompiled RouteOptionsDialogKt.java: the planner's options (activity
// type, route preferences, share, clear, road rating, the road-rating tutorial and, for internal
// users, the routing instance) with a sub-menu for the first two and the last.

@Composable
fun RouteOptionsDialog(
    planRouteViewModel: PlanRouteViewModel,
    onDismiss: () -> Unit,
    onShowRoadRatingTutorial: () -> Unit,
    onUserClickRoadRating: () -> Unit,
    optionsDialogViewModel: OptionsDialogViewModel = hiltViewModel(),
) {
    // The same options view model feeds both the main list and the sub-menu, so a choice made in a
    // sub-menu shows up in the main list's subtitles.
    val options = planRouteViewModel.getOptionsViewModel()
    val context = LocalContext.current
    ComposeOptionsDialog(
        R.string.route_options_title,
        onDismiss,
        optionsDialogViewModel = optionsDialogViewModel,
        subMenuTitle = { subContentTitle(options) },
        subMenuContent = { modifier ->
            val subContent by options.subContentFlow.collectAsState()
            val activityType by options.activityType.collectAsState(ActivityType.BICYCLE)
            val showMotoDetails by options.showMotoNotSupportedDetails.collectAsState(false)
            val motoDetails = listOf(stringResource(R.string.moto_not_supported_details_1), stringResource(R.string.moto_not_supported_details_2)).joinToString("\n\n")
            val restrictions by options.restrictions.collectAsState(emptySet())
            val avoidances = activityType.vehicle.supportedRouteRestrictions.sorted()
            val routingInstance by options.routingInstance.collectAsState(RoutingInstance.PRODUCTION)
            val padded = modifier.padding(horizontal = BeelineTheme.dimensions.spacingM)
            when (subContent) {
                // Each label is the activity type's string resource and each icon its drawable.
                // Choosing one calls setActivityType.
                SubContent.ActivityType -> RadioItemsOptions(
                    activityType, ActivityType.all.toImmutableList(),
                    { ActivityType_StringsKt.getNameId(it).resolve(currentComposer) }, padded,
                    if (showMotoDetails) motoDetails else null,
                    { ActivityType_DrawablesKt.getImageId(it) }, options::setActivityType,
                )
                // The link callback starts the countries activity from the composition's context.
                // Toggling an avoidance calls setRestriction.
                SubContent.RoutePreferences -> RouteRestrictionOptions(
                    activityType, avoidances.toImmutableList(), restrictions.toImmutableList(), padded,
                    { context.startActivity(Intents.INSTANCE.openBeelineSmartRoutesCountries()) }, options::setRestriction,
                )
                // Routing instances are labelled by their enum names as they stand.
                SubContent.InternalRoutingInstance -> RadioItemsOptions(
                    routingInstance, RoutingInstance.entries.toImmutableList(), { it.name }, padded,
                    onItemSelected = options::setRoutingInstance,
                )
                // With no sub-content the sub-menu body stays empty.
                null -> {}
            }
        },
    ) { modifier ->
        OptionsContent(options, optionsDialogViewModel, onDismiss, planRouteViewModel, onUserClickRoadRating, onShowRoadRatingTutorial, modifier)
    }
}

/**
 * Reads subContent directly rather than through the flow, and returns null when no sub-menu is
 * open.
 */
private fun subContentTitle(options: PlanRouteOptionsViewModel) = when (options.subContent) {
    SubContent.ActivityType -> IntResource(R.string.route_options_activity_type)
    SubContent.RoutePreferences -> IntResource(R.string.route_options_preferences)
    SubContent.InternalRoutingInstance -> IntResource(R.string.route_options_routing_instance)
    null -> null
}

@Composable
private fun OptionsContent(
    options: PlanRouteOptionsViewModel,
    optionsDialogViewModel: OptionsDialogViewModel,
    onDismiss: () -> Unit,
    planRouteViewModel: PlanRouteViewModel,
    onUserClickRoadRating: () -> Unit,
    onShowRoadRatingTutorial: () -> Unit,
    modifier: Modifier,
) {
    // Every enabled flag starts false, so those items are disabled until their flows emit.
    val activityType by options.activityType.collectAsState(ActivityType.BICYCLE)
    val activityTypeEnabled by options.isActivityTypeEnabled.collectAsState(false)
    val routeOptionsEnabled by options.isRouteOptionsEnabled.collectAsState(false)
    val shareEnabled by options.isShareEnabled.collectAsState(false)
    val showRoadRatingTutorial by options.showRoadRatingTutorial.collectAsState(false)
    // The initial value is null, so the internal routing item stays hidden until the first
    // emission.
    val routingInstance by options.routingInstance.collectAsState(null)
    val internalUser by options.isInternalUser.collectAsState(false)
    // Sets subContent before switching the menu state, so the sub-menu never composes with a stale
    // or null choice.
    val openSubMenu = { subContent: SubContent ->
        options.subContent = subContent
        optionsDialogViewModel.setMenuState(OptionsDialogViewModel.MenuState.SUB)
    }
    Column(modifier) {
        ActionItem(
            stringResource(R.string.route_options_activity_type), subtitle = ActivityType_StringsKt.getNameId(activityType).resolve(currentComposer),
            iconRes = ActivityType_DrawablesKt.getImageId(activityType), showTrailingIcon = true,
            enabled = activityTypeEnabled, onClick = { openSubMenu(SubContent.ActivityType) },
        )
        ActionItem(
            stringResource(R.string.route_options_preferences), iconRes = R.drawable.ic_route_preferences, showTrailingIcon = true,
            enabled = routeOptionsEnabled, onClick = { openSubMenu(SubContent.RoutePreferences) },
        )
        OptionsItemDivider()
        // Dismisses first, then shares, so the share flow is not left behind the dialog.
        ActionItem(stringResource(R.string.share), iconRes = R.drawable.ic_options_share, enabled = shareEnabled) {
            onDismiss()
            planRouteViewModel.shareRoute()
        }
        // Clearing is not gated by an enabled flag. RouteCleared is tracked after clear() on every
        // tap.
        ActionItem(stringResource(R.string.route_options_clear), iconRes = R.drawable.ic_clear_route) {
            onDismiss()
            planRouteViewModel.clear()
            Analytics.track(AnalyticsEvent.RouteCleared)
        }
        OptionsItemDivider()
        ActionItem(stringResource(R.string.route_options_road_rating), iconRes = R.drawable.ic_road_rating) {
            onDismiss()
            onUserClickRoadRating()
        }
        // The tutorial entry and its divider appear only while showRoadRatingTutorial is true.
        if (showRoadRatingTutorial) {
            OptionsItemDivider()
            TutorialItem(TutorialOption.RoadRating) {
                onDismiss()
                onShowRoadRatingTutorial()
            }
        }
        // Copied to a local because a delegated property cannot be smart-cast, and the name read
        // below needs a non-null value.
        val instance = routingInstance
        // The item needs both an internal user and a known routing instance.
        if (internalUser && instance != null) {
            OptionsItemDivider()
            ActionItem(
                stringResource(R.string.route_options_routing_instance), subtitle = instance.name, showTrailingIcon = true,
                onClick = { openSubMenu(SubContent.InternalRoutingInstance) },
            )
        }
    }
}
