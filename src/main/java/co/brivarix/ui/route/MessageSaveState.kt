/*
 * Says whether a save message is hidden or shown, with optional text.
 */
package co.brivarix.ui.route

sealed class MessageSaveState {
    object Hidden : MessageSaveState()
    class Show(val message: String?) : MessageSaveState()
}
