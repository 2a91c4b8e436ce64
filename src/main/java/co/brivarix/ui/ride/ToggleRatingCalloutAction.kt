/*
 * Flips the rating callout's visibility in the view model when invoked.
 */
package co.brivarix.ui.ride

internal class ToggleRatingCalloutAction(
    private val receiver: RideSummaryViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.toggleIsRatingCalloutVisible()
    }
}
