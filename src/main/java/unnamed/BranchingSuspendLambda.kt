/*
 * Runs one of six pointer-input handlers from a single suspend lambda class, with caseIndex
 * choosing the branch in both create and invokeSuspend. invoke calls create to get a fresh
 * instance bound to the given receiver and continuation, then starts it with
 * invokeSuspend(Unit.INSTANCE). Each branch is a resumable state machine. label records where to
 * continue, and receiver, data and secondary keep locals that must outlive a suspension. Before
 * every suspending call the code stores those locals and sets label, then returns
 * COROUTINE_SUSPENDED; the resumed value comes back through invokeSuspend under the same label.
 * Branches 0 and 3 loop over events and never return Unit; the others finish with Unit once their
 * gesture ends.
 */
package unnamed

import kotlin.Function1
import kotlin.Function2
import kotlin.collections.CollectionsKt
import kotlin.Unit

/**
 * Outside caseIndex and argument, the fields have two roles: some hold values captured by a
 * constructor, others hold locals saved across suspensions. data and secondary serve either role
 * depending on the branch.
 */
class BranchingSuspendLambda : SuspendLambdaBase, Function2 {
    /**
     * The 2 passed to the base is the arity, matching Function2's two parameters: receiver
     * and continuation.
     */
    constructor(caseIndex: Int, completion: SuspendContinuation?, data: Any?, secondary: Any?, argument: Any?) : super(2, completion) {
        // Used by branches 3 and 4, which each capture three values.
        this.caseIndex = caseIndex
        this.data = data
        this.secondary = secondary
        this.argument = argument
    }

    /**
     * Used by branches 0 and 2, which capture two values. data starts null here and later holds a
     * saved local.
     */
    constructor(caseIndex: Int, completion: SuspendContinuation?, secondary: Any?, argument: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.argument = argument
    }

    /**
     * Used by branches 1 and 5, which capture only argument. Unlike the other constructors, the
     * argument comes first and caseIndex last.
     */
    constructor(argument: Any?, completion: SuspendContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Any value other than 0 to 4 selects the last branch, which create builds with caseIndex 5.
     */
    val caseIndex: Int
    /**
     * Holds the captured value each branch casts to its own type: InputGate, SessionFlag, KeyFlag,
     * Function1, PlaybackSink or ViewStateMap.
     */
    val argument: Any?
    var receiver: Any? = null
    var data: Any? = null
    var secondary: Any? = null
    /**
     * 0 on a first run. Each branch accepts only its own set of labels and calls Logger3.fail on
     * any other.
     */
    var label = 0

    /**
     * Copies only the captured fields into the new instance. Its saved locals start empty and its
     * label starts at 0. A cast fails if a stored value has a different non-null type.
     */
    override fun create(receiver: Any?, completion: SuspendContinuation): SuspendContinuation =
        when (caseIndex) {
            0 -> {
                val nd = BranchingSuspendLambda(0, completion, secondary as CoroutineScope2?, argument as InputGate?)
                nd.receiver = receiver
                nd
            }
            1 -> {
                val nd = BranchingSuspendLambda(argument as SessionFlag?, completion, 1)
                nd.receiver = receiver
                nd
            }
            2 -> {
                val nd = BranchingSuspendLambda(2, completion, secondary as Function1?, argument as KeyFlag?)
                nd.receiver = receiver
                nd
            }
            3 -> {
                val nd = BranchingSuspendLambda(3, completion, data as ValueStore?, secondary as Function2?, argument as Function1?)
                nd.receiver = receiver
                nd
            }
            4 -> {
                val nd = BranchingSuspendLambda(4, completion, data as Pair4?, secondary as Pair5?, argument as PlaybackSink?)
                nd.receiver = receiver
                nd
            }
            else -> {
                val nd = BranchingSuspendLambda(argument as ViewStateMap?, completion, 5)
                nd.receiver = receiver
                nd
            }
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a non-null SuspendContinuation, or the cast throws before any handler runs.
        return (create(p1 as MainDispatchable?, p2 as SuspendContinuation) as BranchingSuspendLambda).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Every branch passes result through Results.throwOnFailure, so a failure delivered on
        // resume is rethrown instead of being read as an event.
        when (caseIndex) {
            0 -> {
                // Watches events on the Main pass for the whole life of the coroutine, acting only
                // when the first change in a frame has type 2.
                val gate = argument as InputGate?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val pass: RenderState
                val scope: MainDispatchable
                var event: Any?
                when (label) {
                    // First run: start the first wait, saving scope and pass so the resume path
                    // under label 1 can restore them.
                    0 -> {
                        Results.throwOnFailure(result)
                        scope = receiver as MainDispatchable
                        pass = RenderState.Main
                        receiver = scope
                        data = pass
                        label = 1
                        event = (scope as BranchingSuspendLambda2).awaitEvent(pass, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after a wait: the awaited event arrives as result.
                    1 -> {
                        pass = data as RenderState
                        scope = receiver as MainDispatchable
                        Results.throwOnFailure(result)
                        event = result
                    }
                    else -> {
                        // No label other than 0 or 1 is valid here.
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Handles every event that arrives without suspending and asks for the next one.
                // The loop ends only by returning COROUTINE_SUSPENDED.
                do {
                    val frame = event as FrameResult
                    // Only the first change of the frame is inspected.
                    if ((frame.frames[0] as Item).type == 2) {
                        val type = frame.type
                        if (type == 4) {
                            // Starts a separate coroutine in the captured scope held in secondary,
                            // so this loop keeps receiving events while that one runs.
                            CoroutineBuilders.launch(secondary as CoroutineScope2?, null, null, ScopedSuspendLambda(gate, null, 1), 3)
                        } else if (type == 5) {
                            (gate as ValueHolder).trigger()
                        }
                    }
                    // Saves the state again because the next wait may suspend and resume under
                    // label 1.
                    receiver = scope
                    data = pass
                    label = 1
                    event = (scope as BranchingSuspendLambda2).awaitEvent(pass, this)
                } while (event !== suspended)
                return suspended
            }
            1 -> {
                // Drag measurement: wait for a first down on the Initial pass, reset the offset to
                // zero, then read events until every pointer is released. At that point it writes
                // the release position minus the down position and finishes.
                val session = argument as SessionFlag
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val down: Item
                var up: Item?
                val scope: MainDispatchable
                var event: Any?
                if (label == 2) {
                    up = secondary as Item?
                    down = data as Item
                    scope = receiver as MainDispatchable
                    Results.throwOnFailure(result)
                    event = result
                } else {
                    val first: Any?
                    if (label == 1) {
                        scope = receiver as MainDispatchable
                        Results.throwOnFailure(result)
                        first = result
                    } else if (label == 0) {
                        Results.throwOnFailure(result)
                        scope = receiver as MainDispatchable
                        receiver = scope
                        label = 1
                        // The false flag and the Initial pass are forwarded unchanged. A
                        // suspension resumes under label 1.
                        first = BackgroundSuspendTask.awaitFirstDown(scope, false, RenderState.Initial, this)
                        if (first === suspended) {
                            return suspended
                        }
                    } else {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // down is fixed for the rest of the gesture and is saved in data across every
                    // later wait.
                    down = first as Item
                    (session.offsetState as ObservableState).setValue(Progress(0L))
                    // up stays null until an event whose changes are all released, and that keeps
                    // the loop waiting.
                    up = null
                    receiver = scope
                    data = down
                    secondary = up
                    label = 2
                    event = (scope as BranchingSuspendLambda2).awaitEvent(RenderState.Initial, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                do {
                    val frame = event as FrameResult
                    val changes = frame.frames
                    val size = changes.size
                    var i = 0
                    // Done once every pointer of the event has been released
                    while (true) {
                        // Reached only when no change in the frame failed the release check. The
                        // first change then supplies the end position.
                        if (i >= size) {
                            up = frame.frames[0] as Item
                            break
                        }
                        if (!PointerChecks.isReleased(changes[i] as Item)) {
                            break
                        }
                        i++
                    }
                    // up is set only by a full release. Otherwise the branch saves its state and
                    // awaits the next event.
                    if (up != null) {
                        val delta = Progress.minus(up.position, down.position)
                        (session.offsetState as ObservableState).setValue(Progress(delta))
                        return Unit.INSTANCE
                    }
                    receiver = scope
                    data = down
                    secondary = up
                    label = 2
                    event = (scope as BranchingSuspendLambda2).awaitEvent(RenderState.Initial, this)
                } while (event !== suspended)
                return suspended
            }
            2 -> {
                // Tap detection. With onChange present it reports the next change of the pressed
                // pointer. Without it, it waits for the pointer to lift and checks whether that
                // release counts as a tap.
                val onChange = secondary as Function1?
                val scope = receiver as MainDispatchable
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val down: Item
                // These start empty so both wait paths can reach the shared tail after the when
                // block.
                var moved: Any? = null
                var waitedForChange = false
                var release: Item? = null
                when (label) {
                    // Labels 0 and 1 share code: label 0 starts the first-down wait, and label 1
                    // takes its result.
                    0, 1 -> {
                        val first: Any?
                        if (label == 0) {
                            Results.throwOnFailure(result)
                            receiver = scope
                            label = 1
                            first = BackgroundSuspendTask.awaitFirstDownDefault(scope, null, this, 3)
                            if (first === suspended) {
                                return suspended
                            }
                        } else {
                            Results.throwOnFailure(result)
                            first = result
                        }
                        // down is saved in data before either follow-up wait, because labels 2 and
                        // 3 both read it back.
                        down = first as Item
                        if (onChange == null) {
                            receiver = scope
                            data = down
                            label = 3
                            val defaults = BackgroundSuspendTask.defaults
                            // Resumes under label 3. A null result leaves release null, so no tap
                            // is reported.
                            val up = BackgroundSuspendTask.waitForUpOrCancellation(scope, RenderState.Main, this)
                            if (up === suspended) {
                                return suspended
                            }
                            release = up as Item?
                        } else {
                            // Waits for a change of this specific pointer only. A suspension
                            // resumes under label 2.
                            val pointerId = down.id
                            receiver = scope
                            data = down
                            label = 2
                            moved = PointerGestures.awaitChange(scope, pointerId, this)
                            if (moved === suspended) {
                                return suspended
                            }
                            waitedForChange = true
                        }
                    }
                    2 -> {
                        down = data as Item
                        Results.throwOnFailure(result)
                        moved = result
                        waitedForChange = true
                    }
                    3 -> {
                        down = data as Item
                        Results.throwOnFailure(result)
                        release = result as Item?
                    }
                    else -> {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only the awaitChange path sets this flag, so the up-wait path skips straight to
                // the tap check.
                if (waitedForChange) {
                    val change = moved as Item?
                    if (change != null) {
                        val position = change.position
                        if (onChange!!.invoke(Progress(position)) as Boolean) {
                            change.consume()
                        }
                        return Unit.INSTANCE
                    }
                    // awaitChange gave null, so the tap check uses the change with the same
                    // pointer id in the scope's current event, if there is one.
                    val iterator = (scope as BranchingSuspendLambda2).node.currentEvent.frames.iterator()
                    var match: Any? = null
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (IdUtils.matches((candidate as Item).id, down.id)) {
                            match = candidate
                            break
                        }
                    }
                    release = match as Item?
                }
                // A null release means the gesture was cancelled or no change matched, so nothing
                // is reported.
                if (release != null) {
                    val position = release.position
                    val timeout = (scope as BranchingSuspendLambda2).viewConfiguration().timeout()
                    val slop = (scope as BranchingSuspendLambda2).viewConfiguration().touchSlop()
                    // Worked example: down at uptime 100, release at 250 and a timeout of 300 give
                    // 150 < 300, which is in time. The distance test works the same way against
                    // touch slop.
                    val inTime = release.uptime - down.uptime < timeout
                    val inSlop = Progress.distance(Progress.minus(down.position, position)) < slop
                    // A tap needs the pointer to have been pressed before and not pressed now,
                    // with both the time and distance limits met.
                    if (!release.pressed && release.previousPressed && inTime && inSlop) {
                        // onTap gets the rounded release position. It consumes the release only
                        // when it returns true.
                        val consumed = (argument as KeyFlag).onTap.invoke(Frame(Util.roundOffset(position))) as Boolean
                        if (consumed) {
                            release.consume()
                        }
                    }
                }
                return Unit.INSTANCE
            }
            3 -> {
                // Endless event loop that hands each frame to the scroll callback or the handler,
                // based on the frame type. The position comes from the last change in the frame.
                val store = data as ValueStore
                val handler = argument as Function1?
                val scope = receiver as MainDispatchable
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                var event: Any?
                when (label) {
                    // Label 0 starts the first wait, and label 1 carries each resumed event into
                    // the loop.
                    0 -> {
                        Results.throwOnFailure(result)
                        receiver = scope
                        label = 1
                        event = MainDispatchable.awaitEventDefault(scope, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        event = result
                    }
                    else -> {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    val frame = event as FrameResult
                    val changes = frame.frames
                    val position = (CollectionsKt.last(changes) as Item).position
                    val rounded = Util.roundOffset(position)
                    // The scroll callback held in secondary is used only for frame type 6 while
                    // the store is active. Otherwise the handler path runs.
                    val onScroll = if (frame.type == 6 && store.isActive()) secondary as Function2? else null
                    val consume: Boolean
                    if (onScroll != null) {
                        // The scale comes from the low 32 bits of scrollDelta read as a float: a
                        // delta of 2.0 gives 1 - 0.2 = 0.8, and -1.0 gives 1.1.
                        val scale = 1.0f -
                            Float.fromBits(((CollectionsKt.last(changes) as Item).scrollDelta and 0xffffffffL).toInt()) * 0.1f
                        onScroll.invoke(scale, Progress((CollectionsKt.last(changes) as Item).position))
                        consume = true
                    } else if (handler == null) {
                        consume = false
                    } else if (frame.type == 1 && changes.size == 1) {
                        handler.invoke(Frame1(rounded))
                        consume = false
                    } else {
                        val type = frame.type
                        if (type == 2 || type == 1) {
                            handler.invoke(Frame2(rounded))
                            consume = false
                        } else if (type == 3) {
                            handler.invoke(Frame3(rounded))
                            consume = false
                        } else if (type == 4) {
                            // Only types 4 and 5 let the handler decide consumption through its
                            // Boolean result.
                            consume = handler.invoke(Frame4(rounded)) as Boolean
                        } else if (type == 5) {
                            // The position and the node size each pack x in the high 32 bits and y
                            // in the low 32 bits. The position halves are float bits, and the size
                            // halves are compared as integers.
                            val size = (scope as BranchingSuspendLambda2).node.size
                            val x = (position shr 32).toInt()
                            val y = (position and 0xffffffffL).toInt()
                            // The bounds are inclusive: with a width of 100, x = 100.0 still
                            // counts as inside.
                            val inside = Float.fromBits(x) >= 0f && Float.fromBits(x) <= (size shr 32).toInt() &&
                                Float.fromBits(y) >= 0f && Float.fromBits(y) <= (size and 0xffffffffL).toInt()
                            consume = handler.invoke(Frame5(rounded, inside)) as Boolean
                        } else {
                            consume = false
                        }
                    }
                    // When consumption is chosen, every change in the frame is consumed, not only
                    // the last one.
                    if (consume) {
                        val size = changes.size
                        for (i in 0 until size) {
                            (changes[i] as Item).consume()
                        }
                    }
                    // Like branch 0, this loop leaves only by suspending, so it handles events
                    // until cancelled.
                    receiver = scope
                    label = 1
                    event = MainDispatchable.awaitEventDefault(scope, this)
                } while (event !== suspended)
                return suspended
            }
            4 -> {
                // Counts consecutive presses in the shared tracker, then passes the event to the
                // press, single or repeated handler.
                val tracker = data as Pair4
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val scope: MainDispatchable
                val event: Any?
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        scope = receiver as MainDispatchable
                        receiver = scope
                        label = 1
                        // Resumes under label 1 with the next event.
                        event = FlowBuilder.awaitNextEvent(scope, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = receiver as MainDispatchable
                        Results.throwOnFailure(result)
                        event = result
                    }
                    // Labels 2, 3 and 4 follow a handoff to a FlowBuilder handler. Nothing is left
                    // to do except rethrow a failure.
                    2, 3, 4 -> {
                        Results.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    else -> {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val frame = event as FrameResult
                val config = tracker.config as Node
                // The tracker is one object shared by every instance create makes, so lastChange
                // and count carry over between gestures.
                val previous = tracker.lastChange as Item?
                val current = frame.frames[0] as Item
                // Count repeated presses that follow each other closely in time and space
                if (previous != null && current.uptime - previous.uptime < config.timeout()) {
                    // Worked example: a previous press at uptime 1000 and the current one at 1200
                    // with a timeout of 300 are close in time. Within slop the count goes from 1
                    // to 2; beyond it the count resets to 1.
                    val slop = PointerGestures.touchSlop(config, previous.type)
                    if (Progress.distance(Progress.minus(previous.position, current.position)) < slop) {
                        tracker.count++
                    } else {
                        tracker.count = 1
                    }
                } else {
                    tracker.count = 1
                }
                // Stored for comparison with the next press.
                tracker.lastChange = current
                val isButtonEvent = MetaKt.isButtonEvent(frame)
                // A button event with bits 0x21 set in buttons goes to handlePress only when no
                // change in the frame is already consumed.
                if (isButtonEvent && (frame.buttons and 0x21) != 0) {
                    val changes = frame.frames
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            // Every change has passed the unconsumed check, so the loop hands off
                            // here.
                            val target = secondary as Pair5?
                            receiver = null
                            label = 2
                            // The branch finishes directly if handlePress does not suspend.
                            // Otherwise it resumes under label 2 and ends there.
                            if (FlowBuilder.handlePress(scope, target, tracker, frame, this) === suspended) {
                                return suspended
                            }
                            return Unit.INSTANCE
                        }
                        if ((changes[i] as Item).isConsumed()) {
                            break
                        }
                        i++
                    }
                }
                // A button event that was not handed off ends the gesture without reaching the
                // sink.
                if (isButtonEvent) {
                    return Unit.INSTANCE
                }
                // With no sink, non-button presses are only counted.
                val sink = argument as PlaybackSink?
                if (sink == null) {
                    return Unit.INSTANCE
                }
                val repeats = tracker.count
                // A count of 1 goes to handleSingle, and any higher count goes to handleRepeated
                // along with the count itself.
                if (repeats == 1) {
                    receiver = null
                    label = 3
                    if (FlowBuilder.handleSingle(scope, sink, frame, this) !== suspended) {
                        return Unit.INSTANCE
                    }
                } else {
                    receiver = null
                    label = 4
                    if (FlowBuilder.handleRepeated(scope, sink, frame, repeats, this) !== suspended) {
                        return Unit.INSTANCE
                    }
                }
                // Reached only when the chosen handler suspended. The resume then lands under
                // label 3 or 4.
                return suspended
            }
            else -> {
                // Press-then-move detection. After a down of type 3 or 4, it watches the same
                // pointer until the pointer leaves maxDistance before the timeout. It then may
                // activate a target node, calls onEvent and consumes that pointer's later changes.
                val view = argument as ViewStateMap
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val down: Item
                val scope: MainDispatchable
                var event: Any?
                if (label == 3) {
                    down = secondary as Item
                    scope = receiver as MainDispatchable
                    Results.throwOnFailure(result)
                    event = result
                } else {
                    val pass: RenderState?
                    var moveEvent: Any?
                    if (label == 2) {
                        pass = data as RenderState?
                        down = secondary as Item
                        scope = receiver as MainDispatchable
                        Results.throwOnFailure(result)
                        moveEvent = result
                    } else {
                        val first: Any?
                        if (label == 1) {
                            scope = receiver as MainDispatchable
                            Results.throwOnFailure(result)
                            first = result
                        } else if (label == 0) {
                            Results.throwOnFailure(result)
                            scope = receiver as MainDispatchable
                            receiver = scope
                            label = 1
                            // The true flag and the Initial pass are forwarded unchanged. A
                            // suspension resumes under label 1.
                            first = BackgroundSuspendTask.awaitFirstDown(scope, true, RenderState.Initial, this)
                            if (first === suspended) {
                                return suspended
                            }
                        } else {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        down = first as Item
                        val type = down.type
                        val position = down.position
                        // Downs of any other type end the gesture at once.
                        if (type != 3 && type != 4) {
                            return Unit.INSTANCE
                        }
                        val x = (position shr 32).toInt()
                        val y = (position and 0xffffffffL).toInt()
                        // Unlike branch 3, the upper bounds are exclusive: with a width of 100, x
                        // = 100.0 counts as outside.
                        val inside = Float.fromBits(x) >= 0f &&
                            Float.fromBits(x) < ((scope as BranchingSuspendLambda2).node.size shr 32).toInt() &&
                            Float.fromBits(y) >= 0f &&
                            Float.fromBits(y) < ((scope as BranchingSuspendLambda2).node.size and 0xffffffffL).toInt()
                        // The Main pass is used only when the view is disabled and the down is
                        // outside the node. Every other combination uses Initial.
                        pass = if (!view.enabled && !inside) RenderState.Main else RenderState.Initial
                        receiver = scope
                        secondary = down
                        data = pass
                        label = 2
                        moveEvent = (scope as BranchingSuspendLambda2).awaitEvent(pass, this)
                        if (moveEvent === suspended) {
                            return suspended
                        }
                    }
                    // When this loop ends, change is non-null only if the pointer moved past
                    // maxDistance.
                    var change: Item? = null
                    while (true) {
                        val frame = moveEvent as FrameResult
                        val changes = frame.frames
                        val size = changes.size
                        var i = 0
                        var found: Any? = null
                        while (true) {
                            if (i >= size) {
                                found = null
                                break
                            }
                            found = changes[i]
                            val candidate = found as Item
                            // Only an unconsumed, still-pressed change of the same pointer
                            // continues the gesture.
                            if (!candidate.isConsumed() && (IdUtils.matches(candidate.id, down.id) && candidate.pressed)) {
                                break
                            }
                            i++
                        }
                        change = found as Item?
                        if (change == null) {
                            // The pointer is gone, lifted or consumed elsewhere, so the gesture
                            // ends without action.
                            break
                        }
                        val elapsed = change.uptime - down.uptime
                        // Worked example: a down at uptime 0 and a change at 500 with a timeout of
                        // 400 give 500 >= 400, which cancels. Frame state 2 also cancels.
                        if (elapsed >= (scope as BranchingSuspendLambda2).viewConfiguration().timeout() || frame.state == 2) {
                            change = null
                            break
                        }
                        // Moving farther than maxDistance from the down position is the trigger
                        // that leads to the action below.
                        if (Progress.distance(Progress.minus(change.position, down.position)) >
                            (scope as BranchingSuspendLambda2).viewConfiguration().maxDistance()
                        ) {
                            break
                        }
                        // Still within distance and time, so the branch saves its state and waits
                        // for the next move under label 2.
                        receiver = scope
                        secondary = down
                        data = pass
                        label = 2
                        moveEvent = (scope as BranchingSuspendLambda2).awaitEvent(pass, this)
                        if (moveEvent === suspended) {
                            return suspended
                        }
                    }
                    if (change == null) {
                        return Unit.INSTANCE
                    }
                    // When the view is disabled, the first TargetNode found is activated before
                    // onEvent is called.
                    if (!view.enabled) {
                        // Activate the first target node in this node's own delegate chain, else among its descendants
                        var current: TreeNode? = view.node
                        // Holds extra candidates when a composite node has more than one delegate
                        // with bit 0x400.
                        var pending: NodeVector? = null
                        while (true) {
                            // The view node's own chain is exhausted with no target, so the search
                            // moves on to its descendants.
                            if (current == null) {
                                // The descendant search calls Checks.fail when the view node is
                                // not attached.
                                if (!view.node.attached) {
                                    Checks.fail("visitChildren called on an unattached node")
                                }
                                // Depth-first stack of nodes still to visit, starting with room
                                // for 16.
                                val stack = NodeVector(arrayOfNulls<TreeNode>(16))
                                val root = view.node
                                val child = root.child
                                // With no child link, the root's children are pushed through
                                // NodeTraversal.addChildren. Otherwise only the child is pushed.
                                if (child == null) {
                                    NodeTraversal.addChildren(stack, root)
                                } else {
                                    stack.add(child)
                                }
                                childSearch@ while (true) {
                                    var size = stack.size
                                    if (size == 0) {
                                        break
                                    }
                                    size--
                                    var node: TreeNode? = stack.removeAt(size) as TreeNode
                                    // A node whose childKinds lacks bit 0x400 is not walked. Its
                                    // children are pushed so the search goes deeper.
                                    if ((node!!.childKinds and 0x400) == 0) {
                                        NodeTraversal.addChildren(stack, node)
                                        continue
                                    }
                                    // Walks the chain through child links until the first node
                                    // whose kinds has bit 0x400.
                                    chainSearch@ while (true) {
                                        if (node == null) {
                                            continue@childSearch
                                        }
                                        // This node is resolved the same way as the view node's
                                        // own chain, through delegates and the nested stack.
                                        if ((node.kinds and 0x400) != 0) {
                                            var nested: NodeVector? = null
                                            while (node != null) {
                                                if (node is TargetNode) {
                                                    TargetNode.activate(node)
                                                    // The first activation ends the whole search through
                                                    // the breaks that follow this labelled loop.
                                                    break@chainSearch
                                                }
                                                if ((node.kinds and 0x400) != 0 && node is CompositeNode) {
                                                    var delegate = node.firstDelegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kinds and 0x400) != 0) {
                                                            // The first matching delegate is followed directly.
                                                            // A second one moves both candidates onto nested so
                                                            // they are tried in turn.
                                                            if (++count == 1) {
                                                                node = delegate
                                                            } else {
                                                                if (nested == null) {
                                                                    nested = NodeVector(arrayOfNulls<TreeNode>(16))
                                                                }
                                                                if (node != null) {
                                                                    nested.add(node)
                                                                    node = null
                                                                }
                                                                nested.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    // Exactly one matching delegate means the loop
                                                    // continues with it, without popping.
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                // Takes the next queued candidate. The loop ends
                                                // once node becomes null.
                                                node = NodeTraversal.pop(nested)
                                            }
                                            // This chain gave no target, so the search goes to the
                                            // next node on the stack.
                                            continue@childSearch
                                        }
                                        node = node.child
                                    }
                                    // Reached only after an activation, and ends the descendant
                                    // search.
                                    break
                                }
                                break
                            }
                            // A TargetNode in the view node's own chain is activated without
                            // searching descendants.
                            if (current is TargetNode) {
                                TargetNode.activate(current)
                                break
                            }
                            // Composite nodes with bit 0x400 are resolved through their delegates
                            // using the same one-or-many rule as the descendant search.
                            if ((current.kinds and 0x400) != 0 && current is CompositeNode) {
                                var delegate = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls<TreeNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // With zero or several matching delegates, the next pending candidate
                            // is tried. A null current leads into the descendant search.
                            current = NodeTraversal.pop(pending)
                        }
                    }
                    // onEvent runs whether or not a target was found, and the triggering change is
                    // consumed after it.
                    view.onEvent.invoke()
                    change.consume()
                    // data is cleared because the final loop under label 3 needs only down and
                    // scope.
                    receiver = scope
                    secondary = down
                    data = null
                    label = 3
                    event = (scope as BranchingSuspendLambda2).awaitEvent(RenderState.Initial, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                // Keeps consuming the same pointer's changes while it stays pressed and
                // unconsumed. The branch finishes once no such change remains in an event.
                do {
                    val changes = (event as FrameResult).frames
                    val size = changes.size
                    var i = 0
                    var found: Any? = null
                    while (true) {
                        if (i >= size) {
                            found = null
                            break
                        }
                        found = changes[i]
                        val candidate = found as Item
                        if (!candidate.isConsumed() && IdUtils.matches(candidate.id, down.id) && candidate.pressed) {
                            break
                        }
                        i++
                    }
                    val change = found as Item?
                    if (change == null) {
                        return Unit.INSTANCE
                    }
                    change.consume()
                    receiver = scope
                    secondary = down
                    data = null
                    label = 3
                    event = (scope as BranchingSuspendLambda2).awaitEvent(RenderState.Initial, this)
                } while (event !== suspended)
                return suspended
            }
        }
    }
}
