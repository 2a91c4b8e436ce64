/*
 * Runs one of two actions on a ComponentActivity, chosen by the kind fixed at construction. Kind 0
 * calls the activity's invalidateMenu, and any other kind passes the activity to the static
 * ComponentActivity.f.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {

    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int ignored = ComponentActivity.a_2;
                this.activity.invalidateMenu();
                return;
            }
            default: {
                ComponentActivity.f(this.activity);
            }
        }
    }
}
