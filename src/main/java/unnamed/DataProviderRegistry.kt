package unnamed

/** The search SDK's registry of indexable data providers (SearchModule.indexableDataProvidersRegistry). */
interface DataProviderRegistry
