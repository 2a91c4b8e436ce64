package unnamed

/** The NPS survey's two steps: pick a score, then leave a comment. */
enum class ScoreStep { Score, Comment }
