/*
 * A two-argument composable function that renders the destination screen for variant 0 or the home
 * screen for any other variant. It passes through its nine captured arguments, the modifier and
 * two int flags, together with the Composer and int it receives when called. The same fields hold
 * different types per variant: the destination screen takes two view models, two UI states and
 * five Function0 callbacks, while the home screen takes HomeUiState and eight Function1 callbacks.
 * A variant that does not match the captured values fails with ClassCastException when invoked.
 */
package unnamed;
import kotlin.Function;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.destination.DestinationUiState;
import co.brivarix.ui.destination.DestinationViewModel;
import co.brivarix.ui.home.HomeScreenKt;
import co.brivarix.ui.home.HomeUiState;
import co.brivarix.ui.map.MapControlsUiState;
import co.brivarix.ui.map.MapViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda5 implements Function2 {
    public final int variant;
    public final Object fourthArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Function fifthArg;
    public final Function sixthArg;
    public final Function seventhArg;
    public final Function eighthArg;
    public final Function ninthArg;
    public final Modifier chainableOp;
    /**
     * Both flags are forwarded unchanged as the two int arguments that come before the Composer in
     * both screen calls.
     */
    public final int firstFlags;
    public final int secondFlags;

    /**
     * The variant comes last in the parameter list, after the two flags, although it is stored
     * first.
     */
    public ScreenContentLambda5(Object obj, Object obj2, Object obj3, Object obj4, Function serializerFactory2, Function serializerFactory22, Function serializerFactory23, Function serializerFactory24, Function serializerFactory25, Modifier chainableOp, int i, int i2, int i3) {
        this.variant = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = serializerFactory2;
        this.sixthArg = serializerFactory22;
        this.seventhArg = serializerFactory23;
        this.eighthArg = serializerFactory24;
        this.ninthArg = serializerFactory25;
        this.chainableOp = chainableOp;
        this.firstFlags = i;
        this.secondFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        if (i != 0) {
            HomeUiState homeUiState = (HomeUiState) this.firstArg;
            Function1 callback = (Function1) this.secondArg;
            Function1 callback2 = (Function1) this.thirdArg;
            Function1 callback3 = (Function1) this.fourthArg;
            Function1 callback4 = (Function1) this.fifthArg;
            Function1 callback5 = (Function1) this.sixthArg;
            Function1 callback6 = (Function1) this.seventhArg;
            Function1 callback7 = (Function1) this.eighthArg;
            Function1 callback8 = (Function1) this.ninthArg;
            Modifier chainableOp = this.chainableOp;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            // The second argument is a boxed int that is unboxed here; a null would throw
            // NullPointerException.
            int intValue = (Integer) obj2;
            return HomeScreenKt.homeScreenComposable(homeUiState, callback, callback2, callback3, callback4, callback5, callback6, callback7, callback8, chainableOp, firstFlags, secondFlags, (Composer) obj, intValue);
        }
        DestinationViewModel destinationViewModel = (DestinationViewModel) this.firstArg;
        MapViewModel mapViewModel = (MapViewModel) this.secondArg;
        DestinationUiState destinationUiState = (DestinationUiState) this.thirdArg;
        MapControlsUiState mapControlsUiState = (MapControlsUiState) this.fourthArg;
        Function0 function0 = (Function0) this.fifthArg;
        Function0 function02 = (Function0) this.sixthArg;
        Function0 function03 = (Function0) this.seventhArg;
        Function0 function04 = (Function0) this.eighthArg;
        Function0 function05 = (Function0) this.ninthArg;
        Modifier chainableOp2 = this.chainableOp;
        int firstFlags2 = this.firstFlags;
        int secondFlags2 = this.secondFlags;
        int intValue2 = (Integer) obj2;
        return DestinationScreenKt.destinationScreenComposable(destinationViewModel, mapViewModel, destinationUiState, mapControlsUiState, function0, function02, function03, function04, function05, chainableOp2, firstFlags2, secondFlags2, (Composer) obj, intValue2);
    }
}
