/*
 * Casts its item to a journey and passes that ride id to the delete callback.
 */
package co.brivarix.ui.rides

internal class DeleteRideAction(
    private val onRequestDeleteRide: (rideId: String) -> Unit,
    private val item: RidesViewModel.Item,
) : () -> Unit {
    override fun invoke() {
        onRequestDeleteRide((item as RidesViewModel.Item.Journey).rideId)
    }
}
