/*
 * A contract for starting a view animation and reporting whether the controller is active.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationController {
    boolean isActive();

    ViewAnimation animateView(View view, boolean enabled, long duration, float startValue, float endValue, boolean reverse, ToolbarParams toolbarParams, float offset);
}
