/*
 * Measure policy for a row: children are placed along the horizontal main axis with the
 * arrangement's spacing, and height is the cross axis. Intrinsic widths add the fixed children's
 * widths, the spacing and a weighted share large enough for the widest weighted child. Intrinsic
 * heights first give fixed children their widths, then split the leftover width by weight and take
 * the tallest child. Real measurement is delegated to UiMessenger.layoutRow with this policy
 * passed in, and the remaining overrides supply positions, constraints, placement and per-child
 * sizes.
 */
package unnamed;

import java.util.List;

public final class RowLayoutMeasure implements IntrinsicMeasurePolicy, CodecBridge {
   /**
    * Supplies both the spacing between children and their main-axis positions.
    */
   public final Arrangement horizontalArrangement;
   public final DataSource2 verticalAlignment;

   public RowLayoutMeasure(Arrangement horizontalArrangement, DataSource2 verticalAlignment) {
      this.horizontalArrangement = horizontalArrangement;
      this.verticalAlignment = verticalAlignment;
   }

   @Override
   public final void quantize(int totalSize, int[] sizes, int[] positions, TemplateFactory scope) {
      // Fills positions from the children's sizes and the total size, passing the scope's layout
      // direction to the arrangement.
      this.horizontalArrangement.arrange(scope, totalSize, sizes, scope.getLayoutDirection(), positions);
   }

   @Override
   public final long estimateBits(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean reversed) {
      // Main-axis bounds become the width range and the cross axis becomes a height range from 0
      // to crossAxisMax; reversed chooses the other builder with the same arguments.
      return !reversed ? Constraints.create(mainAxisMin, mainAxisMax, 0, crossAxisMax) : Utils.computeBufferCapacityReversed(mainAxisMin, mainAxisMax, 0, crossAxisMax);
   }

   @Override
   public final MapLayer encodeBlock(AbstractSizedLayout[] placeables, TemplateFactory scope, int beforeCrossAxisLine, int[] positions, int mainAxisSize, int crossAxisSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
      // Placement is deferred to a RowMeasureBlock that holds the placeables, this policy, the
      // line's cross size and offset, and the main-axis positions. The result uses mainAxisSize
      // and crossAxisSize as its dimensions.
      RowMeasureBlock block = new RowMeasureBlock(placeables, this, crossAxisSize, beforeCrossAxisLine, positions);
      return scope.composeDefault(mainAxisSize, crossAxisSize, DefaultSourceId.EMPTY, block);
   }

   @Override
   public final int getMaxSize(AbstractSizedLayout placeable) {
      // Returns the measured height, which is a row child's cross-axis size.
      return placeable.measuredHeight;
   }

   @Override
   public final int getMinSize(AbstractSizedLayout placeable) {
      // Returns the measured width, which is a row child's main-axis size.
      return placeable.measuredWidth;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RowLayoutMeasure)) {
         return false;
      } else {
         RowLayoutMeasure measure = (RowLayoutMeasure) other;
         if (!ObjectsUtil.areEqual(this.horizontalArrangement, measure.horizontalArrangement)) {
            return false;
         } else {
            return ObjectsUtil.areEqual(this.verticalAlignment, measure.verticalAlignment);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.horizontalArrangement.hashCode();
      // Combines both fields with the usual factor of 31, consistent with equals.
      return hash * 31 + this.verticalAlignment.hashCode();
   }

   /**
    * Tallest max intrinsic height among the children when the row is given this width. An empty
    * row measures 0.
    */
   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }
      // Total spacing is (n-1)*spacing, capped at width so that the width left for children does
      // not start out negative.
      int fixedSpace = Math.min((measurables.size() - 1) * spacing, width);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;
      for (int i = 0; i < size; i++) {
         ChildMeasurable child = (ChildMeasurable) measurables.get(i);
         float weight = WeightUtils.getWeight(WeightUtils.getParentData(child));
         if (weight == 0.0F) {
            // Each fixed child (weight 0) gets its max intrinsic width, limited to the width still
            // unused; an unbounded width stays unbounded.
            int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - fixedSpace;
            int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
            fixedSpace += mainSize;
            crossSize = Math.max(crossSize, child.maxIntrinsicHeight(mainSize));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }
      int weightUnitSpace;
      if (totalWeight == 0.0F) {
         weightUnitSpace = 0;
      } else if (width == Integer.MAX_VALUE) {
         weightUnitSpace = Integer.MAX_VALUE;
      } else {
         // Example: width 300, fixed children plus spacing use 100, and the weights are 1 and 3.
         // The leftover 200 divided by 4 gives 50 per unit, so those children are measured at
         // widths 50 and 150.
         weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
      }
      int count = measurables.size();
      for (; index < count; index++) {
         ChildMeasurable child = (ChildMeasurable) measurables.get(index);
         float weight = WeightUtils.getWeight(WeightUtils.getParentData(child));
         if (weight > 0.0F) {
            // An unbounded unit space is passed on as unbounded, so MAX_VALUE is never multiplied
            // by a weight.
            crossSize = Math.max(crossSize, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
         }
      }
      return crossSize;
   }

   /**
    * Max intrinsic width at the given height: fixed widths, plus the weighted share, plus the
    * spacing.
    */
   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }
      int size = measurables.size();
      int maxWeightedUnit = 0;
      int fixedSpace = 0;
      float totalWeight = 0.0F;
      for (; index < size; index++) {
         ChildMeasurable child = (ChildMeasurable) measurables.get(index);
         float weight = WeightUtils.getWeight(WeightUtils.getParentData(child));
         int childWidth = child.maxIntrinsicWidth(height);
         if (weight == 0.0F) {
            fixedSpace += childWidth;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            // Tracks the width per unit of weight and keeps the largest, so that every weighted
            // child fits its share.
            maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(childWidth / weight));
         }
      }
      // Example: a fixed child of 40, a weight-1 child wanting 30 and a weight-2 child wanting 100
      // give units of 30 and 50. The largest unit, 50, times total weight 3 is 150, plus 40 is
      // 190, plus 2 gaps of spacing 8 is 206.
      int contentWidth = Math.round(maxWeightedUnit * totalWeight) + fixedSpace;
      return (measurables.size() - 1) * spacing + contentWidth;
   }

   @Override
   public MapLayer measure_3p2s80s(TemplateFactory receiver, List measurables, long constraints) {
      // The whole child list is measured as one range from 0 to size, using a new placeable array
      // of matching length and the rounded spacing.
      MapLayer result = UiMessenger.layoutRow(
              this,
              ConstraintsHelper.minWidth(constraints),
              ConstraintsHelper.maxWidth(constraints),
              ConstraintsHelper.minHeight(constraints),
              ConstraintsHelper.maxHeight(constraints),
              receiver.roundToPx(this.horizontalArrangement.getSpacing()),
              receiver,
              measurables,
              new AbstractSizedLayout[measurables.size()],
              0,
              measurables.size(),
              null,
              0);
      return result;
   }

   /**
    * Uses the same two passes as maxIntrinsicHeight. Fixed children still take their max intrinsic
    * width as main size, but heights come from minIntrinsicHeight.
    */
   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }
      int fixedSpace = Math.min((measurables.size() - 1) * spacing, width);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;
      for (int i = 0; i < size; i++) {
         ChildMeasurable child = (ChildMeasurable) measurables.get(i);
         float weight = WeightUtils.getWeight(WeightUtils.getParentData(child));
         if (weight == 0.0F) {
            int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - fixedSpace;
            int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
            fixedSpace += mainSize;
            crossSize = Math.max(crossSize, child.minIntrinsicHeight(mainSize));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }
      int weightUnitSpace;
      if (totalWeight == 0.0F) {
         weightUnitSpace = 0;
      } else if (width == Integer.MAX_VALUE) {
         weightUnitSpace = Integer.MAX_VALUE;
      } else {
         weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
      }
      int count = measurables.size();
      for (; index < count; index++) {
         ChildMeasurable child = (ChildMeasurable) measurables.get(index);
         float weight = WeightUtils.getWeight(WeightUtils.getParentData(child));
         if (weight > 0.0F) {
            crossSize = Math.max(crossSize, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
         }
      }
      return crossSize;
   }

   /**
    * Uses the same weight-unit sum as maxIntrinsicWidth, but with each child's min intrinsic
    * width. With no positive weights, only the fixed widths and the spacing remain.
    */
   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }
      int size = measurables.size();
      int maxWeightedUnit = 0;
      int fixedSpace = 0;
      float totalWeight = 0.0F;
      for (; index < size; index++) {
         ChildMeasurable child = (ChildMeasurable) measurables.get(index);
         float weight = WeightUtils.getWeight(WeightUtils.getParentData(child));
         int childWidth = child.minIntrinsicWidth(height);
         if (weight == 0.0F) {
            fixedSpace += childWidth;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(childWidth / weight));
         }
      }
      int contentWidth = Math.round(maxWeightedUnit * totalWeight) + fixedSpace;
      return (measurables.size() - 1) * spacing + contentWidth;
   }

   @Override
   public String toString() {
      return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
   }
}
