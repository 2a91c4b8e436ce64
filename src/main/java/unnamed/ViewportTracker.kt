/*
 * Turns pointer movement into queued motion samples and, when a drag finishes, folds the queued
 * samples into one movement and a fling velocity. trackEvent pushes samples for the historical and
 * current positions into the unbounded samples channel, and finishDrag drains that channel, feeds
 * each position to the velocity tracker, applies the merged motion inside runDrag and passes the
 * velocity to onStop. Each offset packs two floats into one Long, x in the high 32 bits and y in
 * the low 32 bits.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class ViewportTracker(axis: ScrollAxis, controller: DragController, settings: DragSettings) :
    DragHandler(axis, controller, settings) {

    @JvmField
    var pendingTask: TaskHandle? = null

    @JvmField
    val samples: Channel<MotionSample> = Channel(Channel.UNLIMITED)

    /**
     * The final sample enters the tracker first and the drained queue second, so the applied
     * movement is the final sample merged with everything still queued; velocity is read with no
     * upper limit.
     */
    suspend fun finishDrag(axis: ScrollAxis, sample: MotionSample) {
        val tracker = velocityTracker
        var merged = sample
        val time = sample.time
        val offset = sample.offset
        tracker.x.addSample(Float.fromBits((offset shr 32).toInt()), time)
        tracker.y.addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        val pending = drain(samples)
        if (pending != null) {
            val pendingTime = pending.time
            val pendingOffset = pending.offset
            tracker.x.addSample(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            tracker.y.addSample(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            merged = merged.merge(pending)
        }
        runDrag { applyMotion(axis, merged) }
        val velocity = planarVelocity(tracker.x.velocity(Float.MAX_VALUE), tracker.y.velocity(Float.MAX_VALUE))
        onStop.invoke(velocity)
    }

    /** Queues the movement of [event]; true when a sample was queued or a drag is running. */
    fun trackEvent(event: PointerEventData): Boolean {
        // Only the first pointer change is used, and an event with no change queues nothing.
        val change = event.changes.firstOrNull()
        var sent: Boolean
        if (change != null) {
            val history = change.historical()
            val size = history.size
            sent = false
            val channel = samples
            val axis = scrollAxis
            for (index in 0 until size) {
                val point = history[index]
                // Each delta is negated before it is queued, and zero movement along the scroll
                // axis is skipped, except that an event of type 12 is marked final and queued even
                // when it does not move.
                val delta = point.delta xor SIGN_BITS
                if (axis.component(axis.orient(delta)) != 0.0f) {
                    val failed = channel.trySend(MotionSample(delta, point.time, false)).isFailure
                    // sent becomes true at the first successful send and then stays true.
                    sent = if (failed && !sent) false else true
                }
            }
            val delta = change.delta xor SIGN_BITS
            val isFinal = event.type == 12
            if (axis.component(axis.orient(delta)) != 0.0f || isFinal) {
                val failed = channel.trySend(MotionSample(delta, change.time, isFinal)).isFailure
                sent = !failed || sent
            }
        } else {
            sent = false
        }
        // A running drag keeps the event claimed even when nothing was queued.
        return sent || dragging
    }

    companion object {
        // Flipping these bits negates both packed floats.
        private const val SIGN_BITS = -0x7fffffff80000000L

        /** Takes every queued sample and merges them into one, or returns null when none are queued. */
        @JvmStatic
        fun drain(channel: Channel<MotionSample>): MotionSample? {
            // Folds the samples left to right, so a, b, c give a.merge(b).merge(c); tryReceive
            // never suspends, so the fold stops as soon as the channel is empty.
            var merged: MotionSample? = null
            val pending = iterator<MotionSample> {
                while (true) {
                    val sample = channel.tryReceive().getOrNull() ?: break
                    yield(sample)
                }
            }
            while (pending.hasNext()) {
                var next = pending.next()
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
