// Stand-in for Mapbox Search's BaseSearchSdkInitializerImpl (not served): holds the application context that
// the search SDK's initializer is given (field a, as the app's files read it); null until it is set.
package com.mapbox.search.base

import android.content.Context

object BaseSearchSdkInitializerImpl {
    @JvmField
    var a: Context? = null
}
