package unnamed

/**
 * The map style the user picked (PreferenceSettings.mapTypePref, stored by name). The order is the
 * one MapTypeSwitchMap gives.
 */
enum class MapType {
    Default,
    Hybrid,
    Satellite,
    ThreeDimensional,
    Traffic;

    /** Only the 3D map needs an active Plus subscription (the options dialog asks for Plus before storing it). */
    fun isPlusStyle(): Boolean = this == ThreeDimensional

    companion object {
        /** The entry of that name; null for a name no entry has (the preference then reads its default). */
        fun fromName(name: String): MapType? = entries.firstOrNull { it.name == name }
    }
}
