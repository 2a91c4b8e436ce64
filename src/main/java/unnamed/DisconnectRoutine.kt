/*
 * Disconnects a ConnectionHolder's link and reads its peripheral's response channel. The
 * disconnect path first joins the tasks scope's job, then calls gatt.disconnect and waits on
 * connectionState for a disconnected value, all under the holder's timeout.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeout

private suspend fun disconnectAndWait(c: ConnectionHolder) {
    c.logger.v("Waiting for connection tasks to complete")
    val tasksJob = c.tasksScope.coroutineContext.job
    // The disconnect is issued only after the scope's job and all its children have completed.
    tasksJob.join()

    c.logger.d("Disconnecting")
    c.gatt.disconnect()
    // Suspend until the connection state reports that the link is closed
    c.peripheral.connectionState.filter { it.isDisconnected }.first()
}

private suspend fun waitForDisconnect(c: ConnectionHolder) {
    try {
        // A timeout is logged as a warning rather than rethrown, so callers continue either way.
        withTimeout(c.disconnectTimeout) { disconnectAndWait(c) }

        c.logger.i("Disconnected")
    } catch (e: TimeoutCancellationException) {
        c.logger.w("Timed out after ${c.disconnectTimeout} waiting for disconnect")
    }
}

private suspend fun discardResponse(c: ConnectionHolder) {
    val unhandled = c.peripheral.responses.receive()
    c.logger.logDataD("Discarded response to cancelled request") {
        it["response"] = unhandled.toString()
    }
}

private suspend fun receiveResponse(c: ConnectionHolder) = c.peripheral.responses.receive()
