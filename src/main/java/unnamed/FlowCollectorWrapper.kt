/*
 * Implements one flow collector whose emit behaviour is picked by caseIndex, with the three
 * untyped fields collector, owner and context holding whatever objects that case needs. Each
 * branch casts those fields and the emitted value to its own types. It then does one of several
 * things: transforms the value and passes it to a downstream collector, filters or stops the
 * stream, writes a style property to a Mapbox map, or changes shared state such as a settable
 * flag, a selection or a hash table of weights. The dedicated constructors fix the case and field
 * layout for cases 3, 8 and 14, and the four-argument constructor serves the rest. Because the
 * object fields are read only through casts, a case paired with fields of the wrong types fails
 * only when emit runs.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleManager
import java.time.format.DateTimeFormatter
import kotlin.Pair
import kotlin.coroutines.CoroutineContext

class FlowCollectorWrapper : FlowCollector4 {
    /**
     * Chooses the branch of emit for the whole life of the instance, since it is set once by a
     * constructor.
     */
    val caseIndex: Int
    /**
     * Together with owner and context, this holds a different object for each case, and the branch
     * decides which type each field must be.
     */
    val collector: Any?
    val owner: Any?
    val context: Any?

    constructor(downstream: FlowCollector4, coroutineContext: CoroutineContext) {
        // Case 14 falls through to the else branch, where the downstream collector, wrapped in a
        // SuspendTask, is run undispatched in the given context; the context elements are computed
        // once here and kept in owner.
        caseIndex = 14
        collector = coroutineContext
        owner = CoroutineHelper.contextElements(coroutineContext)
        context = SuspendTask(downstream, null)
    }

    constructor(holder: SourceFlowHolder, selection: DeferredAction5, weights: ValueVariant) {
        // Case 8 trims both the selection and the weights table down to the item that matches the
        // flag's current state.
        caseIndex = 8
        owner = holder
        collector = selection
        context = weights
    }

    constructor(collector: Any?, owner: Any?, context: Any?, caseIndex: Int) {
        // Serves every case without a dedicated constructor, and the caller must pass field
        // objects of the types that case casts to.
        this.caseIndex = caseIndex
        this.collector = collector
        this.owner = owner
        this.context = context
    }

    constructor(state: ObservableState, spec: ValueSpec, callback: UpdateCallback) {
        // Case 3 ignores the emitted number's value and only triggers a refresh of the state with
        // this spec and callback.
        caseIndex = 3
        context = state
        collector = spec
        owner = callback
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // When loading is false, the state is reset to false without calling the stored
                // function; when true, the function in context is applied to a fresh snapshot of
                // the source and the flag's current value, and its result must be a Boolean.
                val loading = value as Boolean
                val holder = owner as SourceFlowHolder
                (collector as SettableState).value =
                    if (loading) ((context as ObservableState).value as (Any?, Any?) -> Any?)
                        .invoke(
                            holder.source.snapshot(),
                            (holder.flag as MutableFlag).value
                        ) as Boolean
                    else false
            }

            1 -> {
                val propertyValue = value as Value
                val name = collector as String
                // The change is logged, then set on the map's style, and the error handler is
                // attached before the value handler, each given the applier-specific code shown.
                MapboxLogger.logD(
                    "AtmosphereStateApplier",
                    "settingProperty: name=$name, value=$propertyValue ..."
                )
                val manager: MapboxStyleManager = owner as MapboxMap
                val expected = manager.setStyleAtmosphereProperty(name, propertyValue)
                val applier = context as AtmosphereStateApplier
                expected.onError(StylePropertyErrorHandler(applier, manager, name, propertyValue, 0))
                    .onValue(StylePropertyValueHandler(name, propertyValue, 0))
            }

            2 -> {
                val downstream = collector as FlowCollector4
                val input = value as TrackingInput
                val settings = owner as TrackingSettings
                val mode = context as TrackingMode
                // The last argument is true only in TrackingOnly mode, and it is the evaluated
                // result, not the raw input, that goes downstream.
                val tracking = settings.evaluator.evaluate(
                    settings.trackingContext,
                    input,
                    mode == TrackingMode.TrackingOnly
                )
                downstream.emit(tracking)
            }

            3 -> {
                (value as Number).toFloat()
                StateUpdates.refresh(context as ObservableState, collector as ValueSpec, owner as UpdateCallback)
            }

            4 -> {
                val downstream = collector as FlowCollector4
                val format = value as ClockFormat
                val formatters = owner as TimeFormatters
                val time = context as TimeValue
                // Each new clock format re-renders the TimeValue captured at construction, and the
                // when covers both formats without an else.
                val formatter: DateTimeFormatter = when (format) {
                    ClockFormat.TWENTY_FOUR_HOUR -> formatters.twentyFourHour
                    ClockFormat.TWELVE_HOUR -> formatters.twelveHour
                }
                downstream.emit(time.time.format(formatter))
            }

            5 -> {
                val lastKey = owner as ValueRef
                val filter = collector as DistinctFilter
                // Consecutive values with equal keys are dropped, so keys a, a, b emit only the
                // first and third values; NONE means no key has been seen yet, and the key is
                // stored before emitting, so it stays recorded even if the downstream emit throws.
                val key = filter.keyOf(value)
                val previous = lastKey.value
                if (previous === FlowSymbols.NONE || !(filter.isSame(previous, key) as Boolean)) {
                    lastKey.value = key
                    (context as FlowCollector4).emit(value)
                }
            }

            6 -> {
                val counter = collector as CountRef
                // The counter is increased before the test, so starting from zero the first value
                // makes consumed 1 and goes through emitAndAbort with context rather than the
                // plain emit.
                val consumed = ++counter.count
                val downstream = owner as FlowCollector4
                if (consumed < 1) {
                    downstream.emit(value)
                } else {
                    FlowSupport.emitAndAbort(downstream, value, context)
                }
            }

            7 -> {
                (collector as FlowCollector4).emit(value)
                // The value is forwarded before the predicate runs, so the value that triggers the
                // stop is still delivered, and a true result throws the exception held in context
                // to end collection.
                val shouldStop = (owner as suspend (Any?) -> Any?).invoke(value)
                if (shouldStop as Boolean) {
                    throw context as FlowAbortedException
                }
            }

            8 -> {
                (value as Boolean)
                val holder = owner as SourceFlowHolder
                val current = ItemKey((holder.flag as MutableFlag).value as ItemState)
                val selection = collector as DeferredAction5
                // toList copies the items, so removing from the selection inside the loop leaves
                // the iteration intact.
                for (item in selection.items.toList() as List<ItemKey>) {
                    if (item != current) {
                        selection.remove(item)
                    }
                }
                // Walk the table's control words; a byte below 0x80 marks a live slot, and a
                // removed slot is tagged as deleted (0xFE) in its group and in the mirrored tail.
                val weights = context as ValueVariant
                val metadata = weights.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // The mask test lets a whole group be skipped without visiting its eight
                        // bytes one by one.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before the last and 7 for the last one: with
                            // lastGroup 2, group 0 gives 8 and group 2 gives 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    // A live slot whose key differs from the current item is
                                    // removed by lowering size, marking its control byte and
                                    // clearing its key.
                                    if (weights.keys[index] as ItemKey != current) {
                                        weights.size--
                                        val controls = weights.metadata
                                        val capacity = weights.capacity
                                        val groupIndex = index shr 3
                                        val shift = (index and 7) shl 3
                                        // Clears the slot's byte and writes 254 in its place; for
                                        // index 10 this is word 1 at shift 16.
                                        val marked = (controls[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        controls[groupIndex] = marked
                                        // Stores the same marked word at the mirrored position:
                                        // with capacity 15, index 3 maps to word 2, while index 10
                                        // maps back to word 1, its own group.
                                        controls[(((index - 7) and capacity) + (capacity and 7)) shr 3] = marked
                                        weights.keys[index] = null
                                    }
                                }
                                // Only the local copy is shifted, so the rest of this group is
                                // read from the bytes as they were before any marking.
                                word = word shr 8
                            }
                            // A seven-slot pass means the last group has just been scanned, so the
                            // walk ends here.
                            if (slotCount != 8) {
                                return
                            }
                        }
                        if (group == lastGroup) {
                            return
                        }
                        group++
                    }
                }
            }

            9 -> {
                val downstream = collector as FlowCollector4
                val event = value as ItemEvent
                val target = owner as Identifiable
                val item = event.item
                // An IdentifiedItem target is matched by equality, and any other target by both
                // its primary and secondary id.
                val matches = if (target is IdentifiedItem) {
                    item == target
                } else {
                    item.primaryId() == target.primaryId() && item.secondaryId() == target.secondaryId()
                }
                if (matches) {
                    downstream.emit(value)
                }
            }

            10 -> {
                val propertyValue = value as Value
                val name = collector as String
                MapboxLogger.logD(
                    "RainStateApplier",
                    "settingProperty: name=$name, value=$propertyValue ..."
                )
                val manager: MapboxStyleManager = owner as MapboxMap
                val expected = manager.setStyleRainProperty(name, propertyValue)
                val applier = context as RainStateApplier
                expected.onError(StylePropertyErrorHandler(applier, manager, name, propertyValue, 5))
                    .onValue(StylePropertyValueHandler(name, propertyValue, 3))
            }

            11 -> {
                val projector = owner as PositionProjector
                val downstream = collector as FlowCollector4
                (value as Number).toLong()
                // With no active session or no current leg, the last fix stored in context is
                // emitted instead of a projection.
                val session = projector.sessionProvider.invoke() as ActiveSession?
                val leg = session?.currentLeg()
                val fix = if (leg != null) {
                    val distance = projector.lookAheadDistance
                    val projected: GeoPoint = when (leg) {
                        is StraightLeg -> {
                            val origin = leg.origin
                            val target = leg.target
                            // A straight leg projects the full lookAheadDistance from its origin
                            // along the bearing toward its target.
                            GeoMath.destination(origin, GeoBearing.between(origin, target), distance)
                        }

                        is RouteLeg -> {
                            var point: GeoPoint = leg.position
                            // Look only half as far ahead when the end of the leg is close.
                            val reach = if (GeoDistance.between(point, leg.endPoint()) < 150.0) {
                                distance / 2.0
                            } else {
                                distance
                            }
                            val geometry = leg.route.geometry
                            val legRef = leg.legRef
                            val steps = geometry.stepsAfter(legRef)
                            val legSegments = GeoSegments.fromPoints(geometry.legShape(legRef).points())
                            // Matches the position to the nearest point on the leg's shape, where
                            // match.index is the segment that was hit and the partial segment runs
                            // from the hit point to that segment's end.
                            val match = SegmentMath.nearestMatch(point, legSegments)
                            val matchIndex = match.index
                            val partial = listOf(
                                Segment(
                                    (match.hit as Pair).first as GeoPoint,
                                    (legSegments[matchIndex] as Segment).end
                                )
                            )
                            // The partial segment from the match point comes first and the whole
                            // segments after the matched one follow it.
                            val remaining = partial + legSegments.subList(matchIndex + 1, legSegments.size)
                            val stepPoints = ArrayList<Any?>()
                            // The points of the later steps are joined into one list and turned
                            // into segments that follow the leg's remaining segments.
                            for (step in steps) {
                                stepPoints.addAll((step as RouteStep).points())
                            }
                            var covered = 0.0
                            // Lengths are added up segment by segment: with reach 100 and lengths
                            // 40, 50 and 30, covered goes 0, 40, 90 and the third gives total 120,
                            // so the point lands 10 along it; if reach is never met, point stays
                            // at the leg position.
                            for (entry in remaining + GeoSegments.fromPoints(stepPoints)) {
                                val segment = entry as Segment
                                val total = segment.length() + covered
                                if (total >= reach) {
                                    val start = segment.start
                                    val end = segment.end
                                    point = GeoMath.destination(start, GeoBearing.between(start, end), reach - covered)
                                    break
                                }
                                covered = total
                            }
                            point
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    val latitude = projected.latitude
                    val longitude = projected.longitude
                    val now = ClockProvider.shared.now().epochMillis()
                    val bearing = GeoBearing.between(leg.currentPosition(), projected)
                    // Speed is set from lookAheadDistance even when reach was halved, and the
                    // bearing runs from the leg's current position to the projected point.
                    LocationFix(
                        latitude = latitude,
                        longitude = longitude,
                        bearing = bearing,
                        speed = distance.toFloat(),
                        timestamp = now,
                        accuracy = 1.0
                    )
                } else {
                    (context as ValueRef).value as LocationFix
                }
                downstream.emit(fix)
            }

            12 -> {
                val propertyValue = value as Value
                val name = collector as String
                MapboxLogger.logD(
                    "SnowStateApplier",
                    "settingProperty: name=$name, value=$propertyValue ..."
                )
                val manager: MapboxStyleManager = owner as MapboxMap
                val expected = manager.setStyleSnowProperty(name, propertyValue)
                val applier = context as SnowStateApplier
                expected.onError(StylePropertyErrorHandler(applier, manager, name, propertyValue, 6))
                    .onValue(StylePropertyValueHandler(name, propertyValue, 6))
            }

            13 -> {
                val command = value as MapCommand
                val handler = collector as MapCommandHandler
                val scope = owner as TaskScope
                val map = context as MapboxMap
                // Passes the command, its handler and the map to a MapLaunchBlock launched on the
                // task scope held in owner.
                TaskLauncher.launch(scope, block = MapLaunchBlock(11, null, command, handler, map))
            }

            else -> {
                // Reached by case 14 from the coroutine-context constructor, with owner holding
                // the context elements taken at construction.
                FlowSupport.runUndispatched(collector as CoroutineContext, value, owner, context as SuspendTask)
            }
        }
    }
}
