/*
 * Lists the four map display types and gives each one the string resource used as its label.
 */
package co.brivarix.settings

import co.brivarix.R

enum class MapType {
    Normal,
    Terrain,
    Satellite,
    Hybrid;

    fun getLabelResId() = when(this) {
        Normal -> R.string.map_type_map
        Terrain -> R.string.map_type_terrain
        Hybrid -> R.string.map_type_hybrid
        Satellite -> R.string.map_type_satellite
    }
}
