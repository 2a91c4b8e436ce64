/*
 * A suspend block whose step picks one action on its ErrorPredicate: collect the transformed
 * source, emit Unit on events, or collect the repository's flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class FlowCollectorContinuation(
  private val owner: ErrorPredicate,
  private val step: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope)
  {
    when (step) {
      0 -> FlowBuildersKt.transform(owner.source, BackgroundSuspendTask(null, owner, 9)).collect(ErrorCollector(owner, 0))
      // Any step other than 0 or 1 collects the repository.
      1 -> owner.events.emit(Unit)
      else -> owner.repository.observe().collect(ErrorCollector(owner, 1))
    }
  }
}
