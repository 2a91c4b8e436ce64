/*
 * Renders the lazy-row item at one index. The composer's change flags for the scope and index
 * decide whether to draw. If drawing goes ahead, the chip at that index is drawn through
 * AutoRouteRowItem, but only when it is visible. The generic four-argument invoke unboxes its
 * arguments and delegates to the typed invoke.
 */
package co.brivarix.ui.route.components;

import co.brivarix.ui.route.viewmodels.AutoRouteChip;

import java.util.List;

import unnamed.ComposeScope;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.QuadFunction;
import unnamed.Unit;

public final class ScrollableAutoRouteRowItemLambda implements QuadFunction {

    final List items;

    public ScrollableAutoRouteRowItemLambda(List list) {
        this.items = list;
    }

    public final void invoke(ComposeScope composeScope, int index, Composer composer, int changed) {
            int flags;

            flags = changed ;
            // When bits 6 are clear the caller did not say whether the scope changed, so the
            // composer is asked: 4 marks it changed, 2 marks it unchanged.
            if ((changed & 6) == 0) {
                flags |= (((ComposerImpl) composer).changed(composeScope)?4:2);
            }
            // The index uses the next field the same way: 32 means changed and 16 means unchanged,
            // and the composer is asked only when bits 48 are clear.
            if((flags & 48) == 0)
                flags |= (((ComposerImpl) composer).changedInt(index)?32:16);

            ComposerImpl impl = (ComposerImpl) composer;
            // The mask 147 is 128+16+2+1. Its result equals 146 only when scope and index are both
            // unchanged, bit 128 is set and bit 1 is clear, and only then may the body be skipped.
            if (impl.shouldExecute(flags & 1, ((flags & 147) != 146))) {
                AutoRouteChip autoRouteChip = (AutoRouteChip) this.items.get(index);
                impl.startReplaceGroup(1052826456);
                // Only visible chips are drawn
                if(autoRouteChip.isVisible()) {
                    impl.startReplaceGroup(1052843753);
                    ScrollableAutoRouteRowKt.AutoRouteRowItem(autoRouteChip, impl, AutoRouteChip.$stable);
                    impl.endGroup(false);
                } else {
                    // The hidden branch still opens an empty group with its own key, so that
                    // switching visibility replaces the group instead of reusing the slots of the
                    // visible branch.
                    impl.startReplaceGroup(1052901413);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.skipToGroupEnd();
            }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ComposeScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
