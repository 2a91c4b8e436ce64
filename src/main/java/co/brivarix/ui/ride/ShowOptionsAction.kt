/*
 * Opens the ride summary options through a no-argument callback on the fragment.
 */
package co.brivarix.ui.ride

internal class ShowOptionsAction(
    private val receiver: RideSummaryFragment
) : () -> Unit {
    override fun invoke() {
        receiver.showOptions()
    }
}
