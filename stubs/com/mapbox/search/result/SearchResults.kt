// Stand-in for Mapbox Search (not served): answers from a short list of real places (Places.kt).
// Field names are the ones the app's files read (A, c, d, t, H; b, c, v, y).
package com.mapbox.search.result

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.geojson.Point

class SearchAddress(@JvmField val street: String?, @JvmField val place: String?, @JvmField val country: String?) {
    fun toDisplayString(): String = listOfNotNull(street, place, country).joinToString(", ")
}

/** A place found: A = coordinate, c = id, d = name, t = address, H = distance in metres. */
class SearchResult(@JvmField val c: String, @JvmField val d: String, @JvmField val t: SearchAddress?, @JvmField val A: Point, @JvmField val H: Double?)

/** A suggestion to resolve: b = id, c = name, v = address, y = distance in metres. */
class SearchSuggestion(@JvmField val b: String, @JvmField val c: String, @JvmField val v: SearchAddress?, @JvmField val y: Double?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only id, name and distance, and nothing reads them back; the SDK's class parcels
        // every field.
        dest.writeString(b); dest.writeString(c); dest.writeValue(y)
    }
}
