/*
 * Keeps an initializer function alongside the parent that InitializerBase receives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer2 extends InitializerBase {

    public final Function0 initializer;

    public LazyInitializer2(Function0 initializer, Function0 function, ParentHolder parent) {
        super(parent);
        this.initializer = initializer;
        new SuspendStateLambda(1, null, 0);
    }
}
