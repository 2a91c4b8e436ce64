/*
 * Turns raw notification byte arrays from the device into typed values. parse reads byte 0 as the
 * notification type and hands the whole array to the matching subclass's parse, which reads its
 * fields at fixed offsets after that byte. User-triggered events are dispatched a second time, on
 * byte 1, to the screen, backlight or button subclasses. An empty array or an unknown type or
 * event code yields null. HardwareVersion can also be built from a device name instead of from
 * bytes.
 */
package co.brivarix.beelinedevice

import java.nio.ByteBuffer
import kotlin.experimental.and

sealed class BeelineDeviceNotification {

    companion object NotificationParser {

        /**
         * Yields null for an empty array or an unmatched type code; the subclass parsers do not
         * check length, so a too-short array makes them throw.
         */
        fun parse(notification: ByteArray): BeelineDeviceNotification? {
            // The first byte identifies the notification type
            val type: Byte = notification.firstOrNull() ?: return null
            return when (BeelineDevice.NotificationType.fromCode(type)) {
                BeelineDevice.NotificationType.CHARGE_STATUS ->
                    ChargeInfo.parse(notification)
                BeelineDevice.NotificationType.API_VERSION_INFO ->
                    FirmwareVersion.parse(notification)
                BeelineDevice.NotificationType.DEVICE_TYPE_INFO ->
                    HardwareVersion.parse(notification)
                BeelineDevice.NotificationType.USER_TRIGGERED_EVENT ->
                    UserTriggeredNotification.parse(notification)
                BeelineDevice.NotificationType.ORIENTATION_STATE_CHANGE ->
                    OrientationStateChange.parse(notification)
                else -> null
            }
        }
    }

    data class HardwareVersion(
            val productId: Int,
            val revision: Int
    ) : BeelineDeviceNotification() {

        companion object HardwareVersionFactory {

            /**
             * A name that matches no product gives HardwareVersion(0, 0) rather than null.
             */
            fun fromName(name: String): HardwareVersion {
                val p = BeelineDevice.Product.findByName(name)
                return if (p != null) {
                    HardwareVersion(p.id, p.parseDeviceNumber(name))
                } else {
                    HardwareVersion(0, 0)
                }
            }

            /**
             * Bytes 1–2 hold a big-endian product id and byte 3 the revision; both are read signed
             * and unmasked, so values with the high bit set come out negative.
             */
            fun parse(notification: ByteArray): HardwareVersion {
                val buffer = ByteBuffer.wrap(notification)
                val major = buffer.getShort(1).toInt()
                val rev = buffer.get(3).toInt()
                return HardwareVersion(major, rev)
            }
        }

        /**
         * Looked up on first access; null when no product has this id.
         */
        val product: BeelineDevice.Product? by lazy { BeelineDevice.Product.findById(productId) }
    }

    data class FirmwareVersion(
            val major: Int,
            val minor: Int,
            val build: Int
    ) : BeelineDeviceNotification() {

        companion object FirmwareVersionFactory {

            /**
             * Bytes 1 and 2 are major and minor; bytes 3–4 are a big-endian build number masked to
             * 0..65535, e.g. 0x01 0x2C gives 300.
             */
            fun parse(notification: ByteArray): FirmwareVersion {
                val buffer = ByteBuffer.wrap(notification)
                val major = buffer.get(1).toInt()
                val minor = buffer.get(2).toInt()
                val build = buffer.getShort(3).toInt() and 0xffff
                return FirmwareVersion(major, minor, build)
            }
        }

        /**
         * For major 2, minor 5, build 300 this gives "2.5.300"; shortVersion gives "2.5".
         */
        val fullVersion = "$major.$minor.$build"
        val shortVersion = "$major.$minor"

        /**
         * Compares major and minor only and ignores build, so 2.5.1 isAtLeast 2.5.900 is true.
         */
        fun isAtLeast(other: FirmwareVersion): Boolean {
            return (major > other.major)
                    || (major == other.major && minor >= other.minor)
        }

        /**
         * Always the negation of isAtLeast for the same pair.
         */
        fun isBefore(other: FirmwareVersion): Boolean {
            return (major < other.major)
                    || (major == other.major && minor < other.minor)
        }

        /**
         * Gives the same result as isBefore: build is ignored here too.
         */
        fun isOlderThan(target: FirmwareVersion): Boolean {
            if (this.major < target.major) {
                return true
            }
            if (this.major > target.major) {
                return false
            }
            return minor < target.minor
        }
    }

    data class ChargeInfo(
            val percentage: Int,
            private val volts: Float,
            val status: BeelineDevice.ChargingStatus) : BeelineDeviceNotification() {

        companion object ChargeInfoFactory {

            /**
             * Byte 1 is the percentage, byte 2 an index into ChargingStatus by ordinal (an
             * out-of-range index throws), and bytes 3–4 big-endian millivolts, e.g. 0x0F 0xA0 =
             * 4000 mV gives 4.0.
             */
            fun parse(notification: ByteArray): ChargeInfo {

                val buffer = ByteBuffer.wrap(notification)

                // Note: the firmware returns the battery reading in mV, we convert
                //       it to a float voltage value here.
                return ChargeInfo(
                        buffer.get(1).toInt(),
                        buffer.getShort(3) / 1000f,
                        BeelineDevice.ChargingStatus.values().get(buffer.get(2).toInt())
                )
            }
        }

        /**
         * Strict bound: 24 counts as low, 25 does not.
         */
        fun isLowBattery(): Boolean  = percentage < 25
    }

    data class OrientationStateChange(val state: BeelineDevice.OrientationState) : BeelineDeviceNotification() {

        companion object OrientationStateChangeFactory {

            fun parse(notification: ByteArray): OrientationStateChange {
                // Byte 1 holds the orientation state code.
                return OrientationStateChange(BeelineDevice.OrientationState.fromCode(notification[1]))
            }
        }
    }

    sealed class UserTriggeredNotification : BeelineDeviceNotification() {

        companion object UserTriggeredEventFactory {

            /**
             * Byte 1 is the event code; an unknown code gives null, and the top-level parse passes
             * that null on.
             */
            fun parse(notification: ByteArray): UserTriggeredNotification? {
                return when (BeelineDevice.UserEvent.fromCode(notification[1])) {
                    BeelineDevice.UserEvent.SCREEN_CHANGE -> ScreenChange.parse(notification)
                    BeelineDevice.UserEvent.BACKLIGHT_CHANGE -> BacklightStatus.parse(notification)
                    BeelineDevice.UserEvent.BUTTON_PRESS_SHORT,
                    BeelineDevice.UserEvent.BUTTON_PRESS_LONG -> ButtonPress.parse(notification)
                    else -> null
                }
            }
        }

        data class ScreenChange(val screen: BeelineDevice.Screen) : UserTriggeredNotification() {

            companion object ScreenChangeFactory {

                fun parse(notification: ByteArray): ScreenChange {
                    return ScreenChange(BeelineDevice.Screen.fromCode(notification[2]))
                }
            }
        }

        data class BacklightStatus(private val on: Boolean) : UserTriggeredNotification() {

            companion object BacklightStatusFactory {

                fun parse(notification: ByteArray): BacklightStatus {
                    // Any nonzero byte 2 means on.
                    return BacklightStatus(notification[2] != 0.toByte())
                }
            }
        }

        data class ButtonPress(
                val isLongPress: Boolean,
                val screen: BeelineDevice.Screen,
                private val buttonsPressed: Byte
        ) : UserTriggeredNotification() {

            companion object ButtonPressFactory {

                fun parse(notification: ByteArray): ButtonPress {
                    // Compares the raw byte with the enum's ordinal rather than going through
                    // fromCode, so it relies on BUTTON_PRESS_LONG's ordinal matching its wire
                    // code.
                    val longEvent = notification[1].toInt() == BeelineDevice.UserEvent.BUTTON_PRESS_LONG.ordinal
                    val screen = BeelineDevice.Screen.fromCode(notification[2])
                    val buttonsPressed = notification[3]
                    return ButtonPress(longEvent, screen, buttonsPressed)
                }
            }

            /**
             * The long and short checks differ only in the isLongPress flag.
             */
            fun isLongButtonPressed(button: Byte): Boolean {
                return isLongPress && isButtonPressed(button)
            }

            fun isShortButtonPressed(button: Byte): Boolean {
                return !isLongPress && isButtonPressed(button)
            }

            // buttonsPressed is a bit mask of the pressed buttons
            fun isButtonPressed(button: Byte): Boolean {
                // With mask 0b0101, button 0b0100 gives true; a button value with several bits set
                // matches if any one of them is set in the mask.
                return (button and buttonsPressed) != 0.toByte()
            }
        }
    }
}
