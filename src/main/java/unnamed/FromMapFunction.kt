/*
 * Looks the target method up once, when built, and calls it reflectively on each invoke.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a one-argument `fromMap(Map)` method (the graph's user stores decode a stored
 * map into a user with it): invoking it calls the method [name] of [owner] on the bound receiver.
 * [id] is the merge id the graph passes; it does not change what the reference does.
 */
class FromMapFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Map<*, *>, Any?> {
    /**
     * getMethod sees public methods only. It throws NoSuchMethodException at construction when
     * owner has no public method of that name taking a Map.
     */
    private val method = owner.getMethod(name, Map::class.java)

    /**
     * An exception thrown by the method reaches the caller wrapped in InvocationTargetException.
     * For a static method the receiver is ignored.
     */
    override fun invoke(p1: Map<*, *>): Any? = method.invoke(boundReceiver, p1)
}
