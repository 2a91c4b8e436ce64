/*
 * Function0 bound to a ViewLayoutNode whose invoke branches on kind. Kind 0 invalidates the node's
 * layout and returns Unit. Kind 1 wraps the node's offset in a ComposeCallbackArg. Any other kind
 * wraps the root offset of the node's current UiState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final ViewLayoutNode node;

    public ValueSupplier(ViewLayoutNode viewLayoutNode, int i2) {
        this.kind = i2;
        this.node = viewLayoutNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int kind = this.kind;
        final ViewLayoutNode viewLayoutNode = this.node;
        switch (kind) {
            case 0:
                viewLayoutNode.invalidateLayout();
                return Unit.INSTANCE;
            case 1:
                return new ComposeCallbackArg(viewLayoutNode.offset);
            default:
                UiState state = (UiState)((SnapshotState)viewLayoutNode.coordinatesState).getValue();
                // A null state wraps the fixed constant instead; otherwise the wrapped value is
                // the state's root offset for 0L.
                return new ComposeCallbackArg(state != null ? state.toRootOffset(0L) : 9205357640488583168L);
        }
    }
}
