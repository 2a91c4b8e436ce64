package unnamed;

import android.os.Build;

/**
 * Detect support for Magnifier widget.
 */
public abstract class MagnifierSupport {
    /**
     * Indicate whether platform supports Magnifier.
     */
    public static boolean isMagnifierSupported() {
        int i = Build.VERSION.SDK_INT;
        // The platform Magnifier needs API level 28 or newer.
        return i >= 28;
    }

    /**
     * Semantics key exposing the magnifier position in root coordinates.
     */
    public static final AccessibilityKey MAGNIFIER_POSITION_IN_ROOT = new AccessibilityKey("MagnifierPositionInRoot");
}
