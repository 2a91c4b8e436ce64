// Stand-in for Mapbox Search's bindgen UserActivityReporterOptions (not served): which SDK reports user activity.
package com.mapbox.search.internal.bindgen

import com.mapbox.common.SdkInformation

class UserActivityReporterOptions(@JvmField val sdkInformation: SdkInformation, @JvmField val eventsUrl: String?)
