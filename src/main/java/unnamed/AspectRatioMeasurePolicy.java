package unnamed;

/**
 * Measures the child at a fixed size derived from ratioWidth and ratioHeight, within the
 * constraints.
 */
public final class AspectRatioMeasurePolicy extends NodeBase implements IntrinsicMeasurePolicy2 {
   public int ratioWidth;
   public int ratioHeight;

   @Override
   public final MapLayer measure(TemplateFactory receiver, MeasurableNode measurable, long constraints) {
      // Ratio packed as width in the high 32 bits and height in the low 32 bits
      long size = ConstraintFunctions.constrain(constraints, (long) this.ratioWidth << 32 | this.ratioHeight & 0xffffffffL);
      long childConstraints;
      // With only the height unbounded, the width is taken from size and scaled by the ratio, e.g.
      // ratio 16:9 with width 320 gives height 180.
      if (ConstraintValues.heightBound(constraints) == Integer.MAX_VALUE && ConstraintValues.widthBound(constraints) != Integer.MAX_VALUE) {
         int width = (int) (size >> 32);
         // Integer division truncates, and a ratioWidth of 0 would throw.
         int height = this.ratioHeight * width / this.ratioWidth;
         childConstraints = ConstraintFunctions.of(width, width, height, height);
      } else if (ConstraintValues.widthBound(constraints) == Integer.MAX_VALUE && ConstraintValues.heightBound(constraints) != Integer.MAX_VALUE) {
         int height = (int) (size & 0xffffffffL);
         int width = this.ratioWidth * height / this.ratioHeight;
         childConstraints = ConstraintFunctions.of(width, width, height, height);
      } else {
         int width = (int) (size >> 32);
         int height = (int) (size & 0xffffffffL);
         childConstraints = ConstraintFunctions.of(width, width, height, height);
      }
      AbstractSizedLayout placeable = measurable.measure(childConstraints);
      int placeableWidth = placeable.measuredWidth;
      int placeableHeight = placeable.measuredHeight;
      MarkerInfoAction placeAction = new MarkerInfoAction(placeable, 3);
      return receiver.composeDefault(placeableWidth, placeableHeight, DefaultSourceId.DEFAULT, placeAction);
   }
}
