/*
 * Builds four composable lambdas once, during class initialisation, and hands out the same shared
 * instances through its getters. Each lambda is a ComposableLambda whose block is a dispatcher
 * object carrying a small index. The public invoke methods forward to private bodies, and each
 * body renders one string resource as text. Two bodies take a ColumnScope receiver and are stored
 * as TripleArgFunction. The other two take only the composer and flags and are stored as
 * Function2. The static block runs before any getter can be used, because the getters live on this
 * class.
 */
package co.brivarix.ui.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.FocusStateChecks;
import unnamed.Function2;
import unnamed.SurfaceOverlay;
import unnamed.TripleArgFunction;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$PlusSignUpScreenKt {
    public static final ComposableSingletons$PlusSignUpScreenKt INSTANCE = new ComposableSingletons$PlusSignUpScreenKt();
    /**
     * Field names repeat the group key without its sign: lambda2130733908 is registered under
     * -2130733908, while lambda717652522 keeps the positive 717652522.
     */
    private static TripleArgFunction lambda717652522;
    private static TripleArgFunction lambda2130733908;
    private static Function2 lambda2100211855;
    private static Function2 lambda1376921422;

    static {
        // Each ComposableLambda gets its own dispatcher index and a fixed key. The key has to stay
        // stable so the composer can match the group again on recomposition.
        ComposableSingletonDispatcher2 composableLambdaInstance = new ComposableSingletonDispatcher2(17);
        // The second argument is composableLambdaInstance's tracked flag, false for all four
        // lambdas. The dispatcher indices are 17 and 18 for the column-scoped lambdas and 13 and
        // 14 for the plain ones.
        lambda717652522 = ComposableLambdaKt.composableLambdaInstance(717652522, false, composableLambdaInstance);
        ComposableSingletonDispatcher2 composableLambdaInstance2 = new ComposableSingletonDispatcher2(18);
        lambda2130733908 = ComposableLambdaKt.composableLambdaInstance(-2130733908, false, composableLambdaInstance2);
        ComposableSingletonDispatcher composableLambdaInstance3 = new ComposableSingletonDispatcher(13);
        lambda2100211855 = ComposableLambdaKt.composableLambdaInstance(-2100211855, false, composableLambdaInstance3);
        ComposableSingletonDispatcher composableLambdaInstance4 = new ComposableSingletonDispatcher(14);
        lambda1376921422 = ComposableLambdaKt.composableLambdaInstance(-1376921422, false, composableLambdaInstance4);
    }

    // Entry points used by the dispatcher classes to run the lambda bodies below.
    public static UnitObject invokeLambda717652522(androidx.compose.foundation.layout.ColumnScope columnScope, androidx.compose.runtime.Composer composer, int changed) {
        return lambda717652522Impl(columnScope, composer, changed);
    }

    public static UnitObject invokeLambda2130733908(androidx.compose.foundation.layout.ColumnScope columnScope, androidx.compose.runtime.Composer composer, int changed) {
        return lambda2130733908Impl(columnScope, composer, changed);
    }

    public static UnitObject invokeLambda2100211855(androidx.compose.runtime.Composer composer, int changed) {
        return lambda2100211855Impl(composer, changed);
    }

    public static UnitObject invokeLambda1376921422(androidx.compose.runtime.Composer composer, int changed) {
        return lambda1376921422Impl(composer, changed);
    }

    private static final UnitObject lambda717652522Impl(androidx.compose.foundation.layout.ColumnScope columnScope, androidx.compose.runtime.Composer composer, int changed) {
        // Throws NullPointerException at once if the receiver scope is null; the scope is not
        // otherwise used.
        columnScope.getClass();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The second argument is true unless the masked flags match the unchanged pattern: changed
        // = 16 gives 16 & 17 == 16, so false, while changed = 17 or 0 gives true. When
        // shouldRender returns false, the group is skipped and no text is emitted.
        if (composerImpl.shouldRender(changed & 1, (changed & 17) != 16)) {
            // The four bodies differ only in the string resource id they resolve through the
            // composer and pass to SurfaceOverlay.text.
            SurfaceOverlay.text(FocusStateChecks.resolveString(composerImpl, 2132017250), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipGroup();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda1376921422Impl(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Same test with mask 3: changed = 2 yields false, while changed = 3 or 0 yields true.
        if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
            SurfaceOverlay.text(FocusStateChecks.resolveString(composerImpl, 2132017259), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipGroup();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda2100211855Impl(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
            SurfaceOverlay.text(FocusStateChecks.resolveString(composerImpl, 2132017260), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipGroup();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda2130733908Impl(androidx.compose.foundation.layout.ColumnScope columnScope, androidx.compose.runtime.Composer composer, int changed) {
        columnScope.getClass();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldRender(changed & 1, (changed & 17) != 16)) {
            SurfaceOverlay.text(FocusStateChecks.resolveString(composerImpl, 2132017289), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipGroup();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Each getter returns the instance created in the static block, so every caller shares one
     * object, and it is non-null once the class has loaded.
     */
    public final Function2 getLambda$_1376921422$app() {
        return lambda1376921422;
    }

    public final Function2 getLambda$_2100211855$app() {
        return lambda2100211855;
    }

    public final TripleArgFunction getLambda$_2130733908$app() {
        return lambda2130733908;
    }

    public final TripleArgFunction getLambda$717652522$app() {
        return lambda717652522;
    }
}
