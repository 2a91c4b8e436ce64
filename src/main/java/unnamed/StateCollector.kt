/*
 * Runs a loop that reads states from owner.H and, for each ox2 state, hands a forwarding collector
 * to owner.Q0. The two constructors pick the mode. The forwarding instance shares the e48
 * reference with the loop, so the last state it reads tells the loop whether to call Z0 or X0.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class StateCollector {
    // 0: forwards received states to a collector, 1: main receive loop
    private val kind: Int

    private val stateRef: e48?

    private val owner: fy2

    constructor(stateRef: e48, owner: fy2) {
        kind = 0

        this.stateRef = stateRef
        this.owner = owner
    }

    constructor(owner: fy2) {
        kind = 1

        stateRef = null
        this.owner = owner
    }

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> forwardStates(receiver as p44)
            else -> runStates(receiver as z02)
        }
    }

    private suspend fun forwardStates(collector: p44) {
        val ref = stateRef!!

        while (true) {
            val state = ref.a
            // The first pass sees the ox2 state that started the run, so that state is not
            // forwarded; only nx2 states reach the collector.
            if (state is px2 || state is mx2) {
                break
            }

            (state as? nx2)?.let { collector.invoke(it) }

            // A null H ends the forwarding, as no further states can be read.
            val source = owner.H ?: break
            ref.a = source.g()
        }
    }

    private suspend fun runStates(scope: z02) {
        while (x67.S(scope)) {
            val ref = e48()
            val source = owner.H ?: break
            ref.a = source.g()

            val started = ref.a
            if (started !is ox2) {
                continue
            }

            owner.Y0(started)

            try {
                owner.Q0(StateCollector(ref, owner)::invoke)

                when (val last = ref.a) {
                    is px2 -> owner.Z0(last)
                    is mx2 -> owner.X0()
                }
            } catch (e: CancellationException) {
                // Cancellation inside Q0 ends this run through X0, and the loop goes on while
                // x67.S holds.
                owner.X0()
            }
        }
    }
}
