package unnamed

/** Companion object of [AssignmentStatus]; no member of it is called. */
class AssignmentStatusCompanion
