/*
 * Stateless class whose shared INSTANCE is its only member.
 */
package unnamed;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

}
