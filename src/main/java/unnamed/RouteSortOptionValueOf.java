package unnamed;

public final class RouteSortOptionValueOf extends FunctionReferenceImpl implements Function1 {
    /**
     * Function reference to RouteSortOption.valueOf; an unknown name throws
     * IllegalArgumentException.
     */
    public static final RouteSortOptionValueOf VALUE_OF = new RouteSortOptionValueOf(1, RouteSortOption.class, "valueOf", "valueOf(Ljava/lang/String;)Lco/brivarix/route/sort/RouteSortOption;", 0);

    @Override
    public final Object invoke(final Object o) {
        return RouteSortOption.valueOf((String)o);
    }

    public RouteSortOptionValueOf(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
