/*
 * Wraps a single string preference under one key, read with a null default and written with
 * putString; clear delegates to that holder.
 */
package unnamed

import android.content.SharedPreferences

/**
 * The plan being made, kept in the shared preferences (AppComponent id 26) so that planning can be
 * resumed: [cachedRoute] holds it as JSON (its start and waypoints); RoutePlanner clears it when
 * the plan is reset.
 */
class RouteCache(preferences: SharedPreferences) {
    @JvmField
    val cachedRoute = PreferenceValue<String?>(preferences, "cached_route", { it.getString("cached_route", null) }, { editor, value -> editor.putString("cached_route", value) })

    fun clear() = cachedRoute.clear()
}
