/*
 * Immutable set of four edge floats plus an inner value, with equality and hashing defined over
 * the four edges.
 */
package unnamed;

public final class FloatValues5 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final float inner;

   public FloatValues5(float left, float top, float right, float bottom, float inner) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.inner = inner;
   }

   // the fifth value is not compared and always hashes as zero
   @Override
   public final boolean equals(Object other) {
      // Identical references are equal at once; any other object, or null, that is not a
      // FloatValues5 gives false.
      if (this != other) {
         if (!(other instanceof FloatValues5)) {
            return false;
         }

         FloatValues5 that = (FloatValues5)other;
         // Each edge is compared with FloatCompare.equal rather than ==.
         if (!FloatCompare.equal(this.left, that.left) || !FloatCompare.equal(this.top, that.top) || !FloatCompare.equal(this.right, that.right) || !FloatCompare.equal(this.bottom, that.bottom) || !FloatCompare.equal(0.0F, 0.0F)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from left's hash times 31, then folds in top, right and bottom in that
      // order through MiscUtils2.hashFloat with 31 as the multiplier argument.
      int hash = MiscUtils2.hashFloat(Float.hashCode(this.left) * 31, this.top, 31);
      hash = MiscUtils2.hashFloat(hash, this.right, 31);
      hash = MiscUtils2.hashFloat(hash, this.bottom, 31);
      return Float.hashCode(0.0F) + hash;
   }
}
