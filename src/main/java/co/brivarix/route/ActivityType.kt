package co.brivarix.route

/**
 * What the rider rides, which routes are planned for. Stored by [id] (route records, ride points,
 * RoutePreferences.activityType); the code names BICYCLE and MOTORCYCLE.
 */
enum class ActivityType(val id: String) {
    BICYCLE("bicycle"),
    MOTORCYCLE("motorcycle");

    companion object {
        /** Every activity type, in the order the route options list them. */
        @JvmField
        val all: List<ActivityType> = entries.toList()

        /** The type of that id; null for an id none has. */
        @JvmStatic
        fun fromId(id: String?): ActivityType? = entries.firstOrNull { it.id == id }
    }
}
