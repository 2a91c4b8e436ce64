/*
 * Toggles light status bar and navigation bar styling, and system bar visibility, for a window.
 * When a Window was supplied, styling goes through decor view visibility flags; otherwise it goes
 * through WindowInsetsController appearance bits. show and hide notify the delegate before calling
 * the insets controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends ContinuationUtils {
    public final Delegate callbacks;
    public final WindowInsetsController insetsController;
    public Window window;

    public SystemBarsController(WindowInsetsController windowInsetsController, Delegate delegate) {
        this.insetsController = windowInsetsController;
        this.callbacks = delegate;
    }

    /**
     * Sets or clears bits. With a window, flag i is ORed into or masked out of the decor view
     * flags; without one, the appearance bits under mask i2 are set to i2 or to 0.
     */
    public final void applySystemBarFlags(int i, int i2, boolean z) {
        boolean z2 = z;
        Window window = this.window;
        if (window != null) {
            if (z2) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
                return;
            } else {
                View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility((~i) & decorView2.getSystemUiVisibility());
                return;
            }
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z2) {
            windowInsetsController.setSystemBarsAppearance(i2, i2);
        } else {
            windowInsetsController.setSystemBarsAppearance(0, i2);
        }
    }

    @Override // unnamed.ContinuationUtils
    public void setLightNavigationBar(boolean z) {
        applySystemBarFlags(16, 16, z);
    }

    @Override // unnamed.ContinuationUtils
    public void setLightStatusBar(boolean z) {
        // Passes 8192 as the view flag and 8 as the appearance mask, while the navigation bar uses
        // 16 for both.
        applySystemBarFlags(8192, 8, z);
    }

    @Override // unnamed.ContinuationUtils
    public final void show() {
        ((GenericHolder) this.callbacks.delegate).onShow();
        this.insetsController.show(0);
    }

    @Override // unnamed.ContinuationUtils
    public final void hide() {
        ((GenericHolder) this.callbacks.delegate).onHide();
        this.insetsController.hide(0);
    }

    public SystemBarsController(Window window, Delegate delegate) {
        // The insets controller is still fetched, but because window is then set,
        // applySystemBarFlags takes the decor view path.
        this(window.getInsetsController(), delegate);
        this.window = window;
    }
}
