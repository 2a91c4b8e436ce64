/*
 * One step of a route, holding an encoded polyline, an optional maneuver, optional road ratings
 * and its intersections. Coordinates are decoded from the polyline on first access. The parcel
 * form writes the polyline, the maneuver, the ratings behind a presence flag and count, then the
 * intersection count and items; createFromParcel reads them in that order.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable
import co.brivarix.coordinate.Coordinate
import q3.RouteSpan
import x2.decodePolyline

data class RouteStep(
    val polyline: String,
    val maneuver: Maneuver?,
    val ratings: List<RoadRating>?,
    val intersections: List<Intersection>
) : Parcelable, RouteSpan {

  /**
   * Decoded once per instance and cached. Because it is not a constructor property, equals and
   * hashCode ignore it.
   */
  override val coordinates: List<Coordinate> by lazy {
    decodePolyline(polyline)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(polyline)
    parcel.writeParcelable(maneuver, flags)

    // The flag keeps a null list apart from an empty one: null writes 0, an empty list writes 1
    // then a count of 0.
    if (ratings == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(ratings.size)
      ratings.forEach { rating -> rating.writeToParcel(parcel, flags) }
    }

    parcel.writeInt(intersections.size)
    intersections.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<RouteStep> {
    override fun createFromParcel(parcel: Parcel): RouteStep {
      // A null polyline in the parcel throws NullPointerException here.
      val polyline = parcel.readString()!!
      // maneuver may be null; writeParcelable records null, so this read returns null.
      val maneuver = parcel.readParcelable<Maneuver>(RouteStep::class.java.classLoader)
      var ratings: List<RoadRating>? = null
      if (parcel.readInt() != 0) {
        ratings = MutableList(parcel.readInt()) {
          RoadRating.CREATOR.createFromParcel(parcel)
        }
      }
      val intersections = mutableListOf<Intersection>()
      repeat(parcel.readInt()) {
        intersections.add(Intersection.CREATOR.createFromParcel(parcel))
      }
      return RouteStep(polyline, maneuver, ratings, intersections)
    }

    override fun newArray(size: Int): Array<RouteStep?> {
      return arrayOfNulls(size)
    }
  }
}
