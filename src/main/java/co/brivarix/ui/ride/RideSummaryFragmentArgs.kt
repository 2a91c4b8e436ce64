/*
 * Carries the ride summary screen's two arguments: a required ride id and a just-finished flag
 * that is false by default. The to-methods write both values into a Bundle or a SavedStateHandle
 * under the keys "ride_id" and "just_finished". The from-methods read them back from the same
 * keys. A missing or null ride id throws IllegalArgumentException, and an absent flag becomes
 * false.
 */
package co.brivarix.ui.ride

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class RideSummaryFragmentArgs(
    val rideId: String,
    val justFinished: Boolean = false
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ride_id", this.rideId)
        result.putBoolean("just_finished", this.justFinished)
        return result
    }

    /**
     * Writes the same two keys as toBundle, so fromSavedStateHandle reads it back the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ride_id", this.rideId)
        result.set("just_finished", this.justFinished)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideSummaryFragmentArgs {
            // Sets the class loader before any read, so unparcelling uses this app's classes.
            bundle.classLoader = RideSummaryFragmentArgs::class.java.classLoader
            val __rideId : String?
            if (bundle.containsKey("ride_id")) {
                __rideId = bundle.getString("ride_id")
                if (__rideId == null) {
                    throw IllegalArgumentException("Argument \"ride_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ride_id\" is missing and does not have an android:defaultValue")
            }
            val __justFinished : Boolean
            // An absent key gives false, the same as the constructor default.
            if (bundle.containsKey("just_finished")) {
                __justFinished = bundle.getBoolean("just_finished")
            } else {
                __justFinished = false
            }
            return RideSummaryFragmentArgs(__rideId, __justFinished)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RideSummaryFragmentArgs {
            val __rideId : String?
            if (savedStateHandle.contains("ride_id")) {
                __rideId = savedStateHandle["ride_id"]
                if (__rideId == null) {
                    throw IllegalArgumentException("Argument \"ride_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ride_id\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because handle values are untyped, so a key stored with a null
            // value has to be rejected here.
            val __justFinished : Boolean?
            if (savedStateHandle.contains("just_finished")) {
                __justFinished = savedStateHandle["just_finished"]
                if (__justFinished == null) {
                    throw IllegalArgumentException("Argument \"just_finished\" of type boolean does not support null values")
                }
            } else {
                __justFinished = false
            }
            return RideSummaryFragmentArgs(__rideId, __justFinished)
        }
    }
}
