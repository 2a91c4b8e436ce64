/*
 * A sequence generator that dispatches on kind. Kind 0 walks SlotPages in six-int records and
 * yields the indices of set records. Any other kind yields the child jobs found in a JobSupport's
 * state.
 */
package unnamed

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class IndexScanFlow(
    private val source: Any,
    private val kind: Int,
) {
    suspend fun SequenceScope<Any?>.generate() {
        when (kind) {
            0 -> {
                // Yields the index of every six-int record whose value is set.
                val records = source as SlotPages
                // The index runs across all pages, so pages of sizes 12 and 6 visit indices 0, 6
                // and 12.
                var index = 0
                for (page in records.pages) {
                    var i = 0
                    while (i < page.size) {
                        // -1 marks a record with no value.
                        if (records.valueAt(index) != -1) {
                            yield(index)
                        }
                        i += 6
                        index += 6
                    }
                }
            }
            else -> {
                // Yields the child jobs of the job.
                val state = (source as JobSupport).state
                // A job with a single child stores the handle as its whole state.
                if (state is ChildHandleNode) {
                    yield(state.childJob)
                    return
                }
                // A finished job holds no child list.
                if (state !is Incomplete) return
                val list = state.list ?: return
                var node = list.next as LockFreeLinkedListNode
                // The list is circular with its head as sentinel, so reaching it again ends the
                // walk, and nodes that are not child handles are skipped.
                while (node != list) {
                    if (node is ChildHandleNode) {
                        yield(node.childJob)
                    }
                    node = node.nextNode
                }
            }
        }
    }
}
