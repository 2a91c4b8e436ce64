/*
 * Holds three MapboxMap references copied from an AnimatorConfig. Also holds a static interpolator
 * and a static table that maps each camera option key to its animator function. The static
 * initializer fills the table once with seven entries: anchor, bearing, padding, pitch, center,
 * zoom and vertical field of view. inverseSinhZoom is a standalone static helper that uses no
 * instance state.
 */
package unnamed;

import android.view.animation.PathInterpolator;

import com.mapbox.maps.MapboxMap;

import java.util.HashMap;

public final class CameraHolder {
    public static final Interpolator2 animationInterpolator;
    public final MapboxMap cameraOptionsHolder;
    public final MapboxMap cameraStateHolder;
    public final MapboxMap cameraAnimationHolder;
    public static final HashMap cameraOptionAnimators;

    static {
        new PathInterpolator(0.0F, 0.0F, 0.25F, 1.0F);
        animationInterpolator = new Interpolator2(1);
        HashMap map = new HashMap();
        map.put(CameraOptionKey.ANCHOR, LambdaFunction.ANIMATE_SHOW_A);
        map.put(CameraOptionKey.BEARING, LambdaFunction.ANIMATE_SHOW_B);
        map.put(CameraOptionKey.PADDING, LambdaFunction.ANIMATE_SHOW_C);
        map.put(CameraOptionKey.PITCH, LambdaFunction.ANIMATE_SHOW_D);
        map.put(CameraOptionKey.CENTER, LambdaFunction.ANIMATE_SHOW_E);
        map.put(CameraOptionKey.ZOOM, LambdaFunction.ANIMATE_SHOW_F);
        map.put(CameraOptionKey.VERTICAL_FOV, LambdaFunction.ANIMATE_SHOW_G);
        cameraOptionAnimators = map;
    }

    /**
     * Calling getClass on config makes a null config fail here with a NullPointerException, before
     * any holder field is assigned.
     */
    public CameraHolder(AnimatorConfig config) {
        config.getClass();
        this.cameraOptionsHolder = config.cameraOptionsHolder;
        this.cameraStateHolder = config.cameraStateHolder;
        this.cameraAnimationHolder = config.cameraAnimationHolder;
    }

    /**
     * Builds a ratio from the tile values, radius and the constant 2.0164, then returns
     * log(sqrt(ratio²+1) − ratio). Direction 0 adds the squared-radius term and divides by tileY;
     * any other direction subtracts it and divides by tileX. Example: tileX=1, tileY=1, radius=1,
     * direction 0 gives ratio = 4.0659/4.0328 ≈ 1.008, and the result is log(1.420 − 1.008) ≈
     * −0.887.
     */
    public static final double inverseSinhZoom(double tileX, double tileY, double radius, int direction) {
        double ratio = ((direction == 0 ? 1 : -1) * 2.0164 * 2.0164 * radius * radius + (tileX * tileX - tileY * tileY))
                / (2.0 * (direction == 0 ? tileY : tileX) * 2.0164 * radius);
        // log(sqrt(ratio^2 + 1) - ratio), i.e. -asinh(ratio)
        return Math.log(Math.sqrt(ratio * ratio + 1.0) - ratio);
    }

}
