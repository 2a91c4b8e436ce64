/*
 * Holds the one required allRoutes argument of a routes screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "allRoutes". Writing checks at runtime whether
 * AllRoutes implements Parcelable or Serializable and stores it as that type. Reading runs the
 * same check before casting the stored value back. Both readers throw IllegalArgumentException
 * when the key is missing or holds null, so a value written by toBundle or toSavedStateHandle can
 * be read back by the matching from method.
 */
package co.brivarix.ui.home.routes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

data class AllRoutesFragmentArgs(val allRoutes: AllRoutes) {
    fun toBundle() = Bundle().apply {
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AllRoutes::class.java)) {
            putParcelable("allRoutes", this@AllRoutesFragmentArgs.allRoutes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllRoutes::class.java)) {
            putSerializable("allRoutes", this@AllRoutesFragmentArgs.allRoutes as Serializable)
        } else {
            // This is thrown while the Bundle is being built, so a type that implements neither
            // interface fails when the Bundle is created, not when it is read.
            throw UnsupportedOperationException(AllRoutes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(AllRoutes::class.java)) {
            this["allRoutes"] = allRoutes as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AllRoutes::class.java)) {
            this["allRoutes"] = allRoutes as Serializable
        } else {
            throw UnsupportedOperationException(AllRoutes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllRoutesFragmentArgs {
            // Setting the class loader first lets the stored Parcelable be unmarshalled into the
            // AllRoutes class when it is read.
            bundle.setClassLoader(AllRoutesFragmentArgs::class.java.classLoader)
            val __allRoutes : AllRoutes?
            if (bundle.containsKey("allRoutes")) {
                if (Parcelable::class.java.isAssignableFrom(AllRoutes::class.java) ||
                        Serializable::class.java.isAssignableFrom(AllRoutes::class.java)) {
                    // Bundle.get returns whichever form was stored, so one nullable cast covers
                    // both the Parcelable and the Serializable case.
                    __allRoutes = bundle.get("allRoutes") as AllRoutes?
                } else {
                    throw UnsupportedOperationException(AllRoutes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (__allRoutes == null) {
                    throw IllegalArgumentException("Argument \"allRoutes\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allRoutes\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Every path that leaves __allRoutes null has already thrown, so Kotlin smart-casts it
            // to non-null here.
            return AllRoutesFragmentArgs(__allRoutes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllRoutesFragmentArgs {
            val __allRoutes : AllRoutes?
            if (savedStateHandle.contains("allRoutes")) {
                if (Parcelable::class.java.isAssignableFrom(AllRoutes::class.java) ||
                        Serializable::class.java.isAssignableFrom(AllRoutes::class.java)) {
                    // The type argument of the generic get is inferred from the declared
                    // AllRoutes? variable, and no class loader is set, unlike in fromBundle.
                    __allRoutes = savedStateHandle["allRoutes"]
                } else {
                    throw UnsupportedOperationException(AllRoutes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__allRoutes == null) {
                    throw IllegalArgumentException("Argument \"allRoutes\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allRoutes\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return AllRoutesFragmentArgs(__allRoutes)
        }
    }
}
