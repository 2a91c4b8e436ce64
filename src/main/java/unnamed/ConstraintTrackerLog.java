/*
 * Exposes one shared log tag, built once when the class loads.
 */
package unnamed;

public abstract class ConstraintTrackerLog {
    public static final String TAG;

    static {
        TAG = LogTags.tagWithPrefix("ConstraintTracker");
    }
}
