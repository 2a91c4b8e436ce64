package co.brivarix.ui.rides;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.ComposeScope;
import unnamed.TripleArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambda shown when there are no journeys. It is built once in the static
 * initializer and handed out by the getter, so the same instance is reused on every composition.
 */
public final class ComposableSingletons$JourneysScreenKt {
    private static TripleArgFunction _lambda$_871740273;
    public static final ComposableSingletons$JourneysScreenKt INSTANCE = new ComposableSingletons$JourneysScreenKt();

    static {
        ComposableSingletonDispatcher2 dispatcher = new ComposableSingletonDispatcher2(2);
        _lambda$_871740273 = ComposableLambdaKt.composableLambdaInstance(-871740273, false, dispatcher);
    }

    private static final UnitObject lambda__871740273$lambda$0(ComposeScope composeScope, UiComposer composer, int i) {
        composeScope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Bit 0 of i forces execution. Otherwise the body is skipped only when bits 0 and 4 read
        // exactly 16, meaning nothing changed since the last pass.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // The trailing 1 marks the first parameter as defaulted, which is why null is passed
            // for it.
            JourneysScreenKt.NoJourneysItem(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final TripleArgFunction getLambda$_871740273$app() {
        return _lambda$_871740273;
    }

    public static UnitObject noJourneysItemContent(ComposeScope composeScope, UiComposer composer, int i) {
        return lambda__871740273$lambda$0(composeScope, composer, i);
    }
}
