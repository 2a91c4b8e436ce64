package unnamed;

/** A message given as a string resource and its format arguments (which may be messages too). */
public final class IntResource extends ErrorMessage {

    public final int resId;
    public final Object[] formatArgs;

    public IntResource(int resId, Object... formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
    }
}
