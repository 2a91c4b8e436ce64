/*
 * Supplies three cached list-item lambdas for the home content list. Two show HomeEmptyItem, each
 * with its own pair of string resources, and the third adds a fixed-height spacer. Each lambda is
 * built once as a RestartableLambda and returned unchanged by its getter. The static invoke
 * methods forward to the private bodies.
 */
package co.brivarix.ui.home.components.content;

import unnamed.Analytics;
import unnamed.ComposableSingletonDispatch3;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.ComposeScope;
import androidx.compose.runtime.Composer;
import unnamed.Empty;
import unnamed.FocusStateChecks;
import unnamed.RestartableLambda;
import unnamed.TripleArgFunction;
import kotlin.Unit;

public final class ComposableSingletons$HomeContentListKt {

    public static final ComposableSingletons$HomeContentListKt INSTANCE = new ComposableSingletons$HomeContentListKt();
    /**
     * The three fields are created when the class loads and never reassigned, so each getter
     * always returns the same object.
     */
    private static TripleArgFunction spacer80Lambda = new RestartableLambda(new ComposableSingletonDispatch3(29), false, -641437336);
    private static TripleArgFunction homeEmptyItemLambda = new RestartableLambda(new ComposableSingletonDispatcher2(0), false, 1288962944);

    private static TripleArgFunction homeEmptyItemAltLambda = new RestartableLambda(new ComposableSingletonDispatcher2(1), false, -1755524935);

    /**
     * The invoke methods only forward; they add no checks of their own.
     */
    public static Unit invokeHomeEmptyItem(ComposeScope composeScope, Composer composer, int i) {
        return homeEmptyItemBody(composeScope, composer, i);
    }

    public static Unit invokeSpacer80(ComposeScope composeScope, Composer composer, int i) {
        return spacerContent80Body(composeScope, composer, i);
    }

    public static Unit invokeHomeEmptyItemAlt(ComposeScope composeScope, Composer composer, int i) {
        return homeEmptyItemAltBody(composeScope, composer, i);
    }

    private static final Unit homeEmptyItemBody(ComposeScope composeScope, Composer composer, int i) {
        // Throws NullPointerException on a null scope; the scope is not otherwise read.
        composeScope.getClass();
        // Bit 0 forces the body to run. With bit 0 clear and bit 4 set, for example i = 16, the
        // composer may skip this item.
        boolean z = (i & 17) != 16;
        int i1 = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i1, z)) {
            // Title and body text come from string resources. The trailing 1 is the default mask
            // that leaves HomeEmptyItem's first parameter, the null modifier, to its default.
            HomeContentListItemsKt.HomeEmptyItem(null, FocusStateChecks.stringResource(composerImpl, 2132017600), FocusStateChecks.stringResource(composerImpl, 2132017601), composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit homeEmptyItemAltBody(ComposeScope composeScope, Composer composer, int i) {
        composeScope.getClass();
        boolean z = (i & 17) != 16;
        int i1 = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i1, z)) {
            // Same layout as the other empty item, but it reads a different pair of string
            // resources, so the two cannot be merged without changing the text shown.
            HomeContentListItemsKt.HomeEmptyItem(null, FocusStateChecks.stringResource(composerImpl, 2132017606), FocusStateChecks.stringResource(composerImpl, 2132017607), composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit spacerContent80Body(ComposeScope composeScope, Composer composer, int i) {
        composeScope.getClass();
        boolean z = (i & 17) != 16;
        int i1 = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i1, z)) {
            // Adds an 80-unit-tall full-width gap as a list item, which leaves room at the end of
            // the list.
            Analytics.spacer(composerImpl, Empty.height(Empty.fillMaxWidth, 80.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getter names carry the same key number passed to each RestartableLambda.
     */
    public final TripleArgFunction getLambda$_1755524935$app() {
        return homeEmptyItemAltLambda;
    }

    public final TripleArgFunction getLambda$_641437336$app() {
        return spacer80Lambda;
    }

    public final TripleArgFunction getLambda$1288962944$app() {
        return homeEmptyItemLambda;
    }
}
