/*
 * Pairs an integer bearing with an entry flag, with value equality and Android parceling.
 * writeToParcel writes two ints, and the CREATOR reads them back in the same order, turning any
 * nonzero flag into true.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable

class Bearing(
        val bearing: Int,
        val isEntry: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bearing) return false

        if (bearing != other.bearing) return false
        if (isEntry != other.isEntry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bearing
        // The flag counts as 1 or 0, so Bearing(90, true) hashes to 31*90+1 = 2791.
        result = 31 * result + if (isEntry) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Bearing(bearing=$bearing, isEntry=$isEntry)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bearing)
        out.writeInt(if (isEntry) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Bearing> = BearingCreator()

        private class BearingCreator : Parcelable.Creator<Bearing> {
            override fun createFromParcel(parcel: Parcel) = Bearing(
                    bearing = parcel.readInt(),
                    isEntry = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Bearing?> = arrayOfNulls(size)
        }
    }
}
