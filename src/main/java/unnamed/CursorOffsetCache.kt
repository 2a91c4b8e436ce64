/*
 * Measures a horizontal text offset through a TextLayoutSource and remembers the most recent
 * result, or, when built around a suspend function, adds that function's numeric results to a
 * running total. Both uses share accumulatedTotal and cachedKey, so measureOffset needs the first
 * constructor and accumulateAsync needs the second; otherwise the casts throw ClassCastException.
 */
package unnamed

class CursorOffsetCache
{
    @JvmField
    var accumulatedTotal = 0.0f

    @JvmField
    var cachedKey: Int

    @JvmField
    val delegate: Any

    // Starts with key -1, which no offset of zero or more maps to, so the first measurement is
    // always computed.
    constructor(delegate: TextLayoutSource) {
        this.delegate = delegate
        cachedKey = -1
    }

    constructor(cachedKey: Int, delegate: SuspendFunction1<Float, Any?>) {
        this.cachedKey = cachedKey
        this.delegate = delegate
    }

    fun measureOffset(offset: Int, checkLine: Boolean, shouldCache: Boolean, isLeading: Boolean): Float
    {
        val layoutSource = delegate as TextLayoutSource

        // When checkLine is false the offset never counts as a line boundary, so only slots 1 and
        // 3 are used.
        val isNewLine = checkLine &&
                layoutSource.layout.lineForOffset(offset, checkLine)
                    .run {
                        val lineStart = layoutSource.layout.getLineStart(this)
                        val lineEnd = layoutSource.lineEnd(this)
                        offset == lineStart || offset == lineEnd
                    }

        // Four cache slots per offset: leading/trailing side, at a line boundary or not.
        val promptHintKey = offset.times(4) +
                when
                {
                    isLeading && isNewLine -> 0
                    isLeading && !isNewLine -> 1
                    !isLeading && isNewLine -> 2
                    else -> 3
                }
        return when
        {
            // Only the last measured key is kept: offset 5, leading and not at a boundary gives
            // 5*4+1 = 21, and a repeat call with the same arguments returns accumulatedTotal
            // without asking the layout.
            cachedKey == promptHintKey -> accumulatedTotal
            else ->
            {
                val it = when (isLeading)
                {
                    true -> layoutSource.primaryHorizontal(offset, checkLine)
                    else -> layoutSource.secondaryHorizontal(offset, checkLine)
                }

                // Without shouldCache the value is returned but the previous key and value stay in
                // place.
                when (shouldCache)
                {
                    true -> it
                        .also { cachedKey = promptHintKey }
                        .also { accumulatedTotal = it }

                    else -> it
                }
            }
        }
    }

    suspend fun accumulateAsync(value: Float)
    {
        @Suppress("UNCHECKED_CAST")
        val increment = (delegate as SuspendFunction1<Float, Any?>).run {

            (invoke(value) as Number).toFloat()
        }

        // The increment must be a Number, or the cast above throws before the total changes.
        accumulatedTotal += increment
    }
}
