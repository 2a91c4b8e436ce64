/*
 * A stateless final class with no methods, so all instances behave alike.
 */
package unnamed;

/**
 * The app-wide state bus that the component hands to its trackers, monitors and coordinators
 * (AppComponent id 5).
 */
public final class AppStateBus {
    public AppStateBus() {
    }
}
