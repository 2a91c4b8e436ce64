/*
 * An empty final class with a single no-argument constructor and no state.
 */
package unnamed;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class VibrationController {

    public VibrationController() {
    }
}
