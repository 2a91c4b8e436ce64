// Stand-in for Mapbox Search's bindgen EngineOptions (not served): where and as which SDK a search engine asks.
package com.mapbox.search.internal.bindgen

import com.mapbox.common.SdkInformation

class EngineOptions(
    @JvmField val baseUrl: String?,
    @JvmField val apiType: ApiType,
    @JvmField val sdkInformation: SdkInformation,
    @JvmField val eventsUrl: String?,
    @JvmField val language: List<String>?,
)
