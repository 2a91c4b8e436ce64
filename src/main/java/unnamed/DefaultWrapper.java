/*
 * Concrete AbstractWrapper that adds no members, so it inherits all behaviour unchanged.
 */
package unnamed;

public final class DefaultWrapper extends AbstractWrapper {
}
