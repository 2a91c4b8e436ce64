/*
 * Turns a suspending block that takes a scope and a MapView into a two-argument suspending lambda
 * over the scope alone, with the view bound when the lambda is built. create makes a fresh copy
 * and stores the scope on it. invokeSuspend calls the block once and, after a suspension, only
 * checks the resumed result before returning Unit.
 */
package unnamed

import com.mapbox.maps.MapView
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons

class MapViewLambda2(
    private val block: Function3<CoroutineScope2, MapView, Continuation, Any?>,
    private val mapView: MapView,
    completion: Continuation?,
    // Both variants run the same block; the value is only passed on in create()
    private val variant: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation, Any?> {
    private var label = 0
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope2, so running an instance not
     * made by create fails at that cast.
     */
    private var scope: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        val j = MapViewLambda2(block, mapView, completion, variant)
        j.scope = value
        return j
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation): Any? {
        return (create(p1, p2) as MapViewLambda2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(result)
                // The label is set before the call so that a resumption after suspension goes to
                // branch 1 instead of running the block again.
                label = 1
                if (block.invoke(scope as CoroutineScope2, mapView, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
