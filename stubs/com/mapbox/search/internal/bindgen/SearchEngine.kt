// Stand-in for Mapbox Search's bindgen SearchEngine (not served): the native search core, here the place list
// of com.mapbox.search.SearchEngine (Places.kt).
package com.mapbox.search.internal.bindgen

class SearchEngine(@JvmField val options: EngineOptions, @JvmField val locationProvider: LocationProvider?)
