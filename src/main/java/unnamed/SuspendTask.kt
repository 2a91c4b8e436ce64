/*
 * Packs many short suspend blocks into one coroutine class. caseIndex picks the block that runs,
 * firstArg and secondArg carry that block's inputs, and label records which suspending call the
 * block is waiting on. invoke uses create to build a fresh instance bound to the caller's
 * continuation, then starts it with a Unit result. Each later resumption re-enters invokeSuspend
 * with the awaited call's result. Every block sets label before its suspending call, returns
 * COROUTINE_SUSPENDED if that call suspends, and on resumption continues from the step after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.View
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.StyleDataLoaded
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.System
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

/**
 * One suspend block per [caseIndex]; [label] records the point to resume from.
 */
class SuspendTask(
    @JvmField val caseIndex: Int,
    completion: Continuation<Any?>?,
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

	/**
	 * Resume point within the selected block: 0 before the first suspending call, then 1 or 2
	 * after each one; any other value makes invokeSuspend report an illegal resume and return
	 * null.
	 */
	@JvmField
	var label: Int = 0

	/**
	 * Builds a block-16 task with the emitter in secondArg; firstArg stays null until create
	 * stores the item in it.
	 */
	constructor(emitter: ValueEmitter, completion: Continuation<Any?>?) : this(16, completion, null, emitter)

	/**
	 * create binds a copy to the continuation passed as param2, and invokeSuspend runs that copy
	 * from label 0 with a Unit result.
	 */
	override fun invoke(param1: Any?, param2: Any?): Any? =
		(create(param1, param2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))

	/**
	 * Returns a new instance at label 0 for the given completion, so each start runs on its own
	 * state; only block 16 uses value, and the others copy both arguments unchanged.
	 */
	override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
		if (this.caseIndex == 16) {
			// the value handed to create is the item this task emits
			val task = SuspendTask(this.secondArg as ValueEmitter, completion as Continuation<Any?>)
			task.firstArg = `value`
			return task
		}
		return SuspendTask(this.caseIndex, completion as Continuation<Any?>, this.firstArg, this.secondArg)
	}

	/**
	 * Dispatches on caseIndex and then on label; result.getOrThrow() at each resume point rethrows
	 * a failure from the awaited call before any later step runs.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val target = this.secondArg
		val suspended = COROUTINE_SUSPENDED
		when (this.caseIndex) {
			// Block 0 subscribes the StartupSubscriber to System state in the client's store, on
			// the client's QueueDispatcher, forwarding each state to runningUpdate.
			0 -> {
				val subscriber = target as StartupSubscriber
				val components = (this.firstArg as ClientHolder).components
				when (label) {
					0 -> {
						result.getOrThrow()
						val store = components.store as StateStore
						val dispatcher = components.dispatcher as QueueDispatcher
						label = 1
						if (store.subscribe(
								subscriber,
								System::class,
								true,
								dispatcher,
								{ state: System, _: Continuation<*> -> subscriber.runningUpdate(state) },
								this
							) === suspended
						) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			// Block 1 animates the holder's AnimatedValue to 0 using the MotionSpec taken from
			// secondArg.
			1 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val animated = (this.firstArg as AnimationHolder).animated as AnimatedValue
						val spec = target as MotionSpec
						label = 1
						if (AnimatedValue.animateTo(animated, 0.0f, spec, this, 12) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			// Block 2 calls the stored two-argument function with secondArg and this task, so that
			// function resumes this block when it finishes.
			2 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val block = this.firstArg as Function2<Any?, Any?, Any?>
						label = 1
						if (block.invoke(target, this) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			// Block 3 fetches the upload's status and then hands its result data to the scheduler;
			// label 2 marks the wait on schedule.
			3 -> {
				val uploadId = target as String
				val checker = this.firstArg as UploadStatusChecker
				val response: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						label = 1
						response = (checker.repository as FeedbackHelper).fetch(uploadId, this)
						if (response === suspended) return suspended
					}
					1 -> response = result.getOrThrow()
					2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// A missing result, missing resultData or any error ends the block without
				// scheduling; for example, resultData present with error set returns Unit at the
				// next check.
				val status = (response as UploadResponse).result ?: return Unit
				val resultData = status.resultData
				if (resultData == null || status.error != null) return Unit
				label = 2
				if ((checker.scheduler as UploadScheduler).schedule(uploadId, resultData, this) !== suspended) return Unit
				return suspended
			}
			// Block 4 waits for the first value from the holder's events, read through a
			// FlowAdapter, and passes it to the ValueDeliverer.
			4 -> {
				val `value`: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val events = (this.firstArg as EventHolder).events
						val adapter = FlowAdapter(events, 29)
						label = 1
						`value` = FlowOps.first(adapter, this)
						if (`value` === suspended) return suspended
					}
					1 -> `value` = result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				(target as ValueDeliverer).invoke(`value`)
				return Unit
			}
			// Block 5 collects the preview's progress events into an EventCollector built for the
			// EventHolder in secondArg.
			5 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val progress = (this.firstArg as OrderPreview).progressEvents
						val collector = EventCollector(target as EventHolder, 1)
						label = 1
						if (progress.flow.collect(collector, this) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Getting here means collect returned; Unreachable.fail() is called and null is
				// returned.
				Unreachable.fail()
				return null
			}
			// Block 6 waits for the first value of the StyleLoader's events and hands it to the
			// ResultCallback.
			6 -> {
				val `value`: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val events = (this.firstArg as StyleLoader).events
						val adapter = FlowAdapter(events, 29)
						label = 1
						`value` = FlowOps.first(adapter, this)
						if (`value` === suspended) return suspended
					}
					1 -> `value` = result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				(target as ResultCallback).invoke(`value`)
				return Unit
			}
			// Block 7 takes the first load event from the node's style state, which may be null.
			7 -> {
				val style: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val loadEvents = (this.firstArg as MapStyleNode).styleState().loadEvents
						label = 1
						style = FlowOps.firstOrNull(loadEvents, this)
						if (style === suspended) return suspended
					}
					1 -> style = result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				if ((style as StyleDataLoaded?) != null) {
					val loader = target as StyleLoader
					// compareAndSet writes the loader's style into events only while events is
					// still null, so a value already stored there is kept.
					loader.events.compareAndSet(null, loader.style)
				}
				return Unit
			}
			// Block 8 waits for the background job to finish before executing the pending action;
			// label 2 marks the wait on execute.
			8 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val job = this.firstArg as BackgroundJob
						label = 1
						if (job.join(this) === suspended) return suspended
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
				val action = target as PendingAction
				label = 2
				if (action.execute(this) !== suspended) return Unit
				return suspended
			}
			// Block 9 feeds every update from the binder into a MapCollector for the MapboxMap in
			// secondArg.
			9 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val binder = this.firstArg as MapBinder
						val updates = binder.updates
						val map: MapboxMap = target as MapboxMap
						val collector = MapCollector(20, binder, map)
						label = 1
						if (EventStream.collectAll(updates, collector, this) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				Unreachable.fail()
				return null
			}
			// Block 10 reads the current System state. When that state has settings and at least
			// one initialized plugin, it pushes the settings to the ContextPlugin and dispatches
			// an action naming that plugin.
			10 -> {
				val components = (this.firstArg as ClientHolder).components
				val state: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val store = components.store as StateStore
						label = 1
						state = store.currentState(System::class, this)
						if (state === suspended) return suspended
					}
					1 -> state = result.getOrThrow()
					2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// A null state, null settings or an empty initializedPlugins each end the block
				// with Unit before the plugin is touched.
				val system = state as System? ?: return Unit
				val settings: Settings = system.settings ?: return Unit
				val plugin = target as ContextPlugin
				if (system.initializedPlugins.isEmpty()) return Unit
				plugin.update(settings, SettingsUpdate.Initial)
				val store = components.store as StateStore
				val action = StateAction(0)
				// The store identifies the plugin by its hashCode, wrapped in a one-element set.
				action.pluginIds = setOf(plugin.hashCode())
				label = 2
				if (store.dispatch(action, System::class, this) !== suspended) return Unit
				return suspended
			}
			// Blocks 11, 12 and 13 differ only in which TransactionContext stream receives
			// secondArg: errors, routeDrafts or snapshots.
			11 -> {
				var outcome: Any? = Unit
				when (label) {
					0 -> {
						result.getOrThrow()
						val errors = (this.firstArg as TransactionContext).errors
						label = 1
						// The result of emit is kept in outcome, so this block returns the
						// suspension marker when emit suspends.
						outcome = errors.emit(target, this)
						if (outcome === suspended) outcome = suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				}
				return outcome
			}
			12 -> {
				var outcome: Any? = Unit
				when (label) {
					0 -> {
						result.getOrThrow()
						val routeDrafts = (this.firstArg as TransactionContext).routeDrafts
						label = 1
						outcome = routeDrafts.emit(target, this)
						if (outcome === suspended) outcome = suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				}
				return outcome
			}
			13 -> {
				var outcome: Any? = Unit
				when (label) {
					0 -> {
						result.getOrThrow()
						val snapshots = (this.firstArg as TransactionContext).snapshots
						label = 1
						outcome = snapshots.emit(target, this)
						if (outcome === suspended) outcome = suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				}
				return outcome
			}
			// Block 14 emits secondArg into the holder's EventStream.
			14 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val stream = (this.firstArg as StreamHolder).stream as EventStream
						label = 1
						if (stream.emit(target, this) === suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			// Block 15 loads through the SetLoader and calls onDone on every exit path: after
			// success, or before rethrowing a failure from the load, from the resumed result, or
			// from the Set cast.
			15 -> {
				val onDone = target as Function0<*>
				var loaded: Any? = null
				if (label != 0) {
					if (label != 1) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						loaded = result.getOrThrow()
					} catch (e: Throwable) {
						onDone.invoke()
						throw e
					}
				} else {
					result.getOrThrow()
					try {
						val loader = this.firstArg as SetLoader
						label = 1
						loaded = loader.load(this)
						if (loaded === suspended) return suspended
					} catch (e: Throwable) {
						onDone.invoke()
						throw e
					}
				}
				try {
					// The cast only checks the loaded value's type; the set is not used further.
					loaded as Set<*>
				} catch (e: Throwable) {
					onDone.invoke()
					throw e
				}
				onDone.invoke()
				return Unit
			}
			// Block 16 emits into the ValueEmitter the item that create stored in firstArg.
			16 -> {
				val `value` = this.firstArg
				when (label) {
					0 -> {
						result.getOrThrow()
						val emitter = target as ValueEmitter
						// Clearing the field leaves the item only in the local, so the task no
						// longer holds it through firstArg while emit is suspended.
						this.firstArg = null
						label = 1
						if (emitter.emit(`value`, this) === suspended) return suspended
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
				// The default block collects the owner's events with a SuspendBlock. On success or
				// failure it clears tag_transition_group on the view only if ViewTag still returns
				// this owner, so a tag taken over by another owner is left alone.
				val owner = this.firstArg as ViewScopeOwner
				val view = target as View
				if (label != 0) {
					if (label != 1) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						result.getOrThrow()
					} catch (e: Throwable) {
						if (ViewTag.get(view) === owner) {
							view.setTag(R.id.tag_transition_group, null)
						}
						throw e
					}
				} else {
					result.getOrThrow()
					try {
						label = 1
						val collected = FlowOps.collectWith(owner.events, SuspendBlock(2, null, 15), this)
						if (collected === suspended) return suspended
					} catch (e: Throwable) {
						if (ViewTag.get(view) === owner) {
							view.setTag(R.id.tag_transition_group, null)
						}
						throw e
					}
				}
				// release the view's tag once this owner is done with it
				if (ViewTag.get(view) === owner) {
					view.setTag(R.id.tag_transition_group, null)
				}
				return Unit
			}
		}
	}
}
