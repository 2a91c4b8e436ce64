/*
 * Stateless singleton implementation of CloseCause, shared through instance.
 */
package unnamed;

public final class DefaultFactory implements CloseCause {
    public static final DefaultFactory instance = new DefaultFactory();
}
