package unnamed;

import android.content.Context;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class LocaleFormatter {
    final Object localeSettings;
    final Context context;

    public LocaleFormatter(Object localeSettings, Context context) {
        this.localeSettings = localeSettings;
        this.context = context;
    }
}
