/*
 * Logs warnings under the "LOTTIE" tag at most once per distinct message. Each logged message is
 * recorded in the static ExcludedKeys.keys set, and any message already in the set is skipped.
 * Both warn methods share that set, so a message logged with a cause also suppresses the same text
 * logged without one.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog {
    public static final ExcludedKeys log = new ExcludedKeys();

    public static void initialize() {
        ExcludedKeys excludedKeys = log;
        excludedKeys.getClass();
        LottieState state = LottieGlobals.state;
    }

    public static void warnOnce(String str) {
        ExcludedKeys excludedKeys = log;
        excludedKeys.getClass();
        HashSet hashSet = ExcludedKeys.keys;
        if (hashSet.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        // Added only after logging, and nothing removes entries, so each text is warned once while
        // the set lives.
        hashSet.add(str);
    }

    public static void warnOnceWithCause(String str, Throwable th) {
        ExcludedKeys excludedKeys = log;
        excludedKeys.getClass();
        HashSet hashSet = ExcludedKeys.keys;
        if (hashSet.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, th);
        hashSet.add(str);
    }
}
