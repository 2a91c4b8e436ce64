/*
 * Character style that sets both the underline and strike-through flags of the paint from its two
 * booleans on every draw, so a false value clears a flag left on by an earlier span.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
   public final boolean underline;
   public final boolean strikeThrough;

   public UnderlineStrikeSpan(boolean underline, boolean strikeThrough) {
      this.underline = underline;
      this.strikeThrough = strikeThrough;
   }

   public void updateDrawState(TextPaint paint) {
      paint.setUnderlineText(this.underline);
      paint.setStrikeThruText(this.strikeThrough);
   }
}
