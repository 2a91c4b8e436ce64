/*
 * Maps each profile emission to whether the marketing answer is missing, emitting only when that
 * result changes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * True while the signed-in user's profile has no answer to the marketing sign-up
 * (UserProfile.hasGrantedMarketingPermission is null): the home screen asks them to set their
 * marketing preferences (GetHomeNotificationUiState). False with no profile.
 */
class ShowMarketingSignUpNotification(private val userWriter: UserWriter) {
    /**
     * A profile with true or false gives false, and one with null gives true; repeated equal
     * results are suppressed.
     */
    operator fun invoke(): Flow<Boolean> =
        (userWriter.userFlow as Flow<UserProfile?>).map { it != null && it.hasGrantedMarketingPermission == null }.distinctUntilChanged()
}
