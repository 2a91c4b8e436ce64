/*
 * Calls arcTo with 0, radius·scale, 180 and 90, then lineTo (radius·scale, 0), since sin 90° is 1
 * and sin 0° is 0.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
public final class SweepArcRenderer extends CardUtils {
    @Override
    public final void updateTarget(PathBuilder path, float scale, float radius) {
        path.arcTo(0.0f, radius * scale, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0));
        double d = radius;
        double d1 = scale;
        path.lineTo((float)(sin * d * d1), (float)(Math.sin(Math.toRadians(0.0)) * d * d1));
    }
}
