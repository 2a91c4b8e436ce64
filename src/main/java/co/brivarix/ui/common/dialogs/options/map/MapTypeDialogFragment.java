/*
 * Map-type dialog whose body is PlusMapTypeContent, padded on every side by the theme's M spacing,
 * and whose title is a stored string resource id. Content is a restartable composable that skips
 * its body when neither the modifier nor this fragment changed. After each run it registers a
 * restart lambda that calls Content again.
 */
package co.brivarix.ui.common.dialogs.options.map;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.IndexedRestartLambda;
import unnamed.PaddingModifiers;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class MapTypeDialogFragment extends Hilt_MapTypeDialogFragment {
    public static final int $stable = 8;
    // string resource id of the dialog title
    private final int title = 2132083231;

    private static final Unit Content$lambda$0(MapTypeDialogFragment mapTypeDialogFragment, Modifier modifier, int i, Composer composer, int force) {
        // Setting bit 0 of the flags forces the body to run on restart instead of being skipped.
        mapTypeDialogFragment.Content(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartContent(MapTypeDialogFragment mapTypeDialogFragment, Modifier modifier, int i, Composer composer, int force) {
        return Content$lambda$0(mapTypeDialogFragment, modifier, i, composer, force);
    }

    @Override
    public void Content(Modifier modifier, Composer composer, int i) {
        int dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-875063874);
        // When the caller gives no state for the modifier (bits 1–2 are zero), the composer is
        // asked: 4 means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // 19 covers the force bit and the two "same" bits; dirty & 19 == 18 means both inputs are
        // unchanged and nothing is forced, so the body is skipped. For example dirty 18 skips, and
        // dirty 20 runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // dirty & 112 passes this fragment's change bits on to PlusMapTypeContent.
            PlusMapTypeContent(PaddingModifiers.paddingAll(modifier, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()), composerImpl, dirty & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // re-invokes Content when this scope is recomposed
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRestartLambda(this, i, 18, modifier));
        }
    }

    @Override
    public int getTitle() {
        return this.title;
    }
}
