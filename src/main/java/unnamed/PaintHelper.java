/*
 * A single shared helper that reads and writes a Paint's color and blend mode. It converts between
 * the platform's long colors and this code's color values.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHelper {
    public static final PaintHelper INSTANCE = new PaintHelper();

    public final long readColor(Paint paint) {
        int i = ColorValue.sentinel;
        long color = paint.getColorLong();
        // the low six bits hold the color space id
        long colorSpaceId = color & 0x3fL;

        // Color space ids below 16 are returned unchanged. Higher ids are raised by one and the
        // other bits are kept; for example, id 20 becomes 21.
        if (colorSpaceId < 16L) {
            return color;
        }

        long packedColor = (color & ~0x3fL) | (colorSpaceId + 1L);
        return packedColor;
    }

    public final void setBlendMode(Paint paint, int blendModeInt) {
        paint.setBlendMode(BlendModeMapper.fromInt(blendModeInt));
    }

    public final void setColorLong(Paint paint, long color) {
        // The long color is converted to an int color before it is set on the paint.
        paint.setColor(Coroutines.toColorInt(color));
    }
}
