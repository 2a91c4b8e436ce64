/*
 * Only wraps the registry it is given; its companion is empty.
 */
package unnamed

/** The search SDK's registry holder (SearchModule.searchRegistry), over the indexable data providers' registry. */
class SearchRegistryHolder(@JvmField val registry: DataProviderRegistry) {
    companion object
}
