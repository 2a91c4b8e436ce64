/*
 * Wraps platform WindowInsets for the compat layer and caches the stable insets as an Insets2 on
 * first read. Consume calls return fresh compat wrappers built from the platform's consumed
 * copies. The copy constructor carries the cache over.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImplApi28 extends WindowInsetsCompatImpl {
    public Insets2 stableInsets = null;

    public WindowInsetsCompatImplApi28(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }
    public WindowInsetsCompatImplApi28(WindowInsetsCompat2 windowInsetsCompat2, WindowInsetsCompatImplApi28 windowInsetsCompatImplApi28) {
        super(windowInsetsCompat2, windowInsetsCompatImplApi28);
        this.stableInsets = windowInsetsCompatImplApi28.stableInsets;
    }

    @Override
    public WindowInsetsCompat2 consumeStableInsets() {
        return WindowInsetsCompat2.fromPlatformInsets(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat2 consumeSystemWindowInsets() {
        return WindowInsetsCompat2.fromPlatformInsets(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets2 getStableInsets() {
        // The cache is built from the four platform stable inset values. Once set, either here or
        // through setStableInsets, the cached value is returned even if the platform values
        // differ.
        if (this.stableInsets == null) {
            this.stableInsets = Insets2.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets2) {
        this.stableInsets = insets2;
    }
}
