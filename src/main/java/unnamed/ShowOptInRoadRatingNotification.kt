/*
 * Maps each profile emission to whether the road rating opt-in answer is missing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * True while the signed-in user's profile has no answer to the road rating opt-in
 * (UserProfile.hasOptedInForRoadRating is null): the home screen offers the road rating onboarding
 * (GetHomeNotificationUiState). False with no profile.
 */
class ShowOptInRoadRatingNotification(private val userWriter: UserWriter) {
    /**
     * Because of distinctUntilChanged, a profile update that leaves the answer missing emits
     * nothing new.
     */
    operator fun invoke(): Flow<Boolean> =
        (userWriter.userFlow as Flow<UserProfile?>).map { it != null && it.hasOptedInForRoadRating == null }.distinctUntilChanged()
}
