/*
 * Suspend lambda that, by caseId, collects either the owner's observed source through
 * FlowTransform or the store updates limited to 1, and passes items to CollectHandler.
 */
package unnamed

import kotlin.Unit

class RefreshLambda(
    val owner: RefreshOwner,
    val caseId: Int,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        when (caseId) {
            0 -> FlowTransform(owner.source.observe(), 12).collect(CollectHandler(owner, 0))
            else -> FlowOps.limit((owner.model as ViewModelHolder).store.updates, 1).collect(CollectHandler(owner, 1))
        }
    }
}
