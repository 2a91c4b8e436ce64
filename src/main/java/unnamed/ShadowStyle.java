/*
 * Shadow settings (offset, blur radius, color) that can be copied, faded by an opacity, mapped
 * through a Matrix and applied to a Paint's shadow layer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
    public float dx = 0.0f;
    public float dy = 0.0f;
    public float radius = 0.0f;
    public int color = 0;

    public float[] tempPoints = null;

    public ShadowStyle(ShadowStyle other) {
        radius = other.radius;
        dx = other.dx;
        dy = other.dy;
        color = other.color;
        tempPoints = null;
    }

    /**
     * Scales the color's alpha by the opacity mapped through AlphaScale.c, truncating the result.
     * Alpha 255 with a mapped 255 keeps 255, while a mapped 0 clears the layer instead. The radius
     * is raised to at least Float.MIN_VALUE so a zero radius still sets a layer.
     */
    public void applyTo(int opacity, Paint paint) {
        int shadowAlpha = Color.alpha(color);
        int opacityAlpha = AlphaScale.c(opacity);
        Matrix matrix = MatrixDefaults.a;
        int desiredAlpha = (int) (shadowAlpha / 255.0f * opacityAlpha / 255.0f * 255.0f);
        if (desiredAlpha > 0) {
            int desiredColor = Color.argb(desiredAlpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
            paint.setShadowLayer(Math.max(radius, Float.MIN_VALUE), dx, this.dy, desiredColor);
        } else {
            paint.clearShadowLayer();
        }
    }

    /**
     * Rounds rather than truncates: alpha 255 with a mapped opacity of 128 gives 128.
     */
    public void multiplyAlpha(int opacity) {
        int alpha = Color.alpha(color);
        int desiredAlpha = Math.round(AlphaScale.c(opacity)*alpha/255.0f);
        color = Color.argb(desiredAlpha, Color.red(this.color), Color.green(this.color),
                Color.blue(this.color));
    }

    public void transform(Matrix matrix) {
        // The two-element buffer is created on first use and then reused. The offset is mapped as
        // a vector, so the matrix's translation does not move it.
        if (tempPoints == null) {
            tempPoints = new float[2];
        }
        tempPoints[0] = dx;
        tempPoints[1] = dy;
        matrix.mapVectors(tempPoints);
        dx = tempPoints[0];
        dy = tempPoints[1];
        radius = matrix.mapRadius(radius);
    }

    public ShadowStyle() {
    }
}
