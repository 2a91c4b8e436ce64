/*
 * Accessibility listener that sets found when an event's value is the very RouteDetailsState
 * instance held in target, compared by reference rather than equals; onEvent never clears it.
 */
package unnamed;

public final class TargetFoundListener implements AccessibilityListener {
    public boolean found;
    public final RouteDetailsState target;

    public TargetFoundListener(RouteDetailsState routeDetailsState) {
        this.target = routeDetailsState;
    }

    @Override
    public final void onEvent(AccessibilityKey accessibilityKey, Object obj) {
        if (obj == this.target) {
            this.found = true;
        }
    }
}
