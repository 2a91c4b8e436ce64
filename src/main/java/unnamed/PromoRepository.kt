package unnamed

/**
 * Where the Plus offer resolver gets promotions from (AppComponent id 38 binds StaticPromoRepository).
 */
interface PromoRepository
