/*
 * Static pass-throughs to View for window insets and accessibility state descriptions.
 * getInsetsController wraps the view's controller and returns null when the view has none.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ViewCompatHelper {

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static InsetsControllerWrapper getInsetsController(View view) {
        final WindowInsetsController controller = view.getWindowInsetsController();
        // No wrapper is built without a controller, so callers must handle null.
        if (controller != null) {
            return new InsetsControllerWrapper(controller);
        }
        return null;
    }

    public static void setStateDescription(View view, CharSequence text) {
        view.setStateDescription(text);
    }
}
