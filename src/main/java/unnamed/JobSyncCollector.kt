/*
 * Acts as a flow collector whose kind selects how the untyped constructor values are read. With
 * kind 0, each emitted offer list reconciles a mutex-guarded map of per-offer jobs, and settleJobs
 * then runs on them. Otherwise the values act as a downstream collector, content source, charset
 * and type descriptor, and each emitted decoding is forwarded as a decoded flow or as null.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.flow.Flow

class JobSyncCollector(
    private val lock: Any?,
    private val jobs: Any?,
    private val scope: Any?,
    private val serializer: Any?,
    private val item: Any?,
    private val kind: Int,
) : FlowCollector4<Any?> {
  // Keeps one launched job per offer and cancels the jobs of offers that are gone.
  private suspend fun syncJobs(updates: List<OfferItem>) {
    val mutex = lock as Mutex
    val sessions = jobs as MutableMap<String, SessionEntry>
    val request = item as LocationRequest2
    val launchScope = scope as CoroutineScope
    val repo = serializer as SubscriptionRepo
    mutex.withLock {
      // Ids are compared as a set, so offers sharing a key share one entry and one job, and the
      // last of them becomes the stored item.
      val updateIds = updates.map { it.keyOf() }.toSet()
      // Removal goes through the iterator so stale entries can be dropped mid-loop without a
      // concurrent modification error.
      val iterator = sessions.iterator()
      while (iterator.hasNext()) {
        val (id, entry) = iterator.next()
        if (id !in updateIds) {
          entry.job.cancel()
          iterator.remove()
        }
      }
      updates.forEach { update ->
        val id = update.keyOf()
        val existing = sessions[id]
        if (existing != null) {
          // A known offer keeps its running job and only its item is replaced, so updates never
          // restart work.
          existing.item = update
        } else {
          sessions[id] = SessionEntry(update, launchScope.launch { repo.run(request, id) })
        }
      }
    }
    // settleJobs runs after the lock is released and receives the same mutex.
    settleJobs(mutex, request, sessions)
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> syncJobs(value as List<OfferItem>)
      else -> {
        val downstream = lock as FlowCollector4<Any?>
        val decoding = value as Decoding
        val source = jobs as ContentSource
        val charset = scope as Charset
        val typeInfo = serializer as TypeDescriptor
        val decoded =
            if (charset == Charsets.UTF_8 && typeInfo.type == Flow4::class) {
              val elementSerializer: KSerializer<*> =
                  serializerFor(decoding.format.serializersModule, elementType(typeInfo))
              Flow(
                  DecodeTask(decoding, item, elementSerializer, charset, null, 13),
                  decoderInput(source, charset),
              )
            } else null
        downstream.emit(decoded)
      }
    }
  }
}
