/*
 * Holds the paints, path and colors for drawing shadows. setBaseColor derives three shadow colors
 * from one base color at alpha 68, 20 and 0, and fills fillPaint with the first. The static color
 * arrays start zero-filled. Their position arrays set gradient stops at 0, 0.5 and 1, with the
 * spot set repeating 0.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = new float[]{0, 0.5f, 1};

    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = new float[]{0, 0, 0.5f, 1};

    public final Paint blurPaint;
    public final Paint secondaryBlurPaint;
    public final Paint fillPaint = new Paint();
    public final Paint transparentPaint = new Paint();

    public final Path path = new Path();

    public int primaryShadowColor;
    public int secondaryShadowColor;
    public int tertiaryShadowColor;

    public ShadowPainter() {
        // This runs before blurPaint exists. That works because setBaseColor touches only
        // fillPaint, which is created by its field initializer before the constructor body.
        setBaseColor(Color.BLACK);

        transparentPaint.setColor(0);

        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's settings at this moment. Later changes to blurPaint do not
        // reach it.
        secondaryBlurPaint = new Paint(blurPaint);
    }

    public final void setBaseColor(int color) {
        // With black, the fill color is black at alpha 68 of 255.
        primaryShadowColor = ColorHelper.withAlpha(color, 68);
        secondaryShadowColor = ColorHelper.withAlpha(color, 20);
        tertiaryShadowColor = ColorHelper.withAlpha(color, 0);
        fillPaint.setColor(primaryShadowColor);
    }
}
