/*
 * Names five app events as enum constants that carry no data beyond their names.
 */
package unnamed

/** Plain app events for Analytics.track, which logs each under its name in snake case. */
enum class AnalyticsEvent {
    SyncNow,
    WaypointDragged,
    StravaImport,
    PlanningOpenedWaypointEditor,
    RouteCleared,
}
