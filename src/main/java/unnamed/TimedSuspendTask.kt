/*
 * Runs short suspend blocks that each take one long value, held in delayMillis, and one target
 * object; caseIndex selects the block and label the step to resume at. invoke uses create to make
 * a copy bound to the caller's continuation and starts it with Unit. Each block sets label before
 * a suspending call and returns COROUTINE_SUSPENDED when that call suspends. Depending on the
 * block, the long is passed to a receiver, waited out as a time span before acting on the target,
 * or used as an animation target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

/**
 * Suspend blocks driven by a long value; [caseIndex] selects the block and [label] the resume point.
 */
class TimedSuspendTask(
    @JvmField val delayMillis: Long,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

	/**
	 * 0 at start, then 1 or 2 after each suspending call; any other value reports an illegal
	 * resume.
	 */
	@JvmField
	var label: Int = 0

	/**
	 * Same fields, with target given before the long.
	 */
	constructor(target: Any?, delayMillis: Long, completion: Continuation<Any?>?, caseIndex: Int) :
		this(delayMillis, target, completion, caseIndex)

	/**
	 * Ignores value; each start gets its own copy at label 0.
	 */
	override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> =
		TimedSuspendTask(this.delayMillis, this.target, completion as Continuation<Any?>, this.caseIndex)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation<*>) as TimedSuspendTask).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (this.caseIndex) {
			// Block 0 hands the long to the OffsetTarget's receiver.
			0 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val receiver = (this.target as OffsetTarget).receiver
						label = 1
						if (receiver.receive(this.delayMillis, this) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			// Block 1 waits via delayFor, then sets the FlagHolder's flag to false; label 2 marks
			// the wait on that set call.
			1 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						label = 1
						if (Delays.delayFor(this.delayMillis, this) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				val holder = this.target as FlagHolder
				label = 2
				if (holder.flag.set(this, false) !== suspended) return Unit
				return suspended
			}
			// Block 2 performs the DelayedAction only after the delay completes.
			2 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						label = 1
						if (Delays.delay(this.delayMillis, this) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				(this.target as DelayedAction).perform()
				return Unit
			}
			// Block 3 animates the value toward a PackedValue built from the long, using
			// offsetSpec.
			3 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val animated = this.target as AnimatedValue
						val targetValue = PackedValue(this.delayMillis)
						val spec = AnimationSpecs.offsetSpec
						label = 1
						if (AnimatedValue.animateTo(animated, targetValue, spec, this, 12) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			else -> {
				// waits the whole time in two steps, the last 8 ms on their own
				if (label != 2) {
					if (label == 0) {
						result.getOrThrow()
						label = 1
						// For delayMillis 100 this waits 92 ms, then 8 ms at label 2; resuming at
						// label 2 skips both waits.
						if (Delays.delay(this.delayMillis - 8L, this) === suspended) return suspended
					} else if (label == 1) {
						result.getOrThrow()
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					label = 2
					if (Delays.delay(8L, this) === suspended) return suspended
				} else {
					result.getOrThrow()
				}
				// After both waits, a continuation stored on the TimeoutWaiter is resumed with a
				// TimeoutError carrying delayMillis; if none is stored, nothing is resumed.
				val continuation = (this.target as TimeoutWaiter).continuation
				if (continuation != null) {
					continuation.resumeWith(FailureResult(TimeoutError(this.delayMillis)))
				}
				return Unit
			}
		}
	}
}
