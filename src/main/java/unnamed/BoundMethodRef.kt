/*
 * A function reference bound to a receiver, whose invoke picks a method by mergeId, casts the
 * bound receiver and the one argument to what that method takes, and returns its result.
 */
package unnamed

import co.brivarix.distance.DistanceUnit
import co.brivarix.settings.DefaultDisplayPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument method references of the preference stores (AppPreferences, PreferenceSettings,
 * RoutePreferences), R8-merged into one class; [mergeId] says which method it calls on the receiver:
 * 3 FirmwareSourceParser.parse, 4 RoutingInstance.Companion.fromKey, 10 DefaultDisplayPreferences.Companion.encode,
 * 11 DefaultDisplayPreferences.Companion.decode, 12 MapType.Companion.fromName, 13 and 14 RoutingProfile.Companion.decode
 * (the default bicycle and motorcycle categories).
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
    /**
     * A wrong receiver or argument type throws ClassCastException; any other mergeId throws
     * IllegalStateException. For example, mergeId 12 with "x" returns
     * MapType.Companion.fromName("x").
     */
    override fun invoke(p1: P): Any? = when (mergeId) {
        3 -> (boundReceiver as FirmwareSourceParser).parse(p1 as String)
        4 -> (boundReceiver as RoutingInstance.Companion).fromKey(p1 as String)
        10 -> (boundReceiver as DefaultDisplayPreferences.Companion).encode(p1 as DistanceUnit)
        11 -> (boundReceiver as DefaultDisplayPreferences.Companion).decode(p1 as String)
        12 -> (boundReceiver as MapType.Companion).fromName(p1 as String)
        // Both ids share this branch, so they call the same decode on whichever receiver is bound.
        13, 14 -> (boundReceiver as RoutingProfileCompanion).decode(p1 as String)
        else -> throw IllegalStateException("no method for merge id $mergeId")
    }
}
