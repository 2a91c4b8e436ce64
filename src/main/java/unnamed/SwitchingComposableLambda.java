package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Two-argument composable callback that dispatches on its selector to one of four rendering calls,
 * passing its three captured objects and the stored changed flags. The general constructor stores
 * the objects in order. The other two fix the selector at 3 or 2 and place their arguments where
 * invoke's casts expect them. Selectors 0, 1 and 3 pass changed | 1, and selector 2 may skip
 * instead of rendering.
 */
public final class SwitchingComposableLambda extends Lambda implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The argument order differs from the field order. The text is stored as second and the state
     * as third, matching the default branch, which reads (ScreenHost) first, (ValueSettable) third
     * and (String) second.
     */
    public SwitchingComposableLambda(ScreenHost host, ValueSettable state, String text, int changed) {
        super(2);
        this.selector = 3;
        this.first = host;
        this.third = state;
        this.second = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        Composer composer = (Composer)composerArg;
        switch (selector) {
            case 0:
                ((Number)changedArg).intValue();
                // changed | 1 sets the lowest flag bit before the captured arguments are passed
                // on.
                Coroutines.layerContent((LayerScope)first, (String)second, (LineLayerBuilder)third, composer, changed | 1);
                break;
            case 1:
                ((Number)changedArg).intValue();
                ((ComposableRenderer)first).render((UserConsentState)second, (MapViewState2)third, composer, changed | 1);
                break;
            case 2:
                int changedFlags = ((Number)changedArg).intValue();
                // Masking with 11 keeps bits 0, 1 and 3. A result of 2 means only bit 1 is set,
                // and then the group is skipped if the composer reports it is skipping. Otherwise
                // a ListComposable is built and rendered through listContent.
                if ((changedFlags & 11) == 2 && ((Composer)composer).isSkipping()) {
                    Composer impl = (Composer)composer;
                    impl.skipToGroupEnd();
                    break;
                }

                ArgChecks.listContent(null, null, null, null, null, null, false, new ListComposable((List)first, (ComposableRenderer)second, changed, (Function1)third), composer, 0, 255);
                break;
            // Any selector other than 0, 1 or 2 lands here, which is the case the four-argument
            // ScreenHost constructor selects.
            default:
                ((Number)changedArg).intValue();
                CoroutineScopeFactory.screenContent((ScreenHost)first, (ValueSettable)third, (String)second, composer, changed | 1);
        }

        return unit;
    }

    /**
     * Fields are taken exactly as given, so each selector must be paired with objects of the types
     * invoke casts to. Otherwise a ClassCastException occurs when the callback runs.
     */
    public SwitchingComposableLambda(int changed, int selector, Object first, Object second, Object third) {
        super(2);
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes selector 2 and stores content as third, where case 2 reads it as a Function1.
     */
    public SwitchingComposableLambda(List items, ComposableRenderer renderer, int changed, Function1 content) {
        super(2);
        this.selector = 2;
        this.first = items;
        this.second = renderer;
        this.changed = changed;
        this.third = content;
    }
}
