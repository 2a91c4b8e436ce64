/*
 * Two-value enum telling a sunrise apart from a sunset.
 */
package co.brivarix.location

enum class SunriseSunset {
    Sunrise, Sunset
}
