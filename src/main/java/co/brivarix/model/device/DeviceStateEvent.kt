/*
 * Snapshot of connection and lock state at one timestamp, read from Firebase Realtime Database via
 * defaults and written through toMap.
 */
package co.brivarix.model.device

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import kotlin.jvm.JvmField

@Keep
@IgnoreExtraProperties
data class DeviceStateEvent(
  val timestamp: Long = 0,
  @PropertyName("connected") @JvmField val isConnected: Boolean = false,
  val lockState: String? = null,
  val lockConfidence: Int? = null)
{
  @Exclude
  fun toMap(): Map<String, Any?> {
    return mapOf(
      "timestamp" to timestamp,
      "connected" to isConnected,
      "lockState" to lockState,
      "lockConfidence" to lockConfidence)
  }
}
