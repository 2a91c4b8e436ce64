/*
 * Blends two packed ARGB colours: each channel is decoded, red, green and blue are raised to the
 * power 2.2 before interpolation through BuilderHelper.lerp, and the mix is re-encoded into one
 * int. evaluate uses this blend when type is 0.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * This evaluator can be used to perform type interpolation between integer values that represent ARGB colors.
 */
public final class ArgbEvaluator implements TypeEvaluator {
    /**
     * Shared instance with type 0, so evaluate on it always takes the colour path.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator(0);

    /**
     * Chooses the branch taken in evaluate; only 0 produces a colour.
     */
    public final int type;

    public ArgbEvaluator(int i) {
        this.type = i;
    }

    /**
     * Interpolates two colors in linear space and converts the result back to sRGB.
     */
    public static Integer evaluateArgb(float fraction, Integer startValue, Integer endValue) {
        int startInt = (Integer) startValue;
        // Shifting and masking with 0xff drops the sign bits that an arithmetic shift copies in
        // when alpha is 0x80 or more. Alpha stays linear, while a colour channel of 128 becomes
        // 128/255 ≈ 0.502 and then about 0.220 after the 2.2 power.
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2);

        int endInt = endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2);

        // Interpolate in the linear sRGB space
        float a = BuilderHelper.lerp(endA, startA, fraction, startA);
        float r = BuilderHelper.lerp(endR, startR, fraction, startR);
        float g = BuilderHelper.lerp(endG, startG, fraction, startG);
        float b = BuilderHelper.lerp(endB, startB, fraction, startB);

        // Convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // The 1/2.2 power undoes the earlier one, so an unchanged channel round-trips: 0.220 goes
        // back to about 0.502, and times 255 it rounds to 128.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // The rounded channels are shifted into place and ORed. An alpha of 255 lands in the sign
        // bit and gives a negative int with the same ARGB bit pattern.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (this.type) {
            case 0:
                return evaluateArgb(fraction, (Integer) startValue, (Integer) endValue);
            default:
                Matrix startMatrix = (Matrix) startValue;
                Matrix endMatrix = (Matrix) endValue;
                return null;
        }
    }
}
