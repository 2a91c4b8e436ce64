/*
 * invoke ignores both the routing instance and mergeId. Every instance therefore gets the same
 * key, read again from the system properties on each call.
 */
package unnamed

/**
 * An R8-merged lambda that the app component hands to RoutingRepository; [mergeId] picks its body
 * in the merged class. The graph builds only id 4: the routing client's API key for a routing
 * instance (BeelineRoutingApiClient sends it as x-api-key). The key is given by the system property
 * brivarix.routing.key; without it the result is null and no key header is sent.
 */
class FlowLambda(@JvmField val mergeId: Int) : (RoutingInstance) -> String? {
    override fun invoke(instance: RoutingInstance): String? = System.getProperty("brivarix.routing.key")
}
