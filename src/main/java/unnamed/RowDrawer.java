/*
 * A draw callback that places up to four laid-out pieces of a row on a RowCanvas: an optional
 * centred leading icon, a conditional secondary block, then the trailing content and the bottom
 * content. All positions are captured at construction. invoke only adds the shared verticalInset
 * to each top and rounds the result to a whole number before drawing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RowDrawer implements Function1 {
   public final AbstractSizedLayout leadingIcon;
   public final boolean showSecondary;
   public final float secondaryOffsetX;
   public final AbstractSizedLayout secondaryContent;
   public final int secondaryIndex;
   public final float secondaryTop;
   public final float verticalInset;
   public final AbstractSizedLayout trailingContent;
   public final int trailingIndex;
   public final float primaryTop;
   public final AbstractSizedLayout bottomContent;
   public final int bottomIndex;
   public final float bottomTop;
   public final int rowWidth;
   public final BaseCollector textMeasurer;

   public RowDrawer(AbstractSizedLayout leadingIcon, boolean showSecondary, float secondaryOffsetX, AbstractSizedLayout secondaryContent, int secondaryIndex, float secondaryTop, float verticalInset, AbstractSizedLayout trailingContent, int trailingIndex, float primaryTop, AbstractSizedLayout bottomContent, int bottomIndex, float bottomTop, int rowWidth, BaseCollector textMeasurer) {
      this.leadingIcon = leadingIcon;
      this.showSecondary = showSecondary;
      this.secondaryOffsetX = secondaryOffsetX;
      this.secondaryContent = secondaryContent;
      this.secondaryIndex = secondaryIndex;
      this.secondaryTop = secondaryTop;
      this.verticalInset = verticalInset;
      this.trailingContent = trailingContent;
      this.trailingIndex = trailingIndex;
      this.primaryTop = primaryTop;
      this.bottomContent = bottomContent;
      this.bottomIndex = bottomIndex;
      this.bottomTop = bottomTop;
      this.rowWidth = rowWidth;
      this.textMeasurer = textMeasurer;
   }

   @Override
   public final Object invoke(Object canvasObject) {
      RowCanvas canvas = (RowCanvas) canvasObject;
      AbstractSizedLayout leadingIcon = this.leadingIcon;
      float verticalInset = this.verticalInset;
      float primaryTop = this.primaryTop;
      // A null icon skips only the icon; the other pieces are still drawn.
      if (leadingIcon != null) {
         int iconWidth = leadingIcon.width;
         // centre the icon horizontally within the row
         int x = (this.rowWidth - iconWidth) / 2;
         float iconOffset = RowConstants.iconOffset;
         // The icon's top sits above primaryTop by the measured iconOffset, and then the inset is
         // added; for example, primaryTop 40, a measured offset of 8 and an inset of 4 give 36.
         RowCanvas.drawLayout(canvas, leadingIcon, x, AngleUtils.roundToInt(primaryTop - this.textMeasurer.measureText(iconOffset) + verticalInset));
      }

      // A nonzero secondaryOffsetX turns the secondary block on even when showSecondary is false.
      // secondaryIndex is passed in the same argument position as the icon's x.
      if (this.showSecondary || this.secondaryOffsetX != 0.0F) {
         int y = AngleUtils.roundToInt(this.secondaryTop + verticalInset);
         RowCanvas.drawLayout(canvas, this.secondaryContent, this.secondaryIndex, y);
      }

      // The trailing and bottom content are always drawn, with no null check.
      int y = AngleUtils.roundToInt(primaryTop + verticalInset);
      RowCanvas.drawLayout(canvas, this.trailingContent, this.trailingIndex, y);
      int bottomY = AngleUtils.roundToInt(this.bottomTop + verticalInset);
      RowCanvas.drawLayout(canvas, this.bottomContent, this.bottomIndex, bottomY);
      return Unit.INSTANCE;
   }
}
