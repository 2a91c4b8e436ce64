/*
 * Keeps one provided value for a composition scope together with its flags, state reference and
 * compute function; getProvidedValue returns the stored value unless the holder is constant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValueHolder {
    public final androidx.compose.runtime.d scope;
    public final boolean isConstant;
    public final StateRef stateRef;

    public final Function1 compute;

    public final boolean canOverride;

    public boolean isFresh;

    public final Object provided;

    public ProvidedValueHolder(androidx.compose.runtime.d scope, Object provided, boolean isConstant, StateRef stateRef, Function1 compute, boolean canOverride) {
        super();
        this.scope = scope;
        this.isConstant = isConstant;
        this.stateRef = stateRef;
        this.compute = compute;
        this.canOverride = canOverride;
        this.provided = provided;
        // isFresh is the only mutable field and always starts true.
        this.isFresh = true;
    }

    /**
     * A constant holder returns null even when provided is set; a non-constant holder with a null
     * provided value reports an error and calls fail, returning null only if fail returns.
     */
    public final Object getProvidedValue() {
        if (this.isConstant) {
            return null;
        }
        if (this.provided != null) {
            return this.provided;
        } else {
            ErrorReporter.report("Unexpected form of a provided value");
            RuntimeFailures.fail();
            return null;
        }
    }
}
