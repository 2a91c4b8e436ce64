/*
 * A stateless Kotlin Function3 that ignores all three arguments and returns null.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class NullTripleFunction implements Function3 {
    /**
     * One shared instance is enough because there is no state.
     */
    public static final NullTripleFunction INSTANCE = new NullTripleFunction();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }
}
