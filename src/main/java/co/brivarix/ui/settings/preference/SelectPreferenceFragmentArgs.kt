/*
 * Holds the single required Preference argument of the select-preference screen and converts it to
 * and from a Bundle or a SavedStateHandle, always under the key "preference". toBundle and
 * toSavedStateHandle write the value, choosing Parcelable or Serializable from the declared
 * Preference type. fromBundle and fromSavedStateHandle read it back and reject a missing key or a
 * null value with IllegalArgumentException. If Preference implements neither interface, every
 * conversion throws UnsupportedOperationException.
 */
package co.brivarix.ui.settings.preference

import android.os.Bundle
import android.os.Parcelable
import co.brivarix.settings.Preference
import java.io.Serializable
import unnamed.SavedStateHandle

data class SelectPreferenceFragmentArgs(
  val preference: Preference
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both goes through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Preference::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.putParcelable("preference", this.preference as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Preference::class.java)) {
      result.putSerializable("preference", this.preference as Serializable)
    } else {
      throw UnsupportedOperationException(Preference::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same key and type order as toBundle, so fromSavedStateHandle finds the value
   * under "preference".
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Preference::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.set("preference", this.preference as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Preference::class.java)) {
      result.set("preference", this.preference as Serializable)
    } else {
      throw UnsupportedOperationException(Preference::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectPreferenceFragmentArgs {
      // The class loader is set before any read so that unparcelling the stored Preference can
      // resolve this app's classes.
      bundle.classLoader = SelectPreferenceFragmentArgs::class.java.classLoader
      val __preference : Preference?
      if (bundle.containsKey("preference")) {
        if (Parcelable::class.java.isAssignableFrom(Preference::class.java) ||
            Serializable::class.java.isAssignableFrom(Preference::class.java)) {
          // A stored value that is not null and not a Preference fails this cast with
          // ClassCastException.
          __preference = bundle.get("preference") as Preference?
          if (__preference == null) {
            throw IllegalArgumentException("Argument \"preference\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Preference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preference\" is missing and does not have an android:defaultValue")
      }
      return SelectPreferenceFragmentArgs(__preference)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectPreferenceFragmentArgs {
      // Unlike fromBundle, no class loader is set here before reading.
      val __preference : Preference?
      if (savedStateHandle.contains("preference")) {
        if (Parcelable::class.java.isAssignableFrom(Preference::class.java) ||
            Serializable::class.java.isAssignableFrom(Preference::class.java)) {
          __preference = savedStateHandle["preference"]
          if (__preference == null) {
            throw IllegalArgumentException("Argument \"preference\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Preference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preference\" is missing and does not have an android:defaultValue")
      }
      // Every path that leaves __preference null throws first, so the value passed here is
      // non-null.
      return SelectPreferenceFragmentArgs(__preference)
    }
  }
}
