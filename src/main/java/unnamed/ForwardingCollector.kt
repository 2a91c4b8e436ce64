/*
 * One FlowCollector type serves several unrelated collection sites: caseId decides how emit casts
 * and uses the four untyped fields target, source, payload and extra. Case 1 keeps only the latest
 * value. Each emission cancels and joins the job kept in a ValueHolder, then launches a new
 * FlowCollectLambda for the new value. The other cases decode response bodies, attach or detach a
 * color converter, count lifecycle events into a PulseIndicator, write a session entry, react to
 * connection results, or emit only the keys whose codes changed. Callers must pass objects of the
 * types each case casts to, or emit fails with a ClassCastException.
 */
package unnamed

import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.CollectionsKt

class ForwardingCollector(
    val target: Any?,
    val source: Any?,
    val payload: Any?,
    val extra: Any?,
    val caseId: Int,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> applyValue(value as Pair<*, *>)
            1 -> {
                val holder = target as ValueHolder
                // Cancel and wait for the block started for the previous value
                (holder.value as AwaitableBase?)?.let { job ->
                    job.cancel(CancellationError())
                    // The join comes before the new launch, so the next block is started only
                    // after join has returned.
                    job.join()
                }
                val scope = source as CoroutineScope2
                val launcher = payload as PreloadCoroutine
                val caller = extra as FlowCollector
                // The returned job is stored in the holder so the next emission can cancel and
                // join it.
                holder.value = Coroutines.launch(
                    scope = scope,
                    startImmediate = CoroutineStart.UNDISPATCHED,
                    block = FlowCollectLambda(launcher, caller, value),
                )
            }
            2 -> {
                val collector = target as FlowCollector
                val decoder = value as ResponseDecoder2
                val charset = source as Charset
                val decoding = payload as Decoding
                val options = extra as DecodeOptions
                // Each emitted decoder is decoded with the same fixed charset, decoding and
                // options, and only the decoded body goes downstream.
                collector.emit(decoder.decodeBody(charset, decoding, options))
            }
            3 -> {
                val enabled = value as Boolean
                val typeProvider = payload as ChannelState
                val observer = target as MapViewState
                // The converter is attached only when the emitted flag is true and the map state
                // is animating; any other case detaches it, e.g. true while not animating still
                // detaches.
                if (enabled && observer.isAnimating) {
                    val filter = source as ScopeOwner
                    val preferred = extra as Handler2
                    ColorConverter.attach(filter, observer, typeProvider.current(), preferred, typeProvider.channel)
                } else {
                    ColorConverter.detach(observer)
                }
            }
            4 -> {
                val event = value as LifecycleEvent
                val panels = payload as Counter
                val views = source as Counter
                val activities = target as Counter
                // Count the start and end events of each kind
                when (event) {
                    is ActivityStarted -> activities.value++
                    is ActivityStopped, is ActivityPaused -> activities.value--
                    is ViewAttached -> views.value++
                    is ViewDetached -> views.value--
                    is PanelOpened -> panels.value++
                    is PanelClosed -> panels.value--
                }
                // Each counter is compared against zero. For example, two ActivityStarted events
                // followed by one ActivityStopped leave activities at 1, so highlighted is true. A
                // pause and a stop each decrement the same counter.
                val highlighted = activities.value > 0
                val hovered = views.value > 0
                val focused = panels.value > 0
                val indicator = extra as PulseIndicator
                var stateChanged = false
                if (indicator.isHighlighted != highlighted) {
                    indicator.isHighlighted = highlighted
                    stateChanged = true
                }
                if (indicator.isHovered != hovered) {
                    indicator.isHovered = hovered
                    stateChanged = true
                }
                if (indicator.isFocused != focused) {
                    indicator.isFocused = focused
                    stateChanged = true
                }
                // Redraw is requested only when at least one of the three flags actually flipped,
                // so events that leave every state as it was cause no invalidation.
                if (stateChanged) DrawInvalidator.invalidate(indicator)
            }
            5 -> attachToEntry(value as LookupValue)
            6 -> {
                val event = value as ResultEvent
                when (event) {
                    is AbstractPlaceholder -> AppLog.queue.enqueue(
                        EventRegistration2(
                            23,
                            source as EventScope,
                            event,
                        ),
                    )
                    is ConnectedState -> {
                        // This branch sets the shared AtomicBoolean, which later makes a
                        // FailureEvent throw. It then emits an EventFlow built from the holder's
                        // settings, handler and options under the scope.
                        val scope = source as EventScope
                        AppLog.queue.enqueue(RetryHelper2(scope, 1))
                        (target as AtomicBoolean).set(true)
                        val stream = payload as DeviceNameHolder
                        val scopedStream = EventFlow(
                            source as EventScope,
                            stream,
                            stream.settings,
                            stream.handler,
                            stream.options,
                        )
                        (extra as FlowCollector).emit(EventWrapper(scopedStream))
                    }
                    is FailureEvent -> {
                        // A failure that arrives before any ConnectedState is ignored. After a
                        // ConnectedState, it fails the flow with the event's reason as the
                        // message.
                        if ((target as AtomicBoolean).get()) {
                            throw FlowException(
                                UnitProvider.instance,
                                Exception(event.reason.toString()),
                            )
                        }
                    }
                    else -> Unit
                }
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }

    /**
     * Emits the names whose codes changed since the last array. The first call emits every name.
     * Later calls compare the previous and current arrays at keyMask[i] for the i-th name. For
     * example, names [a,b], mask [0,2], previous [5,7,9] and current [5,7,4] emit {b}. When
     * nothing differs, nothing is emitted.
     */
    suspend fun emitChangedKeys(keys: IntArray) {
        val keyNames = payload as Array<String>
        val downstream = source as FlowCollector
        val previousHolder = target as ValueHolder

        if (previousHolder.value == null) {
            downstream.emit(ArrayUtils.toSet(keyNames))
        } else {
            val keyMask = extra as IntArray
            var index = 0
            // Names whose slot differs between the previous and the current array
            val emittedKeys = buildList {
                for (name in keyNames) {
                    val validatedPrevious = previousHolder.value ?: EmptyMarker2.fail("Required value was null.")
                    val mask = keyMask[index]
                    val previousCode = (validatedPrevious as IntArray)[mask]
                    val keyCode = keys[mask]
                    if (previousCode != keyCode) {
                        add(name)
                    }
                    index++
                }
            }
            if (emittedKeys.isNotEmpty()) {
                downstream.emit(CollectionsKt.toSet(emittedKeys))
            }
        }

        // The array is stored only after emitting, so if a downstream emit throws, the older array
        // stays the comparison base.
        previousHolder.value = keys
    }

    suspend fun attachToEntry(lookup: LookupValue) {
        val entryMap = source as MutableMap<String, SessionEntry>
        val requestRegistry = target as Recycler
        // Acquire and release bracket only the map write, and finally releases even if the write
        // throws. Dispatch runs after the release.
        requestRegistry.acquire()
        try {
            // A key with no entry is skipped rather than created.
            entryMap[payload as String]?.value = lookup
        } finally {
            requestRegistry.release(null)
        }
        RequestDispatcher.dispatch(requestRegistry, extra as PendingRequest, source as MutableMap<String, SessionEntry>)
    }

    /**
     * The second element must be a Number and is stored as a float under the first, e.g. an Int 3
     * becomes 3.0f. Notification follows the update.
     */
    suspend fun applyValue(pair: Pair<*, *>) {
        (target as ValueStore).update(pair.first as ValueKey, (pair.second as Number).toFloat())
        ValueNotifier.notifyChanged(
            source as ValueSettable,
            payload as ValueSpec,
            extra as ScopeHolder,
        )
    }
}
