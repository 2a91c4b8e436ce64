/*
 * ErrorDialog draws an alert dialog from a modifier, a title ErrorMessage, a body ErrorMessage and
 * a dismiss callback. Any argument whose bit is set in i2 is replaced with a default. It first
 * folds each parameter's change state into i3, then decides whether to draw, fills in the
 * defaults, and passes remembered lambdas for the confirm button, title and body to
 * RetryUtils.alertDialog. The title and body lambdas resolve their message with the composer and
 * draw it in theme typography. The button lambda reuses the cached label from
 * ComposableSingletons$ErrorDialogKt. Each pass ends by handing NavEntryContent, which holds the
 * resolved arguments, to the restart scope. ErrorDialogPreview calls ErrorDialog with all four
 * defaults.
 */
package co.brivarix.ui.common.views.dialog;

import co.brivarix.ui.theme.BeelineTheme;

import com.emergetools.snapshots.annotations.EmergeSnapshotConfig;

import kotlin.jvm.functions.Function0;

import unnamed.ActionButtonLambda;
import unnamed.Analytics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CornerShape;
import unnamed.DialogTextLambda;
import unnamed.ErrorMessage;
import unnamed.ErrorText;
import unnamed.IdentityModifier;
import unnamed.IntResource;
import unnamed.NavEntryContent;
import unnamed.NoOpFocusHandler;
import unnamed.PreviewHelper;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import unnamed.SurfaceOverlay;
import kotlin.Unit;

public final class ErrorDialogKt {
    public static final void ErrorDialog(Modifier chainableOp, ErrorMessage errorMessage, ErrorMessage errorMessage2, Function0 function0, Composer composer, int i, int i2) {
        ErrorMessage errorMessage3 = errorMessage;
        ErrorMessage errorMessage4 = errorMessage2;
        Composer composerImpl = (Composer) composer;
        composerImpl.g0(1669456648);
        // RecomposeScopeImplKt-flag bookkeeping for each parameter and its default
        int modifierDefault = i2 & 1;
        int i3;
        Modifier chainableOp2;
        // When bit 0 of i2 is set, the modifier was omitted. Its slot gets 6 so no comparison is
        // made, and IdentityModifier is put in later.
        if (modifierDefault != 0) {
            i3 = i | 6;
            chainableOp2 = chainableOp;
        } else if ((i & 6) == 0) {
            chainableOp2 = chainableOp;
            // When the caller left the modifier bits at zero, g decides between 4 and 2. For
            // example, i = 0 with g returning true gives i3 = 4.
            i3 = (composerImpl.g(chainableOp) ? 4 : 2) | i;
        } else {
            chainableOp2 = chainableOp;
            i3 = i;
        }
        if ((i & 48) == 0) {
            // Bit 6 of i picks g or i for the title comparison. A defaulted title (i2 bit 1)
            // short-circuits to 16; for example, i2 = 2 gives 16 with no check.
            i3 |= (i2 & 2) == 0 && ((i & 64) == 0 ? composerImpl.g(errorMessage) : composerImpl.i(errorMessage)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The body follows the same pattern with i2 bit 2 and bit 9 of i, adding 256 when the
            // check passes and 128 otherwise.
            i3 |= (i2 & 4) == 0 && ((i & 512) == 0 ? composerImpl.g(errorMessage2) : composerImpl.i(errorMessage2)) ? 256 : 128;
        }
        int onDismissDefault = i2 & 8;
        Function0 function02;
        if (onDismissDefault != 0) {
            // An omitted callback marks its slot with 3072 and skips the comparison, as the
            // modifier does.
            i3 |= 3072;
            function02 = function0;
        } else if ((i & 3072) == 0) {
            function02 = function0;
            i3 |= composerImpl.i(function0) ? 2048 : 1024;
        } else {
            function02 = function0;
        }
        // 1171 picks bit 0 and bits 1, 4, 7 and 10. The draw condition is false only when exactly
        // bits 1, 4, 7 and 10 are set among them, as with i3 = 1170.
        if (composerImpl.U(i3 & 1, (i3 & 1171) != 1170)) {
            composerImpl.Z();
            // When bit 0 of i is set and B() returns false, defaults are not rebuilt. X runs, the
            // arguments are used as passed, and only the title and body bits are cleared.
            if ((i & 1) != 0 && !composerImpl.B()) {
                composerImpl.X();
                if ((i2 & 2) != 0) {
                    // -113 clears bits 4 to 6, the title's slot.
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    // -897 clears bits 7 to 9, the body's slot.
                    i3 &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    chainableOp2 = IdentityModifier.INSTANCE;
                }
                if ((i2 & 2) != 0) {
                    // The default title is a resource id wrapped in IntResource. The default body
                    // is a fixed ErrorText literal.
                    errorMessage3 = new IntResource(2132017484);
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    errorMessage4 = new ErrorText("SEND HELP");
                    i3 &= -897;
                }
                if (onDismissDefault != 0) {
                    // The default callback is made once. A new NoOpFocusHandler is handed to o0
                    // only when P yields Composer.Companion.getEmpty(); otherwise the stored value
                    // is reused.
                    Object remembered = composerImpl.P();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new NoOpFocusHandler(21);
                        composerImpl.o0(remembered);
                    }
                    function02 = (Function0) remembered;
                }
            }
            composerImpl.t();
            // Container colour and shape are read from the theme only after the defaults are
            // settled.
            long whiteColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getWhite_0d7_KjU();
            CornerShape medium = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
            // RecomposeScopeImplKt bits are shifted so the dismiss field lands at bits 1 to 3 and the modifier
            // at bits 7 to 9; 1769520 marks the lambda slots stable.
            RetryUtils.alertDialog(function02, Analytics.rememberLambda(683081152, new ActionButtonLambda(1, function02), composerImpl), chainableOp2, null, Analytics.rememberLambda(2033401404, new DialogTextLambda(0, errorMessage3), composerImpl), Analytics.rememberLambda(223497819, new DialogTextLambda(1, errorMessage4), composerImpl), medium, whiteColor, 0, 0, 0, null, composerImpl, (i3 >> 9 & 14) | 1769520 | (i3 << 6 & 896), 15896);
        } else {
            composerImpl.X();
        }
        // This runs on both paths, so a present restart scope always receives the resolved
        // modifier, messages and callback together with the original i and i2.
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.updateScope(new NavEntryContent(chainableOp2, errorMessage3, errorMessage4, function02, i, i2, 7));
        }
    }

    private static final Unit ErrorDialog$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Confirm button content. It runs the same callback the dialog got for dismissal, and its
     * label is the cached lambda from ComposableSingletons$ErrorDialogKt.
     */
    private static final Unit ErrorDialog$lambda$1(Function0 function0, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            ComposerUpdater.textButton(function0, null, false, null, null, null, ComposableSingletons$ErrorDialogKt.INSTANCE.getLambda$_730093085$app(), composerImpl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    private static final Unit ErrorDialog$lambda$2(ErrorMessage errorMessage, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            // The message is resolved to a string with this composer, so the title can come from a
            // resource or a literal. It is drawn in H3LeftNonBold and black.
            String title = errorMessage.resolve(composerImpl);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            androidx.compose.ui.text.TextStyle h3LeftNonBold = beelineTheme.getTypography(composerImpl, 6).getH3LeftNonBold();
            SurfaceOverlay.text(title, null, beelineTheme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0, 0, null, null, 0, 0, false, 0, 0, null, h3LeftNonBold, composerImpl, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    private static final Unit ErrorDialog$lambda$3(ErrorMessage errorMessage, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            // The body is resolved the same way and drawn in the theme's BodyLeft style.
            String body = errorMessage.resolve(composerImpl);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            androidx.compose.ui.text.TextStyle bodyLeft = beelineTheme.getTypography(composerImpl, 6).getBodyLeft();
            SurfaceOverlay.text(body, null, beelineTheme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0, 0, null, null, 0, 0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    private static final Unit ErrorDialog$lambda$4(Modifier chainableOp, ErrorMessage errorMessage, ErrorMessage errorMessage2, Function0 function0, int i, int i2, Composer composer, int i3) {
        // Setting bit 0 with i | 1 before updateChangedFlags marks the call as a restart. i2
        // passes through unchanged, so omitted arguments stay defaulted.
        ErrorDialog(chainableOp, errorMessage, errorMessage2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    @EmergeSnapshotConfig(ignore = true)
    public static final void ErrorDialogPreview(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.g0(1910708911);
        // The draw condition is false only for i = 0.
        if (composerImpl.U(i & 1, i != 0)) {
            // i2 = 15 sets bits 0 to 3, so all four null arguments are replaced with defaults.
            ErrorDialog((Modifier) null, (ErrorMessage) null, (ErrorMessage) null, (Function0) null, composerImpl, 0, 15);
        } else {
            composerImpl.X();
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.updateScope(new PreviewHelper(i, 25));
        }
    }

    private static final Unit ErrorDialogPreview$lambda$0(int i, Composer composer, int i2) {
        ErrorDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * These public wrappers forward to the private lambda bodies so that the helper classes can
     * call them.
     */
    public static Unit confirmButtonContent(Function0 function0, Composer composer, int i) {
        return ErrorDialog$lambda$1(function0, composer, i);
    }

    public static Unit previewRestart(int i, Composer composer, int i2) {
        return ErrorDialogPreview$lambda$0(i, composer, i2);
    }

    public static Unit titleContent(ErrorMessage errorMessage, Composer composer, int i) {
        return ErrorDialog$lambda$2(errorMessage, composer, i);
    }

    public static Unit errorDialogRestart(Modifier chainableOp, ErrorMessage errorMessage, ErrorMessage errorMessage2, Function0 function0, int i, int i2, Composer composer, int i3) {
        return ErrorDialog$lambda$4(chainableOp, errorMessage, errorMessage2, function0, i, i2, composer, i3);
    }

    public static Unit defaultOnDismiss() {
        return ErrorDialog$lambda$0$0();
    }

    public static Unit bodyContent(ErrorMessage errorMessage, Composer composer, int i) {
        return ErrorDialog$lambda$3(errorMessage, composer, i);
    }
}
