/*
 * Pairs a track string with a positive or negative flag, parcelled as the string followed by the
 * flag as an int.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable

data class RoadRating(val track: String, val isPositive: Boolean) : Parcelable {

    /**
     * Reads in write order; any nonzero int counts as positive.
     */
    constructor(p: Parcel) : this(p.readString()!!, p.readInt() != 0)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(track)
        out.writeInt(if (isPositive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RoadRating> {
        override fun createFromParcel(p: Parcel) = RoadRating(p)
        override fun newArray(size: Int) = arrayOfNulls<RoadRating>(size)
    }
}
