/*
 * Holds one composable lambda, built once in a static field and returned by the getter, so each
 * use shares that instance. Its body emits a spacer 32 high on a FillWidth base.
 */
package co.brivarix.ui.settings.device;

import unnamed.Analytics;
import unnamed.ComposableSingletonScopeDispatch;
import unnamed.ComposeScope;
import unnamed.Composer;
import unnamed.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.Empty;
import unnamed.TripleArgFunction;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$DeviceSettingsScreenKt {
    public static final ComposableSingletons$DeviceSettingsScreenKt INSTANCE = new ComposableSingletons$DeviceSettingsScreenKt();
    /**
     * 418047973 is the lambda's group key, and false marks the instance as not tracked.
     */
    private static TripleArgFunction spacerLambda = ComposableLambdaKt.composableLambdaInstance(418047973, false, new ComposableSingletonScopeDispatch(26));

    public final TripleArgFunction getLambda$418047973$app() {
        return spacerLambda;
    }

    public static UnitObject invokeSpacerLambda(ComposeScope composeScope, Composer composer, int i) {
        return spacerLambda$lambda$1(composeScope, composer, i);
    }

    private static final UnitObject spacerLambda$lambda$1(ComposeScope composeScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // 17 keeps bits 0 and 4, and the body may be skipped only when they read exactly 16. Any
        // other combination, such as bit 0 set, draws the spacer.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            Analytics.Spacer(composerImpl, Empty.height(Empty.FillWidth, 32.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
