/*
 * Read-only view of a child's offsets, size and layout parameters.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutMetrics {
    int getOffsetX();

    int getHeight();

    int getWidth();

    ViewGroup.LayoutParams getLayoutParams();

    int getOffsetY();
}
