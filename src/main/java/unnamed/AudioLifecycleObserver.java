package unnamed;

import android.content.Context;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class AudioLifecycleObserver {
    final Context context;

    public AudioLifecycleObserver(Context context) {
        this.context = context;
    }
}
