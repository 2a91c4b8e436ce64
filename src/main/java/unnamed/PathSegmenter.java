/*
 * Copies the stretch of a PathMeasure's path between two distances into the android path that a
 * Path2 holds.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathSegmenter {
   public final PathMeasure pathMeasure;

   public PathSegmenter(PathMeasure pathMeasure) {
      this.pathMeasure = pathMeasure;
   }

   public final void extractSegment(float startDistance, float stopDistance, Path2 destination) {
      // Passing true starts the copied segment with a moveTo.
      this.pathMeasure.getSegment(startDistance, stopDistance, destination.androidPath, true);
   }
}
