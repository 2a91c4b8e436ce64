/*
 * Declares a memberless interface that extends Kotlin's Function marker type.
 */
package unnamed;
import kotlin.Function;

public interface ExtendedMarkerInterface extends Function {
}
