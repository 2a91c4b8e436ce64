/*
 * Holds one of two suspend blocks in untyped fields and chooses between them by kind. Kind 0, from
 * the location constructor, sets a flow's initial value and starts its animation. Any other kind
 * (1 from the other constructor) runs an effect in the owner's context. It then forwards a
 * changed, resolved packed value to a callback. invokeSuspend is the entry point.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class LocationSubscriptionBlock private constructor(
    private val kind: Int,
    private val `$params`: Long,
    var session: Any?,
    val name: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) {

    constructor(
        session: Classifier,
        name: String,
        params: Long,
        primary: DurationValue,
        secondary: ResultHolder,
        tertiary: Resolver
    ) : this(1, params, session, name, primary, secondary, tertiary)

    constructor(
        flow: MapboxLocationFlow,
        provider: MapboxLocationProvider,
        holder: ScrollAnimationHolder,
        params: Long,
        job: Job
    ) : this(0, params, null, flow, provider, holder, job)

    suspend fun invokeSuspendActual() {
        val onCancel = tertiary as Job
        val exaggeratedElevation = secondary as ScrollAnimationHolder
        val provider = primary as MapboxLocationProvider
        val flow = name as MapboxLocationFlow
        val scope = session as EventScope

        // The initial value is set before the animation starts, using the elevation holder and
        // params.
        flow.initialValue = provider.initialValueFor(exaggeratedElevation, `$params`)

        val locationUpdate = ComposeLambdaDispatcher(provider, flow, onCancel, scope)
        val locationInfo = ActionHandler(provider, flow, exaggeratedElevation, 9)
        flow.animateToZero(locationUpdate, locationInfo)
    }

    suspend fun invokeSuspendCurrent() {
        val resolver = tertiary as Resolver
        val effectName = name as String
        val callback = secondary as ResultHolder
        val owner = session as ClassifierHolder

        // The effect runs only if the name is non-empty and params is specified. Otherwise
        // timeElapsed is null and the block ends without changes.
        val timeElapsed = if (effectName.length != 0 && !DurationValue.isUnspecified(`$params`)) {
            val effectBlock = TextSelectionSuggester(`$params`, null, owner, effectName)
            withContext(owner.context, SuspendBlock(owner, effectBlock, null))
        } else {
            null
        }

        val effectData = timeElapsed as DurationValue?
        if (effectData != null) {
            val effectValue = effectData.packed
            // The high and low 32 bits are resolved separately and packed again. For example,
            // packed 0x0000000500000007 splits into 5 and 7 before resolving.
            val packedValue = FocusStateChecks.packInts(
                resolver.resolve((effectValue shr 32).toInt()),
                resolver.resolve((effectValue and 0xFFFFFFFFL).toInt())
            )

            // The callback is updated only if the value differs from primary, the callback's
            // current name still matches, and it uses the same resolver.
            if (
                !DurationValue.isSameValue(packedValue, primary as DurationValue) &&
                callback.current().info.name == effectName &&
                resolver == callback.resolver
            ) {
                callback.onValueChange.invoke(ResultHolder.update(callback.current().info, packedValue))
                callback.lastValue = DurationValue(packedValue)
            } else {
                return
            }
        }
    }

    suspend fun invokeSuspend() = when (kind) {
        0 -> invokeSuspendActual()
        else -> invokeSuspendCurrent()
    }
}
