/*
 * Converts a nullable destination id between this typed value and a Bundle or SavedStateHandle,
 * always under the key "destination_id". Both writers store the key even when the id is null, so
 * what they write reads back as a non-null result. Both readers return null only when the key is
 * absent, after passing a message to au.i.
 */
package co.brivarix.ui.destination

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import unnamed.au

data class DestinationFragmentArgs(
    val destinationId: String?,
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("destination_id", this.destinationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["destination_id"] = this.destinationId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DestinationFragmentArgs? {
      bundle.classLoader = DestinationFragmentArgs::class.java.classLoader
      val __destinationId : String?
      if (bundle.containsKey("destination_id")) {
        __destinationId = bundle.getString("destination_id")
      } else {
        au.i("Required argument \"destination_id\" is missing and does not have an android:defaultValue")
        return null
      }
      return DestinationFragmentArgs(__destinationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DestinationFragmentArgs? {
      val __destinationId : String?
      if (savedStateHandle.contains("destination_id")) {
        __destinationId = savedStateHandle["destination_id"]
      } else {
        au.i("Required argument \"destination_id\" is missing and does not have an android:defaultValue")
        return null
      }
      return DestinationFragmentArgs(__destinationId)
    }
  }
}
