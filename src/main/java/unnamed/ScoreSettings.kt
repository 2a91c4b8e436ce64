/*
 * Wraps three preference keys: the last prompt time as a long, the score as an int and the comment
 * as a string.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The NPS survey's stored values in the app's preferences: when it was last shown (AppPreferences'
 * key) and the answers given; [scope] is where they are written.
 */
class ScoreSettings(preferences: SharedPreferences, @JvmField val scope: CoroutineScope) {
    @JvmField
    val lastPromptTimestamp = longPreference(preferences, "last_nps_survey_prompt_timestamp")
    private val storedScore = intPreference(preferences, "nps_score")
    private val storedComment = stringPreference(preferences, "nps_comment")

    /**
     * npsScore and comment hold no copy of their own; every get and set goes straight to the
     * stored preference.
     */
    var npsScore: Int?
        get() = storedScore.get()
        set(value) = storedScore.set(value)

    var comment: String?
        get() = storedComment.get()
        set(value) = storedComment.set(value)
}
