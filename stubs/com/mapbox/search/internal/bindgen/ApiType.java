// Stand-in for Mapbox Search's bindgen ApiType (not served): the search backends the app names.
package com.mapbox.search.internal.bindgen;

public enum ApiType {
    GEOCODING,
    SBS,
    AUTOFILL,
    SEARCH_BOX
}
