/*
 * Records where a route came from and whether it is a fallback, and writes these fields to a
 * Parcel. createFromParcel reads them back in exactly the order writeToParcel writes them.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable

data class RouteMetaData(
    val category: RouteCategory? = null,
    val source: String? = null,
    val sourceId: String? = null,
    val provider: String? = null,
    val isFallback: Boolean = false
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Category is written as a presence flag followed by the enum name. On reading, valueOf throws
    // if the name matches no RouteCategory constant.
    if (category == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(category.name)
    }
    dest.writeString(source)
    dest.writeString(sourceId)
    dest.writeString(provider)
    // Written as 1 or 0; the reader treats any nonzero int as true.
    dest.writeInt(if (isFallback) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<RouteMetaData> {
    override fun createFromParcel(parcel: Parcel) =
        RouteMetaData(
            category = if (parcel.readInt() == 0) null else RouteCategory.valueOf(parcel.readString()!!),
            source = parcel.readString(),
            sourceId = parcel.readString(),
            provider = parcel.readString(),
            isFallback = parcel.readInt() != 0
        )

    override fun newArray(size: Int): Array<RouteMetaData?> {
      return arrayOfNulls(size)
    }
  }
}
