/*
 * Builds and remembers the state of a bottom sheet layout and computes the anchors its sheet can
 * settle at. rememberBottomSheetLayoutState caches a factory in the composer and hands it, with
 * the state's saver, to rememberSaveable. sheetAnchors turns a translation and two heights into an
 * anchor list paired with a trimmed position array. Two spring specs are built once at class load
 * and shared through getters.
 */
package co.brivarix.ui.common.views.bottomSheetLayout;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import unnamed.AnchoredDragDelta;
import unnamed.AnchorsBuilder;
import unnamed.BoundsChecks;
import androidx.compose.runtime.Composer;
import unnamed.DragDelta;
import unnamed.LambdaDispatcher;
import kotlin.ResultKt;
import unnamed.Saver;
import unnamed.SpringSpec;
import unnamed.SpringSpecs;
import kotlin.Unit;

public final class BottomSheetLayoutStateKt {
    /**
     * Both specs are created once when the class loads, and every caller of the getters below gets
     * the same objects.
     */
    private static final SpringSpec SpatialSpring = SpringSpecs.spring(0.9F, 700.0F, null, 4);
    private static final SpringSpec FastSpring = SpringSpecs.spring(1.0F, 3800.0F, null, 4);

    public static final BottomSheetLayoutState rememberBottomSheetLayoutState(Composer composer, int changedFlags) {
        Object[] inputs = new Object[0];
        Saver saver = BottomSheetLayoutState.Companion.getSaver();
        Composer composerImpl = (Composer) composer;
        // The state factory is remembered so it is only created once per composition
        Object factory = composerImpl.rememberedValue();
        if (factory == Composer.Companion.getEmpty()) {
            factory = new LambdaDispatcher(24);
            composerImpl.updateRememberedValue(factory);
        }
        return (BottomSheetLayoutState) ResultKt.rememberSaveable(inputs, saver, (Function0) factory, composerImpl, 384);
    }

    /**
     * Anchors are added in order: PartiallyExpanded always, then Expanded only for a sheet taller
     * than the partial height. Example: translationY 1000, sheetHeight 600 and
     * partiallyExpandedHeight 200 give PartiallyExpanded at 800 and Expanded at 400. With
     * sheetHeight 150, only PartiallyExpanded at 800 is produced.
     */
    public static final DragDelta sheetAnchors(final int translationY, final int sheetHeight, final int partiallyExpandedHeight) {
        AnchorsBuilder anchorsBuilder = new AnchorsBuilder();
        sheetAnchorsLambda(translationY, partiallyExpandedHeight, sheetHeight, anchorsBuilder);
        float[] positions = anchorsBuilder.positions;
        ArrayList anchors = anchorsBuilder.anchors;
        int size = anchors.size();
        BoundsChecks.checkSize(size, positions.length);
        // Only the first size entries are copied, so the array lines up index by index with the
        // anchor list.
        float[] trimmedPositions = Arrays.copyOfRange(positions, 0, size);
        return new AnchoredDragDelta(anchors, trimmedPositions);
    }

    private static final Unit sheetAnchorsLambda(int translationY, int partiallyExpandedHeight, int sheetHeight, AnchorsBuilder AnchorsBuilder) {
        AnchorsBuilder.add(BottomSheetValue.PartiallyExpanded, 
		translationY - partiallyExpandedHeight);
        // Equal heights add no Expanded anchor, which leaves a single resting position.
        if (sheetHeight > partiallyExpandedHeight) {
            AnchorsBuilder.add(BottomSheetValue.Expanded, 
		translationY - sheetHeight);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each call builds a new instance; nothing is cached or remembered here.
     */
    public static BottomSheetLayoutState defaultBottomSheetLayoutState() {
        return newBottomSheetLayoutState();
    }

    private static final BottomSheetLayoutState newBottomSheetLayoutState() {
        return new BottomSheetLayoutState(null, 1, null);
    }

    public static final SpringSpec getSpatialSpring() {
        return SpatialSpring;
    }

    public static final SpringSpec getFastSpring() {
        return FastSpring;
    }
}
