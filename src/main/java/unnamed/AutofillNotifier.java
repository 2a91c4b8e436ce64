/*
 * Static helper that passes a view's virtual child visibility change to the given AutofillManager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillNotifier {
    public static void notifyViewVisibility(View view, AutofillManager afm, int virtualId, boolean isVisible) {
        afm.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }
}
