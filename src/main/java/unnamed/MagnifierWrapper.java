package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements PlatformMagnifier {
   public final Magnifier magnifier;

   public MagnifierWrapper(Magnifier magnifier) {
      this.magnifier = magnifier;
   }

   // The source center is packed as two float bit patterns: x in the high half, y in the low half
   @Override
   public void show(float zoom, long sourceCenter, long magnifierCenter) {
      // Only the source center is passed on; zoom and the magnifier center are ignored. A packed
      // 0x3F800000_40000000 gives x 1.0, y 2.0.
      this.magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 4294967295L)));
   }

   public final void dismiss() {
      this.magnifier.dismiss();
   }

   // Packs width into the high half and height into the low half
   public final long getSize() {
      long width = (long)this.magnifier.getWidth();
      // The mask keeps a negative height from sign-extending over the width bits.
      return width << 32 | 4294967295L & (long)this.magnifier.getHeight();
   }

   public final void update() {
      this.magnifier.update();
   }
}
