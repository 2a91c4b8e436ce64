/*
 * Static facade that sends view operations to an implementation chosen once, when the class loads:
 * ViewUtilsApi29 on API 29 and later, ViewUtilsBase otherwise. It also defines ViewProperty
 * constants for transition alpha and clip bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    /**
     * Public and not final, so it can be replaced after static initialization.
     */
    public static ViewUtilsBase IMPL;

    public static final ViewProperty TRANSLATION_ALPHA;

    public static final ViewProperty CLIP_BOUNDS;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewUtilsApi29();
        } else {
            IMPL = new ViewUtilsBase();
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 18);
        CLIP_BOUNDS = new ViewProperty(Rect.class, "clipBounds", 19);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.setVisibility(view, visibility);
    }
}
