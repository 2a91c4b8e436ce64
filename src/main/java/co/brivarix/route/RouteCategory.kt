/*
 * Route categories, each paired with a lowercase string key.
 */
package co.brivarix.route

enum class RouteCategory(val key: String) {
    Default("default"),
    Fast("fast"),
    Balanced("balanced"),
    Quiet("quiet"),
    AvoidTraffic("avoid_traffic");

    companion object KeyLookup {
        /**
         * Case-sensitive exact match over all values: "fast" gives Fast, while "Fast" or any
         * unknown key gives null.
         */
        fun fromKey(string: String): RouteCategory? {
            return values().find { it.key == string }
        }
    }
}
