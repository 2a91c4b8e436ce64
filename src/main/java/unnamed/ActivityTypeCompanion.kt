package unnamed

/** ActivityType.Companion. */
class ActivityTypeCompanion {
    /** The activity type stored as [id] (ActivityType.id); null for an unknown one. */
    fun decode(id: String?): ActivityType? = ActivityType.entries.find { it.id == id }
}
