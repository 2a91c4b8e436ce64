/*
 * Combines ActionMarker with Kotlin's Function0 and adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ZeroArgAction extends ActionMarker, Function0 {
}
