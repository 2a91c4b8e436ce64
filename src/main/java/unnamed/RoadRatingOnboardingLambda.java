/*
 * Adapts two four-argument functions to Kotlin Function4, chosen by kind. Kind 0 forwards a list
 * state, an index, the Composer and an integer to the road-rating onboarding screen lambda. Any
 * other kind builds a ClassifierHolder from a coroutine context, an Android context, a screen
 * registry and screen settings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;

import co.brivarix.ui.roadrating.ComposableSingletons$RoadRatingOnboardingScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.CoroutineContext;

public final class RoadRatingOnboardingLambda implements Function4 {
    public final int kind;

    public RoadRatingOnboardingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Arguments are cast without checks, so callers must pass them in this order and with
        // these types.
        switch (kind) {
            case 0:
                return ComposableSingletons$RoadRatingOnboardingScreenKt.invokeScreenLambda((ListState) first, (Integer) second, (Composer) third,
                        (Integer) fourth);
            default:
                {
                    CoroutineContext coroutine = (CoroutineContext) first;
                    Context context = (Context) second;
                    ScreenRegistry screens = (ScreenRegistry) third;
                    ScreenSettings settings = (ScreenSettings) fourth;
                    return new ClassifierHolder(coroutine, context, screens, settings);
                }
        }
    }
}
