/*
 * Holds one Activity, passed first to ColorConverter.checkNotNull with a null-rejection message.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        ColorConverter.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
