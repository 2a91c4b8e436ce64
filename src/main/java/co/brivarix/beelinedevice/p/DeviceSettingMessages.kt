package co.brivarix.beelinedevice.p

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.beelinedevice.BeelineDevice.PacketType
import co.brivarix.beelinedevice.BeelineDevice.Setting
import co.brivarix.beelinedevice.RawMessage
import co.brivarix.beelinedevice.SettingMessage

/** Switches the device to a screen: SET_SCREEN, then the screen's code. */
data class ShowScreenMessage(val screen: BeelineDevice.Screen) : RawMessage {
    override fun bytes() = byteArrayOf(PacketType.SET_SCREEN.ordinal.toByte(), screen.ordinal.toByte())
}

/** Turns the backlight on (1) or off (0). */
data class EnableBacklight(val enabled: Boolean) : RawMessage {
    override fun bytes() = byteArrayOf(PacketType.SET_BACKLIGHT.ordinal.toByte(), (if (enabled) 1 else 0).toByte())
}

/** The phone's battery percentage, in one byte. */
data class SetPhoneBatteryLevel(val level: Int) : RawMessage {
    override fun bytes() = byteArrayOf(PacketType.SET_PHONE_BATTERY_LEVEL.ordinal.toByte(), level.toByte())
}

data class SetTimeFormat(val timeFormat: BeelineDevice.TimeFormat) : SettingMessage(Setting.TIME_FORMAT, timeFormat.ordinal)

data class SetUiOrientation(val orientation: BeelineDevice.UiOrientation) : SettingMessage(Setting.UI_ORIENTATION, orientation.ordinal)

data class SetArrowStyleMessage(val style: BeelineDevice.ArrowStyle) : SettingMessage(Setting.ARROW_STYLE, style.ordinal)

data class SetEasterEggMessage(val easterEgg: BeelineDevice.EasterEgg) : SettingMessage(Setting.EASTER_EGG, easterEgg.ordinal)
