/*
 * Holds one static AtomicReference, shared by all callers and initialised to
 * StateDefaults.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicHolder {
    public static final AtomicReference stateRef = new AtomicReference<>(StateDefaults.INITIAL);
}
