/*
 * Draws one KomootRoutes row. The index picks a KomootRoute from the captured list, and its public
 * name field becomes the row title. A KomootRouteClick handler capturing onAction and that route
 * is taken from composer.P, or rebuilt and stored with composer.o0 when the checks require it.
 * HomeRouteItem receives only the name and this handler, with null elsewhere and 54 as the last
 * argument.
 */
package co.brivarix.ui.home.routes;

import co.brivarix.ui.home.components.content.HomeContentListItemsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.KomootRoute;
import unnamed.ai5;
import unnamed.h54;
import unnamed.j64;
import unnamed.lna;
import unnamed.p44;
import unnamed.pq1;
import unnamed.qq1;

public final class AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$16 implements h54 {
    final List $items;
    final p44 $onAction$inlined;

    public AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$16(List items, p44 onAction) {
        this.$items = items;
        this.$onAction$inlined = onAction;
    }

    public final void invoke(ai5 itemScope, int index, qq1 $composer, int $changed) {
        int $dirty;
        // The itemScope slot becomes 4 or 2 and the index slot becomes 32 or 16, and each is
        // filled only when the caller passed 0 in it.
        if (($changed & 6) == 0) {
            $dirty = (((j64) $composer).g(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ((j64) $composer).e(index) ? 32 : 16;
        }
        // changed is false only when bits 1, 4 and 7 are all set and bit 0 is clear, for example
        // $dirty 146. With only the two local slots filled, such as 18, it stays true.
        boolean changed = ($dirty & 0x93) != 146;
        int skipFlag = $dirty & 1;
        j64 composer = (j64) $composer;
        if (composer.U(skipFlag, changed)) {
            KomootRoute komootRoute = (KomootRoute) this.$items.get(index);
            composer.e0(-1528419014);
            String name = komootRoute.name;
            // Both checks always run because | does not short-circuit. A new handler replaces the
            // stored one when either reports true or composer.P returned pq1.a.
            boolean clickInvalid = composer.g(this.$onAction$inlined) | composer.i(komootRoute);
            Object click = composer.P();
            if (clickInvalid || click == pq1.a) {
                click = new AllRoutesScreenKt$RoutesList$1$1$4$1$1(this.$onAction$inlined, komootRoute);
                composer.o0(click);
            }
            HomeContentListItemsKt.HomeRouteItem(name, null, null, (Function0) click, null, null, composer, 0, 54);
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
