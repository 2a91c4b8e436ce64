/*
 * Stores incoming window insets on a DrawerLayout and decides whether it needs to draw, then
 * requests a new layout and consumes the system window insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    public DrawerInsetsListener() {}

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout drawerView = (DrawerLayout)v;
        // Only a top inset above zero counts; insets on the other sides do not affect the flag.
        boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
        drawerView.J = insets;
        drawerView.K = hasTopInset;
        // The view must draw when there is a top inset or a background; otherwise
        // setWillNotDraw(true) skips its onDraw.
        boolean draw = hasTopInset || drawerView.getBackground() != null;
        drawerView.setWillNotDraw(!draw);
        drawerView.requestLayout();
        // Consuming the insets stops them from being passed on to child views.
        return insets.consumeSystemWindowInsets();
    }
}
