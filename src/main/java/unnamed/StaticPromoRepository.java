/*
 * A PromoRepository built with no arguments and holding no state.
 */
package unnamed;

/**
 * Promotions from a fixed set rather than from a backend (AppComponent id 38).
 */
public final class StaticPromoRepository implements PromoRepository {
    public StaticPromoRepository() {
    }
}
