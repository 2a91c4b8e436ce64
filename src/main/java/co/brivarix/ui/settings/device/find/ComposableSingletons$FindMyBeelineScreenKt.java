/*
 * Holds the shared composable lambdas and preview bodies for the find-my-device screen. Two
 * lambdas are created once, when the class loads, in static fields, and the getters hand them out.
 * Each public static method forwards to a private body. One body paints a full-size rectangle in a
 * theme colour. The other renders FindMyBeelineContent with a fixed sample state, a remembered
 * callback and the stored steelLightLambda as a slot argument.
 */
package co.brivarix.ui.settings.device.find;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.Function2;
import unnamed.BoxComposables;
import unnamed.ComposerImpl;
import unnamed.FocusStateChecks;
import unnamed.UnitObject;
import unnamed.Function0Dispatch;
import unnamed.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatch;
import unnamed.ClimateFactory;
import unnamed.Empty;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$FindMyBeelineScreenKt {
    public static final ComposableSingletons$FindMyBeelineScreenKt INSTANCE = new ComposableSingletons$FindMyBeelineScreenKt();

    /**
     * Both lambdas are built once with tracking turned off. Every getter call therefore returns
     * the same instance, and a caller never gets a fresh lambda per composition.
     */
    private static Function2 findMyBeelineLambda = ComposableLambdaKt.composableLambdaInstance(-1102678481, false, new ComposableSingletonDispatch(17));
    private static Function2 steelLightLambda = ComposableLambdaKt.composableLambdaInstance(178942103, false, new ComposableSingletonDispatch(16));

    /**
     * Has no parameters and no side effects; it only returns the Unit singleton.
     */
    public static UnitObject previewAction() {
        return previewActionBody();
    }

    public static UnitObject mapPlaceholder(Composer composer, int changed) {
        return mapPlaceholderBody(composer, changed);
    }

    public static UnitObject previewContent(Composer composer, int changed) {
        return previewContentBody(composer, changed);
    }

    // Fills the available space with the steel-light background colour.
    private static final UnitObject mapPlaceholderBody(Composer composer, int changed) {
        // The body must run unless the low two bits of changed equal 2. For example, changed 2
        // gives false and changed 3 gives true. Bit 0 travels separately as flags, and
        // shouldExecute chooses between running the body and skipToGroupEnd.
        boolean parametersChanged = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // Theme colours are read through the composer with 6 as the changed mask. The
            // background and rectangle shape are applied on top of the fillMaxSize modifier.
            BoxComposables.box(ClimateFactory.background(Empty.fillMaxSize,
                    BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(),
                    FocusStateChecks.rectangleShape), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject previewContentBody(Composer composer, int changed) {
        boolean parametersChanged = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // The sample state is rebuilt on every executing pass. Unlike the callback below, it
            // is not stored in the composer.
            FindMyBeelineViewModel.UiState state = new FindMyBeelineViewModel.UiState(null, null, "5 minutes ago", true,
                    3, null);
            // The callback is remembered so it keeps its identity across recompositions.
            Object action = composerImpl.rememberedValue();
            // The Empty sentinel means this slot holds nothing yet. The callback is then created
            // and stored once, and later passes take the stored object.
            if (action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                action = new Function0Dispatch(26);
                composerImpl.updateRememberedValue(action);
            }
            // The changed mask ORs the state class's stability bits with 0xc30. The trailing 4 is
            // the defaults mask, with bit 2 set, so the third argument, passed here as null, takes
            // its default.
            FindMyBeelineScreenKt.FindMyBeelineContent(state, (Function0) action, null, steelLightLambda, composerImpl,
                    FindMyBeelineViewModel.UiState.$stable | 0xc30, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject previewActionBody() {
        return UnitObject.INSTANCE;
    }

    /**
     * The getter name mirrors the lambda's key, with the minus sign written as an underscore.
     */
    public final Function2 getLambda$_1102678481$app() {
        return findMyBeelineLambda;
    }

    public final Function2 getLambda$178942103$app() {
        return steelLightLambda;
    }
}
