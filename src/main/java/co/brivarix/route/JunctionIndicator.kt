/*
 * Enumerates three junction kinds: fork, keep and roundabout, with no extra data.
 */
package co.brivarix.route

enum class JunctionIndicator {
    Fork, Keep, Roundabout
}
