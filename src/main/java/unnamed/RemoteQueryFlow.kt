/*
 * Implements one three-argument suspend lambda type whose body is picked by kind. Kinds 0, 2 to 12
 * and 20 choose a downstream flow from the incoming value and pass it with the collector to x67.G.
 * Kind 1 emits a state built from a Throwable, and kinds 13 to 17 run a captured transform on one
 * to five values and emit its result. Kinds 18, 19 and the else branch run request steps. invoke
 * copies the constructor state into a new instance, stores the two call arguments in fields that
 * depend on kind, then starts invokeSuspend with lna.a, which uses label to tell a first run from
 * a resumed one.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.search.CoordinateSearchResult
import com.google.firebase.database.DatabaseReference

/**
 * Suspend lambda shared by several flow operators: [kind] selects the body that runs,
 * [label] holds the point at which a suspended body resumes.
 */
class RemoteQueryFlow : vy9, f54 {
    /**
     * Stays 0 until the body first runs. It is set to 1, or to 2 for the second step of kinds 13
     * to 19, just before each call that may suspend, so a resumed run skips the setup. Any other
     * value on resume passes the "resume before invoke" message to bw.h.
     */
    var label: Int = 0
    /**
     * Holds invoke's second argument for kinds 0 to 13, 20 and the else branch, and its first
     * argument (the collector or sender) for kinds 14 to 19.
     */
    var value: Any? = null
    /**
     * Fixed at construction. Three constructors hard-code 0, 1 and 21, while the others take it as
     * a parameter, and any value not listed in the when blocks runs the else branch.
     */
    val kind: Int
    /**
     * Set by the constructor for most kinds. Kind 13 uses it for the collector (invoke's first
     * argument), and kinds 14 to 19 use it for invoke's second argument, which is the value array,
     * request or block.
     */
    var argument: Any? = null
    /**
     * Set once by every constructor and never reassigned. Its type depends on kind: a holder, a
     * flow, a transform function, a string key or a plugin.
     */
    val captured: Any?
    var receiver: Any? = null

    /**
     * Only kind 1 gets its collector at construction rather than from invoke, so each copy made by
     * invoke reuses this collector and takes only the Throwable from the call.
     */
    constructor(collector: zt3, holder: StatusStateHolder, shareHolder: ShareHolder, cont: uy1?) : super(3, cont) {
        kind = 1
        receiver = collector
        captured = holder
        argument = shareHolder
    }

    /**
     * Builds kind 0, whose body reads the holder from captured and the incoming item from value.
     */
    constructor(cont: uy1?, holder: StatusStateHolder, extra: Any?) : super(3, cont) {
        kind = 0
        captured = holder
        argument = extra
    }

    /**
     * Used when invoke copies kinds 14 to 16. The g54 stored here is later cast to h54, i54 or j54
     * according to how many values kind 14, 15 or 16 takes.
     */
    constructor(cont: uy1?, function: g54, kind: Int) : super(3, cont) {
        this.kind = kind
        captured = function
    }

    /**
     * Note the order: first goes to argument and second to captured, which matches invoke passing
     * (argument, captured) back when it copies kinds 2 to 12 and 20.
     */
    constructor(kind: Int, cont: uy1?, first: Any?, second: Any?) : super(3, cont) {
        this.kind = kind
        argument = first
        captured = second
    }

    /**
     * Builds kind 21. The interceptor goes to argument and the plugin to captured, and the else
     * branch of invokeSuspend reads both.
     */
    constructor(interceptor: f54, plugin: dm4, cont: uy1?) : super(3, cont) {
        kind = 21
        argument = interceptor
        captured = plugin
    }

    /**
     * Used for kinds 13 and 17 to 19. Only captured is set here, and invoke fills the rest from
     * its arguments.
     */
    constructor(target: Any?, cont: uy1?, kind: Int) : super(3, cont) {
        this.kind = kind
        captured = target
    }

    /**
     * Each call makes a fresh instance instead of mutating this one, so this lambda's fields stay
     * as constructed and it can be invoked again. The branches differ only in which fields receive
     * first and second before the body starts.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        // A continuation that is not a uy1 makes this cast throw before any work is done.
        val cont = continuation as uy1
        return when (kind) {
            0 -> RemoteQueryFlow(cont, captured as StatusStateHolder, argument).also {
                it.receiver = first
                it.value = second
            }.invokeSuspend(lna.a)
            // Keeps the collector captured when this lambda was created.
            1 -> RemoteQueryFlow(receiver as zt3, captured as StatusStateHolder, argument as ShareHolder, cont).also {
                it.value = second
            }.invokeSuspend(lna.a)
            // For these kinds the collector goes to receiver and the incoming value to value.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 20 -> RemoteQueryFlow(kind, cont, argument, captured).also {
                it.receiver = first
                it.value = second
            }.invokeSuspend(lna.a)
            // Kind 13 reads its collector from argument rather than receiver, because receiver is
            // kept free to hold the collector across the suspending transform call.
            13 -> RemoteQueryFlow(captured, cont, 13).also {
                it.argument = first
                it.value = second
            }.invokeSuspend(lna.a)
            // For kinds 14 to 16 the collector goes to value and the value array to argument.
            14, 15, 16 -> RemoteQueryFlow(cont, captured as g54, kind).also {
                it.value = first
                it.argument = second
            }.invokeSuspend(lna.a)
            // For kind 17 these are the collector and the two-value array. Kind 18 gets the n29
            // sender and the request, and kind 19 gets the request and the block to run.
            17, 18, 19 -> RemoteQueryFlow(captured, cont, kind).also {
                it.value = first
                it.argument = second
            }.invokeSuspend(lna.a)
            else -> RemoteQueryFlow(argument as f54, captured as dm4, cont).also {
                it.receiver = first
                it.value = second
            }.invokeSuspend(lna.a)
        }
    }

    /**
     * Runs the body selected by kind with the same label protocol throughout. A first run does the
     * setup and makes the call, returning the value from a12.COROUTINE_SUSPENDED if that call
     * yields it. A resumed run passes result to pb4.T and returns lna.a, or for kind 18 the stored
     * call. The fields that hold inputs are nulled before suspending in most branches.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = a12.COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0 wraps a ProviderFactory2 built from the holder and the incoming value in
            // FlowOperator and hands it to x67.G with the collector.
            0 -> {
                val collector = receiver as zt3?
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val job = ProviderFactory2(8, null, captured as StatusStateHolder, value)
                val flowOp = FlowOperator(job, 17)
                // Inputs are cleared before the possible suspension so that this instance no
                // longer holds them while it waits.
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flowOp, this) == suspended) return suspended
                return lna.a
            }
            // Kind 1 turns a Throwable into a state. If errorFilter returns true, it emits
            // IgnoredErrorState(1), otherwise ThrowableState(error). For example, when the filter
            // returns false for an exception, ThrowableState wrapping it is emitted, and then
            // errorHandled is set.
            1 -> {
                val error = value as Throwable?
                if (label != 0) {
                    if (label != 1) {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pb4.T(result)
                } else {
                    pb4.T(result)
                    val collector = receiver as zt3
                    // The filter's result is cast to Boolean, so a filter returning anything else
                    // throws here before anything is emitted.
                    val state: Any = if ((captured as StatusStateHolder).errorFilter.invoke(error) as Boolean) IgnoredErrorState(1) else ThrowableState(error)
                    value = null
                    label = 1
                    // If emit suspends, errorHandled is set only on the resumed run at label 1, so
                    // the flag changes after emission finishes, never before.
                    if (collector.emit(state, this) == suspended) return suspended
                }
                (argument as ShareHolder).errorHandled = true
                return lna.a
            }
            // Kind 2 looks up the SearchState's ordinal in SWITCH_MAP. A null state gives -1 and
            // keeps g53.a, 1 selects the DistanceProvider's flow, 2 wraps captured in
            // FlowTransform, and any other mapping reaches e39.c and returns null.
            2 -> {
                if (label == 0) {
                    pb4.T(result)
                    val collector = receiver as zt3?
                    val state = value as SearchState?
                    val mapped = if (state == null) -1 else SearchStateWhenMappings.SWITCH_MAP[state.ordinal]
                    // This default is what a null state collects.
                    var flow: xt3 = g53.a
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                // Reached only for a mapped value other than -1, 1 or 2, and no
                                // flow is collected in that case.
                                e39.c()
                                return null
                            }
                            flow = FlowTransform(captured as xt3, 16)
                        } else {
                            flow = (argument as DistanceProvider).flow
                        }
                    }
                    label = 1
                    if (x67.G(collector, flow, this) == suspended) return suspended
                    return lna.a
                }
                // Resume after x67.G. Unlike most branches, kind 2 does not clear receiver or
                // value before suspending.
                if (label == 1) {
                    pb4.T(result)
                    return lna.a
                }
                bw.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Kind 3 uses the incoming Boolean to choose between two flows given at construction.
            3 -> {
                val collector = receiver as zt3?
                val input = value
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                // true selects the MappedFlow in argument and false the r18 in captured. A null or
                // non-Boolean value throws here.
                val flow: xt3 = if (input as Boolean) argument as MappedFlow else captured as r18
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flow, this) == suspended) return suspended
                return lna.a
            }
            // Kind 4 maps a selection to a flow. NoSelection emits EmptySelection.INSTANCE through
            // FlowOperator, and ActiveSelection builds a ProviderFactory2 from the repository,
            // query and selected item and passes it through q17.k.
            4 -> {
                val collector = receiver as zt3?
                val selection = value
                if (label == 0) {
                    pb4.T(result)
                    val flow: xt3
                    if (selection is NoSelection) {
                        flow = FlowOperator(EmptySelection.INSTANCE, 15)
                    } else {
                        // Any selection of another type, or null, reaches e39.c and returns null
                        // without collecting.
                        if (selection !is ActiveSelection) {
                            e39.c()
                            return null
                        }
                        val repository = argument as ItemRepository
                        val query = captured as ItemQuery
                        val item = selection.item
                        flow = q17.k(ProviderFactory2(11, null, repository, query, item))
                    }
                    receiver = null
                    value = null
                    label = 1
                    if (x67.G(collector, flow, this) == suspended) return suspended
                    return lna.a
                }
                if (label == 1) {
                    pb4.T(result)
                    return lna.a
                }
                bw.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Kind 5 maps a nullable key to a database reference. A null key collects
            // FlowOperator(null, 15), and otherwise the captured p44's segments are appended to
            // the root one by one.
            5 -> {
                val collector = receiver as zt3?
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val key = value as String?
                val flowOp: FlowOperator
                if (key == null) {
                    flowOp = FlowOperator(null, 15)
                } else {
                    var reference: DatabaseReference = DatabaseRefs.root()
                    // The captured function maps the key to its path segments.
                    val segments = (captured as p44).invoke(key) as Array<String>
                    // Each child call nests one level deeper. For example, segments ["a", "b"]
                    // give root/a/b, and an empty array leaves the root reference itself.
                    for (i in segments.indices) {
                        reference = reference.child(segments[i])
                    }
                    flowOp = FlowOperator(reference, 15)
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flowOp, this) == suspended) return suspended
                return lna.a
            }
            // Kind 6 follows the same pattern with the fixed path destinations/<id>. For example,
            // id "42" gives root.child("destinations").child("42"), and a null id collects
            // FlowOperator(null, 15).
            6 -> {
                val collector = receiver as zt3?
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val id = value as String?
                val flowOp: FlowOperator
                if (id == null) {
                    flowOp = FlowOperator(null, 15)
                } else {
                    var reference: DatabaseReference = DatabaseRefs.root()
                    val segments: Array<String> = arrayOf("destinations", id)
                    for (i in segments.indices) {
                        reference = reference.child(segments[i])
                    }
                    flowOp = FlowOperator(reference, 15)
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flowOp, this) == suspended) return suspended
                return lna.a
            }
            // Kind 7 has the same null handling as kinds 5 and 6, but a non-null value always
            // gives the reference root/messages.
            7 -> {
                val collector = receiver as zt3?
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val flowOp: FlowOperator
                if ((value as String?) == null) {
                    flowOp = FlowOperator(null, 15)
                } else {
                    // The path does not depend on the id; it only has to be present.
                    val reference: DatabaseReference = DatabaseRefs.root()
                    // The single-element array yields just "messages", so this is one child step
                    // below the root.
                    val messages: DatabaseReference = reference.child(arrayOf("messages")[0])
                    flowOp = FlowOperator(messages, 15)
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flowOp, this) == suspended) return suspended
                return lna.a
            }
            // Kind 8 builds rides/<id> in the same way as kind 6. For example, id "7" gives
            // root/rides/7.
            8 -> {
                val collector = receiver as zt3?
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val id = value as String?
                val flowOp: FlowOperator
                if (id == null) {
                    flowOp = FlowOperator(null, 15)
                } else {
                    var reference: DatabaseReference = DatabaseRefs.root()
                    val segments: Array<String> = arrayOf("rides", id)
                    for (i in segments.indices) {
                        reference = reference.child(segments[i])
                    }
                    flowOp = FlowOperator(reference, 15)
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flowOp, this) == suspended) return suspended
                return lna.a
            }
            // Kind 9 builds routes/<id>, and a null id again collects FlowOperator(null, 15).
            9 -> {
                val collector = receiver as zt3?
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val id = value as String?
                val flowOp: FlowOperator
                if (id == null) {
                    flowOp = FlowOperator(null, 15)
                } else {
                    var reference: DatabaseReference = DatabaseRefs.root()
                    val segments: Array<String> = arrayOf("routes", id)
                    for (i in segments.indices) {
                        reference = reference.child(segments[i])
                    }
                    flowOp = FlowOperator(reference, 15)
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flowOp, this) == suspended) return suspended
                return lna.a
            }
            // Kind 10 builds users/<id> with the same null handling as kinds 6, 8 and 9.
            10 -> {
                val collector = receiver as zt3?
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val id = value as String?
                val flowOp: FlowOperator
                if (id == null) {
                    flowOp = FlowOperator(null, 15)
                } else {
                    var reference: DatabaseReference = DatabaseRefs.root()
                    val segments: Array<String> = arrayOf("users", id)
                    for (i in segments.indices) {
                        reference = reference.child(segments[i])
                    }
                    flowOp = FlowOperator(reference, 15)
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flowOp, this) == suspended) return suspended
                return lna.a
            }
            // Kind 11 collects g53.a when the incoming Boolean is false. When it is true, it
            // collects a flow made by q17.k from a StatusQueryBlock over the RemoteStatusSource
            // and the captured string key.
            11 -> {
                val collector = receiver as zt3?
                val input = value
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                var flow: xt3 = g53.a
                if (input as Boolean) {
                    val source = argument as RemoteStatusSource
                    val key = captured as String
                    flow = q17.k(StatusQueryBlock(8, null, source, key))
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flow, this) == suspended) return suspended
                return lna.a
            }
            12 -> {
                val collector = receiver as zt3?
                val input = value
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                // Kind 12 expects an lb7 whose a is RequestOptions and whose b is RequestState. A
                // different type in either slot throws here.
                val pair = input as lb7
                val options = pair.a as RequestOptions
                val state = pair.b as RequestState
                val block = RequestBlock(argument as RequestCoordinator, captured as RequestContext, options, state, null, 3)
                val flowOp = FlowOperator(block, 17)
                val errorBlock = RequestErrorBlock(3, null, 0)
                // The request flow is wrapped in HandledFlow together with a RequestErrorBlock,
                // and the collector receives that wrapper rather than the bare FlowOperator.
                val handled = HandledFlow(flowOp, errorBlock, 1)
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, handled, this) == suspended) return suspended
                return lna.a
            }
            // Kind 13 has two suspension points. Label 1 is the captured d54 transform applied to
            // value, and label 2 is emitting its output to the collector.
            13 -> {
                var collector = argument as zt3?
                val input = value
                val output: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            pb4.T(result)
                            return lna.a
                        }
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = receiver as zt3?
                    pb4.T(result)
                    output = result
                } else {
                    pb4.T(result)
                    val transform = captured as d54
                    argument = null
                    value = null
                    // The collector moves into receiver before argument is cleared, because a
                    // resume at label 1 reloads it from there.
                    receiver = collector
                    label = 1
                    output = transform.invoke(input, this)
                    if (output == suspended) return suspended
                }
                // Both paths meet here: output is either the transform's direct return or the
                // result it resumed with.
                argument = null
                value = null
                receiver = null
                label = 2
                // Returns lna.a when emit completes at once. Otherwise it returns the suspended
                // marker and later finishes through the label 2 resume.
                if (collector!!.emit(output, this) != suspended) return lna.a
                return suspended
            }
            // Kind 14 works like kind 13, but spreads three values from the array into the h54
            // transform. An array shorter than three throws on indexing, and a null array fails on
            // the !! check.
            14 -> {
                var collector = value as zt3?
                val values = argument as Array<Any?>?
                val output: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            pb4.T(result)
                            return lna.a
                        }
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = receiver as zt3?
                    pb4.T(result)
                    output = result
                } else {
                    pb4.T(result)
                    val transform = captured as h54
                    val first = values!![0]
                    val second = values[1]
                    val third = values[2]
                    value = null
                    argument = null
                    // As in kind 13, the collector is parked in receiver so that the label 1
                    // resume can find it after value is cleared.
                    receiver = collector
                    label = 1
                    output = transform.invoke(first, second, third, this)
                    if (output == suspended) return suspended
                }
                value = null
                argument = null
                receiver = null
                label = 2
                if (collector!!.emit(output, this) != suspended) return lna.a
                return suspended
            }
            // Kind 15 passes four array values to an i54 transform. For example, values [a, b, c,
            // d] become transform(a, b, c, d, this), and the output is then emitted.
            15 -> {
                var collector = value as zt3?
                val values = argument as Array<Any?>?
                val output: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            pb4.T(result)
                            return lna.a
                        }
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = receiver as zt3?
                    pb4.T(result)
                    output = result
                } else {
                    pb4.T(result)
                    val transform = captured as i54
                    val first = values!![0]
                    val second = values[1]
                    val third = values[2]
                    val fourth = values[3]
                    value = null
                    argument = null
                    receiver = collector
                    label = 1
                    output = transform.invoke(first, second, third, fourth, this)
                    if (output == suspended) return suspended
                }
                value = null
                argument = null
                receiver = null
                label = 2
                if (collector!!.emit(output, this) != suspended) return lna.a
                return suspended
            }
            // Kind 16 passes five array values to a j54 transform, with the same two-step label
            // protocol as kinds 13 to 15.
            16 -> {
                var collector = value as zt3?
                val values = argument as Array<Any?>?
                val output: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            pb4.T(result)
                            return lna.a
                        }
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = receiver as zt3?
                    pb4.T(result)
                    output = result
                } else {
                    pb4.T(result)
                    val transform = captured as j54
                    val first = values!![0]
                    val second = values[1]
                    val third = values[2]
                    val fourth = values[3]
                    val fifth = values[4]
                    value = null
                    argument = null
                    receiver = collector
                    label = 1
                    output = transform.invoke(first, second, third, fourth, fifth, this)
                    if (output == suspended) return suspended
                }
                value = null
                argument = null
                receiver = null
                label = 2
                if (collector!!.emit(output, this) != suspended) return lna.a
                return suspended
            }
            // Kind 17 passes two array values to the captured f54, then emits the output.
            17 -> {
                var collector = value as zt3?
                val values = argument as Array<Any?>?
                val output: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            pb4.T(result)
                            return lna.a
                        }
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = receiver as zt3?
                    pb4.T(result)
                    output = result
                } else {
                    pb4.T(result)
                    val transform = captured as f54
                    val first = values!![0]
                    val second = values[1]
                    value = null
                    argument = null
                    receiver = collector
                    label = 1
                    output = transform.invoke(first, second, this)
                    if (output == suspended) return suspended
                }
                value = null
                argument = null
                receiver = null
                label = 2
                if (collector!!.emit(output, this) != suspended) return lna.a
                return suspended
            }
            // Kind 18 sends the request through sender.a.a, then passes call.d() and the captured
            // handler list to bm4.b. Its result is the fm4 call rather than lna.a.
            18 -> {
                val sender = value as n29?
                val request = argument as yn4?
                val output: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val call = receiver as fm4?
                            pb4.T(result)
                            return call
                        }
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pb4.T(result)
                    output = result
                } else {
                    pb4.T(result)
                    value = null
                    argument = null
                    label = 1
                    output = sender!!.a.a(request, this)
                    if (output == suspended) return suspended
                }
                val call = output as fm4
                val handlers = captured as List<*>
                val response = call.d()
                value = null
                argument = null
                // The call is kept in receiver so that a resume at label 2 can return it after
                // bm4.b finishes.
                receiver = call
                label = 2
                // Returns the call directly when bm4.b does not suspend, and otherwise returns the
                // suspended marker.
                if (bm4.b(handlers, response, this) != suspended) return call
                return suspended
            }
            // Kind 19 runs the block under a new ww9 job whose parent is the request's current e.
            // While the block runs, that job replaces request.e.
            19 -> {
                val request = value as yn4?
                val block = argument as p44?
                val job: ww9
                var failure: Throwable? = null
                if (label == 0) {
                    pb4.T(result)
                    val parentJob = request!!.e
                    job = ww9(parentJob)
                    // The element is taken from the captured oh1's context under vi6.e. The !!
                    // throws if it is absent, and the cast throws if the element is not an m55.
                    val element = (captured as oh1).a.c.get(vi6.e)!!
                    val clientJob = element as m55
                    // Each job cancels along with the other.
                    val handle = clientJob.invokeOnCompletion(CompletionCallback(job, 26))
                    job.invokeOnCompletion(CompletionCallback(handle, 27))
                    try {
                        request.e = job
                        value = null
                        argument = null
                        // The job is kept in receiver so that a resumed run at label 1 can finish
                        // it.
                        receiver = job
                        label = 1
                        val output = block!!.invoke(this)
                        if (output == suspended) return suspended
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    if (label != 1) {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = receiver as ww9
                    // An exception raised by pb4.T on resume is caught here and goes down the same
                    // failure path as one thrown directly by the block.
                    try {
                        pb4.T(result)
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                val error = failure
                // On failure, the error is passed to job.O wrapped in nn1(false, error) and then
                // rethrown. The finally makes job.c0() run on this path too.
                if (error != null) {
                    try {
                        job.O(nn1(false, error))
                        throw error
                    } finally {
                        job.c0()
                    }
                }
                // On success, job.c0() runs and the body returns lna.a.
                job.c0()
                return lna.a
            }
            // Kind 20 chooses the search results flow for the captured query. The incoming Boolean
            // decides whether recent history is included.
            20 -> {
                val collector = receiver as zt3?
                val input = value
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return lna.a
                }
                pb4.T(result)
                val withHistory = input as Boolean
                val repository = (argument as SearchInteractor).repository
                val query = captured as String
                val flow: xt3
                // When ns9.G0 holds for the query, three sections are combined. The first comes
                // from throttled repository updates, the second from history, and the third from
                // saved destinations.
                if (ns9.G0(query)) {
                    val updates = FlowThrottling.throttle(repository.updateSource.updates(), 10.0F)
                    val mapped = MappedFlow(0, updates, repository)
                    val firstSection = qu3(mapped, ResultsBlock(2, null, 0))
                    val historySection: xt3
                    // Without history, the second section is FlowOperator(j53.a, 15) instead of
                    // the recent-destination history, so the combination still receives three
                    // flows.
                    if (!withHistory) {
                        historySection = FlowOperator(j53.a, 15)
                    } else {
                        val history = (repository.recentRepository.instance as DestinationRepository).history
                        val projected = ProjectedFlow(history, 2)
                        val wrapped = WrappedFlow(projected, 0)
                        historySection = qu3(wrapped, ResultsBlock(2, null, 1))
                    }
                    val destinations = repository.destinations as DestinationRepository
                    val queries = destinations.queries
                    // A kind 6 instance is passed to fv3.b. Given a String id as its second invoke
                    // argument, it yields the reference destinations/<id>, and a null id yields
                    // FlowOperator(null, 15).
                    val userIds = fv3.b((queries.source as DatabaseSource).userId, RemoteQueryFlow(6, null, queries, destinations))
                    // Lists saved entries through ListQuery(userIds, false, 10) and the current
                    // settings. Each entry is converted by the DestinationMapper.fromMap
                    // reference, which takes a String and a Map and returns a Destination.
                    val saved = DatabaseQueries.observeList(
                        ListQuery(userIds, false, 10),
                        destinations.settings.current(),
                        QueryDefaults.INSTANCE,
                        FunctionRef(2, DestinationMapper.INSTANCE, DestinationMapper::class.java, "fromMap",
                            "fromMap(Ljava/lang/String;Ljava/util/Map;)Lco/brivarix/route/planner/Destination;",
                            0, 8)
                    )
                    val savedFlow = FlowOperator(FlowTransform(saved, 27), 0)
                    val savedSection = qu3(savedFlow, ResultsBlock(2, null, 2))
                    // nra.x merges the three sections using CombineBlock, and the collector
                    // receives the merged flow.
                    flow = nra.x(firstSection, historySection, savedSection, CombineBlock(4, null, 0))
                } else {
                    // A query that parses as a valid coordinate is answered directly.
                    var coordinate: Coordinate? = CoordinateParser.parse(query)
                    val results: List<*>?
                    if (coordinate != null) {
                        // A parsed coordinate that fails SearchUtils.isValid is discarded. That
                        // query then goes to SearchBlock like any text that does not parse.
                        if (!SearchUtils.isValid(coordinate)) {
                            coordinate = null
                        }
                        results = if (coordinate != null) {
                            SearchUtils.listOfOne(CoordinateSearchResult(query, coordinate, false, repository.searchContext))
                        } else {
                            null
                        }
                    } else {
                        results = null
                    }
                    // A valid coordinate produces a one-item list, emitted through
                    // FlowOperator(results, 15). Otherwise, SearchBlock searches the repository
                    // for the query.
                    flow = if (results != null) {
                        FlowOperator(results, 15)
                    } else {
                        FlowOperator(SearchBlock(0, null, repository, query), 17)
                    }
                }
                receiver = null
                value = null
                label = 1
                if (x67.G(collector, flow, this) == suspended) return suspended
                return lna.a
            }
            else -> {
                // Kind 21 and any unlisted kind build an n29 sender from the scope and the
                // plugin's c, then call the interceptor with the sender and the request.
                val scope = receiver as q29?
                val request = value as yn4?
                var output: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        pb4.T(result)
                        output = result
                    } else {
                        bw.h("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    pb4.T(result)
                    val interceptor = argument as f54
                    val sender = n29(scope, (captured as dm4).c)
                    receiver = null
                    value = null
                    label = 1
                    // The interceptor's return value, including the suspended marker, is returned
                    // unchanged without a comparison. On a resume at label 1, the resumed result
                    // is returned instead.
                    output = interceptor.invoke(sender, request, this)
                }
                return output
            }
        }
    }
}
