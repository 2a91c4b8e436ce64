/*
 * A single shared instance of a DefaultHolder subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpDefault extends DefaultHolder {

    public static final NoOpDefault INSTANCE = new NoOpDefault();
}
