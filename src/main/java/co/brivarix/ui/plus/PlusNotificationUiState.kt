/*
 * Derives the Plus notification's description and title from the offer type. The shared empty
 * state gets the standard texts. An offer entry gets the annual exclusive description for its
 * variant, and an exclusive title when a free phase is given.
 */
package co.brivarix.ui.plus

import co.brivarix.R
import co.brivarix.ui.plus.PlusAssetsKt.getAnnualExclusiveDescription
import co.brivarix.ui.plus.PlusAssetsKt.getPlusDescription
import com.revenuecat.purchases.models.Period
import unnamed.ActivityType
import unnamed.ErrorMessage
import unnamed.IntResource
import unnamed.OfferEntry
import unnamed.OfferType
import unnamed.PeriodFormatter
import unnamed.SharedEmptyState

data class PlusNotificationUiState(
    val activityType: ActivityType,
    val offerType: OfferType,
    val freePhase: Period?
) {
    /**
     * Resource id for the body text; any other offer type throws.
     */
    val description: Int
        get() =
            when (offerType) {
                is SharedEmptyState -> getPlusDescription(activityType)
                is OfferEntry -> getAnnualExclusiveDescription(offerType.variant)
                else -> throw NoWhenBranchMatchedException()
            }

    val title: ErrorMessage
        get() =
            when (offerType) {
                is SharedEmptyState -> IntResource(
                    R.string.plus_sign_up_title_standard
                )

                is OfferEntry -> {
                    // The result is null when there is no free phase, or when formatting yields
                    // null.
                    val period = freePhase?.let { PeriodFormatter.format(it) }
                    // Either null case falls back to the standard title, so an offer without a
                    // free trial never shows the exclusive wording.
                    if (period != null) {
                        // The formatted period is passed as the argument of the exclusive title
                        // string.
                        IntResource(R.string.plus_sign_up_title_exclusive, period)
                    } else {
                        IntResource(R.string.plus_sign_up_title_standard)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
}
