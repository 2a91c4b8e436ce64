/*
 * Holds shared default instances, a Modifier extension that appends a ScrollTargetElement built
 * from its arguments, and a suspend helper that runs a KeyedRequest on a dispatcher holder and
 * wraps the mapped result.
 */
package unnamed

import androidx.compose.ui.Modifier

val ambientEntry = AmbientEntry()
val defaultTicker = Ticker(1)
val idleSpan = IdleSpan(1)

fun Modifier.attachModifier(
	target: ScrollTarget,
	axis: Axis,
	enabled: Boolean,
	reverse: Boolean,
	flingHandler: FlingHandler? = null,
	interactionTracker: InteractionTracker?,
): Modifier =
	this.then(ScrollTargetElement(target, axis, enabled, reverse, flingHandler, interactionTracker))

suspend fun delayAndMeasure(target: CoroutineDispatcherHolder, delta: Long): ComposeCallbackArg {

	val result: Long = LongHolder().let {

		val priority = Mode.Default

		// The LongHolder is handed to the request, and its value is only read after
		// runWithPriority returns, so mapDelta sees whatever the request left there.
		val request = KeyedRequest(target, delta, it, null, 3)

		target.runWithPriority(priority, request)

		target.mapDelta(it.value)

	}

	return ComposeCallbackArg(result)
}
