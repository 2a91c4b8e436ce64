/*
 * Shared mutable set of keys, raw-typed and held in a static field.
 */
package unnamed;

import java.util.HashSet;

public final class ExcludedKeys {
    public static final HashSet keys = new HashSet<>();
}
