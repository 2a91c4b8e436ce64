/*
 * Stateless ContentBase2 subclass with one shared INSTANCE; it adds no members.
 */
package unnamed;

public final class EmptyContent extends ContentBase2 {
    public static final EmptyContent INSTANCE = new EmptyContent();
}
