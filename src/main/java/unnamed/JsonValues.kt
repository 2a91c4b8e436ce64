/*
 * Both readers accept any Number, so a stored 2.7 reads as Long 2 and a String reads as null.
 */
package unnamed

/** Numbers read from loosely typed database values (Firebase gives Long or Double); anything else is null. */
object JsonValues {
    @JvmStatic
    fun asDouble(value: Any?): Double? = (value as? Number)?.toDouble()

    @JvmStatic
    fun asLong(value: Any?): Long? = (value as? Number)?.toLong()
}
