/*
 * Describes an intersection as a position plus the list of Bearing values there, with value
 * equality and Parcelable support. writeToParcel writes latitude, longitude, the bearing count,
 * then each Bearing's own two ints. The CREATOR reads the same sequence and uses the count to
 * rebuild the list, so both sides must keep that order.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable
import co.brivarix.coordinate.Coordinate

class Intersection(
        val latitude: Double,
        val longitude: Double,
        val bearings: List<Bearing>
) : Parcelable {
    val coordinate get() = Coordinate(latitude, longitude)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Intersection) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        // List equality compares bearings element by element in order, using Bearing.equals.
        if (bearings != other.bearings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + bearings.hashCode()
        return result
    }

    override fun toString(): String {
        return "Intersection(latitude=$latitude, longitude=$longitude, bearings=$bearings)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // The count goes first so the reader knows how many Bearing records follow; an empty list
        // writes just 0.
        out.writeInt(bearings.size)
        for (bearing in bearings) bearing.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Intersection> = IntersectionCreator()

        private class IntersectionCreator : Parcelable.Creator<Intersection> {
            override fun createFromParcel(parcel: Parcel) = Intersection(
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    bearings = List(parcel.readInt()) { Bearing.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<Intersection?> = arrayOfNulls(size)
        }
    }
}
