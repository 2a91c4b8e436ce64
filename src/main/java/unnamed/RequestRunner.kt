/*
 * Runs a block as a suspending call while the running flag reads true, and offers a static helper
 * that calls a() on each entry of a qp7.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Unit

public abstract class RequestRunner(
	public val scope: lx8,
	public val body: Function2<*, *, *>,
	public var config: dm2?
) {
	/**
	 * runSuspending sets this to true on entry and back to false once the suspended block returns.
	 */
	public var running = false

	public val buffer: kx1 = kx1(8)

	public suspend fun runSuspending(block: Function2<*, *, *>): Unit {
		running = true

		val scopeBlock = x86(
			8, 
			null, 
			this,
			block
		)

		// Runs the block in a child scope bound to the caller's continuation
		suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
			val coroutine = vw9(cont, cont.context)

			efb.p0(coroutine, true, coroutine, scopeBlock)
		}

		running = false
	}

    public companion object {
        @JvmStatic
    	public fun disposeAll(qp: qp7): Unit {
    		val items = qp.a

    		val size = items.size

    		for (i in 0 until size) {
    		    (items[i] as xp7).a()
    		}
    	}
    }
}
