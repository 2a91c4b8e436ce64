/*
 * Implements one flow collector whose behaviour is chosen by an integer kind, with two untyped
 * slots, first and second, that each branch casts to whatever it needs. Each value reaches emit,
 * which casts it to the type its branch expects. The branch then does one of three things:
 * transforms the value and forwards the result to a downstream collector held in first, updates
 * shared state objects, or launches coroutine work. Several branches keep state across emissions
 * in the objects they receive, such as event stacks, counters and remapping tables, so those
 * objects must be fed events in arrival order. A mismatched kind and argument pairing fails only
 * at the first emission, with a ClassCastException.
 */
package unnamed

import co.brivarix.routing.api.AreasApiResponse
import co.brivarix.routing.api.isInAreaWithTraffic

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.TransitionOptions

import java.util.ArrayList

import kotlin.jvm.functions.Function0
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects the branch in emit. first and second carry no type, so the caller must pass exactly
 * the objects that branch casts them to. Any kind outside 0..23 falls through to the WorkEvent
 * branch.
 */
class SwitchingFlowCollector(val kind: Int, val first: Any?, val second: Any?) : FlowCollector {

    /**
     * Builds a kind-3 collector with valueState as first and flagState as second, which is the
     * order the rotation branch reads them in.
     */
    constructor(gestureHolder: MapboxGestureHolder, valueState: ValueSettable, flagState: ValueSettable) : this(3, valueState, flagState)

    /**
     * Dispatches on kind alone and casts value without checks, so each branch assumes its upstream
     * flow emits exactly one type.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Converts a list of items into AvCarInfo4 records stamped with the current
                // session user id and forwards the new list. An empty input still emits an empty
                // list.
                val updater = this.second as PropertyUpdater
                val collector = this.first as FlowCollector
                val iterable = value as List<Item>
                // A null user id becomes an empty string, so records are still built when no user
                // id is present. The cast throws if the session is not an AuthSession.
                val s = (updater.client.session as AuthSession).userId() ?: ""
                // Pre-sized to the input size, since exactly one record is added per item.
                val list = ArrayList<Labelled>(iterable.size)
                for (item in iterable as Iterable<Item>) {
                    list.add(
                        AvCarInfo4(
                            item.getId(),
                            s,
                            item.getName(),
                            true,
                            item.getIndex(),
                            item.getStart(),
                            item.getEnd(),
                            EqualityUtil.singletonListOf(item.getId()),
                            null,
                            null,
                            null,
                            null,
                            item.getLabel(),
                            null,
                            item.getSource(),
                            item.getType()
                        )
                    )
                }
                // Emits once, after the whole list is built, so downstream never sees a partial
                // list.
                collector.emit(list)
            }
            1 -> {
                // Keeps the set of still-open events in sink and publishes a bitmask of which
                // event types remain open.
                val event = value as LifecycleEvent
                val holder = this.second as StateHolder
                val sink = this.first as Sink2
                // End events remove the start event they carry, not themselves, so a start is
                // cleared only by its matching end event.
                when (event) {
                    is ViewAttached, is PanelOpened, is ActivityStarted -> sink.add(event)
                    is ViewDetached -> sink.remove(event.attached)
                    is PanelClosed -> sink.remove(event.opened)
                    is ActivityStopped -> sink.remove(event.start)
                    is ActivityPaused -> sink.remove(event.start)
                }
                val items = sink.items
                val size = sink.size
                // Only the first size entries of items are read.
                var i = 0
                var f = 0
                while (f < size) {
                    val item = items[f] as LifecycleEvent
                    f = f + 1
                    // PanelOpened sets bit 1, ViewAttached bit 2 and ActivityStarted bit 4. An
                    // attached view plus a started activity gives 6, and an empty sink gives 0.
                    when (item) {
                        is ViewAttached -> i = i or 2
                        is PanelOpened -> i = i or 1
                        is ActivityStarted -> i = i or 4
                    }
                }
                (holder.state as StateSink).update(Integer.valueOf(i))
            }
            2 -> {
                val collector = this.first as FlowCollector
                // Formats one track point as a CSV line whose columns follow the order of
                // reader.fields.
                val point = value as TrackPointData
                val reader = this.second as TrackCsvReader
                val waypoint = point.waypoint
                val accuracy = point.accuracy
                val fields = reader.fields
                // Uses the field count as capacity when it is known and 10 otherwise; the list
                // grows as needed either way.
                val list = ArrayList<String>(if (fields is Collection<*>) fields.size else 10)
                for (field in fields as Iterable<TrackPointField>) {
                        list.add(
                            when (field) {
                                TrackPointField.Timestamp -> point.timestamp.toString()
                                TrackPointField.Latitude -> java.lang.Double.valueOf(point.latitude).toString()
                                TrackPointField.Longitude -> java.lang.Double.valueOf(point.longitude).toString()
                                // Absent optional values become empty columns, so every row keeps
                                // the same column count as the field list.
                                TrackPointField.Altitude -> point.altitude?.toString() ?: ""
                                TrackPointField.WaypointLatitude -> waypoint?.getLatitude()?.toString() ?: ""
                                TrackPointField.WaypointLongitude -> waypoint?.getLongitude()?.toString()
                                    ?: ""
                                TrackPointField.AccuracyHorizontal -> accuracy?.horizontal?.toString() ?: ""
                                TrackPointField.AccuracyVertical -> accuracy?.vertical?.toString() ?: ""
                                TrackPointField.Speed -> point.speed?.toString() ?: ""
                                TrackPointField.Bearing -> point.bearing?.toString() ?: ""
                                TrackPointField.ActivityType -> point.activityType ?: ""
                                TrackPointField.DeviceLockState -> point.deviceLockState ?: ""
                                TrackPointField.DeviceLockConfidence -> point.deviceLockConfidence?.toString() ?: ""
                                // Only a paused point writes true; a false flag is written as an
                                // empty column, the same as a missing value.
                                TrackPointField.IsAutoPaused -> if (point.isAutoPaused) "true" else ""
                            }
                        )
                }
                // Values are joined with commas as they are, with no quoting or escaping.
                val s = list.joinToString(",")
                collector.emit(s)
            }
            3 -> {
                // Stores the negated reading and sets the flag when its magnitude lies strictly
                // between 1 and 359. For example, 90 gives -90 and true, while 0.5 or 359.5 give
                // false.
                val floatValue = (value as Number).toFloat()
                val valueState = this.first as ValueSettable
                val negated = -floatValue
                valueState.value = negated
                val flagState = this.second as ValueSettable
                // Reads back from valueState rather than reusing negated, so the check sees
                // whatever the state holds after the assignment.
                val d = kotlin.math.abs((valueState.value as Number).toFloat().toDouble())
                flagState.value = !(d >= 359.0) && !(d <= 1.0)
            }
            4 -> {
                // Applies the projection from state each time style data finishes loading; the
                // loaded event itself is not inspected.
                val loaded = value as StyleDataLoaded
                val styleManager = (this.first as MapViewModel2).styleManager
                val state = this.second as ProjectionState
                // Success and failure both go to a ProjectionResultHandler for the same state,
                // told apart by the second argument.
                styleManager.setStyleProjection(state.projection)
                    .onValue(ProjectionResultHandler(state, 0))
                    .onError(ProjectionResultHandler(state, 1))
            }
            5 -> {
                // Reapplies the transition options in second on every style data load, ignoring
                // the event contents.
                val loaded = value as StyleDataLoaded
                (this.first as MapViewModel2).styleManager
                    .setStyleTransition(this.second as TransitionOptions)
            }
            6 -> {
                // Rewrites each ActivityStarted with an offset-adjusted position. A table maps
                // every original start to its rewrite, so later pause and stop events can point at
                // the rewritten start.
                val mapper = this.second as InteractionOffsetMapper
                val map = mapper.mapped as MutableMap<Any?, Any?>
                val collector = this.first as FlowCollector
                var event = value as LifecycleEvent
                when (event) {
                    is ActivityStarted -> {
                        val e = ComposeCallbackArg.elapsed(event.position, mapper.offset)
                        val started = ActivityStarted(e)
                        // The key is the original event, because matching pause or stop events
                        // still reference the original.
                        map[event] = started
                        event = started
                    }
                    is ActivityPaused -> {
                        val paused: ActivityPaused = event
                        // Uses remove, not get, so once a pause or stop has been rewritten the
                        // entry is gone. A second end event for the same start then passes through
                        // unchanged.
                        val started = map.remove(paused.start) as ActivityStarted?
                        if (started != null) event = ActivityPaused(started)
                    }
                    is ActivityStopped -> {
                        val stopped: ActivityStopped = event
                        val started = map.remove(stopped.start) as ActivityStarted?
                        if (started != null) event = ActivityStopped(started)
                    }
                }
                // Events of any other type, and end events with no table entry, are emitted as
                // received.
                collector.emit(event)
            }
            7 -> {
                val collector = this.first as FlowCollector
                (value as Number).toLong()
                val result = (this.second as CountryChecker).isAndroidPlusCountry()
                collector.emit(result)
            }
            8 -> {
                // Launches one job per emitted name and source pair against the map and records it
                // in scopeHolder.jobs, so the holder keeps a reference to every job started.
                val pair = value as Pair
                val name = pair.first as String
                val source = pair.second as CombinedSource
                val scopeHolder = this.first as ScopeHolder
                val map = this.second as MapboxMap
                val job = Coroutines.`launch$default`(
                    scopeHolder.scope, null, null, RequestDispatcher(
                        source,
                        name, map, scopeHolder, null,
                        28
                    ), 3
                )
                scopeHolder.jobs.add(job)
            }
            9 -> {
                val collector = this.first as FlowCollector
                val comparison = this.second as RouteComparison
                // Ignores value and emits whether the current route id differs from the target id.
                // The cast throws if currentRoute.value is not a Route2.
                val changed = (comparison.currentRoute.value as Route2).id != comparison.targetRoute.id
                collector.emit(changed)
            }
            10 -> {
                val collector = this.first as FlowCollector
                // A null variant skips saving and emits null, so downstream must accept null.
                val variant = (value as ValueVariant).toVariant()
                var saved: Any? = null
                if (variant != null)
                    saved = (this.second as RideSession).routeStore.save(variant)
                collector.emit(saved)
            }
            11 -> {
                // Surface events go to the controller. All other lifecycle events drive an alpha
                // animation chosen from a stack of open events kept in the controller's pending
                // state.
                val event = value as LifecycleEvent
                val isSurfaceEvent = event is SurfaceEvent
                val controller = this.first as ReviewController
                if (!isSurfaceEvent) {
                    val scope = this.second as ComponentProvider4
                    var state = controller.pendingState
                    // The state is created lazily on the first non-surface event and stored on the
                    // controller, so later events share its list and lastEvent.
                    if (state == null) {
                        val enabled = controller.enabled
                        val function = controller.onReset
                        state = DeferredState()
                        state.enabled = enabled
                        state.onReset = function
                        state.value = FocusUtils.createAnimatable(0.0f)
                        state.list = ArrayList()
                        ByteBoolean.markStarted(controller)
                        controller.pendingState = state
                    }
                    val events: ArrayList<LifecycleEvent> =
                        state.list as ArrayList<LifecycleEvent>
                    // Start events push themselves and end events remove the start they reference.
                    // Any other type returns early, leaving both the state and the animation
                    // untouched.
                    when (event) {
                        is ViewAttached ->
                            events.add(event)
                        is ViewDetached ->
                            events.remove(event.attached)
                        is PanelOpened ->
                            events.add(event)
                        is PanelClosed ->
                            events.remove(event.opened)
                        is HoverStart ->
                            events.add(event)
                        is SerializerHolder2 ->
                            events.remove(event.start)
                        is HoverEnd ->
                            events.remove(event.start)
                        else ->
                            return
                    }
                    // The newest still-open event decides the animation; nothing is launched when
                    // it is the same event as last time.
                    val last = events.lastOrNull()
                    if (state.lastEvent != last) {
                        if (last != null) {
                            // onReset is called afresh for each new top event. One of three values
                            // from its result is picked by the top event's type, and 0 is used
                            // when the type matches none of them.
                            val alphas = (state.onReset as Function0<dh8>).invoke()
                            var alpha = 0.0f
                            val isAttached = last is ViewAttached
                            if (isAttached) alpha = alphas.c
                            else if (last is PanelOpened) alpha = alphas.b
                            else if (last is HoverStart) alpha = alphas.a
                            // ViewAttached keeps the default config, while PanelOpened and
                            // HoverStart use AnimationConfig with 45, 0 and the shared easing.
                            var config = DefaultConfig2.DEFAULT
                            if (!isAttached) {
                                if (last is PanelOpened) {
                                    val easing = EasingHolder.easing
                                    config = AnimationConfig(45, 0, easing)
                                } else if (last is HoverStart) {
                                    val easing = EasingHolder.easing
                                    config = AnimationConfig(45, 0, easing)
                                }
                            }
                            Coroutines.`launch$default`(
                                scope,
                                null,
                                null,
                                DeferredLambda(state, alpha, config, null, 2),
                                3
                            )
                        } else {
                            // The stack is now empty. The closing animation uses the default
                            // config, or AnimationConfig with 150 when the event just closed was a
                            // HoverStart.
                            val e = state.lastEvent
                            var config = DefaultConfig2.DEFAULT
                            if (e !is ViewAttached && e !is PanelOpened && e is HoverStart) {
                                val easing = EasingHolder.easing
                                config = AnimationConfig(150, 0, easing)
                            }
                            Coroutines.`launch$default`(
                                scope,
                                null,
                                null,
                                SuspendTask(1, null, state, config),
                                3
                            )
                        }
                        // Stored after launching, so the next emission compares against the event
                        // just animated to, including null once the stack empties.
                        state.lastEvent = last
                        return
                    }
                    return
                }
                // Until the controller is attached, surface events are queued in pending rather
                // than dropped.
                if (controller.attached) {
                    controller.handleEvent(event as SurfaceEvent)
                } else
                    controller.pending.add(event)
            }
            12 -> {
                val collector = this.first as FlowCollector
                val s = (this.second as NameListJoiner).joinNames(value as List<*>)
                collector.emit(s)
            }
            13 -> {
                // Animates toward the new packed value only when neither value matches the masked
                // constant and their low 32 bits, read as floats, differ. Otherwise it snaps
                // straight to the new value.
                val arg = value as ComposeCallbackArg
                val packed = arg.packedValue
                val animatable = this.first as AnimatableState
                // The mask clears the top bit of each 32-bit half of both values before they are
                // compared with the constant.
                if (
                    (((animatable.value3 as ComposeCallbackArg).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) &&
                    ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) &&
                    Float.fromBits(((animatable.value3 as ComposeCallbackArg).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    Coroutines.`launch$default`(
                        this.second as ComponentProvider4,
                        null,
                        null, TimedSuspendTask(animatable, packed, null, 3),
                        3
                    )
                } else animatable.snapTo(arg)
            }
            14 -> {
                val selection = this.second as OptionSelection
                // value is ignored; emits whether the current selection is one of the available
                // options.
                val contained = selection.options.contains(selection.selected)
                (this.first as FlowCollector).emit(contained)
            }
            15 -> {
                val checker = this.second as VersionChecker
                val collector = this.first as FlowCollector
                // Emits true when the incoming version is lower than the installed app version,
                // compared by major, then minor, then patch. For example, 2.3.9 against 2.4.0
                // gives true, and 2.4.0 against 2.4.0 gives false.
                val s = value as String?
                val string = checker.context.getString(R.string.app_version_min)
                // The resource string is only checked for emptiness. An empty resource, a null
                // input, or either version failing to parse all yield false.
                val isOlder = if (string.length == 0 || s == null) {
                    false
                } else {
                    val parsed = AngleUtils.parseGeometry(s)
                    if (parsed == null) {
                        false
                    } else {
                        val current = AngleUtils.parseGeometry(MapUtils.getAppVersionName(checker.app.context))
                        if (current == null) {
                            false
                        } else {
                            val minor1 = parsed.minor
                            val minor2 = current.minor
                            val major1 = parsed.major
                            val major2 = current.major
                            major1 < major2 || (major1 == major2 && minor1 < minor2) || (major1 == major2 && minor1 == minor2 && parsed.patch < current.patch)
                        }
                    }
                }
                collector.emit(isOlder)
            }
            16 -> {
                // Same job-per-pair pattern as kind 8, but with BackgroundTaskLambda as the
                // launched body.
                val pair = value as Pair
                val name = pair.first as String
                val source = pair.second as CombinedSource
                val scopeHolder = this.first as ScopeHolder2
                val map = this.second as MapboxMap
                val job = Coroutines.`launch$default`(
                    scopeHolder.scope, null, null, BackgroundTaskLambda(
                        source,
                        name, map, scopeHolder, null,
                        7
                    ), 3
                )
                scopeHolder.jobs.add(job)
            }
            17 -> {
                val collector = this.first as FlowCollector
                // Emits whether the emitted list currently includes the display setting held in
                // second.
                val contains =
                    (value as List<*>).contains(this.second as DisplaySetting)
                collector.emit(contains)
            }
            18 -> {
                val collector = this.first as FlowCollector
                // The non-null assertion throws if the map lacks the context key, which fails the
                // collecting coroutine.
                val mapped = (value as Map<*, *>).get(
                    this.second as CommandContext
                )!!
                collector.emit(mapped)
            }
            19 -> {
                // Logs the property name and value, then sets that terrain property. The outcome
                // goes to a StateLogAction with the same name and value, told apart by its last
                // argument.
                val v = value as Value
                val s = this.first as String
                MapboxLogger.logD(
                    "TerrainStateApplier",
                    "settingProperty: name=$s, value=$v ..."
                )
                (this.second as MapboxMap).setStyleTerrainProperty(s, v)
                    .onValue(StateLogAction(s, v, 10))
                    .onError(StateLogAction(s, v, 11))
            }
            20 -> {
                // Same job-per-pair pattern as kind 8, but with CoroutineStateMachine2 and the
                // scope read from the holder once.
                val pair = value as Pair
                val name = pair.first as String
                val source = pair.second as CombinedSource
                val scopeHolder = this.first as ScopeHolder3
                val scope = scopeHolder.scope
                val map = this.second as MapboxMap
                val job = Coroutines.`launch$default`(
                    scope, null, null, CoroutineStateMachine2(
                        16,
                        null, source, name, map
                    ), 3
                )
                scopeHolder.jobs.add(job)
            }
            21 -> {
                val event = value as LifecycleEvent
                // Counts running activities and keeps node.isCentered true while the count is
                // positive. For example, start, start, stop leaves 1, so the flag stays true.
                val counter = this.first as Counter
                when (event) {
                    is ActivityStarted -> counter.value++
                    is ActivityStopped -> counter.value--
                    is ActivityPaused  -> counter.value--
                }
                val active = counter.value > 0
                val node = this.second as ImageSizeModifierNode
                // Refreshes the node only when the flag actually flips, so repeated starts cause
                // no extra refresh.
                if (node.isCentered != active) {
                    node.isCentered = active
                    WorkResults.refresh(node)
                }
            }
            22 -> {
                val collector = this.first as FlowCollector
                // Emits whether the location falls in a traffic area, using the areas fetched from
                // the api on each emission.
                val inTraffic = java.lang.Boolean.valueOf(
                    isInAreaWithTraffic(
                        value as Location2, (this.second as AreaSource).api.areas() as AreasApiResponse
                    )
                )
                collector.emit(inTraffic)
            }
            23 -> {
                val collector = this.first as FlowCollector
                val coordinate = value as Coordinate2
                // Resolves the coordinate against the waypoint in second and forwards whatever the
                // resolver returns.
                val result = ComposerUpdater.resolve(this.second as Waypoint4, coordinate)
                collector.emit(result)
            }
            else -> {
                // Any kind not matched above, including negative values and values past 23, lands
                // here and hands a WorkEvent to the SyncHandler.
                val event = value as WorkEvent
                (this.first as SyncHandler).handle(
                    this.second as q6b, event
                )
            }
        }
    }
}
