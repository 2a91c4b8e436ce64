/*
 * Holds one cached composable lambda that draws an icon from the ic_edit_24 drawable. The lambda
 * is created once in the static initializer under a fixed key, and the getter always returns that
 * same instance.
 */
package co.brivarix.ui.account;

import co.brivarix.R;

import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.DurationFactory;
import unnamed.Function2;
import unnamed.IconComposables;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$AccountComposablesKt {
    public static final ComposableSingletons$AccountComposablesKt INSTANCE = new ComposableSingletons$AccountComposablesKt();
    private static Function2 contentLambda;

    static {
        ComposableLambdaFactory factory = new ComposableLambdaFactory(19);
        contentLambda = ComposableLambdaKt.composableLambdaInstance(560180331, false, factory);
    }

    public static Unit content(Composer composer, int changed) {
        return contentBody(composer, changed);
    }

    private static final Unit contentBody(Composer composer, int changed) {
        // skipping is false only when the low two bits of changed equal 2; with bit 0, it decides
        // through shouldExecute whether to draw the icon or skip.
        boolean skipping = (changed & 3) != 2;
        int flags = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, skipping)) {
            IconComposables.Icon(DurationFactory.painterResource(R.drawable.ic_edit_24, composerImpl, 0), null, null, 0L, composerImpl, 56, 12);
        } else {
            // Skipping jumps to the end of the group and leaves its earlier output in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$560180331$app() {
        return contentLambda;
    }
}
