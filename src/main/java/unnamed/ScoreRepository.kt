/*
 * Turns a survey event into an analytics event named after its title, with the score attached when
 * one is given.
 */
package unnamed

import android.os.Bundle
import co.brivarix.analytics.Analytics

/** Records the NPS survey's events (shown, ignored, completed with its score) in the app's event log. */
class ScoreRepository {
    fun save(event: NpsSurveyEvent, score: Int?) {
        // Before analytics is ready, the event is dropped, not queued.
        if (!Analytics.ready) return
        // Firebase event names take no spaces: "NPS Survey Completed" is logged as nps_survey_completed.
        val parameters = Bundle()
        if (score != null) parameters.putInt("score", score)
        Analytics.firebaseAnalytics.logEvent(event.title.lowercase().replace(' ', '_'), parameters)
    }
}
