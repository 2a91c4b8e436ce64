/*
 * Holds the two composable lambdas that the legal and regulatory screen reuses, built once in the
 * static initializer and handed out by the two getters. One draws the screen's scrollable body
 * text inside a column scope. The other renders LegalAndRegulatoryScreen for preview with a back
 * action that does nothing. The public static methods expose the private bodies outside the class.
 */
package co.brivarix.ui.settings.legal;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActionLambdas;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeFunctions;
import unnamed.ComposerDefaults;
import unnamed.ContentLambdas;
import unnamed.FillModifiers;
import unnamed.PaddingModifiers;
import unnamed.ScopeContentLambdas;
import unnamed.ScrollState;
import unnamed.StringResources;
import unnamed.TextComposables;

public final class ComposableSingletons$LegalAndRegulatoryScreenKt {
    public static final ComposableSingletons$LegalAndRegulatoryScreenKt INSTANCE = new ComposableSingletons$LegalAndRegulatoryScreenKt();
    private static ComposableFunction3 lambda$1561547886;
    private static ComposableFunction2 lambda$1875959383;

    static {
        ScopeContentLambdas legalContent = new ScopeContentLambdas(1);
        // Keyed by the number in its field name; LegalAndRegulatoryScreen passes it to
        // SubSettingsScreen as the body.
        lambda$1561547886 = new ComposableLambdaImpl(legalContent, false, 1561547886);
        ContentLambdas previewContent = new ContentLambdas(5);
        lambda$1875959383 = new ComposableLambdaImpl(previewContent, false, 1875959383);
    }

    /**
     * Returns Unit with no other effect, serving as the body of a do-nothing action.
     */
    public static kotlin.Unit emptyAction() {
        return lambda_1875959383$lambda$0$0$0();
    }

    public static kotlin.Unit previewContent(androidx.compose.runtime.Composer composer, int changed) {
        return lambda_1875959383$lambda$0(composer, changed);
    }

    public static kotlin.Unit legalContent(androidx.compose.foundation.layout.ColumnScope scope, androidx.compose.runtime.Composer composer, int changed) {
        return lambda_1561547886$lambda$0(scope, composer, changed);
    }

    // Scrollable body text of the legal and regulatory screen.
    private static final kotlin.Unit lambda_1561547886$lambda$0(androidx.compose.foundation.layout.ColumnScope scope, androidx.compose.runtime.Composer composer, int changed) {
        // Masks bits 0 and 4: the composer may skip only when bit 4 is set and bit 0 is clear, so
        // changed = 16 gives shouldRender false while 17 gives true.
        boolean shouldRender = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            ScrollState scrollState = ComposeFunctions.rememberScrollState(composerImpl);
            androidx.compose.foundation.layout.FillElement fill = FillModifiers.FILL_MAX_SIZE;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Fills the available size, insets it by the theme's medium spacing, then scrolls
            // vertically with the remembered state so text longer than the screen stays reachable.
            androidx.compose.ui.Modifier modifier = ComposeFunctions.verticalScroll(PaddingModifiers.padding(fill, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()), scrollState, true);
            String text = StringResources.stringResource(composerImpl, 2132083783);
            androidx.compose.ui.text.TextStyle bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            // Draws the resolved string in dark grey with the bodyLeft style; every other text
            // option is passed as null or zero.
            TextComposables.text(text, modifier, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0,
                    0, null, bodyLeft, composerImpl, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Preview content: the screen with a remembered no-op back action.
    private static final kotlin.Unit lambda_1875959383$lambda$0(androidx.compose.runtime.Composer composer, int changed) {
        // Here bits 0 and 1 decide: changed = 2 lets the composer skip, while 0, 1 or 3 run the
        // body.
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            // The action is created on the first composition only and then stored, so later
            // recompositions pass the same instance.
            Object onBack = composerImpl.rememberedValue();
            if (onBack == ComposerDefaults.EMPTY) {
                onBack = new ActionLambdas(10);
                composerImpl.updateRememberedValue(onBack);
            }
            // Defaults mask 2 marks the modifier as omitted, so the screen replaces the null with
            // EmptyModifier.
            LegalAndRegulatoryScreenKt.LegalAndRegulatoryScreen((Function0) onBack, null, composerImpl, 6, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit lambda_1875959383$lambda$0$0$0() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * LegalAndRegulatoryScreen reads this as the body it passes to SubSettingsScreen.
     */
    public final ComposableFunction3 getLambda$1561547886$app_release() {
        return lambda$1561547886;
    }

    /**
     * LegalAndRegulatoryScreenPreview reads this as BeelineTheme's content.
     */
    public final ComposableFunction2 getLambda$1875959383$app_release() {
        return lambda$1875959383;
    }
}
