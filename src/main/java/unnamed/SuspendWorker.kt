/*
 * Starts a text input session for a modifier node once the node is attached and its layout node
 * has nothing under textInputSessionKey; failing either check returns before runTextInputSession.
 */
package unnamed

suspend fun establishTextInputSession(modifierNode: TextFieldModifierNode, session: RequestDispatcher) {
    if (!modifierNode.node.isAttached) {
        Logger3.checkFailed("establishTextInputSession called from an unattached node")
        return
    }

    val owner = FocusUtils.requireOwner(modifierNode)

    // A value already registered under the session key aborts the session.
    if (StateFlowFactory2.lookup(FocusUtils.requireLayoutNode(modifierNode).value as MeasurePolicy, textInputSessionKey) != null) {
        ThrowHelper.throwClassCast()
        return
    }

    runTextInputSession(owner, session)
    ControlFlow.nothingReturned()
}

/**
 * An owner that is not a NodeOwner throws ClassCastException at the cast, before any session
 * starts.
 */
suspend fun runTextInputSession(owner: LayoutOwner, session: SessionBlock) {
    (owner as NodeOwner).startTextInputSession(session)
    ControlFlow.nothingReturned()
}

val textInputSessionKey = RetryPolicy(releaseVersion = 1, callbackSource = IndexedSupplier(15))
