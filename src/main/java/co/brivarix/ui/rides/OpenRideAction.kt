/*
 * Casts its item to a journey and passes that ride id to the navigation callback.
 */
package co.brivarix.ui.rides

internal class OpenRideAction(
    private val onNavigateToRide: (String) -> Unit,
    private val item: RidesViewModel.Item,
) : () -> Unit {
    override fun invoke() {
        onNavigateToRide((item as RidesViewModel.Item.Journey).rideId)
    }
}
