/*
 * Compose layout and draw node that sizes and paints a Painter. measure passes the child
 * constraints reshaped by modifyConstraints, which may pull in the painter's intrinsic size scaled
 * by contentScale, and the four intrinsic-size queries reuse that same reshaping. draw scales the
 * painter's source size to the draw area, aligns it and translates the canvas. It then paints with
 * alpha and colorFilter, restores the canvas and draws the child content. Sizes travel as longs,
 * with the width's float bits in the high 32 and the height's in the low 32.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class PainterModifier extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
  public Painter painter;
  public boolean sizeToIntrinsics;
  public Alignment alignment;
  /**
   * Given source and destination sizes, returns a factor that timesScaleFactor applies to the
   * source size.
   */
  public LongCombiner contentScale;
  public float alpha;
  public RenderEffect colorFilter;

  // 9205357640488583168L is the packed value of an unspecified size
  public static boolean hasSpecifiedAndFiniteHeight(long size) {
    // Reads the low 32 bits as the height float. Masking off the sign and comparing with the
    // infinity bit pattern fails for infinities and NaN.
    return !SizeValue.areEqual(size, 9205357640488583168L)
        && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0x7fffffff) < 2139095040;
  }

  public static boolean hasSpecifiedAndFiniteWidth(long size) {
    // Same test on the high 32 bits, which hold the width; negative finite values still pass.
    return !SizeValue.areEqual(size, 9205357640488583168L)
        && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7fffffff) < 2139095040;
  }

  @Override
  public final boolean hasFixedSize() {
    return false;
  }

  public final boolean useIntrinsicSize() {
    // True only when sizeToIntrinsics is set and the painter reports a specified intrinsic size.
    return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
  }

  public final long modifyConstraints(long constraints) {
    int hasBoundedDimens = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints) ? 1 : 0;
    int hasFixedDimens = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints) ? 1 : 0;
    // This parses as (no intrinsics and bounded in both axes) or (fixed in both axes). Either way
    // the result is rebuilt from the incoming max width and height, and the painter is ignored.
    if (!useIntrinsicSize() && hasBoundedDimens != 0 || hasFixedDimens != 0) {
      return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0,
          Constraints.getMaxHeight(constraints), 0, 10);
    }
    long intrinsicSize = this.painter.getIntrinsicSize();
    // An unusable intrinsic dimension falls back to the constraint's minimum. For example,
    // intrinsic 200 x 100 under a 150-wide maximum constrains to 150 x 100.
    int intrinsicWidth = hasSpecifiedAndFiniteWidth(intrinsicSize)
        ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
        : Constraints.getMinWidth(constraints);
    int intrinsicHeight = hasSpecifiedAndFiniteHeight(intrinsicSize)
        ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))
        : Constraints.getMinHeight(constraints);
    int constrainedWidth = ConstraintsKt.constrainWidth(intrinsicWidth, constraints);
    int constrainedHeight = ConstraintsKt.constrainHeight(intrinsicHeight, constraints);
    // Re-packs the constrained ints as floats so they can serve as the destination size for
    // scaling.
    long widthBits = Float.floatToRawIntBits(constrainedWidth);
    long scaledSize = Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL | widthBits << 32;
    if (useIntrinsicSize()) {
      // Each source dimension is the painter's own when finite, otherwise the constrained value.
      float srcWidth = !hasSpecifiedAndFiniteWidth(this.painter.getIntrinsicSize())
          ? Float.intBitsToFloat((int) (scaledSize >> 32))
          : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
      float srcHeight = !hasSpecifiedAndFiniteHeight(this.painter.getIntrinsicSize())
          ? Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))
          : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 0xffffffffL));
      long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
      // A zero destination dimension gives a zero size instead of a scale factor computed against
      // it.
      if (Float.intBitsToFloat((int) (scaledSize >> 32)) == 0.0F
          || Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)) == 0.0F) {
        scaledSize = 0L;
      } else {
        scaledSize = ScaleFactorMath.timesScaleFactor(srcSize, this.contentScale.combine(srcSize, scaledSize));
      }
    }
    // The scaled size is rounded and clamped again so that the result fits the incoming
    // constraints.
    return Constraints.copy(constraints,
        ConstraintsKt.constrainWidth(Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))), constraints), 0,
        ConstraintsKt.constrainHeight(Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))), constraints),
        0, 10);
  }

  @Override
  public final String toString() {
    // Lists every field except contentScale.
    Painter p1 = this.painter;
    boolean z1 = this.sizeToIntrinsics;
    Alignment z2 = this.alignment;
    float f = this.alpha;
    RenderEffect colorFilter2 = this.colorFilter;
    StringBuilder sb = new StringBuilder("PainterModifier(painter=");
    sb.append(p1);
    sb.append(", sizeToIntrinsics=");
    sb.append(z1);
    sb.append(", alignment=");
    sb.append(z2);
    sb.append(", alpha=");
    sb.append(f);
    sb.append(", colorFilter=");
    sb.append(colorFilter2);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
    if (useIntrinsicSize()) {
      // Builds constraints from the given height alone and reshapes them. It answers with the
      // larger of the reshaped minimum width and the child's own intrinsic width.
      long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, 0, 0, height, 7));
      int layoutWidth = measurable.maxIntrinsicWidth(height);
      return Math.max(Constraints.getMinWidth(constraints), layoutWidth);
    }
    return measurable.maxIntrinsicWidth(height);
  }

  @Override
  public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
    if (useIntrinsicSize()) {
      long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, 0, 0, height, 7));
      int layoutWidth = measurable.minIntrinsicWidth(height);
      return Math.max(Constraints.getMinWidth(constraints), layoutWidth);
    }
    return measurable.minIntrinsicWidth(height);
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
    if (useIntrinsicSize()) {
      // Same pattern for height, starting from the given width.
      long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, width, 0, 0, 13));
      int layoutHeight = measurable.maxIntrinsicHeight(width);
      return Math.max(Constraints.getMinHeight(constraints), layoutHeight);
    }
    return measurable.maxIntrinsicHeight(width);
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
    if (useIntrinsicSize()) {
      long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, width, 0, 0, 13));
      int layoutHeight = measurable.minIntrinsicHeight(width);
      return Math.max(Constraints.getMinHeight(constraints), layoutHeight);
    }
    return measurable.minIntrinsicHeight(width);
  }

  @Override
  public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
    // The child is measured under the reshaped constraints, and this node takes exactly the
    // child's size, with no alignment lines.
    Placeable placeable = measurable.measure(modifyConstraints(constraints));
    int width = placeable.width;
    int height = placeable.height;
    PlacementLambda placement = new PlacementLambda(placeable, 10);
    return scope.layout(width, height, EmptyMap.INSTANCE, placement);
  }

  @Override
  public final void draw(ContentDrawScope contentDrawScope) {
    CanvasDrawScope drawScope = contentDrawScope.drawScope;
    long intrinsicSize = this.painter.getIntrinsicSize();
    // Source dimensions use the painter's finite intrinsic size where there is one. Otherwise they
    // use the draw area, so a painter without an intrinsic size starts from the area size before
    // scaling.
    float srcWidth = hasSpecifiedAndFiniteWidth(intrinsicSize)
        ? Float.intBitsToFloat((int) (intrinsicSize >> 32))
        : Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
    float srcHeight = hasSpecifiedAndFiniteHeight(intrinsicSize)
        ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))
        : Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
    long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
    long scaledSize;
    // An empty draw area skips scaling and paints at zero size.
    if (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) == 0.0F
        || Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) == 0.0F) {
      scaledSize = 0L;
    } else {
      scaledSize = ScaleFactorMath.timesScaleFactor(srcSize, this.contentScale.combine(srcSize, drawScope.getSize()));
    }
    // Alignment works on integer sizes, so both the scaled size and the area size are rounded and
    // packed as ints. The returned offset is split back into dx and dy.
    long alignedPosition = this.alignment.align(
        (long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
            | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL,
        (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
            | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL,
        contentDrawScope.getLayoutDirection());
    float dx = (int) (alignedPosition >> 32);
    float dy = (int) (alignedPosition & 0xffffffffL);
    ((AndroidCanvas) drawScope.drawContext.canvas).translate(dx, dy);
    // The finally block undoes the translation even if painting throws, so drawContent below runs
    // at the original origin.
    try {
      this.painter.draw(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
    } finally {
      ((AndroidCanvas) drawScope.drawContext.canvas).translate(-dx, -dy);
    }
    // Child content is drawn after the painter, and so above it.
    contentDrawScope.drawContent();
  }
}
