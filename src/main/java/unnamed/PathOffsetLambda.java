/*
 * Draws one straight stroke along an edge of the drawing area. Its width is scale converted to
 * pixels, and the mask value is passed through to drawLine. Mode 0 draws a vertical line at x
 * equal to half the stroke width, running the full height. Any other mode draws a horizontal line
 * at y equal to half the stroke width, running the full width. The half-width inset keeps the
 * stroke inside the edge: a 4 px stroke centred at 2 covers 0 to 4.
 */
package unnamed;

import kotlin.Unit;

public final class PathOffsetLambda implements p44 {
    public final int mode;

    public final float scale;

    public final long mask;

    public PathOffsetLambda(final float scale, final int mode, final long mask) {
        this.mode = mode;
        this.scale = scale;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0) {
        int n = this.mode;
        final DrawingScope scope = (DrawingScope) p0;
        final Unit instance = Unit.INSTANCE;
        final float scale = this.scale;
        switch (n) {
            default: {
                final float m = scope.toPx(scale);
                final float n2 = scope.toPx(scale) / 2.0f;
                final long l = Float.floatToRawIntBits(0.0f);
                final long n3 = l << 32;
                // Offsets are packed with the x bits in the high 32 and the y bits in the low 32;
                // masking with 4294967295L stops a y bit pattern from spilling into x.
                final long l2 = Float.floatToRawIntBits(n2) & 4294967295L;
                // The high half of the packed size is the width, which is used as the end x.
                final float intBitsToFloat = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                final float n4 = scope.toPx(scale) / 2.0f;
                final long l3 = 4294967295L & Float.floatToRawIntBits(n4);
                final long l4 = (long) Float.floatToRawIntBits(intBitsToFloat) << 32;
                DrawingScope.drawLine(scope, this.mask, n3 | l2, l4 | l3, m, 0, 496);
                return instance;
            }
            case 0: {
                final float n5 = scope.toPx(scale);
                final float n6 = scope.toPx(scale) / 2.0f;
                final long l5 = (long) Float.floatToRawIntBits(n6) << 32;
                final long l6 = Float.floatToRawIntBits(0.0f) & 4294967295L;
                // The low half of the packed size is the height, which is used as the end y.
                final float intBitsToFloat2 = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                final float n7 = scope.toPx(scale) / 2.0f;
                final long l7 = 4294967295L & Float.floatToRawIntBits(intBitsToFloat2);
                final long l8 = (long) Float.floatToRawIntBits(n7) << 32;
                DrawingScope.drawLine(scope, this.mask, l5 | l6, l8 | l7, n5, 0, 496);
                return instance;
            }
        }
    }
}
