// Stand-in for Mapbox Search's bindgen UserActivityReporter (not served): one reporter per SDK name (it sends nothing).
package com.mapbox.search.internal.bindgen

import java.util.concurrent.ConcurrentHashMap

class UserActivityReporter private constructor(@JvmField val options: UserActivityReporterOptions) {
    companion object {
        private val reporters = ConcurrentHashMap<String, UserActivityReporter>()

        /** The reporter of the options' SDK, made on the first call. */
        @JvmStatic
        fun getOrCreate(options: UserActivityReporterOptions): UserActivityReporter =
            reporters.getOrPut(options.sdkInformation.name) { UserActivityReporter(options) }
    }
}
