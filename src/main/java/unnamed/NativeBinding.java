/*
 * Keeps the Application it is built with in a package-private final field and has no methods.
 */
package unnamed;

import android.app.Application;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class NativeBinding {
    final Application application;

    public NativeBinding(Application application) {
        this.application = application;
    }
}
