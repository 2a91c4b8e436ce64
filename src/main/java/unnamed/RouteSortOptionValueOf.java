/*
 * Kotlin function reference that turns a name string into a SortMode constant; the owner class,
 * name and signature let reflection describe it as SortMode.valueOf.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RouteSortOptionValueOf extends FunctionReferenceImpl implements Function1 {
    /**
     * Function reference to SortMode.valueOf; an unknown name throws
     * IllegalArgumentException.
     */
    public static final RouteSortOptionValueOf VALUE_OF = new RouteSortOptionValueOf(1, SortMode.class, "valueOf", "valueOf(Ljava/lang/String;)Lunnamed/SortMode;", 0);

    @Override
    public final Object invoke(final Object o) {
        // A non-String argument throws ClassCastException at the cast.
        return SortMode.valueOf((String)o);
    }

    public RouteSortOptionValueOf(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
