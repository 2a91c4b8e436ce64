/*
 * Lets hashCode methods chain one step per field, whatever the field's type, starting from a
 * running hash.
 */
package unnamed

/**
 * The steps of a data class's hashCode, as the decompiled equals/hashCode pairs call them: each adds
 * the field's hash to the running hash and multiplies by the multiplier (31).
 */
object HashCombiner {
    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Double): Int = (hash + value.hashCode()) * multiplier
    /**
     * E.g. combineBoolean(0, 31, true) is 1231 * 31 = 38161, since true hashes to 1231. All
     * results wrap on Int overflow.
     */
    @JvmStatic fun combineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun combineLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun combineList(hash: Int, multiplier: Int, value: List<*>): Int = (hash + value.hashCode()) * multiplier
}
