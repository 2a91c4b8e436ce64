/*
 * Supplies a value chosen by index on each invoke, so that one Function0 class serves many
 * lambdas. Indexes 0 to 17 call the account UI helper functions, 18, 19 and 26 give fresh random
 * values, and 20 and 28 give fixed objects. Index 27 gives a remote config flag, 21 to 25 never
 * return normally, and any other index yields the fallback tag string.
 */
package unnamed;

import co.brivarix.ui.account.AccountComposablesKt;
import co.brivarix.ui.account.home.AccountHomeButtonsKt;
import co.brivarix.ui.account.home.AccountHomeScreenKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int index;

    public ConstantSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Matching is exact, so negative indexes and indexes above 28 reach the default branch.
        switch (this.index) {
            case 0:
                return AccountComposablesKt.emptyPasswordLabelAction();
            case 1:
                return AccountComposablesKt.emptyPasswordSupportingAction();
            case 2:
                return AccountComposablesKt.emptyEmailLabelAction();
            case 3:
                return AccountComposablesKt.emptyConfirmationAction();
            case 4:
                return AccountComposablesKt.emptyEmailSupportingAction();
            case 5:
                return AccountComposablesKt.emptyAccountLabelAction();
            case 6:
                return AccountComposablesKt.emptyAccountSupportingAction();
            case 7:
                return AccountHomeButtonsKt.buttonsPreviewLambda0();
            case 8:
                return AccountHomeButtonsKt.buttonsPreviewLambda1();
            case 9:
                return AccountHomeButtonsKt.buttonsPreviewLambda2();
            case 10:
                return AccountHomeButtonsKt.buttonsPreviewLambda3();
            case 11:
                return AccountHomeScreenKt.emptyActionZero();
            case 12:
                return AccountHomeScreenKt.emptyActionOne();
            case 13:
                return AccountHomeScreenKt.emptyActionTwo();
            case 14:
                return AccountHomeScreenKt.emptyActionThree();
            case 15:
                return AccountHomeScreenKt.emptyActionFour();
            case 16:
                return AccountHomeScreenKt.emptyActionFive();
            case 17:
                return AccountHomeScreenKt.emptyActionSix();
            case 18:
                // Adds 65536 to a draw bounded by 2147418112. The two numbers sum to 2^31, so a
                // draw from 0 to the bound minus 1 gives a result from 65536 to Integer.MAX_VALUE.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
            case 19:
                // Case 19 returns the UUID as a String and case 26 returns the UUID object; both
                // make a new random UUID on each call.
                return UUID.randomUUID().toString();
            case 20:
                {
                    DefaultHolder defaults = LocalDefaults.DEFAULT;
                    return EmptyDefaults.INSTANCE;
                }
            case 21:
                CompositionLocalErrors.notProvided("LocalConfiguration");
                // throw null makes the branch end abruptly even if notProvided returns, since
                // throwing null raises a NullPointerException.
                throw null;
            case 22:
                CompositionLocalErrors.notProvided("LocalContext");
                throw null;
            case 23:
                CompositionLocalErrors.notProvided("LocalImageVectorCache");
                throw null;
            case 24:
                CompositionLocalErrors.notProvided("LocalResourceIdCache");
                throw null;
            case 25:
                CompositionLocalErrors.notProvided("LocalView");
                throw null;
            case 26:
                return UUID.randomUUID();
            case 27:
                // The flag is read from the default Remote Config instance on every invoke and is
                // not cached here.
                return Boolean.valueOf(FirebaseRemoteConfig.getInstance().getBoolean("isNpsSurveyEnabled"));
            case 28:
                return Boolean.FALSE;
            default:
                return "DEFAULT_TEST_TAG";
        }
    }
}
