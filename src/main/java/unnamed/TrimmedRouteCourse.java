/*
 * Value pair of a route course and the number of coordinates dropped from it, with value-based
 * equality, hashing and text form.
 */
package unnamed;

public final class TrimmedRouteCourse {

  public final RouteCourse course;
  public final int droppedCoordinateCount;

  public TrimmedRouteCourse(RouteCourse course, int droppedCoordinateCount) {
    // A null course is rejected at construction.
    course.getClass();
    this.course = course;
    this.droppedCoordinateCount = droppedCoordinateCount;
  }

  public final boolean equals(Object other) {
    boolean fieldMatch = true;
    if (this == other) {
      return true;
    }
    if (!(other instanceof TrimmedRouteCourse)) {
      return false;
    } else {
      TrimmedRouteCourse that = (TrimmedRouteCourse) other;

      // Courses are compared with null-safe equals, and the dropped counts must match as well.
      if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.course, (Object) that.course)) {
        fieldMatch = false;
      }
      if (fieldMatch && this.droppedCoordinateCount == that.droppedCoordinateCount) {
        return true;
      } else {
        return false;
      }
    }
  }

  public final int hashCode() {
    // Hashes only the legs while equals compares whole courses; courses that are equal
    // still have equal legs, so the contract holds.
    int hashCode = this.course.legs.hashCode();
    int droppedCoordinateCount = this.droppedCoordinateCount;
    // Combines as legs hash times 31 plus the count, e.g. a legs hash of 2 and a count of 5 give
    // 67.
    return Integer.hashCode(droppedCoordinateCount) + hashCode * 31;
  }

  public final String toString() {
    String courseAsString = this.course.toString();
    int droppedCoordsCount = this.droppedCoordinateCount;
    // Produces text such as "TrimmedRouteCourse(course=..., droppedCoordinateCount=3)", using the
    // course's own toString.
    return "TrimmedRouteCourse(course=" + courseAsString + ", droppedCoordinateCount="
        + droppedCoordsCount + ")";
  }
}
