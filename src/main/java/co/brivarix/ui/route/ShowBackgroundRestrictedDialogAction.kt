/*
 * Invoking this no-argument function asks BackgroundRestrictedViewModel to show its
 * background-restricted dialog.
 */
package co.brivarix.ui.route

import co.brivarix.ui.restriction.BackgroundRestrictedViewModel

private class ShowBackgroundRestrictedDialogAction(val receiver: BackgroundRestrictedViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`showBackgroundRestrictedDialog`()
}
