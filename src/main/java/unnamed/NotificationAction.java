/*
 * Composable lambda that forwards a composer and its changed flags to one of two NotificationsKt
 * functions. The mode is fixed at construction and picks the target: mode 0 calls
 * invokeBackgroundRestrictedContent, and any other mode calls
 * invokeBackgroundRestrictedNotification. Both calls get the same captured model, modifier and two
 * ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import androidx.compose.ui.Modifier;

public final class NotificationAction implements Function2 {
    public final int mode;
    public final BackgroundRestrictedViewModel model;
    public final Modifier chainableOp;
    public final int first;
    public final int second;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The changed flags arrive boxed as an Integer, and unboxing throws
                // NullPointerException if they are null.
                int changed = (Integer) changedArg;
                return NotificationsKt.invokeBackgroundRestrictedContent(this.model, this.chainableOp, this.first, this.second, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NotificationsKt.invokeBackgroundRestrictedNotification(this.model, this.chainableOp, this.first, this.second, composer, changed);
            }
        }
    }

    /**
     * The mode comes last in the parameter list but picks the call in invoke; first and second are
     * passed through unchanged.
     */
    public NotificationAction(BackgroundRestrictedViewModel model, Modifier chainableOp, int first, int second, int mode) {
        this.mode = mode;
        this.model = model;
        this.chainableOp = chainableOp;
        this.first = first;
        this.second = second;
    }
}
