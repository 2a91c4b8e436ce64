/*
 * A one-argument function over a TransitionState whose meaning is set by stateIndex. Index 0
 * returns a PackedSize: the target size, passed through the enter or exit size function for
 * PreEnter and PostExit. Index 1 returns the slide offset for the state, or the node's placement
 * offset when exiting without a slide. Any other index returns an alignment correction, which is
 * non-zero only when exiting while the current alignment differs from the initial one. States
 * outside Visible, PreEnter and PostExit go to throwNoSuchElement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionOffsetLambda extends Lambda implements Function1 {
    /**
     * Selects one of three computations: 0 for size, 1 for slide offset, and any other value for
     * alignment offset.
     */
    public final int $stateIndex;
    /**
     * The full size passed to the size, slide and alignment functions.
     */
    public final long $targetSize;
    public final EnterExitNode owner;

    @Override
    public final Object invoke(Object obj) {
        int stateIndex = this.$stateIndex;
        long targetSize = this.$targetSize;
        // Stays 0, meaning no displacement, for Visible and for every case that sets nothing.
        long offset = 0L;
        Object result = null;
        EnterExitNode node = this.owner;
        switch (stateIndex) {
            case 0: {
                TransitionState transitionState = (TransitionState) obj;
                switch (transitionState) {
                    case Visible:
                        break;
                    // Without an enter changeSize or its size function, targetSize is returned
                    // unchanged.
                    case PreEnter: {
                        ChangeSizeData changeSizeData = node.enter.data.changeSize;
                        if (changeSizeData != null) {
                            Function1 sizeFunction = changeSizeData.size;
                            if (sizeFunction != null) {
                                targetSize = ((PackedSize) sizeFunction.invoke(new PackedSize(targetSize))).value;
                            }
                        }
                        break;
                    }
                    // Same as PreEnter but with the exit transition's size function.
                    case PostExit: {
                        ChangeSizeData changeSizeData = node.exit.data.changeSize;
                        if (changeSizeData != null) {
                            Function1 sizeFunction = changeSizeData.size;
                            if (sizeFunction != null) {
                                targetSize = ((PackedSize) sizeFunction.invoke(new PackedSize(targetSize))).value;
                            }
                        }
                        break;
                    }
                    default:
                        SwitchingCallback.throwNoSuchElement();
                        return result;
                }
                result = new PackedSize(targetSize);
                return result;
            }
            case 1: {
                TransitionState transitionState = (TransitionState) obj;
                // An exit with no slide keeps the node's current placement offset instead of
                // sliding.
                if (transitionState == TransitionState.PostExit && node.exit.data.slide == null) {
                    offset = node.placement.offset;
                } else {
                    SlideData enterSlide = node.enter.data.slide;
                    Function1 enterOffsetFunction;
                    long enterOffset;
                    // Both slide offsets are computed from the target size before the state is
                    // checked. A missing slide or function gives 0.
                    if (enterSlide != null && (enterOffsetFunction = enterSlide.slideOffset) != null) {
                        enterOffset = ((PackedOffset) enterOffsetFunction.invoke(new PackedSize(targetSize))).value;
                    } else {
                        enterOffset = 0L;
                    }
                    SlideData exitSlide = node.exit.data.slide;
                    Function1 exitOffsetFunction;
                    long exitOffset;
                    if (exitSlide != null && (exitOffsetFunction = exitSlide.slideOffset) != null) {
                        exitOffset = ((PackedOffset) exitOffsetFunction.invoke(new PackedSize(targetSize))).value;
                    } else {
                        exitOffset = 0L;
                    }
                    // Visible keeps offset 0, PreEnter takes the enter slide, and PostExit takes
                    // the exit slide.
                    switch (transitionState) {
                        case Visible:
                            break;
                        case PreEnter:
                            offset = enterOffset;
                            break;
                        case PostExit:
                            offset = exitOffset;
                            break;
                        default:
                            SwitchingCallback.throwNoSuchElement();
                            return result;
                    }
                }
                result = new PackedOffset(offset);
                return result;
            }
            default: {
                TransitionState transitionState = (TransitionState) obj;
                // The correction applies only when both alignments exist and differ. Otherwise the
                // result is offset 0.
                if (node.alignment != null && node.currentAlignment() != null
                        && !EqualityUtil.areEqual(node.alignment, node.currentAlignment())) {
                    switch (transitionState) {
                        // Visible and PreEnter need no correction.
                        case Visible:
                        case PreEnter:
                            break;
                        case PostExit: {
                            ChangeSizeData changeSizeData = node.exit.data.changeSize;
                            if (changeSizeData != null) {
                                long size;
                                long exitSize = ((PackedSize) changeSizeData.size.invoke(new PackedSize(size = this.$targetSize))).value;
                                ContentAligner current = node.currentAlignment();
                                current.getClass();
                                TextDirection direction = TextDirection.Ltr;
                                // The exit size is placed inside the target size by the current
                                // alignment and then by the initial one, both left to right. The
                                // returned offset is the difference between the two placements,
                                // taken by PackedOffset.minus.
                                long currentOffset = current.align(size, exitSize, direction);
                                ContentAligner initial = node.alignment;
                                initial.getClass();
                                offset = PackedOffset.minus(currentOffset, initial.align(size, exitSize, direction));
                            }
                            break;
                        }
                        default:
                            SwitchingCallback.throwNoSuchElement();
                            return result;
                    }
                }
                result = new PackedOffset(offset);
                return result;
            }
        }
    }

    public TransitionOffsetLambda(EnterExitNode node, long targetSize, int stateIndex) {
        // Declares an arity of one for the Lambda base.
        super(1);
        this.$stateIndex = stateIndex;
        this.owner = node;
        this.$targetSize = targetSize;
    }
}
