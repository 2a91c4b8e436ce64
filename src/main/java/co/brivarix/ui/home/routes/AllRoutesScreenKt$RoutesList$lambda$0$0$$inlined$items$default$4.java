/*
 * Draws one Places row. The index picks a NumericValue from the captured list, and its getName()
 * becomes the title. Two handlers capturing onAction and that destination are fetched from
 * composer.P or rebuilt and stored: the first sends PlaceClick and the second PlaceActionClick.
 * HomeRouteItem receives the name, the click handler and the action handler.
 */
package co.brivarix.ui.home.routes;

import co.brivarix.ui.home.components.content.HomeContentListItemsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.NumericValue;
import unnamed.ai5;
import unnamed.h54;
import unnamed.j64;
import unnamed.lna;
import unnamed.p44;
import unnamed.pq1;
import unnamed.qq1;
import unnamed.s2a;

public final class AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$4 implements h54 {
    final List $items;
    final p44 $onAction$inlined;

    public AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$4(List items, p44 onAction) {
        this.$items = items;
        this.$onAction$inlined = onAction;
    }

    public final void invoke(ai5 itemScope, int index, qq1 $composer, int $changed) {
        int $dirty;
        // A slot the caller left at 0 is filled from the composer: itemScope gets 4 when
        // composer.g is true and 2 otherwise, and index gets 32 or 16 from composer.e.
        if (($changed & 6) == 0) {
            $dirty = (((j64) $composer).g(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ((j64) $composer).e(index) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the bits 1, 4 and 7. Only a $dirty like 146 (bits 1, 4, 7 set, bit
        // 0 clear) makes changed false; 18 keeps it true.
        boolean changed = ($dirty & 0x93) != 146;
        int skipFlag = $dirty & 1;
        j64 composer = (j64) $composer;
        // When composer.U returns false, the row's body is bypassed and composer.X is called
        // instead.
        if (composer.U(skipFlag, changed)) {
            NumericValue destination = (NumericValue) this.$items.get(index);
            composer.e0(-1373157265);
            String name = destination.getName();
            // A stored handler is kept unless composer.g(onAction) or composer.i(destination)
            // returns true, or the stored value equals pq1.a; a new one is then saved with
            // composer.o0.
            boolean clickInvalid = composer.g(this.$onAction$inlined) | composer.i(destination);
            Object click = composer.P();
            s2a empty = pq1.a;
            if (clickInvalid || click == empty) {
                click = new AllRoutesScreenKt$RoutesList$1$1$1$1$1(this.$onAction$inlined, destination);
                composer.o0(click);
            }
            Function0 onClick = (Function0) click;
            // The second handler repeats the same check on its own stored value. The two P/o0
            // pairs run in this fixed order, one per handler, and the non-short-circuit | makes
            // both composer calls run each time.
            boolean actionInvalid = composer.g(this.$onAction$inlined) | composer.i(destination);
            Object actionClick = composer.P();
            if (actionInvalid || actionClick == empty) {
                actionClick = new AllRoutesScreenKt$RoutesList$1$1$1$2$1(this.$onAction$inlined, destination);
                composer.o0(actionClick);
            }
            // Title, click handler and action handler are given; the second, third and fifth slots
            // are null, and 22 is the final argument.
            HomeContentListItemsKt.HomeRouteItem(name, null, null, onClick, null, (Function0) actionClick, composer, 0,
                    22);
            composer.s(false);
            return;
        }
        composer.X();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object $composer, Object $changed) {
        this.invoke((ai5) itemScope, ((Number) index).intValue(), (qq1) $composer, ((Number) $changed).intValue());
        return lna.a;
    }
}
