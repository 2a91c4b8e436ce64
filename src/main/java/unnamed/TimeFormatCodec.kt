/*
 * Encoder and decoder round-trip a time format through its enum constant's name, so renaming a
 * constant makes names stored earlier decode to null.
 */
package unnamed

import co.brivarix.beelinedevice.BeelineDevice

/** Stores a time format by its enum name (PreferenceSettings.timeFormatPref). */
object TimeFormatEncoder : (BeelineDevice.TimeFormat) -> String {
    override fun invoke(value: BeelineDevice.TimeFormat): String = value.name
}

/** Reads a stored time format name back; a name no format has reads as null (the default). */
object TimeFormatDecoder : (String) -> BeelineDevice.TimeFormat? {
    override fun invoke(value: String): BeelineDevice.TimeFormat? =
        BeelineDevice.TimeFormat.entries.firstOrNull { it.name == value }
}
