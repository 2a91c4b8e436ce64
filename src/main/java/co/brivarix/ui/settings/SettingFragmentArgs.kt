/*
 * Carries the single required Preference argument of the settings screen, writing it to and
 * reading it from a Bundle or SavedStateHandle under the key "preference". Each direction picks
 * Parcelable or Serializable storage by checking Preference's class at runtime and throws
 * UnsupportedOperationException when neither applies. Reading fails with IllegalArgumentException
 * when the key is absent or holds null, so a constructed instance always has a preference.
 */
package co.brivarix.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.lifecycle.SavedStateHandle
import co.brivarix.settings.Preference
import java.io.Serializable

data class SettingFragmentArgs(
  val preference: Preference
) {
  @Suppress("CHECKRESULT")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Preference::class.java)) {
      result.putParcelable("preference", this.preference as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Preference::class.java)) {
      result.putSerializable("preference", this.preference as Serializable)
    } else {
      throw UnsupportedOperationException(Preference::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @CheckResult
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Preference::class.java)) {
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
    fun fromBundle(bundle: Bundle): SettingFragmentArgs {
      // Lets the bundle find this app's classes when it unmarshals a parcelled Preference.
      bundle.setClassLoader(SettingFragmentArgs::class.java.classLoader)
      val __preference : Preference?
      if (bundle.containsKey("preference")) {
        if (Parcelable::class.java.isAssignableFrom(Preference::class.java) ||
            Serializable::class.java.isAssignableFrom(Preference::class.java)) {
          // Either storage form comes back through the untyped get, so one cast covers both cases.
          __preference = bundle.get("preference") as Preference?
        } else {
          throw UnsupportedOperationException(Preference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected with its own message, apart from a missing key.
        if (__preference == null) {
          throw IllegalArgumentException("Argument \"preference\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preference\" is missing and does not have an android:defaultValue")
      }
      return SettingFragmentArgs(__preference)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingFragmentArgs {
      val __preference : Preference?
      if (savedStateHandle.contains("preference")) {
        if (Parcelable::class.java.isAssignableFrom(Preference::class.java) ||
            Serializable::class.java.isAssignableFrom(Preference::class.java)) {
          __preference = savedStateHandle.get<Preference?>("preference")
        } else {
          throw UnsupportedOperationException(Preference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__preference == null) {
          throw IllegalArgumentException("Argument \"preference\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preference\" is missing and does not have an android:defaultValue")
      }
      return SettingFragmentArgs(__preference)
    }
  }
}
