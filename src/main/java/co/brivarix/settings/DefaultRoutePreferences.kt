/*
 * Backs each RoutePreferences setting with its own SharedPreferences key and default value. Flags
 * go through sharedBoolean, and enums go through sharedEnum, which stores a constant's name and
 * reads it back with valueOf.
 */
package co.brivarix.settings

import android.content.SharedPreferences
import co.brivarix.model.ActivityType
import co.brivarix.model.GpxImportMode
import co.brivarix.util.sharedpreferences.sharedBoolean
import co.brivarix.util.sharedpreferences.sharedEnum

class DefaultRoutePreferences(sharedPreferences: SharedPreferences) : RoutePreferences {
    override val routeModeEnabled = sharedPreferences.sharedBoolean(
        "is_route_mode_enabled",
        false
    )

    /**
     * The name is what gets saved, so renaming an ActivityType constant leaves older saved values
     * unmatched by valueOf.
     */
    override val activityType = sharedPreferences.sharedEnum(
        "activity_type",
        ActivityType.BICYCLE,
        { it.name },
        { ActivityType.valueOf(it) }
    )

    override val gpxImportMode = sharedPreferences.sharedEnum(
        "gpx_import_mode",
        GpxImportMode.ROUTE,
        { it.name },
        { GpxImportMode.valueOf(it) }
    )

    override val avoidHighways = sharedPreferences.sharedBoolean("route_avoid_highways", false)
    override val avoidTolls = sharedPreferences.sharedBoolean("route_avoid_tolls", false)
    override val avoidFerries = sharedPreferences.sharedBoolean("route_avoid_ferries", false)
    /**
     * Unlike the other flags, auto-reroute is on until the user turns it off.
     */
    override val autoRerouteEnabled = sharedPreferences.sharedBoolean("is_auto_reroute_enabled", true)
}
