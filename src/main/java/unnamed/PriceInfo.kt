package unnamed

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price

/** A package's price and the length of its free phase (null: no free phase). */
data class PriceInfo(val price: Price, val period: Period?)
