/*
 * Calls the fragment's showOptions on each invocation, as a callback.
 */
package co.brivarix.ui.riding

internal class ShowOptionsAlternateAction(
    private val fragment: RidingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showOptions()
    }
}
