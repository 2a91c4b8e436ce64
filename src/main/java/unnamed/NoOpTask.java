/*
 * Shared instance of an EmptyValue whose execute does nothing.
 */
package unnamed;

public final class NoOpTask extends EmptyValue {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void execute() {}
}
