/*
 * Holds the Plus sign-up screen state, defaulting to the bicycle activity, the annual package
 * selected, empty price texts, no trial or saving data, not loading, and the shared empty offer.
 */
package co.brivarix.ui.plus

import unnamed.ActivityType
import unnamed.ErrorMessage
import unnamed.ErrorText
import unnamed.OfferType
import unnamed.SharedEmptyState
import unnamed.PackageType

data class PlusSignUpUiState(
    val activityType: ActivityType = ActivityType.BICYCLE,
    val selectedSubscription: PackageType = PackageType.Annual,
    val monthlyPrice: ErrorMessage = ErrorText(""),
    val annualPrice: ErrorMessage = ErrorText(""),
    val monthlyTrialLengthText: String? = null,
    val annualTrialLengthText: String? = null,
    val annualSaving: Int? = null,
    val isLoading: Boolean = false,
    val offer: OfferType = SharedEmptyState.INSTANCE,
)
