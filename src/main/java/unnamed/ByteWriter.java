/*
 * Abstract writer that emits bytes into a GrowableBitSet and is linked to an optional parent.
 */
package unnamed;

public abstract class ByteWriter {
   public static final SegmentWriter EMPTY;
   public final ByteWriter parent;

   public abstract void write(GrowableBitSet builder, byte[] bytes);

   public ByteWriter(ByteWriter parent) {
      this.parent = parent;
   }

   static {
      // EMPTY is one shared SegmentWriter created with no parent.
      EMPTY = new SegmentWriter(null, 0, 0);
   }
}
