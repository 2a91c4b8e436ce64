/*
 * Delegates to the fragment's close method, behaving exactly like CloseAction.
 */
package co.brivarix.ui.ride

internal class CloseFromViewCreatedAction(
    private val receiver: RideSummaryFragment
) : () -> Unit {
    override fun invoke() {
        receiver.close()
    }
}
