/*
 * Plain holder of four constructor values, kept in package-private final fields. No checks run, so
 * nulls and objects of any type are accepted as given.
 */
package unnamed;

import android.content.Context;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class DeviceRegistration {
    final Context context;
    /**
     * Typed Object, so the compiler checks nothing about what is passed in; readers must cast.
     */
    final Object userDevices;
    final Object sessionSource;
    final Object errorReporter;
    /** The Kotlin companion the graph reads before building a registration; it holds no state. */
    public static final Object companion = new Object();

    public DeviceRegistration(Context context, Object userDevices, Object sessionSource, Object errorReporter) {
        this.context = context;
        this.userDevices = userDevices;
        this.sessionSource = sessionSource;
        this.errorReporter = errorReporter;
    }
}
