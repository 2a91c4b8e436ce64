/*
 * Keeps observers in a growable array and delivers each dispatched value to them in index order,
 * from 0 up to the current size.
 */
package unnamed

class Sink {
    val observers = GrowableArray(arrayOfNulls<SinkObserver>(16))

    suspend fun dispatch(value: AnimationSpec2) {
        val content = observers.content
        val size = observers.size
        for (index in 0 until size) {
            val observer = content[index] as SinkObserver
            deliver(observer) { value }
        }
    }
}
