/*
 * Holds ten preallocated composable lambdas for the location dialogs: four take a ContentScope and
 * show a text, four show a text with no scope, and two preview the allow-location-permission and
 * enable-location-services dialogs. The static initializer pairs each lambda with a dispatcher
 * object built from an index and wraps it in a ResponseHandler together with its key. The getters
 * hand out these shared instances. Public entry points forward to private bodies, each of which
 * emits its content only when Composer.shouldExecute allows and otherwise skips its group.
 */
package co.brivarix.ui.common.state;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableSingletonDispatch;
import unnamed.ComposableSingletonDispatcher2;
import androidx.compose.runtime.Composer;
import unnamed.ContentScope;
import unnamed.EmptyComposer;
import unnamed.Function2;
import unnamed.IndexedFunction;
import unnamed.MaterialText;
import unnamed.ResourceStrings;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.ResponseHandler;

public final class ComposableSingletons$LocationServicesDialogsKt {

    public static final ComposableSingletons$LocationServicesDialogsKt INSTANCE = new ComposableSingletons$LocationServicesDialogsKt();

    /**
     * All ten fields are assigned only in the static block, and each one's key is the number in
     * its getter's name, written with an underscore for a minus sign.
     */
    private static Function3 locationServicesHintLambda;
    private static Function3 locationServicesMessageLambda;

    private static Function2 locationPermissionNoticeLambda;
    private static Function2 locationServicesRationaleLambda;

    private static Function3 locationServicesPromptLambda;
    private static Function3 locationServicesNoticeLambda;

    private static Function2 locationServicesSettingsNoticeLambda;
    private static Function2 locationPermissionRationaleLambda;

    private static Function2 allowLocationPermissionDialogPreviewLambda;
    private static Function2 enableLocationServicesDialogPreviewLambda;

    static {
        // Indices 4 to 7 go to ComposableSingletonDispatcher2 for the four Function3 lambdas, and
        // indices 24 to 29 go to ComposableSingletonDispatch for the six Function2 lambdas; each
        // index appears once in this block.
        ComposableSingletonDispatcher2 c0 = new ComposableSingletonDispatcher2(4);
        // Unlike composableLambdaInstance, where the key comes first, ResponseHandler takes the
        // key as its third argument, after the dispatcher and the false flag.
        locationServicesHintLambda = new ResponseHandler(c0, false, 754466395);

        ComposableSingletonDispatcher2 c1 = new ComposableSingletonDispatcher2(5);
        locationServicesMessageLambda = new ResponseHandler(c1, false, 489818905);

        ComposableSingletonDispatch c2 = new ComposableSingletonDispatch(26);
        locationPermissionNoticeLambda = new ResponseHandler(c2, false, -1297166732);

        ComposableSingletonDispatch c3 = new ComposableSingletonDispatch(27);
        locationServicesRationaleLambda = new ResponseHandler(c3, false, -1429490477);

        ComposableSingletonDispatcher2 c4 = new ComposableSingletonDispatcher2(6);
        locationServicesPromptLambda = new ResponseHandler(c4, false, 2039726484);

        ComposableSingletonDispatcher2 c5 = new ComposableSingletonDispatcher2(7);
        locationServicesNoticeLambda = new ResponseHandler(c5, false, -324115178);

        ComposableSingletonDispatch c6 = new ComposableSingletonDispatch(28);
        locationServicesSettingsNoticeLambda = new ResponseHandler(c6, false, -1490138533);

        ComposableSingletonDispatch c7 = new ComposableSingletonDispatch(29);
        locationPermissionRationaleLambda = new ResponseHandler(c7, false, -524575716);

        ComposableSingletonDispatch c8 = new ComposableSingletonDispatch(24);
        allowLocationPermissionDialogPreviewLambda = new ResponseHandler(c8, false, -588392194);

        ComposableSingletonDispatch c9 = new ComposableSingletonDispatch(25);
        enableLocationServicesDialogPreviewLambda = new ResponseHandler(c9, false, -1469569799);
    }

    // Entry points invoked by the shared lambda dispatcher classes.
    public static Unit locationServicesMessage(ContentScope scope, Composer composer, int changed) {
        return lambda_489818905$lambda$0(scope, composer, changed);
    }

    public static Unit locationServicesSettingsNotice(Composer composer, int changed) {
        return lambda__1490138533$lambda$0(composer, changed);
    }

    public static Unit allowLocationPermissionDialogPreview(Composer composer, int changed) {
        return lambda__588392194$lambda$0(composer, changed);
    }

    public static Unit locationPermissionRationale(Composer composer, int changed) {
        return lambda__524575716$lambda$0(composer, changed);
    }

    public static Unit locationPermissionNotice(Composer composer, int changed) {
        return lambda__1297166732$lambda$0(composer, changed);
    }

    public static Unit allowLocationPermissionDialogPreviewDismiss() {
        return lambda__588392194$lambda$0$0$0();
    }

    public static Unit locationServicesRationale(Composer composer, int changed) {
        return lambda__1429490477$lambda$0(composer, changed);
    }

    public static Unit enableLocationServicesDialogPreviewDismiss() {
        return lambda__1469569799$lambda$0$0$0();
    }

    public static Unit locationServicesNotice(ContentScope scope, Composer composer, int changed) {
        return lambda__324115178$lambda$0(scope, composer, changed);
    }

    public static Unit enableLocationServicesDialogPreview(Composer composer, int changed) {
        return lambda__1469569799$lambda$0(composer, changed);
    }

    public static Unit locationServicesPrompt(ContentScope scope, Composer composer, int changed) {
        return lambda_2039726484$lambda$0(scope, composer, changed);
    }

    public static Unit locationServicesHint(ContentScope scope, Composer composer, int changed) {
        return lambda_754466395$lambda$0(scope, composer, changed);
    }

    /**
     * Body of the prompt label; it receives a ContentScope but does not read it.
     */
    private static final Unit lambda_2039726484$lambda$0(ContentScope scope, Composer composer, int changed) {
        Composer j = (Composer) composer;
        // The mask keeps bits 0 and 4: changed = 16 leaves 16 and allows a skip, while 0, 1 or 17
        // differ from 16 and force the text to render.
        if (j.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // This id is the same one the hint body uses, so the prompt and the hint show
            // identical text.
            MaterialText.text(ResourceStrings.stringResource(j, 2132017904), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            // Leaves the previously emitted text in place for this group.
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_489818905$lambda$0(ContentScope scope, Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MaterialText.text(ResourceStrings.stringResource(j, 2132017289), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_754466395$lambda$0(ContentScope scope, Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MaterialText.text(ResourceStrings.stringResource(j, 2132017904), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1297166732$lambda$0(Composer composer, int changed) {
        Composer j = (Composer) composer;
        // For the scope-less lambdas only the low two bits count: changed = 2 allows a skip, and
        // any odd value or 0 makes the body run.
        if (j.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(ResourceStrings.stringResource(j, 2132017624), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1429490477$lambda$0(Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(ResourceStrings.stringResource(j, 2132017625), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1469569799$lambda$0(Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The first pass finds the EMPTY sentinel and stores a new IndexedFunction(28); later
            // passes reuse that stored object, so the dialog keeps getting the same callback
            // instance.
            Object o = j.rememberedValue();
            if (o == EmptyComposer.EMPTY) {
                o = new IndexedFunction(28);
                j.updateRememberedValue(o);
            }
            // The preview always passes true as the first argument together with the remembered
            // callback.
            LocationServicesDialogsKt.EnableLocationServicesDialog(true, (Function0) o, j, 54, 0);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit with no side effect; enableLocationServicesDialogPreviewDismiss forwards here.
     */
    private static final Unit lambda__1469569799$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1490138533$lambda$0(Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(ResourceStrings.stringResource(j, 2132017631), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__324115178$lambda$0(ContentScope scope, Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Uses the same id as the message body, so the notice and the message show identical
            // text.
            MaterialText.text(ResourceStrings.stringResource(j, 2132017289), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__524575716$lambda$0(Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(ResourceStrings.stringResource(j, 2132017630), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, j, 0, 0, 262142);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__588392194$lambda$0(Composer composer, int changed) {
        Composer j = (Composer) composer;
        if (j.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Same remember pattern as the enable-services preview, but it stores
            // IndexedFunction(29) in this slot.
            Object o = j.rememberedValue();
            if (o == EmptyComposer.EMPTY) {
                o = new IndexedFunction(29);
                j.updateRememberedValue(o);
            }
            // Shows the permission dialog with true and the remembered callback.
            LocationServicesDialogsKt.AllowLocationPermissionDialog(true, (Function0) o, j, 54, 0);
        } else {
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit with no side effect; allowLocationPermissionDialogPreviewDismiss forwards here.
     */
    private static final Unit lambda__588392194$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged, so repeated calls yield the same instance.
     */
    public final Function2 getLambda$_1297166732$app() {
        return locationPermissionNoticeLambda;
    }

    public final Function2 getLambda$_1429490477$app() {
        return locationServicesRationaleLambda;
    }

    public final Function2 getLambda$_1469569799$app() {
        return enableLocationServicesDialogPreviewLambda;
    }

    public final Function2 getLambda$_1490138533$app() {
        return locationServicesSettingsNoticeLambda;
    }

    public final Function3 getLambda$_324115178$app() {
        return locationServicesNoticeLambda;
    }

    public final Function2 getLambda$_524575716$app() {
        return locationPermissionRationaleLambda;
    }

    public final Function2 getLambda$_588392194$app() {
        return allowLocationPermissionDialogPreviewLambda;
    }

    public final Function3 getLambda$2039726484$app() {
        return locationServicesPromptLambda;
    }

    public final Function3 getLambda$489818905$app() {
        return locationServicesMessageLambda;
    }

    public final Function3 getLambda$754466395$app() {
        return locationServicesHintLambda;
    }
}
