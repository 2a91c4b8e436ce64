/*
 * Shared singleton DefaultHolder subclass that adds no members.
 */
package unnamed;

public final class EmptyHolder2 extends DefaultHolder {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
