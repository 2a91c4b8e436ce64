/*
 * Function reference to max on AngleUtils that unboxes both arguments with intValue and returns
 * the larger. For example, invoke(3, 7) returns 7, and a long argument is truncated to int first.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class IntMaxFunction extends FunctionReferenceImpl implements Function2 {
    public static final IntMaxFunction INSTANCE = new IntMaxFunction(2, AngleUtils.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        return Math.max(((Number) p0).intValue(), ((Number) p1).intValue());
    }

    public IntMaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
