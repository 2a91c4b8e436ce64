/*
 * Builds the byte packets sent to a connected device under the newer command protocol, along with
 * helpers that choose them. Every RawMessage here starts with its DeviceCommand code, followed
 * either by one byte per field, taken by truncation, or by big-endian multi-byte values from
 * ByteEncoding. Many enums supply their code by ordinal, so their declaration order is part of the
 * wire format. DevicePresenter maps a ride's overlay kind to an overlay packet, and Velo2Protocol
 * frames polyline drawings.
 */
package unnamed

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.beelinedevice.BeelineDeviceMessage
import co.brivarix.beelinedevice.RawMessage
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The device commands of the newer protocol: each packet is its DeviceCommand code, then its data.

/** Numbers as the device reads them: big-endian, as its notifications are read. */
object ByteEncoding {
    /** The low [size] bytes of [value], most significant first. */
    @JvmStatic
    fun toBytes(value: Long, size: Int): ByteArray = ByteArray(size) { (value shr (8 * (size - 1 - it))).toByte() }
}

/**
 * A command whose bytes depend on the device: [encode] gives them for the device's firmware and
 * product; a device whose firmware is older than [requiredState] for its product does not take it.
 */
interface BikeCommand : BeelineDeviceMessage {
    /**
     * Both the firmware state and the product are passed, so one command can lay out its bytes
     * differently for each combination.
     */
    fun encode(firmware: DeviceState, product: BikeType): ByteArray
    fun requiredState(product: BikeType): DeviceState
}

/** The phone app's state on the device: [status] 1 once the app has connected. */
data class ConnectedCommand(val status: Int) : RawMessage {
    /**
     * Two bytes: the command code, then status cut to its low byte, so 256 would be sent as 0.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_PHONE_APP_STATUS.toByte(), status.toByte())
}

/** Clears a value from the device's screen: the value's command with no data. */
enum class DisableCommand(private val command: DeviceCommand) : RawMessage {
    ETA(DeviceCommand.SET_ETA),
    TIME_REMAINING(DeviceCommand.SET_TIME_REMAINING);

    /**
     * Each constant carries its own code, so ETA sends the SET_ETA code alone and TIME_REMAINING
     * sends the SET_TIME_REMAINING code alone.
     */
    override fun bytes() = byteArrayOf(command.toByte())
}

/** The device LED's modes; the ordinal is the code. */
enum class LedMode { OFF, ON, ON5S, BLINK, FLASH, PULSE, RAINBOW, ALERT }

/** Drives the LED: [mode], how many times ([count]) and the mode's [value], each in a byte. */
data class LedCommand(val mode: LedMode, val count: Int, val value: Int) : RawMessage {
    /**
     * Four bytes. mode goes out as its ordinal, so BLINK is 3 and LedMode's order must stay fixed.
     * count and value are cut to their low byte, so 300 goes out as 44.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_LED.toByte(), mode.ordinal.toByte(), count.toByte(), value.toByte())
}

/** Shows [alert]'s notification screen [count] times. */
data class NotificationCommand(val alert: RideAlert, val count: Int) : RawMessage {
    /**
     * RideAlert supplies its own byte. count is cut to its low byte like the other one-byte
     * fields.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_NOTIFICATION_SCREEN.toByte(), alert.toByte(), count.toByte())
}

/** Plays [count] beeps of [duration] (tenths of a second). */
data class PlayBeep(val count: Int, val duration: Int) : RawMessage {
    /**
     * duration is in tenths, so 15 plays each beep for 1.5 seconds. Values above 255 keep only
     * their low byte.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.PLAY_BEEPS.toByte(), count.toByte(), duration.toByte())
}

/** The ride session's status on the device; the ordinal is the code. */
enum class SessionCommand : RawMessage {
    STOP;

    /**
     * STOP is the only constant, so the status sent is always 0. Adding a constant before it would
     * change that code.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_RIDE_STATUS.toByte(), ordinal.toByte())
}

/**
 * Sends 1 to show the device's end-ride button and 0 to hide it.
 */
data class SetEndRideButtonVisible(val visible: Boolean) : RawMessage {
    override fun bytes() = byteArrayOf(DeviceCommand.SET_END_RIDE_BUTTON.toByte(), (if (visible) 1 else 0).toByte())
}

/** Whether the rider is moving or paused; the ordinal is the code. */
enum class MovingState { MOVING, AUTO_PAUSED, MANUALLY_PAUSED }

data class SetMovingState(val state: MovingState) : RawMessage {
    /**
     * MOVING goes out as 0, AUTO_PAUSED as 1 and MANUALLY_PAUSED as 2, following declaration
     * order.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_MOVING_STATE.toByte(), state.ordinal.toByte())
}

/** On or off the route, and the rerouting state; the status's ordinal is the code. */
data class SetRouteState(val state: BeelineDevice.RouteStatus) : RawMessage {
    /**
     * Uses the ordinal of the library's RouteStatus, so the code follows that enum's declaration
     * order.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_ROUTE_STATUS.toByte(), state.ordinal.toByte())
}

/** The speed limit in m/s, sent in hundredths in 4 bytes as the GPS update's speed. */
data class SetSpeedLimit(val speed: Float) : RawMessage {
    /**
     * For example, 5.5 m/s becomes 550, sent after the code as 00 00 02 26. A NaN speed makes
     * roundToInt throw.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_SPEED_LIMIT.toByte()) + ByteEncoding.toBytes((speed * 100.0).roundToInt().toLong(), 4)
}

/** Three bytes, as SetEtaCommand: the command, hours, minutes. */
data class SetTimeRemaining(val hour: UByte, val minute: UByte) : RawMessage {
    /**
     * UByte keeps hours and minutes in 0..255, and toByte keeps the same bits, so 200 is sent as
     * the byte whose unsigned value is 200.
     */
    override fun bytes() = byteArrayOf(DeviceCommand.SET_TIME_REMAINING.toByte(), hour.toByte(), minute.toByte())
}

/** How the ride is shown on the device: the arrow, the route as a map, or tracking alone. */
enum class OverlayKind { Arrow, Polyline, TrackingOnly }

/** The device's navigation overlays (ShowNavigationOverlayV3); the ordinal is the code. */
enum class OverlayScreen {
    /**
     * NAVIGATION is 0, NAVIGATION_MAP 1 and WHERE_TO 2, following declaration order, and toByte
     * reads them that way.
     */
    NAVIGATION, NAVIGATION_MAP, WHERE_TO;

    fun toByte(): Byte = ordinal.toByte()
}

/** Puts a connected device's screens for a ride: the overlay for an [OverlayKind], and where-to once it ends. */
class DevicePresenter(private val device: ConnectedDevice) {
    /** Arrow shows the navigation overlay, Polyline the map navigation one; TrackingOnly leaves the screen. */
    suspend fun handleEvent(kind: OverlayKind) {
        // Each kind is handled in turn. TrackingOnly sends nothing, so the device keeps whatever
        // screen it already shows.
        when (kind) {
            OverlayKind.Arrow -> device.sendMessage(ShowNavigationOverlayV3(OverlayScreen.NAVIGATION))
            OverlayKind.Polyline -> device.sendMessage(ShowNavigationOverlayV3(OverlayScreen.NAVIGATION_MAP))
            OverlayKind.TrackingOnly -> Unit
        }
    }

    /** Shows the where-to screen, the device's screen between rides. */
    suspend fun awaitResult() = device.sendMessage(ShowNavigationOverlayV3(OverlayScreen.WHERE_TO))
}

/**
 * Builds a new DevicePresenter on every read. It holds only the device, so callers can use it once
 * and drop it.
 */
val ConnectedDevice.presenter: DevicePresenter get() = DevicePresenter(this)

/** The connected devices, on each change (the device test tool's DeviceConnectionsProvider.connected). */
val SubscriptionRepo.connected: Flow<List<ConnectedDevice>> get() = connectedDevicesFlow()

/** The devices connected now. */
val SubscriptionRepo.all: List<ConnectedDevice> get() = connectedDevices.value.filterIsInstance<ConnectedDevice>()

/** A point of a Velo 2 drawing, in the device's units around the rider; each coordinate is 16-bit. */
data class Point16(val x: Int, val y: Int)

/**
 * The Velo 2's drawing packets: [PREFIX] (the polyline command), a kind byte, then the kind's data.
 * Points go as x, y in 2 bytes each.
 */
object Velo2Protocol {
    // Byte holds -128..127, so the kind codes below are written as negative literals.
    val PREFIX: Byte = DeviceCommand.SET_POLYLINE.toByte()
    private const val SEGMENTS: Byte = -63
    private const val INTERSECTION: Byte = -61

    // Each point adds four bytes, x then y, each taken as its low 16 bits most significant first:
    // (300, -2) gives 01 2C FF FE. An empty list gives no bytes, so encodeSegments then sends only
    // PREFIX and the kind byte.
    fun encodePoints(points: List<Point16>): ByteArray =
        points.fold(ByteArray(0)) { bytes, p -> bytes + ByteEncoding.toBytes(p.x.toLong(), 2) + ByteEncoding.toBytes(p.y.toLong(), 2) }

    /** The route ahead as a line through [points]. */
    fun encodeSegments(points: List<Point16>): ByteArray = byteArrayOf(PREFIX, SEGMENTS) + encodePoints(points)

    /** One branch of an intersection as a line through [points]. */
    fun encodeIntersection(points: List<Point16>): ByteArray = byteArrayOf(PREFIX, INTERSECTION) + encodePoints(points)
}

/** RideAlert's companion (it has no members). */
class RideAlertCompanion

/** RideAlert.NotificationOutcome's companion (it has no members). */
class NotificationOutcomeCompanion
