/*
 * Holds the shared composable lambdas and preview body for the legal and regulatory screen. A
 * three-argument lambda and a two-argument lambda are created once, when the class loads, and
 * returned by the getters. legalTextContentBody draws the legal text as one scrollable, padded
 * block in the theme's dark grey colour and body-left style. previewContentBody shows
 * LegalAndRegulatoryScreen with a remembered back callback.
 */
package co.brivarix.ui.settings.device.legal;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import unnamed.Function2;
import unnamed.SurfaceOverlay;
import unnamed.TripleArgFunction;
import unnamed.ErrorColor;
import unnamed.SurfaceState;
import unnamed.ComposerImpl;
import unnamed.FocusStateChecks;
import unnamed.UnitObject;
import unnamed.ScrollModifiers;
import unnamed.Function0Dispatch;
import unnamed.Composer;
import unnamed.ResultCollector;
import unnamed.EmailState;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.PaddingModifiers;
import unnamed.ComposableSingletonDispatch;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.Empty;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$LegalAndRegulatoryScreenKt {
    public static final ComposableSingletons$LegalAndRegulatoryScreenKt INSTANCE = new ComposableSingletons$LegalAndRegulatoryScreenKt();

    /**
     * Both lambdas are created once with tracking off, so each getter always returns the same
     * instance.
     */
    private static TripleArgFunction bodyLeftLambda = ComposableLambdaKt.composableLambdaInstance(353657182, false, new ComposableSingletonDispatcher2(3));
    private static Function2 legalAndRegulatoryLambda = ComposableLambdaKt.composableLambdaInstance(-257126571, false, new ComposableSingletonDispatch(23));

    public static UnitObject previewContent(Composer composer, int changed) {
        return previewContentBody(composer, changed);
    }

    /**
     * Forwards the receiver scope, composer and changed mask to the private body unchanged.
     */
    public static UnitObject legalTextContent(EmailState scope, Composer composer, int changed) {
        return legalTextContentBody(scope, composer, changed);
    }

    public static UnitObject previewBackAction() {
        return previewBackActionBody();
    }

    // Scrollable, padded body text of the legal and regulatory screen.
    private static final UnitObject legalTextContentBody(EmailState scope, Composer composer, int changed) {
        // Because of the extra scope parameter, the test uses 0x11 rather than 3. A skip needs bit
        // 4 set and bit 0 clear, giving 16. For example, changed 16 gives false, while 17 or 0
        // gives true. Bit 0 alone is passed as flags.
        boolean parametersChanged = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            ResultCollector scrollState = ScrollModifiers.rememberScrollState(composerImpl);
            ErrorColor fillMaxSize = Empty.fillMaxSize;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The theme's medium spacing is applied to the full-size modifier first, and vertical
            // scrolling wraps that. Reordering these calls changes which area scrolls.
            Modifier modifier = ScrollModifiers.verticalScroll(
                    PaddingModifiers.padding(fillMaxSize, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()),
                    scrollState, true);
            // The resource id is passed as is. Typography and colour are read from the theme with
            // 6 as the changed mask.
            String text = FocusStateChecks.stringResource(composerImpl, 2132018309);
            SurfaceState bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            // Only the text, modifier, colour and style carry real values. The remaining arguments
            // are zeros and nulls, and the trailing integers are this call's changed and default
            // masks.
            SurfaceOverlay.text(text, modifier, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 131064);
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
            // The back callback is remembered so it keeps its identity across recompositions.
            Object backAction = composerImpl.rememberedValue();
            if (backAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Created only when the slot holds the Empty sentinel; later passes reuse the
                // stored object.
                backAction = new Function0Dispatch(27);
                composerImpl.updateRememberedValue(backAction);
            }
            // The changed mask is 6 and the defaults mask is 2. LegalAndRegulatoryScreen sees bit
            // 1 of $default and replaces the null modifier with Modifier.INSTANCE.
            LegalAndRegulatoryScreenKt.LegalAndRegulatoryScreen((Function0) backAction, null, composerImpl, 6, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Has no side effects and only returns the Unit singleton.
     */
    private static final UnitObject previewBackActionBody() {
        return UnitObject.INSTANCE;
    }

    /**
     * The getter name mirrors the lambda's key, with the minus sign written as an underscore.
     */
    public final Function2 getLambda$_257126571$app() {
        return legalAndRegulatoryLambda;
    }

    public final TripleArgFunction getLambda$353657182$app() {
        return bodyLeftLambda;
    }
}
