// Stand-in for Mapbox Search (not served): the places it answers from.
package com.mapbox.search

import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchAddress

private fun place(id: String, name: String, street: String, city: String, country: String, lat: Double, lon: Double) =
    SearchEngine.Place(id, name, SearchAddress(street, city, country), Point.fromLngLat(lon, lat))

internal val PLACES = listOf(
    place("p1", "Big Ben", "Westminster", "London", "United Kingdom", 51.5007, -0.1246),
    place("p2", "Tower Bridge", "Tower Bridge Road", "London", "United Kingdom", 51.5055, -0.0754),
    place("p3", "British Museum", "Great Russell Street", "London", "United Kingdom", 51.5194, -0.1270),
    place("p4", "Hyde Park", "Park Lane", "London", "United Kingdom", 51.5073, -0.1657),
    place("p5", "King's Cross Station", "Euston Road", "London", "United Kingdom", 51.5320, -0.1233),
    place("p6", "Eiffel Tower", "Champ de Mars", "Paris", "France", 48.8584, 2.2945),
    place("p7", "Louvre Museum", "Rue de Rivoli", "Paris", "France", 48.8606, 2.3376),
    place("p8", "Notre-Dame de Paris", "Parvis Notre-Dame", "Paris", "France", 48.8530, 2.3499),
    place("p9", "Brandenburg Gate", "Pariser Platz", "Berlin", "Germany", 52.5163, 13.3777),
    place("p10", "Colosseum", "Piazza del Colosseo", "Rome", "Italy", 41.8902, 12.4922),
    place("p11", "Sagrada Familia", "Carrer de Mallorca 401", "Barcelona", "Spain", 41.4036, 2.1744),
    place("p12", "Rijksmuseum", "Museumstraat 1", "Amsterdam", "Netherlands", 52.3600, 4.8852),
    place("p13", "Central Park", "Fifth Avenue", "New York", "United States", 40.7829, -73.9654),
    place("p14", "Statue of Liberty", "Liberty Island", "New York", "United States", 40.6892, -74.0445),
    place("p15", "Golden Gate Bridge", "Golden Gate Bridge", "San Francisco", "United States", 37.8199, -122.4783),
    place("p16", "Sydney Opera House", "Bennelong Point", "Sydney", "Australia", -33.8568, 151.2153),
    place("p17", "Edinburgh Castle", "Castlehill", "Edinburgh", "United Kingdom", 55.9486, -3.1999),
    place("p18", "Arc de Triomphe", "Place Charles de Gaulle", "Paris", "France", 48.8738, 2.2950),
    place("p19", "Trafalgar Square", "Trafalgar Square", "London", "United Kingdom", 51.5080, -0.1281),
    place("p20", "Dam Square", "Dam", "Amsterdam", "Netherlands", 52.3731, 4.8926),
)
