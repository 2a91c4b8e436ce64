/*
 * Function2 closure that Compose calls with a Composer and an int to re-run one of several
 * composable screens with the arguments captured at construction. The kind field, fixed by the
 * constructor, selects the screen. The generic value, extra and content fields hold that screen's
 * differently typed arguments, and invoke casts them back. changedFlags and changedFlags1 carry
 * the caller's change bitmasks into the re-run.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.account.delete.DeleteAccountPasswordConfirmationScreenKt;
import co.brivarix.ui.common.dialogs.options.composables.OptionsDialogScreenKt;
import co.brivarix.ui.common.views.BeelineModalBottomSheetKt;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.integrations.strava.StravaOnboardingScreensKt;
import co.brivarix.ui.map.MapControlsUiState;
import co.brivarix.ui.map.composables.MapControlsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class RecomposeWrapper implements Function2 {
    /**
     * Kinds used: 0 bottom sheet, 1 password confirmation, 2 destination screen, 3 route details,
     * 4 map controls and 5 options dialog; any other value selects the onboarding screen. A kind
     * passed to a constructor must match the casts in its invoke branch, or invoke fails with a
     * ClassCastException.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean flag;
    public final Function0 onAction;
    public final Object value;
    public final Object extra;
    public final Function content;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Fixes kind 3: the route details state goes in value and the key in extra.
     */
    public RecomposeWrapper(Function0 onAction, Modifier modifier, boolean flag, RouteDetailsState state, FourLongKey key, Function2 content, int changedFlags, int changedFlags1) {
        this.kind = 3;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flag = flag;
        this.value = state;
        this.extra = key;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fixes kind 1: the Integer goes in value and the error message in extra.
     */
    public RecomposeWrapper(Modifier modifier, boolean flag, Integer value, ErrorMessage errorMessage, Function0 onAction, Function1 content, int changedFlags, int changedFlags1) {
        this.kind = 1;
        this.modifier = modifier;
        this.flag = flag;
        this.value = value;
        this.extra = errorMessage;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Generic form with extra typed as Function0. It fits branches that cast extra to Function0,
     * such as 4 and 5, provided value matches that branch's cast too.
     */
    public RecomposeWrapper(Object value, Modifier modifier, boolean flag, Function0 onAction, Function0 extra, Function content, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.flag = flag;
        this.onAction = onAction;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Generic form in which value and extra are untyped, used with branches such as 0 and 2 whose
     * casts decide their real types.
     */
    public RecomposeWrapper(Object value, Object extra, Modifier modifier, boolean flag, Function0 onAction, Function content, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.modifier = modifier;
        this.flag = flag;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Sets kind 6, which reaches the default branch; any kind outside 0 to 5 would reach it too.
     */
    public RecomposeWrapper(Modifier modifier, StravaOnboarding onboarding, boolean flag, Function0 onAction, Function0 extra, Function0 content, int changedFlags, int changedFlags1) {
        this.kind = 6;
        this.modifier = modifier;
        this.value = onboarding;
        this.flag = flag;
        this.onAction = onAction;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            case 0:
                // Each branch casts the Composer, unboxes the int passed in, forwards everything
                // to that screen's recompose helper and returns the helper's result.
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return BeelineModalBottomSheetKt.recomposeBottomSheet((String) this.value, (ScrollState) this.extra, this.modifier, this.flag, this.onAction, (Function3) this.content, this.changedFlags, this.changedFlags1, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return DeleteAccountPasswordConfirmationScreenKt.recomposePasswordConfirmation(this.modifier, this.flag, (Integer) this.value, (ErrorMessage) this.extra, this.onAction, (Function1) this.content, this.changedFlags, this.changedFlags1, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return DestinationScreenKt.recomposeDestination((ScreenEvent2) this.value, (Function1) this.extra, this.modifier, this.flag, this.onAction, (Function0) this.content, this.changedFlags, this.changedFlags1, composer3, intValue);
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.changedFlags;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                Coroutines.routeDetails(this.onAction, this.modifier, this.flag, (RouteDetailsState) this.value, (FourLongKey) this.extra, (Function2) this.content, composer4, updatedFlags, this.changedFlags1);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return MapControlsKt.recomposeMapControls((MapControlsUiState) this.value, this.modifier, this.flag, this.onAction, (Function0) this.extra, (Function0) this.content, this.changedFlags, this.changedFlags1, composer5, intValue);
            case 5:
                Composer composer6 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return OptionsDialogScreenKt.recomposeOptionsDialog((String) this.value, this.modifier, this.flag, this.onAction, (Function0) this.extra, (Function2) this.content, this.changedFlags, this.changedFlags1, composer6, intValue);
            default:
                Composer composer7 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return StravaOnboardingScreensKt.recomposeStravaOnboarding(this.modifier, (StravaOnboarding) this.value, this.flag, this.onAction, (Function0) this.extra, (Function0) this.content, this.changedFlags, this.changedFlags1, composer7, intValue);
        }
    }
}
