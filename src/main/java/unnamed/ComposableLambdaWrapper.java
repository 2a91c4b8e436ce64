/*
 * Lets one Compose restart callback type stand in for six different composables. Each constructor
 * fixes kind (0 to 5) and stores its arguments in shared generic slots, and invoke switches on
 * kind, casts the slots back to their concrete types and forwards them with the composer and
 * flags. The slots hold different types for different kinds, so each branch's casts must match the
 * constructor that set that kind. Each constructor's parameter order equals the argument order its
 * branch passes, so the original call is replayed exactly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.account.login.EmailLogInScreenKt;
import co.brivarix.ui.account.login.EmailLoginViewModel;
import co.brivarix.ui.common.dialogs.BeelineAlertDialogKt;
import co.brivarix.ui.common.dialogs.options.composables.RadioItemsOptionsKt;
import co.brivarix.ui.map.MapControlsUiState;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.components.PlanRouteOverviewCardKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartUiState;
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    // Selects which composable this restart lambda calls back into.
    public final int kind;
    /**
     * Passed unchanged in every branch, though at a different position in each callee's argument
     * list.
     */
    public final ElementModifier modifier;
    /**
     * Kind 0 passes this second and secondInt fifth; every other kind passes both ints just before
     * the composer.
     */
    public final int firstInt;
    /**
     * Untyped slots reused by every kind; what each holds depends on kind, so reading one needs
     * the cast its branch uses.
     */
    public final Object first;
    public final Object second;
    public final int secondInt;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0: slots fill in parameter order, and the dialog call later receives them in that same
     * order.
     */
    public ComposableLambdaWrapper(ElementModifier modifier, int firstInt, DialogText first, Integer second,
            int secondInt, Integer third, Function0 fourth, Function0 fifth, Function0 sixth) {
        kind = 0;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.secondInt = secondInt;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The composer and the flags are the two arguments this callback receives, and each branch
     * casts them to Composer and Integer before calling back in.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Fields are read once into locals, and each branch casts only the slots its kind uses.
        int kind = this.kind;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object third = this.third;
        Object second = this.second;
        // Only five cases are listed, so kind 5 and any unlisted value reach default.
        switch (kind) {
            case 0:
                {
                    DialogText text = (DialogText) first;
                    Integer firstNumber = (Integer) second;
                    Integer secondNumber = (Integer) third;
                    Function0 firstAction = (Function0) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Function0 thirdAction = (Function0) sixth;
                    Composer composer = (Composer) composerArg;
                    // Unboxing the flags throws NullPointerException for null and
                    // ClassCastException for a non-Integer, in every branch.
                    int changedFlags = (Integer) flagsArg;
                    // Argument order mirrors the kind 0 constructor exactly, with the composer and
                    // flags appended.
                    return BeelineAlertDialogKt.restartBeelineAlertDialog(modifier, firstInt, text, firstNumber,
                            this.secondInt, secondNumber, firstAction, secondAction, thirdAction, composer,
                            changedFlags);
                }
            case 1:
                {
                    // The slots are read out of declaration order here: fourth goes first, the
                    // callbacks come from first and second, and the view model from sixth.
                    Function0 firstAction = (Function0) fourth;
                    SingleArgCallback firstCallback = (SingleArgCallback) first;
                    SingleArgCallback secondCallback = (SingleArgCallback) second;
                    Function0 secondAction = (Function0) fifth;
                    String text = (String) third;
                    EmailLoginViewModel model = (EmailLoginViewModel) sixth;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // The two ints follow the view model and precede the composer, unlike the
                    // dialog call.
                    return EmailLogInScreenKt.updateEmailLoginRoute(firstAction, firstCallback, secondCallback,
                            secondAction, modifier, text, model, firstInt, this.secondInt, composer, changedFlags);
                }
            case 2:
                {
                    PlanRouteOverviewViewModel.UiState state = (PlanRouteOverviewViewModel.UiState) first;
                    Function0 firstAction = (Function0) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Function0 thirdAction = (Function0) sixth;
                    // The five actions are passed as fourth, fifth, sixth, second, third, the
                    // order the kind 2 constructor takes them.
                    Function0 fourthAction = (Function0) second;
                    Function0 fifthAction = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    return PlanRouteOverviewCardKt.restartPlanRouteOverviewCard(modifier, state, firstAction,
                            secondAction, thirdAction, fourthAction, fifthAction, firstInt, this.secondInt, composer,
                            changedFlags);
                }
            case 3:
                {
                    RadioOptions options = (RadioOptions) second;
                    OptionContent content = (OptionContent) third;
                    String text = (String) fourth;
                    SingleArgCallback firstCallback = (SingleArgCallback) fifth;
                    SingleArgCallback secondCallback = (SingleArgCallback) sixth;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // first is forwarded uncast as Object, so this branch accepts any value in
                    // that slot.
                    return RadioItemsOptionsKt.restartRadioItemsOptions(this.first, options, content, modifier, text,
                            firstCallback, secondCallback, firstInt, this.secondInt, composer, changedFlags);
                }
            case 4:
                {
                    MapControlsUiState state = (MapControlsUiState) first;
                    SingleArgCallback firstCallback = (SingleArgCallback) second;
                    // The action from fourth sits between the two callbacks, matching the kind 4
                    // constructor's third parameter.
                    Function0 action = (Function0) fourth;
                    SingleArgCallback secondCallback = (SingleArgCallback) third;
                    SingleArgCallback thirdCallback = (SingleArgCallback) fifth;
                    ControlsContent content = (ControlsContent) sixth;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    return RideSummaryScreenKt.showSummaryMapControls(state, firstCallback, action, secondCallback,
                            thirdCallback, content, modifier, firstInt, this.secondInt, composer, changedFlags);
                }
            default:
                {
                    // Kind 5 branch: sixth holds a String here, whereas it holds an action or view
                    // model for other kinds.
                    RideSummaryViewModel.RideUploadUiState firstState = (RideSummaryViewModel.RideUploadUiState) first;
                    RideSummaryViewModel.RideUploadUiState secondState = (RideSummaryViewModel.RideUploadUiState) second;
                    ElevationChartUiState chartState = (ElevationChartUiState) third;
                    String text = (String) sixth;
                    Function0 firstAction = (Function0) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    return RideSummaryScreenKt.restartRideSummaryDetails(firstState, secondState, chartState, text,
                            modifier, firstAction, secondAction, firstInt, this.secondInt, composer, changedFlags);
                }
        }
    }

    /**
     * Kind 2: given (m, s, a, b, c, d, e, 1, 2), invoke forwards (m, s, a, b, c, d, e, 1, 2,
     * composer, flags).
     */
    public ComposableLambdaWrapper(ElementModifier modifier, PlanRouteOverviewViewModel.UiState first,
            Function0 fourth, Function0 fifth, Function0 sixth, Function0 second, Function0 third, int firstInt,
            int secondInt) {
        kind = 2;
        this.modifier = modifier;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 4 for the map controls; parameter names give the slot each argument lands in.
     */
    public ComposableLambdaWrapper(MapControlsUiState first, SingleArgCallback second, Function0 fourth,
            SingleArgCallback third, SingleArgCallback fifth, ControlsContent sixth, ElementModifier modifier,
            int firstInt, int secondInt) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 5, handled by the default branch; the String goes to sixth and the chart state to
     * third.
     */
    public ComposableLambdaWrapper(RideSummaryViewModel.RideUploadUiState first,
            RideSummaryViewModel.RideUploadUiState second, ElevationChartUiState third, String sixth,
            ElementModifier modifier, Function0 fourth, Function0 fifth, int firstInt, int secondInt) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.modifier = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 3: the first parameter is untyped, and invoke passes it on without a cast.
     */
    public ComposableLambdaWrapper(Object first, RadioOptions second, OptionContent third, ElementModifier modifier,
            String fourth, SingleArgCallback fifth, SingleArgCallback sixth, int firstInt, int secondInt) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 1: the leading action fills fourth and the view model fills sixth, so slot names run
     * out of order.
     */
    public ComposableLambdaWrapper(Function0 fourth, SingleArgCallback first, SingleArgCallback second,
            Function0 fifth, ElementModifier modifier, String third, EmailLoginViewModel sixth, int firstInt,
            int secondInt) {
        kind = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.modifier = modifier;
        this.third = third;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
