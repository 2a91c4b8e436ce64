package unnamed

/** The search SDK's request-context provider (SearchModule.searchRequestContextProvider). */
interface RequestContextSource
