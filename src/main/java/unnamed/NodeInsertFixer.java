/*
 * Replays queued node-insert fixups for a render step. The frame, layout and fixup holder are
 * taken from the bond holder by position, and a writer is opened on the frame. The step fails if
 * the secondary buffer still holds pending operations, then realizes the primary buffer through
 * the applier. Any throwable closes the writer with false and is rethrown. Only after a successful
 * close with true is the frame's content moved into focusRect at the layout's anchor, inside a
 * beginInsert/endInsert pair.
 */
package unnamed;

public final class NodeInsertFixer extends AbstractRenderer {
    /**
     * Shared instance built with index 0, maximum 3 and count 1.
     */
    public static final NodeInsertFixer DEFAULT = new NodeInsertFixer(0, 3, 1);

    public NodeInsertFixer(int index, int maximum, int count) {
        super(index, maximum, count);
    }

    @Override
    public void render(BondHolder bondHolder, NodeApplier plotter, FixupFrame focusRect, Target screen, RenderState progressState) {
        NodeFrame index2 = (NodeFrame) bondHolder.get(1);
        Layout measureResult = (Layout) bondHolder.get(0);
        PairedStateHolder fixupList = (PairedStateHolder) bondHolder.get(2);

        FixupFrame deactivateCurrent = index2.openWriter();
        try {
            // RenderData is built only when a progress state is supplied; otherwise realize
            // receives null.
            RenderData indexInParent = progressState != null ? new RenderData(29, progressState, focusRect, false) : null;
            // The message is raised when secondaryBuffer reports pending operations.
            if (fixupList.secondaryBuffer.hasPendingOperations()) {
                FixupChecks.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.primaryBuffer.realize(plotter, deactivateCurrent, screen, indexInParent);
        } catch (Throwable th3) {
            deactivateCurrent.close(false);
            throw th3;
        }
        deactivateCurrent.close(true);
        focusRect.beginInsert();
        focusRect.moveFrom(index2, index2.anchorIndex(measureResult));
        focusRect.endInsert();
    }
}
