/*
 * Holds a TextPaint preset to text size 10, plus a per-thread slot for cached instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextSizer {
   public static final ThreadLocal cache = new ThreadLocal<>();
   public final TextPaint paint = new TextPaint();

   public TextSizer() {
      this.paint.setTextSize(10.0F);
   }
}
