package unnamed

/** What the NPS survey overlay shows: whether it is up, its step, the score picked and the comment typed. */
data class ScoreSnapshot(
    val isVisible: Boolean,
    val step: ScoreStep,
    val score: Int?,
    val comment: String,
)
