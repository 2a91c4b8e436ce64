/*
 * Runs one of five suspend blocks chosen by kind, and each block casts owner to its own type
 * first, so a kind paired with the wrong owner fails with a ClassCastException. The blocks are a
 * callback with a new DefaultSerializer, removal of migrated SharedPreferences keys, a delegated
 * action, one text-saving step on a channel state, and a suspension that shows a loading state.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * Suspend blocks run on behalf of several owners; [kind] selects the block
 * and the type that [owner] is cast to.
 */
class ContinuationLambda(
    val owner: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Any kind other than 0 to 3 falls to the last branch, so an unknown kind is treated as a
     * LoadingStateHolder owner.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val locationOwner = owner as LocationOwner
            locationOwner.callback(DefaultSerializer())
            Unit
        }
        1 -> {
            val migration = owner as PrefsMigration
            val editor: SharedPreferences.Editor = migration.sharedPrefs.value.edit()
            val keysToMigrate: MutableSet<String>? = migration.keysToMigrate
            // A null key set clears the whole file, while a non-null set removes only the listed
            // keys.
            if (keysToMigrate == null) editor.clear()
            else keysToMigrate.forEach(editor::remove)

            // The file is deleted only when the commit succeeded, the preferences are then empty
            // and a name is set; on failure the key set is kept and null is returned after
            // Errors.raise.
            if (editor.commit()) {
                if (migration.sharedPrefs.value.all.isEmpty()) {
                    val name = migration.name
                    if (name != null) PreferenceFiles.delete(migration.context, name)
                }
                // After success the set is empty rather than null, so a second run with the same
                // migration removes nothing instead of clearing the file.
                keysToMigrate?.clear()
                Unit
            } else {
                Errors.raise("Unable to delete migrated keys from SharedPreferences.")
                null
            }
        }
        2 -> {
            val action = owner as SuspendAction
            action.invoke()
        }
        3 -> {
            val state = owner as ChannelState
            state.suspendStep()
            val entry = state.currentEntry()
            if (entry != null) {
                val text = entry.first
                val range = entry.second
                val sink = state.sink
                if (sink != null) {
                    val textSink = sink as DefaultTextSink
                    // Nothing is written for empty text or a collapsed range.
                    if (text.isNotEmpty() && !range.collapsed) {
                        withContext(textSink.context, SaveTextBlock(textSink, SaveTextTask(range, textSink, text)))
                    }
                }
            }

            // completed is set on every path through this branch, even when there was no entry, no
            // sink, or nothing was written.
            state.completed = true
            Unit
        }
        else -> {
            val holder = owner as LoadingStateHolder
            // The suspension only ends when the stored continuation is resumed or the coroutine is
            // cancelled; visible is set to true before the continuation is stored.
            suspendCancellableCoroutine<Unit> { continuation ->
                holder.uiState.visible.value = true

                holder.continuation = continuation
            }
            Unit
        }
    }
}
