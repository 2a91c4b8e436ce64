/*
 * A float rectangle that is changed in place. It can be clamped side by side, intersected with
 * other bounds, shifted by a packed x/y offset and tested for emptiness. `kind` records which
 * constructor built it, and only kind 1 gets the field-by-field toString.
 */
package unnamed;

public final class MutableRect {
   public final int kind;
   public float left;
   public float top;
   public float right;
   public float bottom;

   public MutableRect() {
      this.kind = 0;
   }

   public MutableRect(float left, float top, float right, float bottom) {
      this.kind = 1;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Raises left to at least minLeft and right to at least minRight. Mask bit 1 replaces minLeft
    * with rect.left and bit 2 replaces minRight with rect.right, which leaves that side unchanged.
    * Example: left 2, minLeft 5, mask 0 gives left 5; with mask 1, left stays 2.
    */
   public static void clampLeftRight(MutableRect rect, float minLeft, float minRight, int mask) {
      float newLeft = minLeft;
      float current;
      // bits of the mask select the defaults for omitted arguments
      if ((mask & 1) != 0) {
         newLeft = rect.left;
      }

      float newRight = minRight;
      if ((mask & 2) != 0) {
         newRight = rect.right;
      }

      current = rect.left;
      if (!(current < newLeft)) {
         newLeft = current;
      }

      rect.left = newLeft;
      current = rect.right;
      if (!(current < newRight)) {
         newRight = current;
      }

      rect.right = newRight;
   }

   /**
    * Raises top to at least minTop and bottom to at least minBottom; left and right are written
    * back unchanged.
    */
   public static void clampTopBottom(MutableRect rect, float minTop, float minBottom) {
      float left = rect.left;
      float right = rect.right;
      rect.left = left;
      float top = rect.top;
      if (!(top < minTop)) {
         minTop = top;
      }

      rect.top = minTop;
      rect.right = right;
      float bottom = rect.bottom;
      if (!(bottom < minBottom)) {
         minBottom = bottom;
      }

      rect.bottom = minBottom;
   }

   /**
    * Shrinks to the overlap with the given bounds. Example: 0..10 intersected with 12..20 gives
    * left 12 and right 10, which isEmpty reports as empty.
    */
   public final void intersect(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   public final boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      // Zero width or zero height counts as empty, because both tests use >=.
      return left >= right | this.top >= this.bottom;
   }

   public final void offset(long packedOffset) {
      // The high 32 bits hold the float bits of dx and the low 32 bits hold those of dy. Both are
      // added to opposite edges, so the size stays the same.
      float dx = Float.intBitsToFloat((int)(packedOffset >> 32));
      float dy = Float.intBitsToFloat((int)(packedOffset & 4294967295L));
      this.left += dx;
      this.top += dy;
      this.right += dx;
      this.bottom += dy;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 1:
         String leftText = FloatFormat.toCompactString(this.left);
         String topText = FloatFormat.toCompactString(this.top);
         String rightText = FloatFormat.toCompactString(this.right);
         String bottomText = FloatFormat.toCompactString(this.bottom);
         return StringConcat.end(StringConcat.begin("MutableRect(", leftText, ", ", topText, ", "), rightText, ", ", bottomText, ")");
      default:
         return super.toString();
      }
   }
}
