/*
 * Supplies the content block for one back-stack entry in an animated navigation host. It is called
 * with an animated scope, a back-stack entry, a Composer and an Integer, and it builds a lifecycle
 * owner for the entry. It then renders the entry's content inside a set of provided composition
 * values. The shared scopeHolder is written on every call and read straight after, so the
 * remembered scope is what gets provided. The transitions map is extended for each entry with that
 * entry's AnimatedSceneKey before it is provided.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class AnimatedNavContent implements Function4 {
    public final ActionHandler owner;
    public final SnapshotStateList backStack;
    public final ValueHolder scopeHolder;
    public final Map transitions;

    public AnimatedNavContent(ActionHandler actionHandler, SnapshotStateList snapshotStateList, ValueHolder valueHolder, Map map) {
        this.owner = actionHandler;
        this.backStack = snapshotStateList;
        this.scopeHolder = valueHolder;
        this.transitions = map;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        AnimatedScope animatedScope = (AnimatedScope) obj;
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        return invoke(animatedScope, backStackEntry, composer);
    }

    private Unit invoke(final AnimatedScope animatedScope, final BackStackEntry backStackEntry, final Composer composer) {
        ActionHandler owner = this.owner;
        // RESUMED only when the host's current key equals the target state's value and backStack
        // is empty; if backStack holds any entry, STARTED is used even when the keys match.
        RegistryLifecycleOwner tVar = PaintFactory.createLifecycleOwner((EqualityUtil.equal(owner.host.currentKey(), ((StateValue) owner.targetState).getValue()) && this.backStack.isEmpty()) ? ActiveState.RESUMED : ActiveState.STARTED, composer);
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        Object animatedScope2 = animatedScope;
        // The first composition stores the incoming scope, and later recompositions reuse the
        // remembered one, so the scope stays the same across recompositions even if a different
        // one is passed in.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            composerImpl.updateRememberedValue(animatedScope2);
        } else {
            animatedScope2 = rememberedValue;
        }
        ValueHolder scopeHolder = this.scopeHolder;
        scopeHolder.value = (AnimatedScope) animatedScope2;
        ProvidedValueHolder lifecycleValue = NavTransitionHolder.INSTANCE.provide(tVar);
        LocalProvider screenTransition = ScreenTransitionHolder.INSTANCE;
        Object scope = scopeHolder.value;
        // Guards the cast below; the throw null ends the branch in case throwUninitialized returns
        // instead of throwing.
        if (scope == null) {
            EqualityUtil.throwUninitialized("animatedContentScope");
            throw null;
        }
        Composer composer2 = composerImpl;
        // Four values are provided in this order: the lifecycle owner, the animated scope, the
        // back-stack entry, and the transitions map plus this entry's key; the entry content runs
        // inside them.
        ContentRenderer.render(new ProvidedValueHolder[]{lifecycleValue, screenTransition.provide((AnimatedScope) scope), BackStackHolder.INSTANCE.provide(backStackEntry), SharedTransitionHolder.INSTANCE.provide(MapUtils2.plus(this.transitions, new AnimatedSceneKey(backStackEntry)))}, Analytics.composableLambda(-1734941436, new EntryContentLambda(backStackEntry, 26), composer2), composer2, 56);
        return Unit.INSTANCE;
    }
}
