/*
 * Keeps one composable lambda, created once in a static field and handed out unchanged by its
 * getter, next to an icon body. When the composer says the group must run, the body loads a
 * drawable painter and draws it tinted with the theme's dark grey; otherwise it skips the group.
 */
package co.brivarix.ui.home.components.header.components;

import co.brivarix.ui.theme.BeelineTheme;

import unnamed.ComposableFunction;
import unnamed.ComposableLambdaBody;
import unnamed.ComposableLambdas;
import unnamed.ContentColor;
import unnamed.IconPainter;
import unnamed.ImageViews;
import unnamed.PainterResources;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$AnonymousDaysRemainingSectionKt {
    public static final ComposableSingletons$AnonymousDaysRemainingSectionKt INSTANCE = new ComposableSingletons$AnonymousDaysRemainingSectionKt();
    private static ComposableFunction daysRemainingLambda = new ComposableLambdaBody(new ComposableLambdas(24), false, 381156051);

    public static Unit drawIcon(Composer composer, int i) {
        return drawIconContent(composer, i);
    }

    // Draws the icon tinted with the theme's dark grey
    private static final Unit drawIconContent(Composer composer, int i) {
        int i1 = 0;
        // The low two bits equal 2 only when the caller reported nothing changed. Any other value
        // makes the body run, and bit 0 is passed along so the composer can still force it.
        boolean z = (i & 3) != 2;
        int i2 = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i2, z)) {
            IconPainter painter = PainterResources.loadPainter(2131231035, composerImpl, 0);
            long darkGrey = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            int i3 = (2 & 2) != 0 ? 5 : i1;
            ImageViews.image(painter, null, null, null, null, 0.0F, new ContentColor(darkGrey, i3), composerImpl, 56, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction getLambda$381156051$app() {
        return daysRemainingLambda;
    }
}
