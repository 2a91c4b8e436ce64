package unnamed;

import android.content.Context;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class PromoHolder {
    final Context context;

    public PromoHolder(Context context) {
        this.context = context;
    }
}
