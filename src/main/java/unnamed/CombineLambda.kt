/*
 * Supplies the pairing function that combine() calls each time either upstream flow emits. It
 * returns a Pair at once without suspending, so the continuation it receives is never used.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The transform that the app component gives combine(): it pairs the latest value of each of the
 * two flows, so the result changes when either of them does. [arity], the unused completion and
 * [mergeId] are the constructor arguments of the R8-merged lambda class it stands for.
 */
class CombineLambda(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val mergeId: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> {
    override fun invoke(first: Any?, second: Any?, continuation: Continuation<Any?>): Any? = Pair(first, second)
}
