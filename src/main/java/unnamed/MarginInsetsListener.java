/*
 * Window-insets callback that sets a view's horizontal margins to the system insets plus fixed
 * base margins. For example, a base left margin of 8 with a left inset of 24 gives a leftMargin of
 * 32.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class MarginInsetsListener implements InsetsCallback {
    public final int baseLeftMargin;
    public final int baseRightMargin;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public MarginInsetsListener(ViewGroup.MarginLayoutParams layoutParams,
                                int baseLeftMargin,
                                int baseRightMargin)
    {
        this.layoutParams = layoutParams;
        this.baseLeftMargin = baseLeftMargin;
        this.baseRightMargin = baseRightMargin;
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        // The base values are added each time rather than to the current margin, so repeated inset
        // passes do not pile up.
        layoutParams.leftMargin = insets.getLeftInset() + baseLeftMargin;
        layoutParams.rightMargin = insets.getRightInset() + baseRightMargin;
        // The insets are returned as given, so views further down still receive them.
        return insets;
    }
}
