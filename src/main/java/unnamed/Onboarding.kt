/*
 * Wraps one SharedPreferences file as typed boolean flags, each bound to a fixed key with a
 * default of false. Any screen holding this object reads and writes the same flags, so a flag set
 * in one place is seen everywhere else. Nothing here sets a flag; callers store values through
 * each PreferenceValue.
 */
package unnamed

import android.content.SharedPreferences

/**
 * The onboarding flags the app keeps in SharedPreferences (the view models take it as Onboarding).
 * [completed]: the user has finished the navigation onboarding (NavigationOnboardingViewModel.onCompleted
 * stores true); false until then.
 */
class Onboarding(sharedPreferences: SharedPreferences) {
    @JvmField
    val completed: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "navigation_onboarding_completed", false)

    // Route planning: what the user has done on the planner (set by PlanRouteViewModel, WaypointControlsViewModel,
    // PlanRouteSearchViewModel) and which first-use tooltips were shown (PlanRouteFirstUseTooltipViewModel); false until set.
    @JvmField
    val mapClicked: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_map_clicked", false)
    @JvmField
    val markerClicked: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_marker_clicked", false)
    @JvmField
    val markerMoved: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_marker_moved", false)
    @JvmField
    val compassModeSelected: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_compass_mode_selected", false)
    @JvmField
    val alternativeRouteSelected: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_alternative_route_selected", false)
    @JvmField
    val waypointControlsOpened: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_waypoint_controls_opened", false)
    /**
     * dragHint and showEndHint record that a hint was shown, as their _shown keys say, even though
     * those keys use the planning_ prefix.
     */
    @JvmField
    val dragHint: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_drag_hint_shown", false)
    @JvmField
    val showEndHint: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "planning_end_hint_shown", false)
    /**
     * From here on every key starts with tooltip_ and ends in _shown: true records that the
     * tooltip has already appeared.
     */
    @JvmField
    val addDestination: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_add_destination_shown", false)
    @JvmField
    val routeEditList: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_route_edit_list_shown", false)
    @JvmField
    val routeReorder: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_route_reorder_shown", false)
    @JvmField
    val routeDefaultNotChanged: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_route_default_not_changed_shown", false)
    /**
     * These _not_ flags record that the tooltip about an action not yet taken was shown; they do
     * not record the action itself.
     */
    @JvmField
    val compassNotOpened: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_compass_not_opened_shown", false)
    @JvmField
    val mapNotTapped: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_map_not_tapped_shown", false)
    @JvmField
    val markerNotTapped: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_marker_not_tapped_shown", false)
    @JvmField
    val markerNotDragged: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "tooltip_marker_not_dragged_shown", false)
}
