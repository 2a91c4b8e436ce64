// Stand-in for Mapbox Search's bindgen LocationProvider (not served): the location source the search core is given.
package com.mapbox.search.internal.bindgen

interface LocationProvider
