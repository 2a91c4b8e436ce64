/*
 * Exposes a progress value and draws into a DrawContext with a Paint2.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
public interface MotionProgressSource {
    float getProgress();

    void applyTo(DrawContext drawContext, Paint2 paint2);
}
