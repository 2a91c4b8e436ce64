/*
 * Wraps a bound function reference as a two-argument function that forwards the watched object and
 * its description to the bound LeakWatcher.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [LeakWatcher.expectWeaklyReachable] (the graph's merge id 6 of the R8 class
 * ReceiverDispatchFunction2): the device manager hands it the objects that should become garbage
 * with their description. [id] is the merge id the graph passes; it does not change what the
 * reference does.
 */
class LeakWatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any, String, Any?> {
    /**
     * A receiver that is not a LeakWatcher makes this cast throw ClassCastException; the result is
     * the watcher's Unit.
     */
    override fun invoke(watchedObject: Any, description: String): Any? =
        (boundReceiver as LeakWatcher).expectWeaklyReachable(watchedObject, description)
}
