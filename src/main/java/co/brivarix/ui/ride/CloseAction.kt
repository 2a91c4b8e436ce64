/*
 * Lets callers close the ride summary fragment through a no-argument function object.
 */
package co.brivarix.ui.ride

internal class CloseAction(
    private val receiver: RideSummaryFragment
) : () -> Unit {
    override fun invoke() {
        receiver.close()
    }
}
