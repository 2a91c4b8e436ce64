/*
 * Pending action that starts the stored intent for a result through its ActivityHost, using
 * request code 2.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction extends PendingAction {
    public final Intent intent;
    public final ActivityHost launcher;

    public StartActivityAction(Intent intent, ActivityHost activityHost) {
        this.intent = intent;
        this.launcher = activityHost;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        // A null intent makes launch do nothing.
        if (intent != null) {
            this.launcher.startActivityForResult(intent, 2);
        }
    }
}
