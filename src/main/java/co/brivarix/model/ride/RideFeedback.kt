/*
 * A ride rating for Firebase Realtime Database, written through toMap.
 */
package co.brivarix.model.ride

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class RideFeedback(
  val rating: Float? = null,
  val updatedAt: Long? = System.currentTimeMillis()
) {
  @Exclude
  fun toMap(): Map<String, Any?> = kotlin.collections.mapOf(
    "rating" to rating,
    "updatedAt" to updatedAt
  )
}
