// Stand-in for Mapbox Search's startup initializer (not served): run by androidx.startup when the app starts (see
// the manifest), it keeps the application context and sets up the SDK's shared services that the app's search
// engine is built from (SearchModule, SearchCore).
package com.mapbox.search

import android.content.Context
import androidx.startup.Initializer
import com.mapbox.search.base.BaseSearchSdkInitializerImpl
import java.util.UUID
import unnamed.DataProviderRegistry
import unnamed.IdSource
import unnamed.RecordStore
import unnamed.RequestContextSource
import unnamed.ResultFactory
import unnamed.SearchCore
import unnamed.SearchCoreInstance
import unnamed.SearchModule

class MapboxSearchSdkInitializerImpl : Initializer<Unit> {
    override fun create(context: Context) {
        BaseSearchSdkInitializerImpl.a = context.applicationContext
        SearchModule.uuidProvider = object : IdSource {
            override fun id() = UUID.randomUUID().toString()
        }
        SearchModule.searchRequestContextProvider = object : RequestContextSource {}
        SearchModule.searchResultFactory = ResultFactory(17)
        SearchModule.indexableDataProvidersRegistry = object : DataProviderRegistry {}
        SearchCore.internalInstance = SearchCoreInstance(lazy { RecordStore() })
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
