/*
 * Keeps two composable lambdas, each created once when the class is initialised and exposed by a
 * getter: a three-argument one keyed 23573906 and a two-argument one keyed 1372354112. Their
 * private bodies are reachable through public static bridges. One draws a box filled with a theme
 * colour, and the other shows the activity-switched confirmation notification. Each body skips its
 * work when its changed flags report nothing new, and returns the UnitObject singleton.
 */
package co.brivarix.ui.riding;

import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.theme.BeelineTheme;

import unnamed.BoxContentScope;
import unnamed.BoxLayout;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.Empty;
import unnamed.FocusStateChecks;
import unnamed.TripleArgFunction;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import unnamed.UnitObject;
import unnamed.WorkResults;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RidingScreenKt {
    private static Function2 lambda$1372354112;
    private static TripleArgFunction lambda$23573906;
    public static final ComposableSingletons$RidingScreenKt INSTANCE = new ComposableSingletons$RidingScreenKt();

    static {
        ComposableSingletonDispatcher2 dispatcher = new ComposableSingletonDispatcher2(19);
        // Both lambdas are created untracked, so each key has one instance for the life of the
        // class.
        lambda$23573906 = ComposableLambdaKt.composableLambdaInstance(23573906, false, dispatcher);
        ComposableSingletonDispatcher dispatcher2 = new ComposableSingletonDispatcher(18);
        lambda$1372354112 = ComposableLambdaKt.composableLambdaInstance(1372354112, false, dispatcher2);
    }

    private static final UnitObject lambda_23573906$lambda$0(BoxContentScope boxScope, Composer composer, int i) {
        boxScope.getClass();
        Composer composerImpl = (Composer) composer;
        // Only bit 4 and bit 0 decide here: i = 16 skips, and i = 17 runs.
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // The background colour is read from the theme each time the body runs, and it is
            // drawn in the shape FocusStateChecks.DEFAULT_SHAPE.
            BoxLayout.emit(WorkResults.background(Empty.MODIFIER, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), FocusStateChecks.DEFAULT_SHAPE), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final TripleArgFunction getLambda$23573906$app() {
        return lambda$23573906;
    }

    public static UnitObject backgroundBoxContent(BoxContentScope boxScope, Composer composer, int i) {
        return lambda_23573906$lambda$0(boxScope, composer, i);
    }

    private static final UnitObject lambda_1372354112$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // This lambda has no scope parameter, so the test uses mask 3: i = 2 skips, while i = 3 or
        // i = 0 runs.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // Passing null with default mask 1 leaves the callee's first argument at its own
            // default.
            NotificationsKt.ActivitySwitchedConfirmationNotification(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final Function2 getLambda$1372354112$app() {
        return lambda$1372354112;
    }

    public static UnitObject activitySwitchedNotificationContent(Composer composer, int i) {
        return lambda_1372354112$lambda$0(composer, i);
    }
}
