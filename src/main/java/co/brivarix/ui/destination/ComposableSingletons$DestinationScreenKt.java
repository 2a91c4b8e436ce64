/*
 * Holds four composable lambdas, each an so1 wrapping a ComposableSingletonDispatch selector (9 to
 * 12) and exposed through a getter. Their bodies draw an icon from a drawable resource tinted dark
 * grey, a body-style string resource in steel color, a search icon vector built once and cached in
 * lu4.g, and an EditTextDialog content with no-op callbacks. Each body composes only when p.U
 * allows it, and otherwise calls p.X. The public invoke methods forward to the private bodies.
 */
package co.brivarix.ui.destination;

import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import unnamed.bf7;
import unnamed.bta;
import unnamed.d54;
import unnamed.d9a;
import unnamed.eta;
import unnamed.StringCallbackLambda;
import unnamed.hx4;
import unnamed.iaa;
import unnamed.ConcatHelpers;
import unnamed.j64;
import unnamed.kv;
import unnamed.le7;
import unnamed.lna;
import unnamed.lu4;
import unnamed.me7;
import unnamed.ActionCallbackLambda;
import unnamed.oe7;
import unnamed.oi9;
import unnamed.p44;
import unnamed.pe7;
import unnamed.pq1;
import unnamed.qq1;
import unnamed.re7;
import unnamed.s2a;
import unnamed.so1;
import unnamed.ComposableSingletonDispatch;
import unnamed.tq4;
import unnamed.ue7;
import unnamed.uk1;
import unnamed.ve7;
import unnamed.w47;
import unnamed.we7;
import unnamed.xr4;
import unnamed.yr4;
import unnamed.zr4;

public final class ComposableSingletons$DestinationScreenKt {
    /**
     * Single shared instance, so the same lambda objects are reused across compositions.
     */
    public static final ComposableSingletons$DestinationScreenKt INSTANCE = new ComposableSingletons$DestinationScreenKt();
    /**
     * The integer passed to so1 matches the number in the field name, giving each lambda its own
     * key.
     */
    private static d54 _lambda$_1380771848 = new so1(new ComposableSingletonDispatch(9), false, -1380771848);
    private static d54 lambda$869920068 = new so1(new ComposableSingletonDispatch(10), false, 869920068);
    private static d54 _lambda$_1365124731 = new so1(new ComposableSingletonDispatch(11), false, -1365124731);
    private static d54 _lambda$_418255788 = new so1(new ComposableSingletonDispatch(12), false, -418255788);

    public final d54 getLambda$_1380771848$app() {
        return _lambda$_1380771848;
    }

    public final d54 getLambda$_1365124731$app() {
        return _lambda$_1365124731;
    }

    public final d54 getLambda$_418255788$app() {
        return _lambda$_418255788;
    }

    public final d54 getLambda$869920068$app() {
        return lambda$869920068;
    }

    private static final lna lambda_869920068$lambda$0(qq1 composer, int changed) {
        j64 p = (j64) composer;
        // When the low two bits of changed equal 2, p.U may skip the body, and p.X is taken
        // instead.
        if (p.U(changed & 1, (changed & 3) != 2)) {
            String text = kv.M(p, 2132018450);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            d9a.b(text, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, iaa.a(theme.getTypography(p, 6).getBodyLeft(), theme.getColors(p, 6).getBeelineSteel_0d7_KjU(), 0L, null, null, 0L, 0L, null, null, 16777214), p, 0, 0, 131070);
        } else {
            p.X();
        }
        return lna.a;
    }

    public static lna invokeTextContent(qq1 composer, int changed) {
        return lambda_869920068$lambda$0(composer, changed);
    }

    private static final lna lambda__418255788$lambda$0(qq1 composer, int changed) {
        j64 p = (j64) composer;
        if (p.U(changed & 1, (changed & 3) != 2)) {
            // The dialog starts with an empty query, and its three texts come from string
            // resources read through kv.M.
            EditTextDialogUiState uiState = new EditTextDialogUiState("", kv.M(p, 2132018402), kv.M(p, 2132018229), kv.M(p, 2132018232), false, null, 48, null);
            // pq1.a marks an empty slot, so each callback is created once and stored with p.o0.
            // Later passes read the same object back, keeping the arguments stable.
            Object rememberedQueryChanged = p.P();
            s2a emptyMarker = pq1.a;
            if (rememberedQueryChanged == emptyMarker) {
                rememberedQueryChanged = new StringCallbackLambda(23);
                p.o0(rememberedQueryChanged);
            }
            // Both cached callbacks do nothing and return lna.a, as their bodies below show.
            p44 onQueryChanged = (p44) rememberedQueryChanged;
            Object rememberedAction = p.P();
            if (rememberedAction == emptyMarker) {
                rememberedAction = new ActionCallbackLambda(24);
                p.o0(rememberedAction);
            }
            EditTextDialogKt.EditTextDialogContent(uiState, onQueryChanged, (Function0) rememberedAction, p, 432);
        } else {
            p.X();
        }
        return lna.a;
    }

    public static lna invokeDialogContent(qq1 composer, int changed) {
        return lambda__418255788$lambda$0(composer, changed);
    }

    public static lna invokeEmptyTextChange(String it) {
        return lambda__418255788$lambda$0$0$0(it);
    }

    public static lna invokeEmptyAction() {
        return lambda__418255788$lambda$0$1$0();
    }

    private static final lna lambda__418255788$lambda$0$0$0(String it) {
        return lna.a;
    }

    private static final lna lambda__418255788$lambda$0$1$0() {
        return lna.a;
    }

    private static final lna lambda__1365124731$lambda$0(qq1 composer, int changed) {
        j64 p = (j64) composer;
        if (p.U(changed & 1, (changed & 3) != 2)) {
            // Builds the search icon once and caches it
            zr4 searchIcon = lu4.g;
            // lu4.g is null only until the first build; later compositions reuse the cached vector
            // without rebuilding the path.
            if (searchIcon == null) {
                // The builder is named "Filled.Search" with a 24 by 24 size and viewport.
                yr4 builder = new yr4("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = bta.a;
                oi9 brush = new oi9(uk1.b);
                ArrayList pathNodes = new ArrayList(32);
                // The nodes form two subpaths, each ended by le7.c; the second starts at (9.5,
                // 14).
                pathNodes.add(new pe7(15.5f, 14.0f));
                pathNodes.add(new ve7(-0.79f));
                pathNodes.add(new we7(-0.28f, -0.27f));
                pathNodes.add(new me7(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f));
                pathNodes.add(new me7(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
                pathNodes.add(new re7(3.0f, 5.91f, 3.0f, 9.5f));
                pathNodes.add(new re7(5.91f, 16.0f, 9.5f, 16.0f));
                pathNodes.add(new ue7(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f));
                pathNodes.add(new we7(0.27f, 0.28f));
                pathNodes.add(new bf7(0.79f));
                pathNodes.add(new we7(5.0f, 4.99f));
                pathNodes.add(new oe7(20.49f, 19.0f));
                pathNodes.add(new we7(-4.99f, -5.0f));
                pathNodes.add(le7.c);
                pathNodes.add(new pe7(9.5f, 14.0f));
                pathNodes.add(new me7(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
                pathNodes.add(new re7(7.01f, 5.0f, 9.5f, 5.0f));
                pathNodes.add(new re7(14.0f, 7.01f, 14.0f, 9.5f));
                pathNodes.add(new re7(11.99f, 14.0f, 9.5f, 14.0f));
                pathNodes.add(le7.c);
                // builder.k marks a builder that was already built; hx4.b reports that reuse.
                if (builder.k) {
                    hx4.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                ((xr4) ConcatHelpers.peekFromEnd(1, builder.i)).j.add(new eta("", pathNodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
                // builder.a() finishes the vector, and storing it in lu4.g makes the null check
                // above false from then on.
                searchIcon = builder.a();
                lu4.g = searchIcon;
            }
            tq4.a(searchIcon, null, null, 0L, p, 48);
        } else {
            p.X();
        }
        return lna.a;
    }

    public static lna invokeSearchIconContent(qq1 composer, int changed) {
        return lambda__1365124731$lambda$0(composer, changed);
    }

    private static final lna lambda__1380771848$lambda$0(qq1 composer, int changed) {
        j64 p = (j64) composer;
        if (p.U(changed & 1, (changed & 3) != 2)) {
            // The icon is loaded from a drawable resource through w47.z and tinted with the
            // theme's dark grey.
            tq4.b(w47.z(2131230986, p, 0), null, null, BeelineTheme.INSTANCE.getColors(p, 6).getBeelineDarkGrey_0d7_KjU(), p, 56, 4);
        } else {
            p.X();
        }
        return lna.a;
    }

    public static lna invokeIconContent(qq1 composer, int changed) {
        return lambda__1380771848$lambda$0(composer, changed);
    }
}
