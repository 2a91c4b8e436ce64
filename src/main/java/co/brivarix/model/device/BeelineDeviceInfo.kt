/*
 * Holds a connected device's MAC, firmware and hardware for Firebase Realtime Database; the
 * all-null defaults let the database build it by reflection, and toMap gives the map to write.
 */
package co.brivarix.model.device

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import d4.a_2
import java.util.Locale

@Keep
@IgnoreExtraProperties
data class BeelineDeviceInfo(
  val beeline_connected: Boolean? = null,
  val beeline_mac: String? = null,
  val beeline_firmware: String? = null,
  val beeline_hardware: String? = null)
{
  constructor(macAddress: String, version: a_2): this(
    beeline_connected = true,
    beeline_mac = macAddress,
    beeline_firmware = version.a().e(),
    beeline_hardware = version.b().e()
  )
  @Exclude
  fun toMap(): Map<String, Any?> {
    return mapOf(
      "beeline_connected" to beeline_connected,
      "beeline_mac" to beeline_mac?.lowercase(Locale.ROOT),
      "beeline_firmware" to beeline_firmware,
      "beeline_hardware" to beeline_hardware)
  }
}
