package co.brivarix.ui.rides

/**
 * A badge quarter's progress: each badge's title with whether it is earned, and whether the
 * quarter's badges can be earned yet.
 */
data class BadgeProgress(
    val badges: List<Pair<String, Boolean>>,
    val isAvailable: Boolean,
)
