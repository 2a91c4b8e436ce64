/*
 * Function reference to String.toString, wrapped as a one-argument Function1 and shared through
 * INSTANCE. invoke casts its argument to String, so a non-String throws ClassCastException and
 * null throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ToStringReference extends FunctionReferenceImpl implements Function1 {
    public static final ToStringReference INSTANCE = new ToStringReference(1, String.class, "toString", "toString()Ljava/lang/String;", 0);

    public ToStringReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return str.toString();
    }
}
