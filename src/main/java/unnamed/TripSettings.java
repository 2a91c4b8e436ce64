/*
 * Stores three constructor arguments in final package-visible fields. The two kotlin.Lazy holders
 * build their values only when value is first read, and the Object one needs a cast before use.
 */
package unnamed;

import kotlin.Lazy;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class TripSettings {
    final Lazy tripLoaderLazy;
    final Lazy tripCacheLazy;
    final Object errorReporter;

    public TripSettings(Lazy tripLoaderLazy, Lazy tripCacheLazy, Object errorReporter) {
        this.tripLoaderLazy = tripLoaderLazy;
        this.tripCacheLazy = tripCacheLazy;
        this.errorReporter = errorReporter;
    }
}
