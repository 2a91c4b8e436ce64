package unnamed;

/** A message given as a string resource and its format arguments (which may be messages too). */
public final class IntResource extends ErrorMessage {

    public final int resId;
    public final Object[] formatArgs;

    public IntResource(int resId, Object... formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
    }

    // Equal when both name the same resource and arguments (a state holding one recomposes only on a change).
    @Override
    public boolean equals(Object other) {
        return other instanceof IntResource && ((IntResource) other).resId == resId
                && java.util.Arrays.deepEquals(((IntResource) other).formatArgs, formatArgs);
    }

    @Override
    public int hashCode() {
        return 31 * resId + java.util.Arrays.deepHashCode(formatArgs);
    }
}
