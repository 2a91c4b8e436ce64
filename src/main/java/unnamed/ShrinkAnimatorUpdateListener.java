/*
 * Animator update listener that moves a FloatingActionButton toward its end look on each frame.
 * Alpha is computed through mapRange with bounds 0 and 0.2, and the X and Y scales through lerp.
 * An image scale is stored on the host and applied to the shared Matrix, which is then set as the
 * button's image matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShrinkAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FabAnimationHost host;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScaleX;
    public final float startScaleY;
    /**
     * Despite their names, startTranslation and endTranslation feed the image scale, not a view
     * translation.
     */
    public final float startTranslation;
    public final float endTranslation;
    public final Matrix matrix;

    public ShrinkAnimatorUpdateListener(FabAnimationHost host, float startAlpha, float endAlpha, float startScaleX, float endScaleX, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
        this.host = host;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScaleX = endScaleX;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator's value must be a Float; any other type makes this cast throw
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        FloatingActionButton floatingActionButton = this.host.view;
        float startAlpha = this.startAlpha;
        float endAlpha = this.endAlpha;
        floatingActionButton.setAlpha(InterpolatorUtils.mapRange(startAlpha, endAlpha, 0.0f, 0.2f, floatValue));
        float startScaleX = this.startScaleX;
        float endScale = this.endScaleX;
        floatingActionButton.setScaleX(InterpolatorUtils.lerp(startScaleX, endScale, floatValue));
        float startScaleY = this.startScaleY;
        // The Y scale starts from startScaleY but ends at endScaleX, since there is no separate
        // end value for Y, so both axes finish at the same scale.
        floatingActionButton.setScaleY(InterpolatorUtils.lerp(startScaleY, endScale, floatValue));
        float startTranslation = this.startTranslation;
        float endTranslation = this.endTranslation;
        this.host.imageScale = InterpolatorUtils.lerp(startTranslation, endTranslation, floatValue);
        // The same interpolation is computed twice with identical inputs: once for host.imageScale
        // and once for applyScaleToMatrix.
        float lerp = InterpolatorUtils.lerp(startTranslation, endTranslation, floatValue);
        Matrix matrix = this.matrix;
        // The one Matrix passed to the constructor is handed to applyScaleToMatrix and then set on
        // the button, so no new Matrix is allocated per frame.
        this.host.applyScaleToMatrix(lerp, matrix);
        floatingActionButton.setImageMatrix(matrix);
    }
}
