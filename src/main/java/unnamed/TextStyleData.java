/*
 * An immutable value that holds a label, lines, brushes and numeric sizes for a styled text
 * element, with equals and hashCode covering every field. Equality requires exactly the same class
 * and then compares each field in turn.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

public final class TextStyleData extends TextStyleBase {
   public final String label;
   public final List lines;
   public final int maxLines;
   public final Brush startBrush;
   public final float startWidth;
   public final Brush endBrush;
   public final float startOffset;
   public final float endOffset;
   public final int paddingStart;
   public final int paddingEnd;
   public final float cornerRadius;
   public final float strokeWidth;
   public final float elevation;
   public final float alpha;

   public TextStyleData(String label, List lines, int maxLines, Brush startBrush, float startWidth, Brush endBrush, float startOffset, float endOffset, int paddingStart, int paddingEnd, float cornerRadius, float strokeWidth, float elevation, float alpha) {
      this.label = label;
      this.lines = lines;
      this.maxLines = maxLines;
      this.startBrush = startBrush;
      this.startWidth = startWidth;
      this.endBrush = endBrush;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.cornerRadius = cornerRadius;
      this.strokeWidth = strokeWidth;
      this.elevation = elevation;
      this.alpha = alpha;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && TextStyleData.class == o.getClass()) {
         TextStyleData other = (TextStyleData) o;
         // Floats are compared with ==, so a NaN in any float field makes two separate instances
         // unequal, while 0.0 and -0.0 count as equal. label is compared by calling equals on this
         // side, so it must not be null.
         if (this.label.equals(other.label) && ObjectsUtil.equal(this.startBrush, other.startBrush) && this.startWidth == other.startWidth && ObjectsUtil.equal(this.endBrush, other.endBrush) && this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.paddingStart == other.paddingStart && this.paddingEnd == other.paddingEnd && this.cornerRadius == other.cornerRadius && this.strokeWidth == other.strokeWidth && this.elevation == other.elevation && this.alpha == other.alpha && this.maxLines == other.maxLines && ObjectsUtil.equal(this.lines, other.lines)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the label's hash times 31 and folds in lines. Each later field is then fed
      // into the combine helpers together with the running value and 31, and a null brush
      // contributes 0.
      int hash = HashCombiner.combine(this.label.hashCode() * 31, 31, this.lines);
      Brush startBrush = this.startBrush;
      int withStart = CodedSizes.mixFloat((hash + (startBrush != null ? startBrush.hashCode() : 0)) * 31, this.startWidth, 31);
      Brush endBrush = this.endBrush;
      int withEnd = CodedSizes.mixFloat(CodedSizes.mixFloat((withStart + (endBrush != null ? endBrush.hashCode() : 0)) * 31, this.startOffset, 31), this.endOffset, 31);
      int withPaddingStart = IntHashUtil.hashInts(this.paddingStart, withEnd, 31);
      int result = CodedSizes.mixFloat(CodedSizes.mixFloat(CodedSizes.mixFloat(CodedSizes.mixFloat(IntHashUtil.hashInts(this.paddingEnd, withPaddingStart, 31), this.cornerRadius, 31), this.strokeWidth, 31), this.elevation, 31), this.alpha, 31);
      // maxLines is added last without further mixing, so two styles that differ only in maxLines,
      // say 2 and 3, get hashes exactly 1 apart.
      return Integer.hashCode(this.maxLines) + result;
   }
}
