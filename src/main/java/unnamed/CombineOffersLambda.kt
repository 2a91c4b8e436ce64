/*
 * Adapts PlusOfferResolver.resolveOffers to combine()'s three-argument function shape. The casts
 * expect the first flow to give a UserProfile or null and the second a List; any other type throws
 * ClassCastException.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * PlusOfferResolver's combine step: the offers that the user's profile record and the paired
 * devices qualify for (resolveOffers). It never suspends, so it returns its result at once.
 */
class CombineOffersLambda(private val resolver: PlusOfferResolver) : (Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(profile: Any?, items: Any?, continuation: Continuation<Any?>): Any? =
        resolver.resolveOffers(profile as UserProfile?, items as List<*>)
}
