package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument method references of PreferenceSettings, R8-merged into one class; [mergeId]
 * says which method it calls on the receiver: 10 DistanceUnitCodec.encode, 11 DistanceUnitCodec.decode,
 * 12 MapType.Companion.fromName.
 */
class BoundMethodRef<P>(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val mergeId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (P) -> Any? {
    override fun invoke(p1: P): Any? = when (mergeId) {
        10 -> (boundReceiver as DistanceUnitCodec).encode(p1 as DistanceUnit)
        11 -> (boundReceiver as DistanceUnitCodec).decode(p1 as String)
        12 -> (boundReceiver as MapType.Companion).fromName(p1 as String)
        else -> throw IllegalStateException("no method for merge id $mergeId")
    }
}
