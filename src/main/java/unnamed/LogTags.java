/*
 * Holds a single logging tag built from the text "InputMerger".
 */
package unnamed;

public abstract class LogTags {
   public static final String TAG = WorkLogger.makeTag("InputMerger");
}
