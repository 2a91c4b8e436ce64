/*
 * Holds the arguments for one of four composable calls, selected by kind, and replays that call
 * when invoked with a composer and changed flags. Each constructor sets kind and places its
 * arguments in the generic captured slots, modifier and flag, so the same slot holds a different
 * type for each kind. invoke casts the slots back and forwards them, along with the two stored
 * change masks, to the matching screen function.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.account.password.ResetPasswordScreenKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartUiState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsExpandedKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class LambdaContent implements d54 {
    /**
     * Ranges from 0 to 3 and is fixed by the constructor used; invoke dispatches on it and treats
     * any value other than 0, 1 or 2 as 3.
     */
    public final int kind;
    /**
     * captured0 to captured4 hold a different argument for each kind; the casts in invoke must
     * match the constructor that filled them.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;
    public final int changedOther;

    /**
     * Kind 0, route details sheet: the exit callback goes in captured0, then detailsState, colors,
     * style and the motion function in captured1 to captured4.
     */
    public LambdaContent(Function0 onExitNavigation,
                         Modifier modifier,
                         boolean backIsArrow,
                         RouteDetailsState detailsState,
                         CornerColors colors,
                         DetailsStyle style,
                         Function3 horizontalSheetMotion,
                         int changed,
                         int changedOther) {
        this.kind = 0;
        this.captured0 = onExitNavigation;
        this.modifier = modifier;
        this.flag = backIsArrow;
        this.captured1 = detailsState;
        this.captured2 = colors;
        this.captured3 = style;
        this.captured4 = horizontalSheetMotion;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    /**
     * Kind 1, journey stats item: title, type, label, activity type and click handler fill
     * captured0 to captured4 in that order.
     */
    public LambdaContent(String title,
                         String type,
                         String label,
                         ActivityType activityType,
                         boolean enabled,
                         Modifier modifier,
                         p44 onClick,
                         int changed,
                         int changedOther) {
        this.kind = 1;
        this.captured0 = title;
        this.captured1 = type;
        this.captured2 = label;
        this.captured3 = activityType;
        this.flag = enabled;
        this.modifier = modifier;
        this.captured4 = onClick;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    /**
     * Kind 2, reset password screen: title, the two error messages and the two callbacks fill
     * captured0 to captured4.
     */
    public LambdaContent(Modifier modifier,
                         String title,
                         ErrorMessage passwordError,
                         ErrorMessage confirmError,
                         boolean isSubmitting,
                         p44 onPassword,
                         p44 onConfirm,
                         int changed,
                         int changedOther) {
        this.kind = 2;
        this.modifier = modifier;
        this.captured0 = title;
        this.captured1 = passwordError;
        this.captured2 = confirmError;
        this.flag = isSubmitting;
        this.captured3 = onPassword;
        this.captured4 = onConfirm;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    /**
     * Kind 3, expanded route details: coordinates, the two ranges, chart state and route name fill
     * captured0 to captured4.
     */
    public LambdaContent(PointGroup coordinates,
                         ElevationRange elevationRange,
                         ElevationRange altitudeRange,
                         ElevationChartUiState chartState,
                         String routeName,
                         Modifier modifier,
                         boolean backSupported,
                         int changed,
                         int changedOther) {
        this.kind = 3;
        this.captured0 = coordinates;
        this.captured1 = elevationRange;
        this.captured2 = altitudeRange;
        this.captured3 = chartState;
        this.captured4 = routeName;
        this.modifier = modifier;
        this.flag = backSupported;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    /**
     * The second argument must be an Integer holding the caller's changed flags; kinds 1 to 3
     * forward it unchanged and return whatever their function returns.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    qq1 typedComposer = (qq1) composer;
                    int changedFlags = ((Integer) i).intValue();
                    return RouteDetailsExpandedKt.invokeRouteDetailsExpanded((PointGroup)captured0, (ElevationRange)captured1, (ElevationRange)captured2, (ElevationChartUiState)captured3, (String)captured4, this.modifier, this.flag, this.changed, this.changedOther, typedComposer, changedFlags);
                } else {
                    return ResetPasswordScreenKt.updateResetPasswordScreen(this.modifier, (String)captured0,(ErrorMessage) captured1, (ErrorMessage)captured2, this.flag, (p44)captured3, (p44)captured4, this.changed, this.changedOther, (qq1) composer, (int) i);
                }
            } else {
                return JourneysScreenKt.journeyStatsItem((String)captured0, (String)captured1, (String)captured2, (ActivityType)captured3, this.flag, this.modifier,(p44) captured4, this.changed, this.changedOther,(qq1) composer,(int) i);
            }
        } else {
            qq1 typedComposer = (qq1) composer;
            // Only kind 0 passes the stored changed mask with bit 0 set through updateChangedFlags
            // instead of the caller's flags, and it returns Unit itself.
            ComposerUpdater.invokeRouteDetailsSheet((Function0)captured0, this.modifier, this.flag, (RouteDetailsState)captured1, (CornerColors)captured2,(DetailsStyle) captured3, (Function3)captured4, typedComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedOther);
            return Unit.INSTANCE;
        }
    }
}
