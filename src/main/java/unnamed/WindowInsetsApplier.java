/*
 * One method mapping a view, insets and an aza value to insets.
 */
package unnamed;

import android.view.View;

public interface  WindowInsetsApplier {

    WindowInsetsCompat2 applyWindowInsets(View view, WindowInsetsCompat2 insets, aza initialPadding);
}
