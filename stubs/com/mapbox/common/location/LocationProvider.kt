// Stand-in for Mapbox Common's LocationProvider (not served): the source of device locations the search engine reads.
package com.mapbox.common.location

interface LocationProvider
