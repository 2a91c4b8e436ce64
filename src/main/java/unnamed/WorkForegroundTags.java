/*
 * Holds the log tag built from "WorkForegroundRunnable" by the logger's prefix helper.
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
}
