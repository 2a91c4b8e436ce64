/*
 * Stores a recent or favourite destination as a coordinate plus optional name, address, last-use
 * time and index. It converts to a map for the Firebase database, to an Android Parcel, and to a
 * routing Waypoint. The parcel writer and DestinationCreator must keep the same field order.
 */
package co.brivarix.model.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.brivarix.coordinate.Coordinate
import co.brivarix.route.Waypoint
import co.brivarix.route.WaypointImpl
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import location.DescriptionResolver
import text.normalize

/**
 * Class representing a recently used destination
 *
 * @property lastUsed In UnixMillis
 * @property name Name that is displayed in UI, maybe nil
 */
@Keep @IgnoreExtraProperties
data class Destination(
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0,
        val lastUsed: Long? = System.currentTimeMillis(),
        val name: String? = null,
        @field:PropertyName("isFavourite") @JvmField val isFavourite: Boolean = false,
        val address: AddressData? = null,
        val index: Double? = null
) : Coordinate, Parcelable {
    /**
     * Copies the coordinates from any Coordinate and runs the name through normalize, which the
     * primary constructor does not do; index is always null here.
     */
    constructor(
            name: String? = null,
            location: Coordinate,
            address: AddressData? = null,
            isFavourite: Boolean = false,
            lastUsed: Long? = System.currentTimeMillis()
    ) : this(
            location.latitude,
            location.longitude,
            lastUsed,
            name?.normalize(),
            isFavourite,
            address,
            null)

    /**
     * The address is nested as its own map, or null when there is none.
     */
    @Exclude fun toMap(): Map<String, Any?> = mapOf(
            "latitude" to this.latitude,
            "longitude" to this.longitude,
            "lastUsed" to this.lastUsed,
            "name" to this.name,
            "isFavourite" to this.isFavourite,
            "address" to this.address?.toMap(),
            "index" to this.index
    )

    @Exclude fun toWaypoint() : Waypoint {
        return WaypointImpl(this,address?.toAddress())
    }

    /**
     * Picks the first usable text in this order: a non-empty name, the address title, the
     * address's fullAddress(), and then a description resolved from the coordinates. For example,
     * name "" with an address whose title is null gives fullAddress().
     */
    @get:Exclude val title : String? get() {
        return (name?.takeIf { it.isNotEmpty() }
                ?: address?.toAddress()?.let { it.title ?: it.fullAddress() }
                ?: DescriptionResolver.resolve(this).description)
    }

    companion object {
        @JvmField
        val CREATOR = DestinationCreator()
    }

    override fun isCloseTo(other: Coordinate, distance: Double): Boolean {
        return Coordinate.CoordinateHelpers.isCloseTo(this, other, distance)
    }

    override fun isLocationEqualTo(other: Coordinate): Boolean {
        return Coordinate.CoordinateHelpers.isLocationEqualTo(this, other)
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable value is written as an int flag (1 if present, 0 if null), followed by the
     * value only when it is present. Any change in order here must match createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.latitude)
        dest.writeDouble(this.longitude)
        this.lastUsed?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(this.name)
        dest.writeInt(if (this.isFavourite) 1 else 0)
        // Inside apply, writeToParcel is the address's own method, so its fields are written
        // inline right after the flag.
        this.address?.apply { dest.writeInt(1); writeToParcel(dest, flags) } ?: dest.writeInt(0)
        this.index?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)

    }

    class DestinationCreator : Parcelable.Creator<Destination> {
        override fun createFromParcel(parcel: Parcel): Destination {
            // Kotlin evaluates arguments left to right, so each readInt flag is read just before
            // the value it guards. A boolean comes back true for any non-zero int.
            return Destination(parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) AddressData.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }
}
