/*
 * Has no fields or methods; the component builds it with no arguments.
 */
package unnamed;

/**
 * The default formatter of rides uploaded to Strava (AppComponent id 164).
 */
public final class DefaultStravaUploadFormatter {
    public DefaultStravaUploadFormatter() {
    }
}
