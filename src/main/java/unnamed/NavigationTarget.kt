package unnamed

import co.brivarix.model.MessageSeverity

/**
 * An in-app message of the home screen's notification list (HomeMessageItem calls it HomeMessage).
 * [key] identifies it: the list is keyed by it and a dismissal stores it (AppPreferences.dismissedMessages).
 * Its button opens [uri] when there is one, else shows [title] and [text] in a dialog; [actionText]
 * labels a second button. A message with a [polyline] is shown only near that line.
 */
data class NavigationTarget(
    @JvmField val key: String,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val actionText: String?,
    @JvmField val uri: String?,
    @JvmField val level: MessageSeverity,
    @JvmField val polyline: String?,
)
