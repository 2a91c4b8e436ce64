/*
 * Routes fling velocities to nested scroll nodes: pre-fling goes only to the parent's node,
 * post-fling to the parent's node or, lacking one, to childNode, and a missing target yields zero
 * velocity.
 */
package unnamed

import kotlin.jvm.functions.Function0

/**
 * Dispatches fling events to the attached nested scroll nodes and provides the
 * coroutine scope of the nested scroll modifier.
 */
class NestedScrollDispatcher {

    var parentNode: NestedScrollParent? = null
    var childNode: NestedScrollParent? = null
    var nestedScope: ComponentProvider4? = null
    var scopeProvider: Function0<ComponentProvider4?> = SwitchFunction02(this, 0)

    suspend fun dispatchPreFling(available: Long): Velocity {
        val node = parentNode?.nestedScrollNode()
        // No reachable node gives a packed velocity of 0L.
        val velocity = if (node == null) 0L else node.onPreFling_QWom1Mo(available).packedValue
        return Velocity(velocity)
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        val velocity: Long
        val parent = parentNode?.nestedScrollNode()
        // childNode is consulted only when the parent yields no node, so a parent node wins even
        // if childNode is set.
        if (parent == null) {
            val child: NestedScrollParent? = this.childNode
            velocity = if (child != null) child.onPostFling_RZ2iAVY(consumed, available).packedValue else 0L
        } else {
            val node = parentNode?.nestedScrollNode()
            velocity = if (node != null) node.onPostFling_RZ2iAVY(consumed, available).packedValue else 0L
        }
        return Velocity(velocity)
    }

    // Fails when no scope is provided yet.
    fun requireNestedScope(): ComponentProvider4? {
        // The scope comes from scopeProvider on every call, not from the nestedScope field.
        val scope = scopeProvider.invoke()
        if (scope != null) {
            return scope
        }
        Logger3.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
