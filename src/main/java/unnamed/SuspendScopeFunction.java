/*
 * Function2 that also declares applySuspend, which takes a Density and a continuation object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
public interface SuspendScopeFunction extends Function2 {
    Object applySuspend(final Density params, final Object continuation);
}
