/*
 * Looks up the platform accessibility service from the given context and keeps it, cast to
 * AccessibilityManager, for this feedback listener.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityFeedback implements FeedbackListener {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityFeedback(Context context) {
        Object systemService = context.getSystemService("accessibility");
        this.accessibilityManager = (AccessibilityManager) systemService;
    }
}
