/*
 * Only stores the two values the graph passes in, in package-visible untyped fields, so any use of
 * them needs a cast.
 */
package unnamed;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class FirmwareDecider {
    final Object appPreferences;
    final Object featureFlags;

    public FirmwareDecider(Object appPreferences, Object featureFlags) {
        this.appPreferences = appPreferences;
        this.featureFlags = featureFlags;
    }
}
