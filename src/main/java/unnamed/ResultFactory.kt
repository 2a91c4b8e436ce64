package unnamed

/**
 * The search SDK's result factory (SearchModule.searchResultFactory); [kind] is the merge id
 * callers build it with.
 */
open class ResultFactory(@JvmField val kind: Int)
