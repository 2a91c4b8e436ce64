/*
 * Kotlin function type whose single method combines seven mixed-type arguments into one result.
 */
package unnamed;
import kotlin.Function;

public interface SevenArgCallback extends Function {
    Object combine(Object p1, Boolean p2, Object p3, Object p4, Object p5, CallContext p6, Integer p7);
}
