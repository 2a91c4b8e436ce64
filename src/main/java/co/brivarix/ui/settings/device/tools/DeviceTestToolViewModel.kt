/*
 * Builds the device test screen's sections. Each item in a section sends one command or hand-built
 * byte packet to every device that is connected at that moment. After start, the ViewModel also
 * feeds those devices a simulated ride. The sections are created once, at construction. Each
 * item's action calls a small helper that wraps its value in a command and passes it to one of the
 * two send overloads, and each overload launches one coroutine per device from
 * deviceConnectionsProvider.all. Connection handling and the one-second GPS ticker run only after
 * start; the ticker reads the currentSpeed that the speed items write.
 */
package co.brivarix.ui.settings.device.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.ui.settings.SettingSection
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import unnamed.ConnectedCommand
import co.brivarix.beelinedevice.BeelineDeviceMessage as DeviceCommand
import unnamed.ConnectedDevice as DeviceConnection
import unnamed.SubscriptionRepo as DeviceConnectionsProvider
import unnamed.DisableCommand
import unnamed.GpsUpdateCommand
import unnamed.JunctionType
import unnamed.LedCommand
import unnamed.LedMode
import unnamed.OverlayKind as MapOverlay
import unnamed.MovingState
import unnamed.NotificationCommand
import unnamed.PlayBeep
import unnamed.Point16
import unnamed.RideAlert
import co.brivarix.beelinedevice.BeelineDevice.RouteStatus as RouteState
import unnamed.SessionCommand
import unnamed.SetAnticipationBearingCommand as SetAnticipationBearing
import unnamed.SetBearingCommand as SetBearing
import unnamed.SetDistanceToWaypoint as SetDistance
import unnamed.SetEndRideButtonVisible
import unnamed.SetEtaCommand
import unnamed.SetJunctionIndicator
import unnamed.SetMovingState
import unnamed.SetRouteProgress
import unnamed.SetRouteState
import unnamed.SetSpeedLimit
import unnamed.SetTimeRemaining
import unnamed.Velo2Protocol
import unnamed.asTicker
import unnamed.UnsignedByte
import unnamed.all
import unnamed.connected
import unnamed.presenter

/**
 * Keeps no device list of its own: every send, ticker tick and mode change reads
 * deviceConnectionsProvider.all at that moment. A device that connects later does not receive
 * earlier commands, and with no devices an action does nothing.
 */
class DeviceTestToolViewModel(
    private val deviceConnectionsProvider: DeviceConnectionsProvider,
) : ViewModel() {

    /**
     * Speed in m/s, sent by the GPS ticker on every tick and changed only by the speed items. The
     * start value of 14 m/s is 50.4 km/h (14 × 3.6). A new value reaches the devices on the next
     * tick, not at once.
     */
    private var currentSpeed = 14f

    /**
     * Built during construction, in this order, with one section per builder. The actions only
     * capture the helpers and run nothing until they are tapped. Two sections share the title
     * "Junction Indicators": junctionSection and velo2JunctionSection.
     */
    val sections = persistentListOf(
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
        movingStateSection(),
    )

    /**
     * (0..7) times 45 gives the eight bearings 0, 45, … 315; each is passed as an Int and turned
     * into a Double in setAnticipationBearing.
     */
    private fun anticipationBearingSection(): SettingSection {
        return SettingSection(
            title = "Anticipation Bearing",
            items = (0..7).map { it * 45 }.map { bearing ->
                SettingSection.Item(
                    title = "Anticipation Bearing $bearing",
                    action = { setAnticipationBearing(bearing) },
                )
            },
        )
    }

    /**
     * Same eight bearings as anticipationBearingSection, but sent through setBearing.
     */
    private fun bearingSection(): SettingSection {
        return SettingSection(
            title = "Bearing",
            items = (0..7).map { it * 45 }.map { bearing ->
                SettingSection.Item(
                    title = "Bearing $bearing",
                    action = { setBearing(bearing) },
                )
            },
        )
    }

    /**
     * Six fixed distances, passed as Int and turned into a Double in setDistance, for example 2500
     * → 2500.0.
     */
    private fun distanceSection(): SettingSection {
        return SettingSection(
            title = "Distance",
            items = listOf(
                10,
                100,
                250,
                500,
                1000,
                2500,
            ).map { distance ->
                SettingSection.Item(
                    title = "Distance $distance",
                    action = { setDistance(distance) },
                )
            },
        )
    }

    /**
     * Two items that send SetEndRideButtonVisible with false for Hide and true for Show.
     */
    private fun endRideSection(): SettingSection = SettingSection(
        title = "End ride button",
        items = listOf(
            SettingSection.Item(
                title = "Hide",
                action = {
                    setEndRideButtonVisible(false)
                },
            ),
            SettingSection.Item(
                title = "Show",
                action = {
                    setEndRideButtonVisible(true)
                },
            ),
        ),
    )

    /**
     * The pairs are UInt literals. They are turned into UByte for setEta, and the title shows them
     * without padding, so Pair(0u, 59u) reads "0:59" and Pair(24u, 0u) reads "24:0". A Disable
     * item is appended after the five times and sends DisableCommand.ETA instead of a time.
     */
    private fun etaSection(): SettingSection = SettingSection(
        title = "ETA",
        items = listOf(
            Pair(0u, 0u),
            Pair(0u, 59u),
            Pair(1u, 0u),
            Pair(23u, 59u),
            Pair(24u, 0u),
        ).map { (hour, minute) ->
            SettingSection.Item(
                title = "$hour:$minute",
                action = {
                    setEta(
                        hour = hour.toUByte(),
                        minute = minute.toUByte(),
                    )
                },
            )
        } + SettingSection.Item(
            title = "Disable",
            action = {
                send(DisableCommand.ETA)
            },
        ),
    )

    /**
     * Only the roundabout rows carry an exit count (1u to 3u); setJunction gets null for every
     * other row. The three rows for each roundabout direction share one title, so the exit count
     * is the only difference between them.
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
                Triple("Dog leg right", JunctionType.DOG_LEG_RIGHT_LEFT, null),
            ).map { (name, type, exitCount) ->
                SettingSection.Item(
                    title = name,
                    action = {
                        setJunction(
                            type = type,
                            exitCount = exitCount?.toUByte(),
                        )
                    },
                )
            },
        )
    }

    /**
     * In the blink, flash and pulse items, the LedCommand's second argument is the repeat count
     * named in the title (3 or 5); every other LED item passes 1. The beep items go through
     * play1Beep and play2Beeps, not send.
     */
    private fun miscSection(): SettingSection {
        return SettingSection(
            title = "Misc",
            items = listOf(
                SettingSection.Item(
                    title = "Play 1 beep",
                    action = {
                        play1Beep()
                    },
                ),
                SettingSection.Item(
                    title = "Play 2 beeps",
                    action = {
                        play2Beeps()
                    },
                ),
                SettingSection.Item(
                    title = "LED OFF",
                    action = {
                        send(
                            LedCommand(
                                LedMode.OFF,
                                1,
                                46
                            )
                        )
                    },
                ),
                SettingSection.Item(
                    title = "LED ON",
                    action = {
                        send(LedCommand(LedMode.ON, 1, 32))
                    },
                ),
                SettingSection.Item(
                    title = "LED ON 5 seconds",
                    action = {
                        send(
                            LedCommand(
                                LedMode.ON5S,
                                1,
                                44
                            )
                        )
                    },
                ),
                SettingSection.Item(
                    title = "LED blink 3 times",
                    action = {
                        send(
                            LedCommand(
                                LedMode.BLINK,
                                3,
                                42
                            )
                        )
                    },
                ),
                SettingSection.Item(
                    title = "LED flash 5 times",
                    action = {
                        send(
                            LedCommand(
                                LedMode.FLASH,
                                5,
                                38
                            )
                        )
                    },
                ),
                SettingSection.Item(
                    title = "LED pulse 5 times",
                    action = {
                        send(
                            LedCommand(
                                LedMode.PULSE,
                                5,
                                38
                            )
                        )
                    },
                ),
                SettingSection.Item(
                    title = "LED rainbow",
                    action = {
                        send(
                            LedCommand(
                                LedMode.RAINBOW,
                                1,
                                46
                            )
                        )
                    },
                ),
                SettingSection.Item(
                    title = "LED alert",
                    action = {
                        send(LedCommand(LedMode.ALERT, 1, 44))
                    },
                ),
            ),
        )
    }

    /**
     * One item per MovingState entry, in declaration order and titled with the entry's name, so
     * adding an entry adds an item.
     */
    private fun movingStateSection(): SettingSection = SettingSection(
        title = "Moving state",
        items = MovingState.entries.map {
            SettingSection.Item(
                title = it.name,
                action = {
                    send(SetMovingState(it))
                },
            )
        }
    )

    /**
     * One item per RideAlert entry, titled with its name, each sending a NotificationCommand with
     * the entry and a fixed second argument of 1.
     */
    private fun notificationSection(): SettingSection = SettingSection(
        title = "Notification",
        items = RideAlert.entries.map {
            SettingSection.Item(
                title = it.name,
                action = {
                    send(
                        NotificationCommand(
                            it,
                            1,
                        ),
                    )
                },
            )
        },
    )

    /** The connection handling and the GPS ticker of the last start. */
    private var started = emptyList<Job>()

    /**
     * Must be called for anything to reach devices. Both coroutines live in viewModelScope, so
     * they are cancelled only when the ViewModel is cleared or start runs again, which restarts
     * both rather than doubling them.
     */
    fun start() {
        // Cancelling the previous jobs before launching replaces both coroutines, so a second
        // start does not run two tickers or two collectors.
        started.forEach { it.cancel() }
        started = listOf(viewModelScope.launch {
            // The function reference resolves to the List overload of onConnected. Every emitted
            // list is handled in full, so each device in it gets a mode and a ConnectedCommand
            // every time it appears in an emission.
            deviceConnectionsProvider.connected.collect(::onConnected)
        },
        // Sends a simulated GPS update with the current speed every second
        viewModelScope.launch {
            // Each tick sends the same fixed coordinates, 0.0 and 10.0, with whatever currentSpeed
            // holds at that tick. The devices are called one after another inside this coroutine,
            // not each in its own launch as send does.
            1.seconds.asTicker().collect {
                val bd = GpsUpdateCommand(0.0, 10.0, currentSpeed)
                deviceConnectionsProvider.all.forEach { device ->
                    device.sendMessage(bd)
                }
            }
        })
    }

    /**
     * Each item calls setRideMode, which goes through each connection's presenter instead of
     * sending a command. These are the same three overlays that onConnected chooses from, so
     * tapping an item overrides the mode picked at connection.
     */
    private fun rideTypeSection(): SettingSection = SettingSection(
        title = "Ride type",
        items = listOf(
            SettingSection.Item(
                title = "Compass mode",
                action = {
                    setRideMode(MapOverlay.Arrow)
                },
            ),
            SettingSection.Item(
                title = "Map mode",
                action = {
                    setRideMode(MapOverlay.Polyline)
                },
            ),
            SettingSection.Item(
                title = "Tracking",
                action = {
                    setRideMode(MapOverlay.TrackingOnly)
                },
            ),
        ),
    )

    // Speeds are stored in m/s
    private fun speedSection(): SettingSection = SettingSection(
        title = "Speed",
        items = (25..80 step 5).map { milesPerHour ->
            SettingSection.Item(
                title = "Speed ($milesPerHour m/h)",
                action = {
                    currentSpeed = (milesPerHour / 2.237).toFloat()
                },
            )
        }.plus(
            (25..150 step 5).map { kilometersPerHour ->
                SettingSection.Item(
                    title = "Speed ($kilometersPerHour km/h)",
                    action = {
                        currentSpeed = (kilometersPerHour / 3.6).toFloat()
                    },
                )
            }
        ),
    )

    /**
     * Uses the same ranges and divisors as the speed section, but each item sends SetSpeedLimit at
     * once instead of changing currentSpeed. For example, 25 m/h / 2.237 ≈ 11.18 m/s and 150 km/h
     * / 3.6 ≈ 41.67 m/s. The twelve m/h items and twenty-six km/h items make 38 in all.
     */
    private fun speedLimitSection(): SettingSection = SettingSection(
        title = "Speed limit",
        items = (25..80 step 5).map { milesPerHour ->
            SettingSection.Item(
                title = "Speed limit (${milesPerHour}m/h)",
                action = {
                    setSpeedLimit((milesPerHour / 2.237).toFloat())
                },
            )
        }.plus(
            (25..150 step 5).map { kilometersPerHour ->
                SettingSection.Item(
                    title = "Speed limit (${kilometersPerHour}km/h)",
                    action = {
                        setSpeedLimit((kilometersPerHour / 3.6).toFloat())
                    },
                )
            }
        ),
    )

    /**
     * Int progress 0..10 is divided by 10.0, so item 3 is titled "Progress 30%" and sends 0.3. The
     * range ends at 1.0.
     */
    private fun routeProgressSection(): SettingSection = SettingSection(
        title = "Route Progress",
        items = (0..10).map { progress ->
            SettingSection.Item(
                title = "Progress ${progress * 10}%",
                action = {
                    setRouteProgress(progress / 10.0)
                },
            )
        },
    )

    /**
     * One item per listed RouteState, mapped by hand; a new RouteState value gets no item until
     * one is added here.
     */
    private fun routeStatusSection(): SettingSection = SettingSection(
        title = "Route status",
        items = listOf(
            SettingSection.Item(
                title = "On route",
                action = {
                    setRouteState(RouteState.ON_ROUTE)
                },
            ),
            SettingSection.Item(
                title = "Off route, reroute disabled",
                action = {
                    setRouteState(RouteState.OFF_ROUTE_REROUTE_DISABLED)
                },
            ),
            SettingSection.Item(
                title = "Off route, reroute enabled",
                action = {
                    setRouteState(RouteState.OFF_ROUTE_REROUTE_ENABLED)
                },
            ),
            SettingSection.Item(
                title = "Off route, reroute dismissed",
                action = {
                    setRouteState(RouteState.OFF_ROUTE_REROUTE_CANCELLED)
                },
            ),
            SettingSection.Item(
                title = "Off route, rerouting",
                action = {
                    setRouteState(RouteState.OFF_ROUTE_REROUTING)
                },
            ),
        ),
    )

    /**
     * Each item calls one of the public Velo2 packet helpers below. Nothing here sends packets in
     * sequence on its own, so each tap sends only that helper's packets.
     */
    private fun velo2Section(): SettingSection = SettingSection(
        title = "Velo2",
        items = listOf(
            SettingSection.Item(
                title = "Intersections",
                action = {
                    setIntersection()
                },
            ),
            SettingSection.Item(
                title = "Ahead",
                action = {
                    setAhead()
                },
            ),
            SettingSection.Item(
                title = "Behind",
                action = {
                    setBehind()
                },
            ),
            SettingSection.Item(
                title = "Junctions",
                action = {
                    setJunctions()
                },
            ),
            SettingSection.Item(
                title = "Start",
                action = {
                    setStart()
                },
            ),
            SettingSection.Item(
                title = "Waypoint 1",
                action = {
                    setWaypoint1()
                },
            ),
            SettingSection.Item(
                title = "Waypoint 2",
                action = {
                    setWaypoint2()
                },
            ),
            SettingSection.Item(
                title = "End",
                action = {
                    setEnd()
                },
            ),
            SettingSection.Item(
                title = "EOF",
                action = {
                    eof()
                },
            ),
        ),
    )

    /**
     * The exit-count slot is the literal null on every row, so setJunction always receives null
     * here. Unlike junctionSection, there is no UInt to UByte step.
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
                Triple("End of road right", JunctionType.END_OF_ROAD_RIGHT, null),
            ).map { (name, type, exitCount) ->
                SettingSection.Item(
                    title = name,
                    action = {
                        setJunction(
                            type = type,
                            exitCount = exitCount,
                        )
                    },
                )
            },
        )
    }

    /**
     * The pairs are turned into UByte, so 222u stays 222; a UByte holds up to 255. Its title reads
     * "222:59". The trailing Disable item sends DisableCommand.TIME_REMAINING.
     */
    private fun timeRemainingSection() = SettingSection(
        title = "Time remaining",
        items = listOf(
            Pair(0u, 0u),
            Pair(0u, 59u),
            Pair(1u, 0u),
            Pair(23u, 59u),
            Pair(222u, 59u),
        ).map { (hour, minute) ->
            SettingSection.Item(
                title = "$hour:$minute",
                action = {
                    setTimeRemaining(
                        hour = hour.toUByte(),
                        minute = minute.toUByte(),
                    )
                },
            )
        } + SettingSection.Item(
            title = "Disable",
            action = {
                send(DisableCommand.TIME_REMAINING)
            }
        ),
    )

    /**
     * Sends the same byte array to every device in all, each from its own launched coroutine. A
     * helper that calls this several times therefore does not wait for one packet before launching
     * the next.
     */
    private fun send(command: ByteArray) {
        deviceConnectionsProvider.all.forEach { device ->
            viewModelScope.launch {
                device.sendRaw(command)
            }
        }
    }

    /**
     * Two separate packets, each an encoded intersection of two Point16 points.
     */
    fun setIntersection() {
        send(
            Velo2Protocol.encodeIntersection(
                listOf(
                    Point16(50, 0),
                    Point16(100, 0),
                ),
            ),
        )
        send(
            Velo2Protocol.encodeIntersection(
                listOf(
                    Point16(50, 0),
                    Point16(50, -50),
                ),
            ),
        )
    }

    /**
     * Three packets in call order: encoded segments of four points, a bare two-byte packet of
     * Velo2Protocol.PREFIX and 99, then encoded segments of three points.
     */
    fun setAhead() {
        send(
            Velo2Protocol.encodeSegments(
                listOf(
                    Point16(0, 0),
                    Point16(50, 0),
                    Point16(50, 50),
                    Point16(100, 50),
                ),
            ),
        )
        send(byteArrayOf(Velo2Protocol.PREFIX, 99))
        send(
            Velo2Protocol.encodeSegments(
                listOf(
                    Point16(100, 75),
                    Point16(0, 75),
                    Point16(0, 100),
                ),
            ),
        )
    }

    /**
     * One packet, built by concatenating a two-byte header with the output of encodePoints, not
     * encodeSegments as setAhead uses. The points run into negative coordinates.
     */
    fun setBehind() {
        send(
            byteArrayOf(Velo2Protocol.PREFIX, -62) + Velo2Protocol.encodePoints(
                listOf(
                    Point16(0, 0),
                    Point16(-50, 0),
                    Point16(-50, -50),
                    Point16(-100, -50),
                ),
            ),
        )
    }

    /**
     * Three packets that share the same two-byte header and differ only in their last two bytes.
     * Every literal in byteArrayOf must fit a signed byte, -128..127.
     */
    fun setJunctions() {
        send(
            byteArrayOf(Velo2Protocol.PREFIX, 102) +
                byteArrayOf(
                    50,
                    0,
                ),
        )
        send(
            byteArrayOf(Velo2Protocol.PREFIX, 102) +
                byteArrayOf(
                    50,
                    50,
                ),
        )
        send(
            byteArrayOf(Velo2Protocol.PREFIX, 102) +
                byteArrayOf(
                    0,
                    75,
                ),
        )
    }

    /**
     * One four-byte packet: the prefix, a code byte and two signed bytes, here -100 and -50.
     */
    fun setStart() {
        send(
            byteArrayOf(Velo2Protocol.PREFIX, 100) +
                byteArrayOf(
                    -100,
                    -50,
                ),
        )
    }

    /**
     * Same four-byte layout as setStart, with 1 as the code byte and 50, 50 as the last two bytes.
     */
    fun setWaypoint1() {
        send(
            byteArrayOf(Velo2Protocol.PREFIX, 1) +
                byteArrayOf(
                    50,
                    50,
                ),
        )
    }

    /**
     * Same layout, with 2 as the code byte and -50, -50 as the last two bytes.
     */
    fun setWaypoint2() {
        send(
            byteArrayOf(Velo2Protocol.PREFIX, 2) +
                byteArrayOf(
                    -50,
                    -50,
                ),
        )
    }

    /**
     * Same layout, with 101 as the code byte and 0, 100 as the last two bytes.
     */
    fun setEnd() {
        send(
            byteArrayOf(Velo2Protocol.PREFIX, 101) +
                byteArrayOf(
                    0,
                    100,
                ),
        )
    }

    /**
     * A two-byte packet with no payload: the prefix followed by 0.
     */
    fun eof() {
        send(byteArrayOf(Velo2Protocol.PREFIX, 0))
    }

    /**
     * The overload for typed commands. Like the ByteArray overload, it takes a snapshot of all and
     * launches one coroutine per device.
     */
    private fun send(value: DeviceCommand) {
        deviceConnectionsProvider.all.forEach { device ->
            viewModelScope.launch {
                device.sendMessage(value)
            }
        }
    }

    /**
     * Goes through each connection's presenter instead of sendMessage, with one coroutine per
     * connection.
     */
    private fun setRideMode(mode: MapOverlay) {
        deviceConnectionsProvider.all.forEach { connection ->
            viewModelScope.launch {
                connection.presenter.handleEvent(mode)
            }
        }
    }

    /**
     * The target of the connected collector in start; each element is handled separately.
     */
    private fun onConnected(connections: List<DeviceConnection>) {
        connections.forEach(::onConnected)
    }

    /**
     * Runs each time a device appears in an emission of connected.
     */
    private fun onConnected(connection: DeviceConnection) {
        // Called outside any coroutine, so deviceInfo does not suspend. It may return null.
        val features = connection.deviceInfo()
        // Null info counts as lacking polyline support. A device that reports
        // supportsPolylineInterface gets Polyline; a null result or false gets Arrow.
        val mode = if (features != null && features.supportsPolylineInterface) {
            MapOverlay.Polyline
        } else {
            MapOverlay.Arrow
        }
        // Both steps share one coroutine, so the mode event is handled before ConnectedCommand(1)
        // is sent to that device.
        viewModelScope.launch {
            connection.presenter.handleEvent(mode)
            connection.sendMessage(ConnectedCommand(1))
        }
    }

    /**
     * Sends the STOP command to every device through send.
     */
    fun stop() {
        send(SessionCommand.STOP)
        // In separate coroutines, waits on each presenter's awaitResult and discards the result.
        // The STOP launches and these launches are not ordered against each other by this code.
        deviceConnectionsProvider.all.forEach { connection ->
            viewModelScope.launch {
                connection.presenter.awaitResult()
            }
        }
    }

    private fun setEndRideButtonVisible(visible: Boolean) {
        send(SetEndRideButtonVisible(visible))
    }

    /**
     * The first PlayBeep argument matches the beep count in the item title; the second is 10 for
     * both beep items.
     */
    fun play1Beep() {
        send(PlayBeep(1, 10))
    }

    fun play2Beeps() {
        send(PlayBeep(2, 10))
    }

    /**
     * Widens the Int bearing to Double, for example 45 → 45.0.
     */
    private fun setBearing(bearing: Int) {
        send(SetBearing(bearing.toDouble()))
    }

    private fun setAnticipationBearing(bearing: Int) {
        send(SetAnticipationBearing(bearing.toDouble()))
    }

    private fun setDistance(distance: Int) {
        send(SetDistance(distance.toDouble()))
    }

    /**
     * Passes the same fraction, 0.0..1.0, as both arguments of SetRouteProgress.
     */
    private fun setRouteProgress(progress: Double) {
        send(SetRouteProgress(progress, progress))
    }

    private fun setRouteState(state: RouteState) {
        send(SetRouteState(state))
    }

    private fun setJunction(
        type: JunctionType,
        exitCount: UByte? = null,
    ) {
        // The exit count goes UByte → Byte → UnsignedByte, so 3u arrives as 3, and null stays
        // null. Every junction, roundabout or not, carries the fixed "EXIT 1" text.
        send(SetJunctionIndicator(type, exitCount?.let { UnsignedByte(it.toByte()) }, "EXIT 1"))
    }

    private fun setTimeRemaining(
        hour: UByte,
        minute: UByte,
    ) {
        // Hour and minute are passed on as UByte without conversion, unlike setEta.
        send(SetTimeRemaining(hour, minute))
    }

    private fun setSpeedLimit(mps: Float) {
        send(SetSpeedLimit(mps))
    }

    private fun setEta(
        hour: UByte,
        minute: UByte,
    ) {
        // Converts both values to signed Byte. For the ETA items' values, all at most 59, the
        // signed and unsigned values are equal.
        send(SetEtaCommand(hour.toByte(), minute.toByte()))
    }
}
