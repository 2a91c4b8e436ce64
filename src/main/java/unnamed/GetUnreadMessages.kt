/*
 * Streams the unread in-app messages. A live database listener delivers every full snapshot of the
 * messages node, and each snapshot is joined with the dismissed-key preference. A change in either
 * source re-filters and emits a new list. A listener failure ends the flow with the database's
 * exception.
 */
package unnamed

import android.content.Context
import co.brivarix.model.MessageData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

/**
 * The in-app messages of the home screen's notification list (GetHomeNotificationUiState): the
 * records under "messages" in the database (the record's key is the message's key; a MessageData, read
 * in the device's language), less those the user dismissed
 * (AppPreferences.dismissedMessages, HomeViewModel.dismissMessage). A message tied to a line
 * (polyline) is for riders near that line; the code holds no nearness test, so those are not shown.
 */
class GetUnreadMessages(private val context: Context, private val database: FirebaseDatabase, private val preferences: AppPreferences) {

    operator fun invoke(): Flow<ImmutableList<NavigationTarget>> =
        combine(messages(), preferences.dismissedMessages.flow) { messages, dismissed ->
            val dismissedKeys = (dismissed as String).split(",").toSet()
            messages.filter { it.key !in dismissedKeys && it.polyline == null }.toImmutableList()
        }

    /**
     * The listener is added when collection starts and removed when the collector stops. Each
     * change delivers the whole node again, so every emission replaces the list rather than adding
     * to it.
     */
    private fun messages(): Flow<List<NavigationTarget>> = callbackFlow {
        val reference = database.reference.child("messages")
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot.children.mapNotNull(::message))
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        }
        reference.addValueEventListener(listener)
        awaitClose { reference.removeEventListener(listener) }
    }

    /**
     * A child with no key, no readable MessageData or no valid message is skipped.
     */
    private fun message(snapshot: DataSnapshot): NavigationTarget? {
        val key = snapshot.key ?: return null
        return snapshot.getValue(MessageData::class.java)?.toValidMessage(context, key)
    }
}
