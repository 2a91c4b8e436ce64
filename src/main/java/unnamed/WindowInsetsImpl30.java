/*
 * Window insets wrapper that converts the platform's mandatory system gesture, system gesture and
 * tappable element insets into Insets2 on first request and caches each result in its own field.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl30 extends BaseWindowInsetsImpl {
    /**
     * The caches start null under both constructors, so an instance built from another one
     * recomputes its values rather than inheriting that instance's caches.
     */
    public Insets2 mandatoryGestureCache = null;
    public Insets2 systemGestureCache = null;
    public Insets2 tappableCache = null;

    public WindowInsetsImpl30(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsImpl30(WindowInsetsCompat2 windowInsetsCompat, WindowInsetsImpl30 windowInsetsImpl30) {
        super(windowInsetsCompat, windowInsetsImpl30);
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // Computed once per instance, so later calls return the same Insets2 object.
        if (this.mandatoryGestureCache == null) {
            this.mandatoryGestureCache = Insets2.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureCache;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureCache == null) {
            this.systemGestureCache = Insets2.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureCache;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableCache == null) {
            this.tappableCache = Insets2.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return this.tappableCache;
    }

    @Override
    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        // Insetting the platform value yields a new compat wrapper instead of changing this one,
        // and null is passed as the second wrap argument.
        return WindowInsetsCompat2.wrap(platformInsets.inset(left, top, right, bottom),null);
    }

    @Override
    public void setStableInsets(Insets2 insets) {
    }
}
