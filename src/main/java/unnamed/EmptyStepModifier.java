/*
 * Singleton renderer step built with 0, 0, 3 whose execute visits the editor at its current index
 * with an IndexedLambda of kind 17 that captures the recorder and editor.
 */
package unnamed;

public final class EmptyStepModifier extends AbstractRenderer {
    public static final EmptyStepModifier INSTANCE = new EmptyStepModifier(0, 0, 3);

    @Override
    public final void execute(BondHolder measurable, OperationTarget intrinsicMeasureScope, SlotEditor editor, ChangeRecorder recorder, OperationContext layoutDirection) {
        editor.visitAt(editor.currentIndex, new IndexedLambda(17, recorder, editor));
    }

    public EmptyStepModifier(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
