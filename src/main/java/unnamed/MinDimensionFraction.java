/*
 * Scales the shorter side of a rectangle by a fixed fraction, and compares and hashes instances by
 * that fraction alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinDimensionFraction implements DimensionRule {
   public final float fraction;

   @Override
   public final float scaledMinDimension(RectF rect) {
      // For a 200 by 100 rectangle and fraction 0.25, the shorter side of 100 gives 25.
      return Math.min(rect.width(), rect.height()) * this.fraction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MinDimensionFraction)) {
         return false;
      } else {
         return this.fraction == ((MinDimensionFraction)other).fraction;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.fraction};
      return Arrays.hashCode(values);
   }

   public MinDimensionFraction(float fraction) {
      this.fraction = fraction;
   }
}
