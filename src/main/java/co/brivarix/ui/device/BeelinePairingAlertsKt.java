/*
 * Builds four dialogs on BeelineAlertCard with fixed resource ids: a pairing advice prompt, a
 * pairing error card showing a Throwable's message, and two firmware-update prompts for a failed
 * download and for low battery. Each composable records per-parameter change state in a dirty
 * mask, one 3-bit slot per parameter, with bit 0 forcing execution. Each also swaps defaulted
 * callbacks for remembered no-ops and moves the dirty slots to the card's argument positions. A
 * restart block calls the composable again. The firmware prompts report the user's choice by
 * passing a Boolean to onResult through remembered lambdas.
 */
package co.brivarix.ui.device;

import co.brivarix.ui.common.dialogs.BeelineAlertDialogKt;

import kotlin.jvm.functions.Function0;

import unnamed.CallbackInvokeLambda;
import unnamed.ChangedFlags;
import unnamed.ComposerHandle;
import unnamed.ComposerHandleImpl;
import unnamed.ComposerSentinel;
import unnamed.DefaultModifier;
import unnamed.EmptyValue;
import unnamed.FirmwareSkipRestartLambda;
import unnamed.NoOpCallbackLambda;
import unnamed.NoOpLambda;
import unnamed.PairingAdviceRestartLambda;
import unnamed.PairingErrorRestartLambda;
import unnamed.ErrorText;
import unnamed.IntResource;
import unnamed.RestartScope;
import unnamed.UiModifier;
import unnamed.ErrorMessage;
import unnamed.UnitValue;
import unnamed.ValueCallback;

public final class BeelinePairingAlertsKt {
    /**
     * onConfirm and onDismiss become remembered no-ops when bits 2 and 4 of defaults are set. Bit
     * 1 of defaults selects DefaultModifier.
     */
    public static final void PairingAdviceAlertDialog(UiModifier modifier, Function0 onConfirm, Function0 onDismiss,
            ComposerHandle composer, int changed, int defaults) {
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(1221342638);
        int modifierDefault = defaults & 1;
        int dirty;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            // A missing modifier is marked 6 so its slot never reads as changed.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int confirmDefault = defaults & 2;
        if (confirmDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 32 : 16;
        }
        int dismissDefault = defaults & 4;
        Function0 actualDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x180;
            actualDismiss = onDismiss;
        } else if ((changed & 0x180) == 0) {
            actualDismiss = onDismiss;
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        } else {
            actualDismiss = onDismiss;
        }
        Function0 actualConfirm;
        // 0x93 covers bit 0 and the "same" bit of the three slots. 146 is 2+16+128, so the dialog
        // may skip only when all three are reported same and no forced run was asked for.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = DefaultModifier.INSTANCE;
            }
            // Each rememberedValue read takes the next slot, so the confirm block must come before
            // the dismiss block for each to get back its own no-op.
            EmptyValue empty = ComposerSentinel.EMPTY;
            // Missing callbacks default to remembered no-op lambdas
            if (confirmDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpLambda(17);
                    composerImpl.updateRememberedValue(remembered);
                }
                actualConfirm = (Function0) remembered;
            } else {
                actualConfirm = onConfirm;
            }
            if (dismissDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpLambda(18);
                    composerImpl.updateRememberedValue(remembered);
                }
                actualDismiss = (Function0) remembered;
            }
            // The modifier slot passes through as dirty & 0xe. onDismiss's slot moves from bits
            // 7–9 to 19–21 (shift 12) and onConfirm's from bits 4–6 to 22–24 (shift 18), matching
            // their seventh and eighth argument positions; a changed onConfirm, 32, becomes
            // 0x800000. Defaults 288 is 32+256, the nulls at zero-based positions 5 and 8.
            BeelineAlertDialogKt.BeelineAlertCard(actualModifier, 2132017422, new IntResource(2132017423),
                    2132018079, 2132017289, null, actualDismiss, actualConfirm, null, composerImpl,
                    dirty & 0xe | 0x200 | dirty << 12 & 0x380000 | dirty << 18 & 0x1c00000, 288);
        } else {
            composerImpl.skipToGroupEnd();
            // In the skipped branch, the restart block receives the caller's onConfirm instead of
            // a substituted no-op.
            actualConfirm = onConfirm;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When defaults were applied, the block carries the no-op lambdas but still passes the
            // original defaults, so the same no-ops are picked up again on rerun.
            scope.restartBlock = new PairingAdviceRestartLambda(actualModifier, actualConfirm, actualDismiss, changed,
                    defaults, 0);
        }
    }

    private static final UnitValue PairingAdviceAlertDialog$lambda$0$0() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PairingAdviceAlertDialog$lambda$1$0() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PairingAdviceAlertDialog$lambda$2(UiModifier modifier, Function0 onConfirm,
            Function0 onDismiss, int changed, int defaults, ComposerHandle composer, int unusedChanged) {
        // Adding bit 0 to changed makes the restarted call execute instead of skip.
        PairingAdviceAlertDialog(modifier, onConfirm, onDismiss, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * The title defaults to a fixed resource id when bit 4 of defaults is set, and the body text
     * is taken from e.
     */
    public static final void PairingErrorAlertDialog(Throwable e, UiModifier modifier, int title, Function0 onConfirm,
            Function0 onDismiss, ComposerHandle composer, int changed, int defaults) {
        e.getClass();
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(512193091);
        int dirty;
        if ((changed & 6) == 0) {
            // The throwable is compared by identity in slot 0: 4 when different, 2 when the same.
            dirty = (composerImpl.changedInstance(e) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int titleFlag;
            // A defaulted title is marked same (128) without comparing, because the value passed
            // is replaced below.
            if ((defaults & 4) == 0 && composerImpl.changedInt(title)) {
                titleFlag = 256;
            } else {
                titleFlag = 128;
            }
            dirty |= titleFlag;
        }
        int confirmDefault = defaults & 8;
        Function0 actualConfirm;
        if (confirmDefault != 0) {
            dirty |= 0xc00;
            actualConfirm = onConfirm;
        } else if ((changed & 0xc00) == 0) {
            actualConfirm = onConfirm;
            dirty |= composerImpl.changedInstance(onConfirm) ? 2048 : 1024;
        } else {
            actualConfirm = onConfirm;
        }
        int dismissDefault = defaults & 0x10;
        Function0 actualDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
            actualDismiss = onDismiss;
        } else if ((changed & 0x6000) == 0) {
            actualDismiss = onDismiss;
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        } else {
            actualDismiss = onDismiss;
        }
        // 9362 is 2+16+128+1024+8192, so skipping needs all five slots reported same and bit 0
        // clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // On a forced rerun while the composer is not skipping, the stored defaults group is
            // skipped and the passed values are used as they are.
            if ((changed & 1) != 0 && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing the title slot makes the card compare the title itself instead of
                    // relying on flags that described the passed value.
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = DefaultModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    // This default title is the same resource id that PairingAdviceAlertDialog
                    // shows as its title.
                    title = 2132017422;
                }
                EmptyValue empty = ComposerSentinel.EMPTY;
                if (confirmDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpLambda(19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    actualConfirm = (Function0) remembered;
                }
                if (dismissDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpLambda(20);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    actualDismiss = (Function0) remembered;
                }
            }
            composerImpl.endDefaults();
            // A throwable with no message, such as new RuntimeException(), yields null from both
            // lookups.
            String localizedMessage = e.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = e.getMessage();
            }
            // Shows the error's own message, or a generic resource text if it has none
            ErrorMessage message = localizedMessage != null ? new ErrorText(localizedMessage) : new IntResource(2132017484);
            Integer confirmText = 2132018079;
            ErrorText defaultText = ErrorMessage.EMPTY;
            // dirty >> 3 & 0x7e moves modifier and title (bits 4–9) into the card's first two
            // slots (bits 1–6). onDismiss moves from bits 13–15 to 19–21 and onConfirm from 10–12
            // to 22–24, so a changed onConfirm, 2048, becomes 0x800000.
            BeelineAlertDialogKt.BeelineAlertCard(actualModifier, title, message, confirmText, 2132017289, null,
                    actualDismiss, actualConfirm, null, composerImpl,
                    dirty >> 3 & 0x7e | 0x200 | 0x380000 & dirty << 6 | dirty << 12 & 0x1c00000, 288);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new PairingErrorRestartLambda(e, actualModifier, title, actualConfirm, actualDismiss,
                    changed, defaults);
        }
    }

    private static final UnitValue PairingErrorAlertDialog$lambda$0$0() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PairingErrorAlertDialog$lambda$1$0() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PairingErrorAlertDialog$lambda$3(Throwable e, UiModifier modifier, int title,
            Function0 onConfirm, Function0 onDismiss, int changed, int defaults, ComposerHandle composer,
            int unusedChanged) {
        PairingErrorAlertDialog(e, modifier, title, onConfirm, onDismiss, composer, ChangedFlags.update(changed | 1),
                defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * This prompt offers two actions, both built from onResult. onResult becomes a remembered
     * no-op when bit 2 of defaults is set.
     */
    public static final void SkipFirmwareUpdateIfFailedToDownload(UiModifier modifier, ValueCallback onResult,
            ComposerHandle composer, int changed, int defaults) {
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(1762956981);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int resultDefault = defaults & 2;
        if (resultDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onResult) ? 32 : 16;
        }
        int unchanged = 0;
        UiModifier actualModifier;
        // 18 is 2+16, so the prompt may skip only when both slots report same and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = DefaultModifier.INSTANCE;
            }
            EmptyValue empty = ComposerSentinel.EMPTY;
            if (resultDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallbackLambda(29);
                    composerImpl.updateRememberedValue(remembered);
                }
                onResult = (ValueCallback) remembered;
            }
            IntResource message = new IntResource(2132017405);
            Integer confirmText = 2132018079;
            // resultDirty is 32 only when onResult changed. A value of 16 (same) or 48 (defaulted,
            // set above) keeps the stored lambdas; for 48 the callback is already the remembered
            // no-op.
            int resultDirty = dirty & 0x70;
            int resultChanged = resultDirty == 32 ? 1 : 0;
            // These two lambdas take consecutive remembered slots after the optional default slot,
            // so their order must stay fixed.
            Object remembered = composerImpl.rememberedValue();
            if (resultChanged != 0 || remembered == empty) {
                remembered = new CallbackInvokeLambda(onResult, 6);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 retryAction = (Function0) remembered;
            int resultChangedAgain = resultDirty == 32 ? 1 : unchanged;
            Object rememberedSecond = composerImpl.rememberedValue();
            if (resultChangedAgain != 0 || rememberedSecond == empty) {
                rememberedSecond = new CallbackInvokeLambda(onResult, 7);
                composerImpl.updateRememberedValue(rememberedSecond);
            }
            Function0 skipAction = (Function0) rememberedSecond;
            actualModifier = modifier;
            // retryAction and skipAction fill the seventh and eighth argument positions. Only the
            // modifier slot of dirty is forwarded, with 0x200 set as in the other cards.
            BeelineAlertDialogKt.BeelineAlertCard(actualModifier, 2132017412, message, confirmText, 2132017407, null,
                    retryAction, skipAction, null, composerImpl, dirty & 0xe | 0x200, 288);
        } else {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        // onResult may already have been swapped for the remembered no-op. The restart block gets
        // that value, while defaults still marks it as defaulted.
        ValueCallback actualOnResult = onResult;
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new FirmwareSkipRestartLambda(actualModifier, actualOnResult, changed, defaults, 1);
        }
    }

    private static final UnitValue SkipFirmwareUpdateIfFailedToDownload$lambda$0$0(boolean skip) {
        return UnitValue.INSTANCE;
    }

    /**
     * Passes false to onResult.
     */
    private static final UnitValue SkipFirmwareUpdateIfFailedToDownload$lambda$1$0(ValueCallback onResult) {
        onResult.invoke(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    /**
     * Passes true to onResult.
     */
    private static final UnitValue SkipFirmwareUpdateIfFailedToDownload$lambda$2$0(ValueCallback onResult) {
        onResult.invoke(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue SkipFirmwareUpdateIfFailedToDownload$lambda$3(UiModifier modifier,
            ValueCallback onResult, int changed, int defaults, ComposerHandle composer, int unusedChanged) {
        SkipFirmwareUpdateIfFailedToDownload(modifier, onResult, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * This prompt has a single action built from onResult, which defaults to a remembered no-op.
     */
    public static final void SkipFirmwareUpdateIfLowBattery(UiModifier modifier, ValueCallback onResult,
            ComposerHandle composer, int changed, int defaults) {
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(-1144306354);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int resultDefault = defaults & 2;
        if (resultDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onResult) ? 32 : 16;
        }
        int unchanged = 0;
        UiModifier actualModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = DefaultModifier.INSTANCE;
            }
            EmptyValue empty = ComposerSentinel.EMPTY;
            if (resultDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallbackLambda(28);
                    composerImpl.updateRememberedValue(remembered);
                }
                onResult = (ValueCallback) remembered;
            }
            // The second argument goes to IntResource together with the message resource.
            IntResource message = new IntResource(2132017408, 25);
            // Only a reported change of onResult (32) rebuilds the skip lambda. A slot value of 16
            // or 48 keeps it.
            int resultChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object remembered = composerImpl.rememberedValue();
            if (resultChanged != 0 || remembered == empty) {
                remembered = new CallbackInvokeLambda(onResult, 5);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 skipAction = (Function0) remembered;
            actualModifier = modifier;
            // No confirm text and no dismiss action are given, so skipAction is the only callback.
            // 0xe00 adds 0xc00 in bits 10–11, the slot of the explicit null fourth argument, to
            // the usual 0x200. 352 (32+64+256) marks zero-based positions 5, 6 and 8 as defaulted.
            BeelineAlertDialogKt.BeelineAlertCard(actualModifier, 2132017409, message, null, 2132017407, null, null,
                    skipAction, null, composerImpl, dirty & 0xe | 0xe00, 352);
        } else {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        ValueCallback actualOnResult = onResult;
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new FirmwareSkipRestartLambda(actualModifier, actualOnResult, changed, defaults, 0);
        }
    }

    private static final UnitValue SkipFirmwareUpdateIfLowBattery$lambda$0$0(boolean skip) {
        return UnitValue.INSTANCE;
    }

    /**
     * Passes true to onResult.
     */
    private static final UnitValue SkipFirmwareUpdateIfLowBattery$lambda$1$0(ValueCallback onResult) {
        onResult.invoke(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue SkipFirmwareUpdateIfLowBattery$lambda$2(UiModifier modifier,
            ValueCallback onResult, int changed, int defaults, ComposerHandle composer, int unusedChanged) {
        SkipFirmwareUpdateIfLowBattery(modifier, onResult, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * This public forwarder and those below it only delegate to the private lambda bodies and
     * return their results.
     */
    public static UnitValue failedDownloadNoOp(boolean skip) {
        return SkipFirmwareUpdateIfFailedToDownload$lambda$0$0(skip);
    }

    public static UnitValue lowBatteryNoOp(boolean skip) {
        return SkipFirmwareUpdateIfLowBattery$lambda$0$0(skip);
    }

    public static UnitValue adviceDismissNoOp() {
        return PairingAdviceAlertDialog$lambda$1$0();
    }

    public static UnitValue restartPairingAdvice(UiModifier modifier, Function0 onConfirm, Function0 onDismiss,
            int changed, int defaults, ComposerHandle composer, int unusedChanged) {
        return PairingAdviceAlertDialog$lambda$2(modifier, onConfirm, onDismiss, changed, defaults, composer,
                unusedChanged);
    }

    /**
     * Forwards to the low-battery body, which passes true to onResult.
     */
    public static UnitValue lowBatterySkip(ValueCallback onResult) {
        return SkipFirmwareUpdateIfLowBattery$lambda$1$0(onResult);
    }

    public static UnitValue restartFailedDownload(UiModifier modifier, ValueCallback onResult, int changed,
            int defaults, ComposerHandle composer, int unusedChanged) {
        return SkipFirmwareUpdateIfFailedToDownload$lambda$3(modifier, onResult, changed, defaults, composer,
                unusedChanged);
    }

    public static UnitValue errorDismissNoOp() {
        return PairingErrorAlertDialog$lambda$1$0();
    }

    public static UnitValue restartLowBattery(UiModifier modifier, ValueCallback onResult, int changed,
            int defaults, ComposerHandle composer, int unusedChanged) {
        return SkipFirmwareUpdateIfLowBattery$lambda$2(modifier, onResult, changed, defaults, composer,
                unusedChanged);
    }

    /**
     * Forwards to the failed-download body that passes true.
     */
    public static UnitValue failedDownloadSkip(ValueCallback onResult) {
        return SkipFirmwareUpdateIfFailedToDownload$lambda$2$0(onResult);
    }

    public static UnitValue adviceConfirmNoOp() {
        return PairingAdviceAlertDialog$lambda$0$0();
    }

    public static UnitValue restartPairingError(Throwable e, UiModifier modifier, int title, Function0 onConfirm,
            Function0 onDismiss, int changed, int defaults, ComposerHandle composer, int unusedChanged) {
        return PairingErrorAlertDialog$lambda$3(e, modifier, title, onConfirm, onDismiss, changed, defaults,
                composer, unusedChanged);
    }

    public static UnitValue errorConfirmNoOp() {
        return PairingErrorAlertDialog$lambda$0$0();
    }

    /**
     * Forwards to the failed-download body that passes false.
     */
    public static UnitValue failedDownloadRetry(ValueCallback onResult) {
        return SkipFirmwareUpdateIfFailedToDownload$lambda$1$0(onResult);
    }
}
