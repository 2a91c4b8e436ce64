/*
 * A planned route: the step-level course together with its start, waypoints, end, vehicle,
 * restrictions, source metadata, optional distance and duration estimates and a version string.
 * writeToParcel writes each part in a fixed order, passing nested types to their own writers, and
 * createFromParcel reads them back in the same order. Collections are prefixed by their size, and
 * the nullable numbers by a 0/1 presence flag.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable
import co.brivarix.coordinate.Coordinate

/**
 * A route from [start] to [end] through optional [waypoints].
 */
data class TrackRoute(
    val course: RouteCourse,
    val start: Coordinate,
    val waypoints: List<Coordinate> = emptyList(),
    val end: Coordinate,
    val vehicle: Vehicle,
    val restrictions: Set<Restriction> = emptySet(),
    val metaData: RouteMetaData = RouteMetaData(),
    val estimatedDistance: Double? = null,
    val estimatedDuration: Long? = null,
    val version: String? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The course is written inline without a class name, so the reader must call
    // RouteCourse.CREATOR directly at the same position.
    course.writeToParcel(dest, flags)
    // Coordinates go through writeParcelable, which stores the class name. The reader resolves it
    // with TrackRoute's class loader and requires it to be non-null.
    dest.writeParcelable(start, flags)
    dest.writeInt(waypoints.size)
    waypoints.forEach { dest.writeParcelable(it, flags) }
    dest.writeParcelable(end, flags)
    vehicle.writeToParcel(dest, flags)
    // Items are written in the set's iteration order. Reading into mutableSetOf keeps that order.
    dest.writeInt(restrictions.size)
    restrictions.forEach {
      it.writeToParcel(dest, flags)
    }
    metaData.writeToParcel(dest, flags)
    // The flag keeps null apart from 0.0, and the double follows only when the flag is 1.
    if (estimatedDistance == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(estimatedDistance)
    }

    if (estimatedDuration == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(estimatedDuration)
    }
    dest.writeString(version)
  }

  companion object CREATOR : Parcelable.Creator<TrackRoute> {
    override fun createFromParcel(parcel: Parcel): TrackRoute {
      val course = RouteCourse.CREATOR.createFromParcel(parcel)
      // A null start, end or waypoint in the parcel throws NullPointerException.
      val start = parcel.readParcelable<Coordinate>(TrackRoute::class.java.classLoader)!!
      val waypoints = mutableListOf<Coordinate>()
      repeat(parcel.readInt()) {
        waypoints.add(parcel.readParcelable(TrackRoute::class.java.classLoader)!!)
      }
      val end = parcel.readParcelable<Coordinate>(TrackRoute::class.java.classLoader)!!
      val vehicle = Vehicle.CREATOR.createFromParcel(parcel)
      val restrictions = mutableSetOf<Restriction>()
      repeat(parcel.readInt()) {
        restrictions.add(Restriction.CREATOR.createFromParcel(parcel))
      }
      val metaData = RouteMetaData.CREATOR.createFromParcel(parcel)
      // Flag 1 followed by 1250.0 gives 1250.0. Flag 0 gives null and reads no double, so the next
      // int read is the duration flag.
      val estimatedDistance = if (parcel.readInt() == 0) null else parcel.readDouble()
      val estimatedDuration = if (parcel.readInt() == 0) null else parcel.readLong()
      val version = parcel.readString()
      return TrackRoute(
          course, start, waypoints, end, vehicle, restrictions, metaData, estimatedDistance,
          estimatedDuration, version
      )
    }

    override fun newArray(size: Int): Array<TrackRoute?> {
      return arrayOfNulls(size)
    }
  }
}
