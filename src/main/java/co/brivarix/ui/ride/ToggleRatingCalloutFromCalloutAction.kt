/*
 * Performs the same visibility toggle as ToggleRatingCalloutAction, as a separate callback class.
 */
package co.brivarix.ui.ride

internal class ToggleRatingCalloutFromCalloutAction(
    private val receiver: RideSummaryViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.toggleIsRatingCalloutVisible()
    }
}
