/*
 * Turns elevation profile data into the chart's UI state. The profile overload pairs each distance
 * with the elevation at the same index and delegates. zip stops at the shorter list, so unequal
 * lists lose their extra entries. The points overload converts elevations to the display unit,
 * takes their range and keeps only the climbs whose indexes fit the points.
 */
package unnamed

import co.brivarix.distance.DistanceUnit
import co.brivarix.location.UnitConversions
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartClimb
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartClimbCategory
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartUiState
import kotlinx.collections.immutable.toImmutableList

/**
 * The route details' elevation chart from a route's elevation profile: per-point distances and
 * elevations (metres) and its climbs, which index into those points.
 */
fun elevationChartFromProfile(
    distances: List<Double>,
    elevations: List<Double>,
    climbs: List<Climb>,
    preferences: PreferenceSettings,
): ElevationChartUiState? = elevationChartFromPoints(distances.zip(elevations), preferences, climbs)

/**
 * The chart from (distance, elevation) points in metres; elevations are shown in feet where the
 * user's units give altitudes in feet (as DistanceFormatterImpl.formatAltitude does). Climbs reaching
 * past the points are left out; the backend's climb category 0 is hard, 1 medium, any other easy.
 * Null with fewer than two points.
 */
fun elevationChartFromPoints(
    points: List<Pair<Double, Double>>,
    preferences: PreferenceSettings,
    climbs: List<Climb>,
): ElevationChartUiState? {
    // This return also protects min() and max() below, which throw on an empty list.
    if (points.size < 2) return null
    val unit = preferences.distanceUnitsPref.get()
    // Every unit other than METRIC and IMPERIAL_METERS shows altitude in feet, including any unit
    // added later.
    val inFeet = unit != DistanceUnit.METRIC && unit != DistanceUnit.IMPERIAL_METERS
    val elevations = points.map { if (inFeet) it.second / UnitConversions.FOOT else it.second }
    // Only elevations are converted; distances stay in metres, while minElevation and maxElevation
    // are in the displayed unit.
    return ElevationChartUiState(
        minElevation = elevations.min(),
        maxElevation = elevations.max(),
        distances = points.map { it.first }.toImmutableList(),
        elevations = elevations.toImmutableList(),
        climbs = climbs.filter { it.startIndex >= 0 && it.endIndex < points.size }.map {
            // getOrElse maps the category by the enum's declaration order, so a negative or
            // too-large category falls to Easy, and reordering ElevationChartClimbCategory changes
            // the mapping.
            ElevationChartClimb(it.startIndex, it.endIndex, ElevationChartClimbCategory.entries.getOrElse(it.category) { ElevationChartClimbCategory.Easy })
        }.toImmutableList(),
    )
}
