/*
 * Lists the selectable map styles, marks the one that needs Plus, and parses a stored name back to
 * an entry. It also gives each entry's label resource, wrapped in an IntResource.
 */
package unnamed

import co.brivarix.R

/**
 * The map style the user picked (PreferenceSettings.mapTypePref, stored by name). The order is the
 * one MapTypeSwitchMap gives.
 */
enum class MapType {
    /**
     * Entries are stored by name, so renaming one makes saved choices fail fromName and fall back
     * to the default.
     */
    Default,
    Hybrid,
    Satellite,
    ThreeDimensional,
    Traffic;

    /** Only the 3D map needs an active Plus subscription (the options dialog asks for Plus before storing it). */
    fun isPlusStyle(): Boolean = this == ThreeDimensional

    /**
     * For example, fromName("Hybrid") gives Hybrid. Matching is exact, so "hybrid" gives null.
     */
    companion object {
        /** The entry of that name; null for a name no entry has (the preference then reads its default). */
        fun fromName(name: String): MapType? = entries.firstOrNull { it.name == name }
    }
}

/** The map type's label in the settings' map type row. */
val MapType.stringResourceId: ErrorMessage
    get() = IntResource(
        when (this) {
            // This when is exhaustive, so a new entry will not compile until it is given a label
            // here.
            MapType.Default -> R.string.map_type_map
            MapType.Hybrid -> R.string.map_type_hybrid
            MapType.Satellite -> R.string.map_type_satellite
            MapType.ThreeDimensional -> R.string.map_type_three_dimensional
            MapType.Traffic -> R.string.map_type_traffic
        }
    )
