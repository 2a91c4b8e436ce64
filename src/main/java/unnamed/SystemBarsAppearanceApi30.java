/*
 * Insets controller that turns the light appearance of the status and navigation bars on or off
 * through WindowInsetsController.setSystemBarsAppearance.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsAppearanceApi30 extends InsetsControllerImpl {
    public SystemBarsAppearanceApi30(Window window, Delegate delegate) {
        super(window, delegate);
    }

    public SystemBarsAppearanceApi30(WindowInsetsController controller, Delegate delegate) {
        super(controller, delegate);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        // The same bit is given as the value and the mask, so true sets only that bit and false
        // clears only it, leaving the other appearance bits as they were.
        this.controller.setSystemBarsAppearance(z ? 8 : 0, 8);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        this.controller.setSystemBarsAppearance(z ? 16 : 0, 16);
    }
}
