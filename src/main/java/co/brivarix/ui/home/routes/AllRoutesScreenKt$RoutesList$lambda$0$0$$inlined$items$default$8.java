/*
 * Draws one Routes row from a Labelled trip picked by index. The title is the trip's getTitle(),
 * or kv.M's result when that is null. Three handlers capture onAction and the trip: row click
 * (RouteClick), retry (RetryRouteDownload on the trip's routeIds) and secondary action
 * (RouteActionClick). Each handler is fetched from composer.P and rebuilt and stored only when the
 * checks say so. HomeRouteItem receives the title, the trip's availability and all three handlers.
 */
package co.brivarix.ui.home.routes;

import co.brivarix.ui.home.components.content.HomeContentListItemsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.Availability;
import unnamed.Labelled;
import unnamed.ai5;
import unnamed.h54;
import unnamed.j64;
import unnamed.kv;
import unnamed.lna;
import unnamed.p44;
import unnamed.pq1;
import unnamed.qq1;
import unnamed.s2a;

public final class AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$8 implements h54 {
    final List $items;
    final p44 $onAction$inlined;

    public AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$8(List items, p44 onAction) {
        this.$items = items;
        this.$onAction$inlined = onAction;
    }

    public final void invoke(ai5 itemScope, int index, qq1 $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            // The operands are in the other order than in the sibling renderers, but OR gives the
            // same value: the itemScope slot becomes 4 or 2 when the caller left it at 0.
            $dirty = $changed | (((j64) $composer).g(itemScope) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ((j64) $composer).e(index) ? 32 : 16;
        }
        // changed is false only when bits 1, 4 and 7 are set and bit 0 is clear, such as $dirty
        // 146; 18 keeps it true.
        boolean changed = ($dirty & 0x93) != 146;
        int skipFlag = $dirty & 1;
        j64 composer = (j64) $composer;
        if (composer.U(skipFlag, changed)) {
            Labelled trip = (Labelled) this.$items.get(index);
            composer.e0(1799683859);
            String title = trip.getTitle();
            // A null title takes the kv.M branch. Each branch calls e0 with its own key before the
            // single s(false) that follows, so both paths make the same number of e0 and s calls.
            if (title == null) {
                composer.e0(-2020154341);
                title = kv.M(composer, 2132018211);
            } else {
                composer.e0(-2020154775);
            }
            composer.s(false);
            Availability availability = trip.availability;
            // Each of the three handlers uses the same test: composer.g(onAction) |
            // composer.i(trip), with both calls always made, or a stored value equal to pq1.a.
            // Their P/o0 pairs run in the fixed order click, retry, action.
            boolean clickInvalid = composer.g(this.$onAction$inlined) | composer.i(trip);
            Object click = composer.P();
            s2a empty = pq1.a;
            if (clickInvalid || click == empty) {
                click = new AllRoutesScreenKt$RoutesList$1$1$2$1$1(this.$onAction$inlined, trip);
                composer.o0(click);
            }
            Function0 onClick = (Function0) click;
            boolean retryInvalid = composer.g(this.$onAction$inlined) | composer.i(trip);
            Object retry = composer.P();
            if (retryInvalid || retry == empty) {
                retry = new AllRoutesScreenKt$RoutesList$1$1$2$2$1(this.$onAction$inlined, trip);
                composer.o0(retry);
            }
            Function0 onRetry = (Function0) retry;
            boolean actionInvalid = composer.g(this.$onAction$inlined) | composer.i(trip);
            Object actionClick = composer.P();
            if (actionInvalid || actionClick == empty) {
                actionClick = new AllRoutesScreenKt$RoutesList$1$1$2$3$1(this.$onAction$inlined, trip);
                composer.o0(actionClick);
            }
            // Unlike the other renderers, this one passes availability and a retry handler, and
            // ends with 2 as the final argument.
            HomeContentListItemsKt.HomeRouteItem(title, null, availability, onClick, onRetry, (Function0) actionClick,
                    composer, 0, 2);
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
