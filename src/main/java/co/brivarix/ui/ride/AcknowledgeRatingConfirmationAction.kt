/*
 * Wraps the view model's rating-confirmation acknowledgement as a reusable no-argument callback.
 */
package co.brivarix.ui.ride

internal class AcknowledgeRatingConfirmationAction(
    private val receiver: RideSummaryViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.acknowledgeRatingConfirmation()
    }
}
