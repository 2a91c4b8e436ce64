package unnamed

/** NavigationMode.Companion: looks a mode up by its stored id. */
class NavigationModeCompanion {
    /** The mode whose id is [id], or null when none has it. */
    fun findById(id: String): NavigationMode? = NavigationMode.entries.firstOrNull { it.id == id }
}
