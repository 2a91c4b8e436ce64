/*
 * Holds one shared composable lambda, built once at class load and returned by its getter, plus
 * the pager page body that renderPage forwards to. That body records whether the page number
 * changed, decides whether to run or skip, and draws the matching onboarding screen at full size.
 */
package co.brivarix.ui.roadrating;

import kotlin.jvm.functions.Function4;
import unnamed.ComposableSingletonLambda;
import unnamed.UnitObject;
import unnamed.ListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.Empty;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RoadRatingOnboardingScreenKt {
    public static final ComposableSingletons$RoadRatingOnboardingScreenKt INSTANCE = new ComposableSingletons$RoadRatingOnboardingScreenKt();
    private static Function4 lambda$1647532207 = ComposableLambdaKt.composableLambdaInstance(-1647532207, false, new ComposableSingletonLambda(0));

    public static UnitObject renderPage(ListState $this$HorizontalPager, int page, Composer $composer, int $changed) {
        return lambda__1647532207$lambda$0($this$HorizontalPager, page, $composer, $changed);
    }

    // Pager page content: shows the onboarding screen matching the page index.
    private static final UnitObject lambda__1647532207$lambda$0(ListState $this$HorizontalPager, int page, Composer $composer, int $changed) {
        $this$HorizontalPager.getClass();
        // Bits 4 and 5 (mask 48) carry the page's flags; when the caller supplied none, the
        // composer compares the page and records 32 for changed or 16 for the same.
        if (($changed & 48) == 0) {
            $changed |= ((Composer) $composer).changed(page) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 144; for example, a caller passing
        // 128 with an unchanged page gives 128 | 16 = 144, while a changed page sets 32 and makes
        // shouldRun true.
        boolean shouldRun = ($changed & 145) != 144;
        boolean condition = ((Composer) $composer).shouldExecute(shouldRun, $changed & 1);
        if (condition) {
            // Page numbers are compared with enum ordinals, so 0 draws WHAT, 1 draws WHEN, and any
            // other value opens an empty group that draws nothing.
            if (page == RoadRatingScreen.WHAT.ordinal()) {
                ((Composer) $composer).startReplaceGroup(1564483826);
                RoadRatingScreensKt.RoadRatingOnboardingWhatScreen(Empty.FILL_MAX_SIZE, $composer, 6, 0);
                ((Composer) $composer).endGroup();
            } else if (page == RoadRatingScreen.WHEN.ordinal()) {
                ((Composer) $composer).startReplaceGroup(1564487378);
                RoadRatingScreensKt.RoadRatingOnboardingWhenScreen(Empty.FILL_MAX_SIZE, $composer, 6, 0);
                ((Composer) $composer).endGroup();
            } else {
                ((Composer) $composer).startReplaceGroup(1254540849);
                ((Composer) $composer).endGroup();
            }
        } else {
            ((Composer) $composer).skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final Function4 getLambda$_1647532207$app() {
        return lambda$1647532207;
    }
}
