/*
 * Runs a block on a transaction connection: outside a transaction it gets the plain connection,
 * otherwise it runs through withTransaction, and a write begun with no open transaction syncs the
 * change tracker first and refreshes it afterwards.
 */
package unnamed

@Suppress("RedundantSuspendModifier")
private suspend fun TransactionConnection.deferredStart(
    inTransaction: Boolean,
    readOnly: Boolean,
    state: Database,
    block: (Any?) -> Any?,
    mode: Int,
): Any? {
    if (!inTransaction) {
        return block((this as ConnectionHandle).connection())
    }
    // Read-only work starts DEFERRED and writes start IMMEDIATE.
    val start = if (readOnly) TransactionType.DEFERRED else TransactionType.IMMEDIATE
    if (!readOnly && !inTransaction()) state.changeTracker().sync()
    val deferredAwaitable = withTransaction(start, TransactionBlock(mode, null, block))
    if (readOnly) return deferredAwaitable
    if (!inTransaction()) {
        val tracker = state.changeTracker()
        tracker.refresher.refresh(tracker.refreshScope, tracker.refreshTarget)
    }
    return deferredAwaitable
}
