/*
 * Precomputed form of a point: the three parent arrays are derived once from the point's
 * coordinates and limbs, and the class's own array holds a copy of z, which multiply then combines
 * with any input.
 */
package unnamed;

public final class MatrixPairTransform extends CachedPoint {
   public final long[] values;

   public MatrixPairTransform(FieldElement point) {
      // The arrays are created here so the parent holds the same arrays that are filled
      // below.
      this(new long[10], new long[10], new long[10], point);
   }

   private MatrixPairTransform(long[] plus, long[] minus, long[] scaled, FieldElement point) {
      super(plus, minus, scaled);
      // Ten longs per array, the same size the public constructor allocates for the parent's
      // arrays.
      this.values = new long[10];
      SearchDataRegistry coords = point.coords;
      ExceptionMapper.sum(plus, (long[])coords.y, (long[])coords.x);
      ExceptionMapper.difference(minus, (long[])coords.y, (long[])coords.x);
      // A copy, so later changes to the point's z do not reach this object.
      System.arraycopy((long[])coords.z, 0, this.values, 0, 10);
      ExceptionMapper.product(scaled, point.limbs, Curve25519Tables.basePointTableB);
   }

   @Override
   public final void multiply(long[] out, long[] in) {
      ExceptionMapper.product(out, in, this.values);
   }
}
