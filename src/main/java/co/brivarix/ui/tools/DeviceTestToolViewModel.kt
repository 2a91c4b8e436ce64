/*
 * Drives a device test screen. It builds a fixed list of setting sections, and each item in them
 * sends one test message, one raw byte frame or one ride-mode change to every device connected at
 * that moment. start launches two jobs: one restarts the ride controller on each device that a
 * connection list reports, and one sends a heartbeat every second. The heartbeat carries
 * currentSpeed, which is the only state the speed items change after construction. stop sends a
 * control stop message and stops each device's ride controller; each per-device action runs in its
 * own viewModelScope coroutine.
 */
package co.brivarix.ui.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.ui.common.recyclerview.SettingSection
import co.brivarix.ui.common.recyclerview.SettingSection.Item
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import unnamed.AnticipationBearingMessage
import unnamed.BearingMessage
import unnamed.BeepMessage
import unnamed.ConnectedMessage
import unnamed.ControlMessages
import unnamed.DeviceConnection
import unnamed.DeviceConnectionsProvider
import unnamed.DeviceMessage
import unnamed.DisableMessages
import unnamed.DistanceMessage
import unnamed.EndRideButtonMessage
import unnamed.EtaMessage
import unnamed.HeartbeatMessage
import unnamed.JunctionMessage
import unnamed.JunctionType
import unnamed.LedMessage
import unnamed.LedMode
import unnamed.MovingState
import unnamed.MovingStateMessage
import unnamed.NotificationMessage
import unnamed.NotificationType
import unnamed.RideMode
import unnamed.RouteProgressMessage
import unnamed.RouteState
import unnamed.RouteStateMessage
import unnamed.SpeedLimitMessage
import unnamed.TimeRemainingMessage
import unnamed.Velo2Encoder
import unnamed.Velo2Point
import unnamed.deviceFeatures
import unnamed.readOnlyListOf
import unnamed.tickerFlow

/**
 * Exposes the sections for a settings list; devices are always looked up through
 * deviceConnectionsProvider when an action runs, never kept here.
 */
class DeviceTestToolViewModel(
    private val deviceConnectionsProvider: DeviceConnectionsProvider
) : ViewModel() {

    /**
     * Built during construction, before currentSpeed's initializer runs; this works because the
     * item lambdas only read or write currentSpeed when tapped, by which time it already holds
     * 14f.
     */
    val sections = readOnlyListOf(
        rideTypeSection(),
        speedSection(),
        speedLimitSection(),
        miscSection(),
        velo2Section(),
        velo2JunctionSection(),
        distanceSection(),
        bearingSection(),
        anticipationBearingSection(),
        endRideSection(),
        routeProgressSection(),
        routeStatusSection(),
        junctionSection(),
        etaSection(),
        timeRemainingSection(),
        notificationSection(),
        movingStateSection()
    )

    /**
     * In metres per second, since the speed items divide km/h by 3.6 and m/h by 2.237 before
     * storing; it is read once per tick by the heartbeat job started in start.
     */
    private var currentSpeed = 14f

    /**
     * Handles one emission of the connections flow by starting a ride on every device in that
     * list; an empty list does nothing.
     */
    private fun onConnected(devices: List<DeviceConnection>) =
        devices.forEach { onConnected(it) }

    /**
     * Chooses the ride mode from the device's features, then starts the ride and sends
     * ConnectedMessage in that order inside one coroutine, so the message goes out only after
     * start(mode) returns.
     */
    private fun onConnected(it: DeviceConnection) {
        val configuredModes = deviceFeatures(it)
        // A null feature set and a false flag both go to the else branch, so only an explicit true
        // selects Polyline.
        val mode = when (configuredModes?.supportsPolylineInterface) {
            true -> RideMode.Polyline
            else -> RideMode.Arrow
        }
        viewModelScope.launch {
            it.rideController().start(mode)
            it.send(ConnectedMessage(1))
        }
    }

    /** The connection handling and the test speed ticker of the last start. */
    private var started = emptyList<Job>()

    /**
     * Can be called more than once: earlier jobs are cancelled first, so repeated calls never
     * leave two tickers or two collectors running.
     */
    fun start() {
        started.forEach { it.cancel() }
        started = listOf(viewModelScope.launch {
            // Each list the flow emits goes to onConnected(List), so every device in that list
            // gets its ride restarted again, including devices already handled earlier.
            deviceConnectionsProvider.connectionsFlow().collect(::onConnected)
        },

        // Sends the current test speed to every connected device once a second
        viewModelScope.launch {
            // Each tick re-reads connections(), so devices that connect after start also get
            // heartbeats, while bearing and distance stay fixed at 0.0 and 10.0.
            tickerFlow(1.seconds)
                .collect {
                    val bearing = 0.0
                    val distanceToTurn = 10.0
                    // One heartbeat object is built per tick and shared by all devices, so every
                    // device gets the same speed value for that second.
                    HeartbeatMessage(bearing, distanceToTurn, currentSpeed)
                        .let { heartbeat ->
                            deviceConnectionsProvider.connections().forEach {
                                it.send(heartbeat)
                            }
                        }
                }
        })
    }

    /**
     * The stop message and each rideController().stop() run in separate coroutines, so this method
     * returns without waiting for any of them.
     */
    fun stop() {
        send(ControlMessages.stop)
        deviceConnectionsProvider.connections().forEach {
            viewModelScope.launch {
                it.rideController().stop()
            }
        }
    }

    /**
     * Each item restarts the ride controller in the chosen mode on all connected devices via
     * setRideMode.
     */
    private fun rideTypeSection(): SettingSection {
        return SettingSection(
            title = "Ride type",
            items = listOf(
                Item("Compass mode") { setRideMode(RideMode.Arrow) },
                Item("Map mode") { setRideMode(RideMode.Polyline) },
                Item("Tracking") { setRideMode(RideMode.TrackingOnly) }
            )
        )
    }

    /**
     * Gives 26 km/h items (25 to 150 in steps of 5) followed by 12 m/h items (25 to 80), 38 in
     * all; a tap changes only currentSpeed, which reaches the devices with the next heartbeat.
     */
    private fun speedSection(): SettingSection {
        return SettingSection(
            "Speed",
            (25..150 step 5).map {
                Item("Speed ($it km/h)") {
                    // For example, 25 km/h becomes 25 / 3.6 ≈ 6.94.
                    currentSpeed = (it / 3.6).toFloat()
                }
            } + (25..80 step 5).map {
                Item("Speed ($it m/h)") {
                    // For example, 25 m/h becomes 25 / 2.237 ≈ 11.18.
                    currentSpeed = (it / 2.237).toFloat()
                }
            }
        )
    }

    /**
     * Uses the same value lists and divisors as the speed section, but sends the result at once as
     * a SpeedLimitMessage instead of storing it.
     */
    private fun speedLimitSection(): SettingSection {
        return SettingSection(
            "Speed limit",
            (25..150 step 5).map {
                Item("Speed limit (${it}km/h)") {
                    setSpeedLimit((it / 3.6).toFloat())
                }
            } + (25..80 step 5).map {
                Item("Speed limit (${it}m/h)") {
                    setSpeedLimit((it / 2.237).toFloat())
                }
            }
        )
    }


    /**
     * Sends the raw integer shown in the label, with no unit conversion.
     */
    private fun distanceSection(): SettingSection {
        return SettingSection(
            "Distance",
            listOf(
                Item("Distance 10") { setDistance(10) },
                Item("Distance 100") { setDistance(100) },
                Item("Distance 250") { setDistance(250) },
                Item("Distance 500") { setDistance(500) },
                Item("Distance 1000") { setDistance(1000) },
                Item("Distance 2500") { setDistance(2500) }
            )
        )
    }


    /**
     * Eight items at multiples of 45, from 0 to 315, sent as Int bearings.
     */
    private fun bearingSection(): SettingSection {
        return SettingSection(
            title = "Bearing",
            items = (0..7).map { Item("Bearing ${it * 45}") { setBearing(45 * it) } }
        )
    }

    /**
     * The same eight angles as the bearing section, converted to Double by setAnticipationBearing.
     */
    private fun anticipationBearingSection(): SettingSection {
        return SettingSection(
            title = "Anticipation Bearing",
            items = (0..7).map { Item("Anticipation Bearing ${it * 45}") { setAnticipationBearing(45 * it) } }
        )
    }


    /**
     * Each tap sends one EndRideButtonMessage with the chosen visibility.
     */
    private fun endRideSection(): SettingSection {
        return SettingSection(
            title = "End ride button",
            items = listOf(
                Item("Hide") { setEndRideButtonVisible(false) },
                Item("Show") { setEndRideButtonVisible(true) }
            )
        )
    }

    private fun routeProgressSection(): SettingSection {
        return SettingSection(
            title = "Route Progress",
            items = (0..10).map {
                Item("Progress ${it * 10}%") { setRouteProgress(it / 10.toDouble()) }
            }
        )
    }

    /**
     * One item per listed RouteState, each sending a single RouteStateMessage.
     */
    private fun routeStatusSection(): SettingSection {
        return SettingSection(
            title = "Route status",
            items = listOf(
                Item("On route") { setRouteState(RouteState.ON_ROUTE) },
                Item("Off route, reroute disabled") { setRouteState(RouteState.OFF_ROUTE_REROUTE_DISABLED) },
                Item("Off route, reroute enabled") { setRouteState(RouteState.OFF_ROUTE_REROUTE_ENABLED) },
                Item("Off route, reroute dismissed") { setRouteState(RouteState.OFF_ROUTE_REROUTE_CANCELLED) },
                Item("Off route, rerouting") { setRouteState(RouteState.OFF_ROUTE_REROUTING) }
            )
        )
    }

    /**
     * Roundabout entries repeat the same label and differ only in their exit index (1u, 2u or 3u),
     * which is narrowed to UByte; all other entries pass a null exit index.
     */
    private fun junctionSection(): SettingSection {
        return SettingSection(
            title = "Junction Indicators",
            items = listOf(
                Triple("No junction", JunctionType.NO_JUNCTION, null),
                Triple("Keep right", JunctionType.KEEP_RIGHT, null),
                Triple("Keep left", JunctionType.KEEP_LEFT, null),
                Triple("Fork right", JunctionType.FORK_RIGHT, null),
                Triple("Fork left", JunctionType.FORK_LEFT, null),
                Triple("Roundabout CW", JunctionType.ROUNDABOUT_CLOCKWISE, 1u),
                Triple("Roundabout CW", JunctionType.ROUNDABOUT_CLOCKWISE, 2u),
                Triple("Roundabout CW", JunctionType.ROUNDABOUT_CLOCKWISE, 3u),
                Triple("Roundabout ACW", JunctionType.ROUNDABOUT_ANTI_CLOCKWISE, 1u),
                Triple("Roundabout ACW", JunctionType.ROUNDABOUT_ANTI_CLOCKWISE, 2u),
                Triple("Roundabout ACW", JunctionType.ROUNDABOUT_ANTI_CLOCKWISE, 3u),
                Triple("Dog leg left", JunctionType.DOG_LEG_LEFT_RIGHT, null),
                Triple("Dog leg right", JunctionType.DOG_LEG_RIGHT_LEFT, null)
            ).map { (name, direction, exitIndex) ->
                Item(name) { setJunction(direction, exitIndex?.toUByte()) }
            }
        )
    }

    /**
     * The label prints minutes without padding, so 1u to 0u appears as "1:0"; the appended Disable
     * item sends DisableMessages.eta instead of a time.
     */
    private fun etaSection(): SettingSection {
        return SettingSection(
            title = "ETA",
            items = listOf(
                0u to 0u,
                0u to 59u,
                1u to 0u,
                23u to 59u,
                24u to 0u
            ).map { (hour, minute) ->
                Item("$hour:$minute") {
                    setEta(hour.toUByte(), minute.toUByte())
                }
            } + Item("Disable") {
                send(DisableMessages.eta)
            }
        )
    }

    /**
     * Uses the same layout as the ETA section but ends with 222:59 instead of 24:00; 222 fits in a
     * UByte, so toUByte keeps it unchanged.
     */
    private fun timeRemainingSection(): SettingSection {
        return SettingSection(
            title = "Time remaining",
            items = listOf(
                0u to 0u,
                0u to 59u,
                1u to 0u,
                23u to 59u,
                222u to 59u
            ).map { (hour, minute) ->
                Item("$hour:$minute") {
                    setTimeRemaining(hour.toUByte(), minute.toUByte())
                }
            } + Item("Disable") {
                send(DisableMessages.timeRemaining)
            }
        )
    }

    /**
     * One item per NotificationType entry, labelled with the entry name, and each sends that type
     * with the fixed second argument 1.
     */
    private fun notificationSection(): SettingSection {
        return SettingSection(
            title = "Notification",
            items = NotificationType.entries.map {
                Item(it.name) { send(NotificationMessage(it, 1)) }
            }
        )
    }

    /**
     * One item per MovingState entry, labelled with its name.
     */
    private fun movingStateSection(): SettingSection {
        return SettingSection(
            title = "Moving state",
            items = MovingState.entries.map {
                Item(it.name) {
                    send(MovingStateMessage(it))
                }
            }
        )
    }

    /**
     * Shares its title with junctionSection, but every entry has a null third component, which the
     * destructuring ignores, so setJunction uses its default null exit index.
     */
    private fun velo2JunctionSection(): SettingSection {
        return SettingSection(
            title = "Junction Indicators",
            items = listOf(
                Triple("No junction", JunctionType.NO_JUNCTION, null),
                Triple("Left", JunctionType.TURN_LEFT, null),
                Triple("Slight left", JunctionType.TURN_SLIGHT_LEFT, null),
                Triple("Sharp left", JunctionType.TURN_SHARP_LEFT, null),
                Triple("Right", JunctionType.TURN_RIGHT, null),
                Triple("Slight right", JunctionType.TURN_SLIGHT_RIGHT, null),
                Triple("Sharp right", JunctionType.TURN_SHARP_RIGHT, null),
                Triple("Straight", JunctionType.STRAIGHT, null),
                Triple("Fork left", JunctionType.FORK_LEFT, null),
                Triple("Fork slight left", JunctionType.FORK_SLIGHT_LEFT, null),
                Triple("Fork right", JunctionType.FORK_RIGHT, null),
                Triple("Fork slight right", JunctionType.FORK_SLIGHT_RIGHT, null),
                Triple("Fork straight", JunctionType.FORK_STRAIGHT, null),
                Triple("Merge left", JunctionType.MERGE_LEFT, null),
                Triple("Merge slight left", JunctionType.MERGE_SLIGHT_LEFT, null),
                Triple("Merge right", JunctionType.MERGE_RIGHT, null),
                Triple("Merge slight right", JunctionType.MERGE_SLIGHT_RIGHT, null),
                Triple("Off ramp left", JunctionType.OFF_RAMP_LEFT, null),
                Triple("Off ramp slight left", JunctionType.OFF_RAMP_SLIGHT_LEFT, null),
                Triple("Off ramp right", JunctionType.OFF_RAMP_RIGHT, null),
                Triple("Off ramp slight right", JunctionType.OFF_RAMP_SLIGHT_RIGHT, null),
                Triple("Use left lane", JunctionType.KEEP_LEFT, null),
                Triple("Use right lane", JunctionType.KEEP_RIGHT, null),
                Triple("U-turn left", JunctionType.U_TURN_LEFT, null),
                Triple("U-turn right", JunctionType.U_TURN_RIGHT, null),
                Triple("Arrive straight", JunctionType.ARRIVE_STRAIGHT, null),
                Triple("Arrive left", JunctionType.ARRIVE_LEFT, null),
                Triple("Arrive right", JunctionType.ARRIVE_RIGHT, null),
                Triple("Depart straight", JunctionType.DEPART_STRAIGHT, null),
                Triple("Depart left", JunctionType.DEPART_LEFT, null),
                Triple("Depart right", JunctionType.DEPART_RIGHT, null),
                Triple("End of road left", JunctionType.END_OF_ROAD_LEFT, null),
                Triple("End of road right", JunctionType.END_OF_ROAD_RIGHT, null)
            ).map { (name, direction, _) ->
                Item(name) { setJunction(direction) }
            }
        )
    }

    /**
     * Each item is a bound reference to a method below that sends raw byte frames instead of
     * DeviceMessage objects.
     */
    private fun velo2Section(): SettingSection {
        return SettingSection(
            title = "Velo2",
            items = listOf(
                Item("Intersections", this::setIntersection),
                Item("Ahead", this::setAhead),
                Item("Behind", this::setBehind),
                Item("Junctions", this::setJunctions),
                Item("Start", this::setStart),
                Item("Waypoint 1", this::setWaypoint1),
                Item("Waypoint 2", this::setWaypoint2),
                Item("End", this::setEnd),
                Item("EOF", this::eof)
            )
        )
    }

    /**
     * LED items pass a mode, a count and a third number as given; the two beep items differ only
     * in their first argument.
     */
    private fun miscSection(): SettingSection {
        return SettingSection(
            title = "Misc",
            items = listOf(
                Item("Play 1 beep", this::play1Beep),
                Item("Play 2 beeps", this::play2Beeps),
                Item("LED OFF") { send(LedMessage(LedMode.OFF, 1, 46)) },
                Item("LED ON") { send(LedMessage(LedMode.ON, 1, 32)) },
                Item("LED ON 5 seconds") { send(LedMessage(LedMode.ON5S, 1, 44)) },
                Item("LED blink 3 times") { send(LedMessage(LedMode.BLINK, 3, 42)) },
                Item("LED flash 5 times") { send(LedMessage(LedMode.FLASH, 5, 38)) },
                Item("LED pulse 5 times") { send(LedMessage(LedMode.PULSE, 5, 38)) },
                Item("LED rainbow") { send(LedMessage(LedMode.RAINBOW, 1, 46)) },
                Item("LED alert") { send(LedMessage(LedMode.ALERT, 1, 44)) }
            )
        )
    }

    /**
     * The same progress value fills both constructor arguments.
     */
    private fun setRouteProgress(progress: Double) =
        send(RouteProgressMessage(progress, progress))

    private fun setAnticipationBearing(bearing: Int) =
        send(AnticipationBearingMessage(bearing.toDouble()))

    private fun setRouteState(route: RouteState) =
        send(RouteStateMessage(route))

    /**
     * Every junction message carries the fixed text "EXIT 1", whatever the type or exit index.
     */
    private fun setJunction(direction: JunctionType, exitIndex: UByte? = null) =
        send(JunctionMessage(direction, exitIndex, "EXIT 1"))

    /**
     * Expects metres per second, as produced by the speed limit items.
     */
    private fun setSpeedLimit(speedLimitMps: Float) =
        send(SpeedLimitMessage(speedLimitMps))

    private fun setEta(hour: UByte, minute: UByte) =
        send(EtaMessage(hour, minute))

    private fun setTimeRemaining(hour: UByte, minute: UByte) =
        send(TimeRemainingMessage(hour, minute))

    private fun setEndRideButtonVisible(isVisible: Boolean) =
        send(EndRideButtonMessage(isVisible))

    private fun setBearing(bearing: Int) =
        send(BearingMessage(bearing))

    private fun setDistance(distance: Int) =
        send(DistanceMessage(distance))

    /**
     * Unlike onConnected, this sends no ConnectedMessage after restarting the ride.
     */
    private fun setRideMode(mode: RideMode) {
        deviceConnectionsProvider.connections()
            .forEach {
                viewModelScope.launch {
                    it.rideController().start(mode)
                }
            }
    }

    /**
     * Launches one coroutine per device and returns at once; each call starts its own coroutines
     * and does not wait for earlier sends to finish.
     */
    private fun send(message: DeviceMessage) {
        deviceConnectionsProvider.connections().forEach {
            viewModelScope.launch {
                it.send(message)
            }
        }
    }

    /**
     * Raw counterpart of send(DeviceMessage): it uses sendRaw on the same connection snapshot and
     * the same per-device launch.
     */
    private fun send(data: ByteArray) =
        deviceConnectionsProvider.connections().forEach { device ->
            viewModelScope.launch {
                device.sendRaw(data)
            }
        }

    private fun play1Beep(): Unit =
        send(BeepMessage(1, 10))

    private fun play2Beeps(): Unit =
        send(BeepMessage(2, 10))

    /**
     * Sends two separately encoded intersections that share the first point (50, 0).
     */
    private fun setIntersection() {
        send(Velo2Encoder.encodeIntersection(listOf(Velo2Point(50, 0), Velo2Point(100, 0))))
        send(Velo2Encoder.encodeIntersection(listOf(Velo2Point(50, 0), Velo2Point(50, -50))))
    }

    /**
     * Sends two encoded routes with a two-byte header frame between them; the second route starts
     * at (100, 75), not at the first route's end point (100, 50).
     */
    private fun setAhead() {
        send(Velo2Encoder.encodeRoute(listOf(Velo2Point(0, 0), Velo2Point(50, 0), Velo2Point(50, 50), Velo2Point(100, 50))))
        send(byteArrayOf(Velo2Encoder.HEADER, 99))
        send(Velo2Encoder.encodeRoute(listOf(Velo2Point(100, 75), Velo2Point(0, 75), Velo2Point(0, 100))))
    }

    private fun setBehind() {
        val points = listOf(Velo2Point(0, 0), Velo2Point(-50, 0), Velo2Point(-50, -50), Velo2Point(-100, -50))
        // 194 does not fit in a signed Byte, so toByte wraps it to 194 - 256 = -62; the encoded
        // points are appended after the two header bytes.
        send(byteArrayOf(Velo2Encoder.HEADER, 194.toByte()) + Velo2Encoder.encodePoints(points))
    }

    /**
     * Sends three frames with the same two leading bytes, each followed by a different pair of
     * signed bytes; (50, 50) also appears as a point in setAhead's route.
     */
    private fun setJunctions() {
        send(byteArrayOf(Velo2Encoder.HEADER, 102) + byteArrayOf(50, 0))
        send(byteArrayOf(Velo2Encoder.HEADER, 102) + byteArrayOf(50, 50))
        send(byteArrayOf(Velo2Encoder.HEADER, 102) + byteArrayOf(0, 75))
    }

    private fun setStart() {
        // The trailing pair equals the last point of setBehind's list, (-100, -50).
        send(byteArrayOf(Velo2Encoder.HEADER, 100) + byteArrayOf(-100, -50))
    }

    private fun setWaypoint1() {
        // The trailing pair (50, 50) is one of setAhead's route points.
        send(byteArrayOf(Velo2Encoder.HEADER, 1) + byteArrayOf(50, 50))
    }

    private fun setWaypoint2() {
        // The trailing pair (-50, -50) is one of setBehind's points.
        send(byteArrayOf(Velo2Encoder.HEADER, 2) + byteArrayOf(-50, -50))
    }

    private fun setEnd() {
        // The trailing pair (0, 100) is the last point of setAhead's second route.
        send(byteArrayOf(Velo2Encoder.HEADER, 101) + byteArrayOf(0, 100))
    }

    /**
     * A two-byte frame: the header followed by 0, with nothing appended.
     */
    private fun eof(): Unit =
        send(byteArrayOf(Velo2Encoder.HEADER, 0))
}
