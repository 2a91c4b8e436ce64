/*
 * Extends TurnDirection and exposes a shared default CompositionLocalMap taken from
 * ConfigDefaults.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface ConfigProvider extends TurnDirection {
    CompositionLocalMap DEFAULT = ConfigDefaults.DEFAULT;
}
