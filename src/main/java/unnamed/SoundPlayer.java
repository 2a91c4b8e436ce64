/*
 * Keeps the Context it was built with in a package-visible field and does nothing else.
 */
package unnamed;

import android.content.Context;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class SoundPlayer {
    final Context context;

    public SoundPlayer(Context context) {
        this.context = context;
    }
}
