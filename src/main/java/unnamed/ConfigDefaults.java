/*
 * Exposes CompositionLocalMap.INSTANCE as a shared DEFAULT constant.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface ConfigDefaults {
    CompositionLocalMap DEFAULT = CompositionLocalMap.INSTANCE;
}
