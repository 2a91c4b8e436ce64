package unnamed;

import java.util.List;

/**
 * Lays out one row or column of measured children and stores each child's x and y in a flat
 * positions array. The constructor records the largest child size; placeChildren then sets every
 * position from a starting offset, and offsetPositions can later shift them along the main axis.
 * In this class, reversed is true when the orientation is Vertical.
 */
public final class RowColumnMeasureResult {
   public int crossAxisSize;
   public final int index;
   public final Object key;
   public final TextDirection layoutDirection;
   public int mainAxisPosition;
   public final int mainAxisSize;
   public final List placeables;
   public final int[] positions;
   public final boolean reversed;
   public final long spacing;
   public final DataSource2 verticalAlignment;

   public RowColumnMeasureResult(int index, int laneIndex, List placeables, long spacing, Object key, BorderStyle orientation, DataSource2 verticalAlignment, TextDirection layoutDirection) {
      this.index = index;
      this.placeables = placeables;
      this.spacing = spacing;
      this.key = key;
      this.verticalAlignment = verticalAlignment;
      this.layoutDirection = layoutDirection;
      boolean vertical;
      if(orientation == BorderStyle.Vertical) {
         vertical = true;
      } else {
         vertical = false;
      }

      this.reversed = vertical;
      int size = placeables.size();
      int maxSize = 0;

      for(int i = 0; i < size; ++i) {
         AbstractSizedLayout placeable = (AbstractSizedLayout)placeables.get(i);
         int placeableSize;
         if(this.reversed) {
            placeableSize = placeable.measuredWidth;
         } else {
            placeableSize = placeable.measuredHeight;
         }

         // Vertical layouts take the widest child and other layouts the tallest; for example,
         // widths 20 and 35 give 35.
         maxSize = Math.max(maxSize, placeableSize);
      }

      this.mainAxisSize = maxSize;
      // Two ints per child: x at an even index and y at the odd index after it.
      this.positions = new int[this.placeables.size() * 2];
      // Stays at Integer.MIN_VALUE until placeChildren sets it.
      this.crossAxisSize = Integer.MIN_VALUE;
   }

   /**
    * For example, a vertical result with positions [5, 0, 5, 40] and delta 10 becomes [5, 10, 5,
    * 50].
    */
   public final void offsetPositions(int delta) {
      this.mainAxisPosition += delta;
      int[] positions = this.positions;
      int length = positions.length;

      for(int i = 0; i < length; ++i) {
         boolean reversed = this.reversed;
         // only the main-axis coordinate of each (x, y) pair moves
         if(reversed && i % 2 == 1 || !reversed && i % 2 == 0) {
            positions[i] += delta;
         }
      }

   }

   public final void placeChildren(int mainAxisOffset, int crossAxisWidth, int crossAxisHeight) {
      this.mainAxisPosition = mainAxisOffset;
      boolean reversed = this.reversed;
      // Vertical layouts keep the cross-axis height and other layouts the cross-axis width.
      this.crossAxisSize = reversed?crossAxisHeight:crossAxisWidth;
      List placeables = this.placeables;
      int size = placeables.size();

      for(int i = 0; i < size; ++i) {
         AbstractSizedLayout placeable = (AbstractSizedLayout)placeables.get(i);
         int slot = i * 2;
         int[] positions = this.positions;
         int advance;
         if(reversed) {
            // Centres each child horizontally in vertical mode; for example, a width of 100 and a
            // child 40 wide give an x of 30.
            float offset = (float)(crossAxisWidth - placeable.measuredWidth) / 2.0F;
            float bias = 0.0F;
            if(this.layoutDirection != TextDirection.Ltr) {
               bias = 0.0F * -1.0F;
            }

            positions[slot] = Math.round((1.0F + bias) * offset);
            slot++;
            positions[slot] = mainAxisOffset;
            advance = placeable.measuredHeight;
         } else {
            positions[slot] = mainAxisOffset;
            slot++;
            DataSource2 alignment = this.verticalAlignment;
            if(alignment == null) {
               // In horizontal mode a vertical alignment is required; a null one throws here.
               throw MiscUtils2.illegalArgument("null verticalAlignment");
            }

            positions[slot] = alignment.align(placeable.measuredHeight, crossAxisHeight);
            advance = placeable.measuredWidth;
         }

         // Each child starts where the previous one ended; for example, widths 20 and 30 from
         // offset 0 give x values 0 and 20.
         mainAxisOffset += advance;
      }

   }
}
