/*
 * Has no fields or methods beyond its no-argument constructor.
 */
package unnamed;

/**
 * The device's motion state, one for the app (AppComponent id 82).
 */
public final class MotionState {
    public MotionState() {
    }
}
