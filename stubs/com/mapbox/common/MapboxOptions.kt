// Stand-in for Mapbox Common (not served): holds the access token.
package com.mapbox.common

object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
