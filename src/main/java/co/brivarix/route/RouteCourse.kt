/*
 * Holds a route's geometry as a list of legs, each a list of steps, and treats the whole chain as
 * one continuous span. A LegStepIndex points at one step by leg and step position. getNextIndex
 * and getPreviousIndex move that index across leg boundaries, and getStepAt and getDistanceAlong
 * read from it. The parcel form is the leg count, then for each leg its step count followed by
 * each step's own parcel form, and createFromParcel reads it back in the same order.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable
import co.brivarix.coordinate.Coordinate
import q3.RouteSpan
import q3.coordinates
import q3.length
import y1.nearestPoint

/**
 * A chain of legs, each a list of [RouteStep]s, that provides a continuous [RouteSpan] through all legs.
 */
data class RouteCourse(val legs: List<List<RouteStep>>) : Parcelable, RouteSpan {

  /**
   * Rebuilt on every access by joining each leg's coordinates in leg order. No legs, or only empty
   * legs, gives an empty list.
   */
  override val coordinates: List<Coordinate>
    get() = legs.fold(listOf()) { coordinates, leg -> coordinates + leg.coordinates }

  /**
   * Finds the nearest point on each leg and drops legs that yield no result. It keeps only
   * distances strictly below maxDistance and returns the leg index and point with the smallest
   * distance, or null. The result names a leg, not a step. Example: leg 0 at 12 and leg 1 at 5
   * with maxDistance 10 gives (1, point on leg 1).
   */
  fun findNearest(coordinate: Coordinate, maxDistance: Double): Pair<Int, Coordinate>? {
    val legsCoordinates = legs.mapIndexedNotNull { index, leg ->
      coordinate.nearestPoint(leg.coordinates)?.value?.let { (point, distance) ->
        Triple(index, point, distance)
      }
    }
    return legsCoordinates
        .filter { (_, _, distance) -> distance < maxDistance }
        .minByOrNull { (_, _, distance) -> distance }
        ?.let { (index, point, _) ->
          index to point
        }
  }

  /**
   * Returns the length of the track starting at the beginning of the first leg
   * until the [toCoordinate] at the [toIndex]
   */
  fun getDistanceAlong(toIndex: LegStepIndex, toCoordinate: Coordinate): Double =
      legs.subList(0, toIndex.leg).sumOf(List<RouteStep>::length) +
          legs[toIndex.leg].subList(0, toIndex.step).length +
          getStepAt(toIndex).distanceTo(toCoordinate)

  /**
   * Steps whose ratings are null add nothing; the rest are joined in leg and step order.
   */
  fun getRoadRatings(): List<RoadRating> {
    return legs.flatten().flatMap { it.ratings ?: emptyList() }
  }

  /**
   * For legs of sizes [3, 2], (0, 1) gives (0, 2), (0, 2) gives (1, 0) and (1, 1) gives null.
   * index.leg must be a valid leg, or legs[index.leg] throws.
   */
  fun getNextIndex(index: LegStepIndex): LegStepIndex? {
    return if (index.step < legs[index.leg].lastIndex) {
      LegStepIndex(index.leg, index.step + 1)
    } else if (index.leg < legs.lastIndex) {
      LegStepIndex(index.leg + 1, 0)
    } else null
  }

  /**
   * For legs of sizes [3, 2], (1, 0) gives (0, 2), the last step of the earlier leg, and (0, 0)
   * gives null.
   */
  fun getPreviousIndex(index: LegStepIndex): LegStepIndex? {
    return if (index.step > 0) {
      LegStepIndex(index.leg, index.step - 1)
    } else if (index.leg > 0) {
      LegStepIndex(index.leg - 1, legs[index.leg - 1].lastIndex)
    } else null
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside the legs; findStep returns null instead.
   */
  fun getStepAt(index: LegStepIndex): RouteStep =
      legs[index.leg][index.step]

  fun findStep(leg: Int, step: Int): RouteStep? {
    return legs.getOrNull(leg)?.getOrNull(step)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Counts come before their items so the reader knows how many steps to read. Any change here
   * must be matched in createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(legs.size)
    legs.forEach { leg ->
      dest.writeInt(leg.size)
      leg.forEach { step -> step.writeToParcel(dest, flags) }
    }
  }

  companion object CREATOR : Parcelable.Creator<RouteCourse> {
    override fun createFromParcel(parcel: Parcel): RouteCourse {
      val legsSize = parcel.readInt()
      val legs: MutableList<List<RouteStep>> = mutableListOf()
      repeat(legsSize) {
        val stepsSize = parcel.readInt()
        val steps = mutableListOf<RouteStep>()
        repeat(stepsSize) {
          steps.add(RouteStep.CREATOR.createFromParcel(parcel))
        }
        legs.add(steps)
      }
      return RouteCourse(legs)
    }

    override fun newArray(size: Int): Array<RouteCourse?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Both positions are zero-based, into legs and into that leg's steps.
   */
  data class LegStepIndex(val leg: Int, val step: Int)

}
