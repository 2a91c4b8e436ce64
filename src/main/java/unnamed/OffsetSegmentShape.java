/*
 * Segment shape that shifts each segment's center back by a fixed offset before passing it to a
 * wrapped CircleCapPath, and reports itself as adjusted.
 */
package unnamed;

public final class OffsetSegmentShape extends SegmentShape {
  public final CircleCapPath shape;
  public final float offset;

  public OffsetSegmentShape(CircleCapPath shape, float offset) {
    super(0);
    this.shape = shape;
    this.offset = offset;
  }

  @Override
  public final boolean isAdjusted() {
    return true;
  }

  @Override
  public final void addSegment(float sweepAngle, float center, float startAngle, StrokeSpec strokeWidth) {
    // A center of 50 with an offset of 4 appends at 46; the other arguments pass through
    // unchanged.
    this.shape.appendSegment(sweepAngle, center - this.offset, startAngle, strokeWidth);
  }
}
