/*
 * A factory function whose behaviour is chosen by id. The private constructor leaves
 * analyticsConfigFactory, with id 0, as its only instance.
 */
package unnamed

/**
 * The search module's factory lambdas (R8 merged, told apart by id): id 0 makes the search SDK's
 * analytics config (SearchModule.analyticsConfigLazy).
 */
class SearchLambdas private constructor(private val id: Int) : () -> Any {
    /**
     * Each call makes a new AnalyticsConfig.
     */
    override fun invoke(): Any = when (id) {
        0 -> AnalyticsConfig()
        else -> throw AssertionError(id)
    }

    companion object {
        @JvmField
        val analyticsConfigFactory = SearchLambdas(0)
    }
}
