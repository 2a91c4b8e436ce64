/*
 * Adapts the view model's route-saved acknowledgement into a plain no-argument function object.
 */
package co.brivarix.ui.ride

internal class AcknowledgeRouteSavedConfirmationAction(
    private val receiver: RideSummaryViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.acknowledgeRouteSavedConfirmation()
    }
}
