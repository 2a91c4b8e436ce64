/*
 * Holds one composable lambda, created once in the static initializer and handed out by
 * getLambda$1568491769$app. RideRatingCard passes that lambda to its close button as the button's
 * content. The static content method calls the same body directly, outside the lambda wrapper.
 */
package co.brivarix.ui.ride.compose;

import co.brivarix.ui.theme.BeelineTheme;

import unnamed.Function2;
import unnamed.ComposableSingletonDispatcher;
import unnamed.PaintFactory;
import unnamed.Painter;
import unnamed.UnitObject;
import unnamed.BlendColorFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.DurationFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RideRatingComponentsKt {
    public static final ComposableSingletons$RideRatingComponentsKt INSTANCE = new ComposableSingletons$RideRatingComponentsKt();

    private static Function2 lambda$1568491769;

    static {
        ComposableSingletonDispatcher dispatcher = new ComposableSingletonDispatcher(16);
        lambda$1568491769 = ComposableLambdaKt.composableLambdaInstance(1568491769, false, dispatcher);
    }

    public static UnitObject content(Composer composer, int changed) {
        return lambda_1568491769$lambda$0(composer, changed);
    }

    // Draws a dark navy tinted icon.
    private static final UnitObject lambda_1568491769$lambda$0(Composer composer, int changed) {
        int defaultBlendMode = 0;
        // Only a value whose low two bits are 2 (for example changed = 2) makes shouldRun false;
        // changed = 3 sets the force bit and runs the body.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            Painter painter = DurationFactory.painterResource(2131231128, composerImpl, 0);
            long darkNavy = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getDarkNavy_0d7_KjU();
            // The test on the constant 2 always holds, so blendMode is always 5.
            int blendMode = (2 & 2) != 0 ? 5 : defaultBlendMode;
            // An empty content description is passed, and the tint is applied through a
            // BlendColorFilter built from the theme's dark navy color.
            PaintFactory.image(painter, "", null, null, null, 0.0F, new BlendColorFilter(darkNavy, blendMode), composerImpl, 56, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final Function2 getLambda$1568491769$app() {
        return lambda$1568491769;
    }
}
