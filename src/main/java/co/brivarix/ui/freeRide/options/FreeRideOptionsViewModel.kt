/*
 * Assembles the free-ride options (five preference items and one road-rating tutorial item) and
 * passes them to q91.T at construction; only the activity-type and tutorial items take a flow,
 * both derived from the ride coordinator.
 */
package co.brivarix.ui.freeRide.options

import co.brivarix.settings.Preference
import co.brivarix.ui.common.dialogs.options.OptionsItem
import co.brivarix.ui.common.dialogs.options.TutorialOption
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.af2
import unnamed.hna
import unnamed.q91
import unnamed.r68
import unnamed.u68
import unnamed.x98

class FreeRideOptionsViewModel(
    private val roadRatingController: x98,
    private val rideCoordinator: u68
) : hna() {

    /**
     * flatMapLatest drops the previous inner flow whenever g emits, then follows the ride's l.a(),
     * or the controller's a() when there is no ride; the casts throw if the coordinator isn't af2
     * or a non-null presenter isn't r68.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getShowRoadRatingTutorial() =
        (rideCoordinator as af2).g.flatMapLatest { presenter ->
            val ride = presenter as r68?
            if (ride != null) ride.l.a() else roadRatingController.a()
        }

    // The activity type option is only shown while the coordinator reports false
    private fun getShowActivityTypePreference() =
        (rideCoordinator as af2).b().map { !it }

    /**
     * g and b() are reached at construction time.
     */
    val options = q91.T(
        OptionsItem.PreferenceOptionItem(
            Preference.ActivityType,
            getShowActivityTypePreference()
        ),
        OptionsItem.PreferenceOptionItem(
            Preference.AutoPause,
        ),
        OptionsItem.PreferenceOptionItem(
            Preference.AutoBacklight,
        ),
        OptionsItem.PreferenceOptionItem(
            Preference.AutoBrightness,
        ),
        OptionsItem.PreferenceOptionItem(
            Preference.RoadRatingOnDevice
        ),
        OptionsItem.TutorialOptionItem(
            TutorialOption.RoadRating,
            getShowRoadRatingTutorial()
        )
    )
}
