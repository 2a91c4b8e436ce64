/*
 * Stateless OfferType with no fields of its own, exposing one shared INSTANCE.
 */
package unnamed;

public final class SharedEmptyState implements OfferType {
    public static final SharedEmptyState INSTANCE = new SharedEmptyState();
}
