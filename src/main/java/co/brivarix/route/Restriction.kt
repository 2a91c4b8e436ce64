/*
 * Fixed set of restriction kinds, each with a lowercase label, parcelled as its enum name.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable

enum class Restriction(val label: String) : Parcelable {

    MOTORWAYS("motorways"),
    TOLLS("tolls"),
    FERRIES("ferries"),
    ;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Restriction> {
        /**
         * valueOf throws on a name that matches no constant.
         */
        override fun createFromParcel(p: Parcel) = valueOf(p.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Restriction>(size)
    }
}
