package unnamed

/** List helpers of the ride's elevation profile (RideSession.finishRide). */
object ListMath {
    /**
     * The value at [index] of the first [size] values, an index before the start reading the first
     * value and one past the end the last, so a window centred near either end is padded with it.
     */
    @JvmStatic
    fun valueAt(values: List<Double>, size: Int, index: Int): Double = values[index.coerceIn(0, size - 1)]

    /** A new mutable list holding [first]. */
    @JvmStatic
    fun <T> listOf(first: T): ArrayList<T> = arrayListOf(first)
}
