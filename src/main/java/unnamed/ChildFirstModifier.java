/*
 * Singleton renderer step built with 0, 1, 1 whose execute only asks the editor to update the node
 * held in the holder's slot 0; the other arguments are ignored.
 */
package unnamed;

public final class ChildFirstModifier extends AbstractRenderer {
    public static final ChildFirstModifier INSTANCE = new ChildFirstModifier(0, 1, 1);

    @Override
    public final void execute(BondHolder measurable, OperationTarget intrinsicMeasureScope, SlotEditor editor, ChangeRecorder recorder, OperationContext layoutDirection) {
        editor.updateNode(measurable.getSlot(0));
    }

    public ChildFirstModifier(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
