/*
 * Turns lists of coordinates into compact ASCII strings and back. encode rounds each point to
 * integer units and writes the differences from the previous point. decode adds those differences
 * back up and hands each point to a factory the caller supplies. Both use the same private value
 * coder, which encodeValue(Int) also exposes as bytes.
 */
package co.brivarix.polyline

import co.brivarix.coordinate.Coordinate
import kotlin.math.roundToLong

/**
 * Google's encoded polyline format: each latitude and longitude is scaled by 1e5 (five decimal
 * places), written as the delta from the point before it (the first from 0,0), zig-zag signed
 * (shifted left one bit, inverted when negative) and cut into 5-bit chunks from the lowest, each
 * chunk but the last or-ed with 0x20, plus 63, as one ASCII character.
 */
object PolylineCodec {
    private const val FACTOR = 1e5

    /** A null or empty string gives an empty list; [factory] gets latitude then longitude. */
    fun <T> decode(encoded: String?, factory: (Double, Double) -> T): List<T> {
        // Latitude and longitude are running totals, so each decoded pair is added to the point
        // before it.
        if (encoded.isNullOrEmpty()) return emptyList()
        val points = ArrayList<T>()
        var index = 0
        var latitude = 0L
        var longitude = 0L
        while (index < encoded.length) {
            // Values come in pairs, latitude first; input that ends partway through a value makes
            // encoded[index++] throw an index exception.
            val (latDelta, afterLat) = decodeValue(encoded, index)
            val (lngDelta, afterLng) = decodeValue(encoded, afterLat)
            index = afterLng
            latitude += latDelta
            longitude += lngDelta
            // Dividing the integer totals by 1e5 restores five decimal places: 3850000 becomes
            // 38.5.
            points.add(factory(latitude / FACTOR, longitude / FACTOR))
        }
        return points
    }

    fun encode(coordinates: List<Coordinate>): String {
        val builder = StringBuilder()
        var previousLatitude = 0L
        var previousLongitude = 0L
        for (coordinate in coordinates) {
            // Rounds rather than truncates, so 38.123456 becomes 3812346. Each difference is taken
            // from the previous rounded value, so rounding errors don't add up along the line.
            val latitude = (coordinate.latitude * FACTOR).roundToLong()
            val longitude = (coordinate.longitude * FACTOR).roundToLong()
            encodeValue(latitude - previousLatitude, builder)
            encodeValue(longitude - previousLongitude, builder)
            previousLatitude = latitude
            previousLongitude = longitude
        }
        return builder.toString()
    }

    /** One value in the same chunks, as bytes (RideSession builds the ride's elevation profile from them). */
    fun encodeValue(value: Int): List<Byte> =
        StringBuilder().also { encodeValue(value.toLong(), it) }.map { it.code.toByte() }

    private fun encodeValue(value: Long, builder: StringBuilder) {
        // Zig-zag step: -179 becomes (-358).inv(), which is 357, an odd number, while positive
        // values become even.
        var v = if (value < 0) (value shl 1).inv() else value shl 1
        // Writes 5 bits per character, lowest first, with 0x20 marking that more follow. 357 gives
        // the chunk 5, sent as 5 + 0x20 + 63 ('d'), then 11, sent as 11 + 63 ('J').
        while (v >= 0x20) {
            builder.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
            v = v shr 5
        }
        builder.append((v.toInt() + 63).toChar())
    }

    /** Reads one value from [start]; returns it with the index after its last chunk. */
    private fun decodeValue(encoded: String, start: Int): Pair<Long, Int> {
        var index = start
        var result = 0L
        var shift = 0
        while (true) {
            // Subtracting 63 recovers the chunk; its 0x20 bit tells whether another chunk follows.
            val chunk = encoded[index++].code - 63
            result = result or ((chunk and 0x1f).toLong() shl shift)
            shift += 5
            if (chunk < 0x20) break
        }
        // An odd result means the value was negative: inverting after the shift undoes the
        // zig-zag, so 357 gives back -179.
        val value = if (result and 1L != 0L) (result shr 1).inv() else result shr 1
        return value to index
    }
}
