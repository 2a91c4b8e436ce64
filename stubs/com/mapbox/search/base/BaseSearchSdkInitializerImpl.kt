// Stand-in for Mapbox Search's BaseSearchSdkInitializerImpl (not served): holds the application context that
// the search SDK's initializer is given (field a, as the app's files read it); null until it is set.
package com.mapbox.search.base

import android.content.Context
import java.util.UUID
import unnamed.DataProviderRegistry
import unnamed.IdSource
import unnamed.RecordStore
import unnamed.RequestContextSource
import unnamed.ResultFactory
import unnamed.SearchCore
import unnamed.SearchCoreInstance
import unnamed.SearchModule

object BaseSearchSdkInitializerImpl {
    @JvmField
    var a: Context? = null

    /** What the SDK's startup initializer does: keeps the context and sets the services its engines take. */
    @JvmStatic
    fun initialize(context: Context) {
        a = context.applicationContext
        SearchModule.uuidProvider = object : IdSource { override fun id() = UUID.randomUUID().toString() }
        SearchModule.searchRequestContextProvider = object : RequestContextSource {}
        SearchModule.searchResultFactory = ResultFactory(17)
        SearchModule.indexableDataProvidersRegistry = object : DataProviderRegistry {}
        SearchCore.internalInstance = SearchCoreInstance(lazy { RecordStore() })
    }
}

/** The SDK's startup initializer (androidx.startup, named in the manifest). */
class MapboxSearchSdkInitializer : androidx.startup.Initializer<Unit> {
    override fun create(context: Context) = BaseSearchSdkInitializerImpl.initialize(context)
    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> = emptyList()
}
