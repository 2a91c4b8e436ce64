package unnamed

/** ActivityType.Companion; nothing calls a member of it. */
class ActivityTypeCompanion
