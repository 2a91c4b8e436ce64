/*
 * Whether a save message is hidden or shown, with optional text.
 */
package co.brivarix.ui.route.viewmodels.data

sealed class MessageSaveState {

    object Hidden : MessageSaveState()

    data class Show(val message: String?) : MessageSaveState()
}
