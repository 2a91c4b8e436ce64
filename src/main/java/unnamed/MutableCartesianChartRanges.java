/*
 * Mutable chart axis ranges exposed through UpdateSource. The x bounds are nullable boxes
 * unwrapped on every read, the x step defaults to 1, and a y range is looked up per key, falling
 * back to the entry stored under the null key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MutableCartesianChartRanges implements UpdateSource {

   public Double minX;
   public Double maxX;
   /**
    * Keeps insertion order, so toString lists the y ranges in the order they were added.
    */
   public LinkedHashMap yRanges = new LinkedHashMap();
   public double xStep = (double) 1;

   @Override
   public final double getMaxX() {
      return DialogComposable.unboxDouble(this.maxX);
   }

   @Override
   public final double getXStep() {
      return this.xStep;
   }

   @Override
   public final double getMinX() {
      return DialogComposable.unboxDouble(this.minX);
   }

   @Override
   public final YRange getYRange(YRangeKey key) {
      YRange range = (YRange)this.yRanges.get(key);
      if (range != null) {
         return range;
      }
      return (YRange)MapUtils2.lookup(this.yRanges, null);
   }

   @Override
   public final String toString() {
      double minX = DialogComposable.unboxDouble(this.minX);
      double maxX = DialogComposable.unboxDouble(this.maxX);
      double xStep = this.xStep;
      LinkedHashMap yRanges = this.yRanges;
      StringBuilder builder = HashCombiner.newBuilder("MutableCartesianChartRanges(minX=", minX, ", maxX=");
      builder.append(maxX);
      builder.append(", xStep=");
      builder.append(xStep);
      builder.append(", yRanges=");
      builder.append(yRanges);
      builder.append(")");
      return builder.toString();
   }
}
