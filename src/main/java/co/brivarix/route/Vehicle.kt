/*
 * Lists the supported vehicle types, each with a label and a fixed speed. They are made Parcelable
 * by writing the constant's name and restoring it with valueOf.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable

/**
 * Supported vehicle types.
 */
enum class Vehicle(val label: String) : Parcelable {
  Bicycle("bike"),
  Motorcycle("motorbike");

  /**
   * Speed value for the given vehicle.
   */
  val speed: Double
    get() {
      // The when has no else branch, so adding a constant will not compile until it gets its own
      // speed.
      return when (this) {
        Bicycle -> 5.0
        Motorcycle -> 10.0
      }
    }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The enum name is written, not label, so renaming a constant breaks reading parcels written
    // before the rename.
    out.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Vehicle> = object : Parcelable.Creator<Vehicle> {
      override fun createFromParcel(p: Parcel): Vehicle {
        return valueOf(p.readString()!!)
      }

      override fun newArray(size: Int): Array<Vehicle?> = arrayOfNulls(size)
    }

  }
}
