/*
 * Names each zenith and carries its numeric Double value.
 */
package co.brivarix.location

enum class Zenith(val value: Double) {
    Official(90.83),
    Civil(96.0),
    Nautical(102.0),
    Astronomical(108.0)
}
