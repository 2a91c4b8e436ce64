/*
 * Builds the home screen's overlay layer with Jetpack Compose: confirmation dialogs, rename
 * dialogs and modal bottom sheets, each turning a user choice into a HomeAction passed to one
 * onAction callback. HomeDialogs reads HomeOverlayUiState and composes each overlay only while its
 * state is non-null or true; the create-account and what's-new sheets instead get the flag and
 * decide for themselves. Each composable follows the same runtime protocol: open a restart group,
 * fold its changed bitmask into a dirty mask, skip when every parameter is known unchanged, and
 * register a restart lambda. Click handlers are kept with remember so their instances stay stable
 * across recompositions. The private lambda bodies are reached from lambda classes through the
 * public bridge methods.
 */
package co.brivarix.ui.home.components.overlay;

import co.brivarix.ui.common.dialogs.BeelineAlertDialogKt;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.views.BeelineModalBottomSheetKt;
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.common.views.dialog.WhatsNewBottomSheetKt;
import co.brivarix.ui.home.HomeOverlayUiState;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$CreateAccountDismiss;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$CreateAccountSignUp;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DeleteDestinationCancel;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DeleteDestinationConfirm;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DeleteRouteCancel;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DeleteRouteConfirm;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DestinationActionDelete;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DestinationActionEdit;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DestinationActionMoveToTop;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DestinationActionRename;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$DestinationActionsSheetDismiss;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RenameDestinationDismiss;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RenameDestinationSuccess;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RenameRouteDismiss;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RenameRouteSuccess;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RouteActionDelete;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RouteActionMoveToTop;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RouteActionRename;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RouteActionShare;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RouteActionsSheetDismiss;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RouteSortSelect;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$RouteSortSheetDismiss;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$WhatsNewDismiss;
import co.brivarix.ui.home.actions.HomeAction$Overlay$Dialog$WhatsNewMoreInfo;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActionLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorValue;
import unnamed.ComposableContentLambda;
import unnamed.ComposeHelpers;
import androidx.compose.runtime.Composer;
import unnamed.ComposerCompanion;
import unnamed.DestinationActionLambda;
import unnamed.DestinationDialogRestartLambda;
import unnamed.DialogRestartLambda;
import unnamed.DialogText;
import unnamed.DialogTextCompanion;
import java.lang.Object;
import unnamed.FormattedDialogText;
import unnamed.HomeActionLambda;
import unnamed.IdentityModifier;
import unnamed.NumericValue;
import unnamed.QuoteSnapshot;
import unnamed.RenameCallbackLambda;
import unnamed.RestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RouteActionLambda;
import unnamed.RouteDialogRestartLambda;
import unnamed.RuntimeComposer;
import unnamed.ScrollContainer;
import unnamed.ScrollStates;
import unnamed.SheetContentScope;
import unnamed.SizeModifiers;
import unnamed.SortMode;
import unnamed.SortSheetContentLambda;
import unnamed.StateRestartLambda;
import unnamed.StringCallbackLambda;
import unnamed.StringResources;
import unnamed.UnaryCallback;
import kotlin.Unit;

/**
 * Holds no state. Every composable here gets its Composer and changed mask from the caller and
 * must run on the composition thread that owns that Composer.
 */
public final class HomeDialogsKt {
    // Entry points used by the lambda classes that back the composables in this file.
    public static Unit routeSortSheetDismiss(UnaryCallback onAction) {
        return RouteSortSheet$lambda$0$0(onAction);
    }

    /**
     * Restart bridge for RenameRouteDialog. The trailing int is not forwarded to the composable,
     * which rebuilds its own flags from changed.
     */
    public static Unit renameRouteDialogUpdate(QuoteSnapshot route, UnaryCallback onAction, Function0 onDismiss, int changed,
            Composer composer, int unusedChanged) {
        return RenameRouteDialog$lambda$0(route, onAction, onDismiss, changed, composer, unusedChanged);
    }

    public static Unit destinationActionsSheetUpdate(NumericValue destination, UnaryCallback onAction, int changed,
            Composer composer, int unusedChanged) {
        return DestinationActionsSheet$lambda$2(destination, onAction, changed, composer, unusedChanged);
    }

    public static Unit whatsNewDismiss(UnaryCallback onAction) {
        return HomeDialogs$lambda$4$0(onAction);
    }

    /**
     * Shared delete dialog used by both delete flows. It maps its three parameters onto the alert
     * dialog's argument slots, and onDismiss fills both the outside-dismiss slot and the
     * cancel-button slot. Each parameter has a 3-bit slot in changed: bits 1–3 for description,
     * 4–6 for onConfirm, 7–9 for onDismiss. Bit 0 forces the body to run.
     */
    private static final void DeleteConfirmationDialog(DialogText description, Function0 onConfirm, Function0 onDismiss,
            Composer composer, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        // The integer key identifies this group in the slot table. Giving two composables the same
        // key would let their remembered slots be confused.
        composerImpl.startRestartGroup(903218758);
        int dirty;
        // A zero slot means the caller knows nothing about description, so it is compared here. 4
        // records "changed" and 2 records "same"; the caller's other bits are ORed in unchanged.
        if ((changed & 6) == 0) {
            // Bit 3 of the slot picks the comparison: clear means equality through changed, set
            // means identity through changedInstance. Callers in this file pass 8, so description
            // is compared by instance.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(description) : composerImpl.changedInstance(description)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // onConfirm's slot, mask 0x30. 32 means changed and 16 means same, so later code can test
        // one bit pair instead of calling changedInstance again.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 32 : 16;
        }
        // onDismiss's slot, mask 0x180, with 256 for changed and 128 for same.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 selects bit 0 plus the low "same" bit of each slot, and 146 is 2+16+128, meaning
        // all three are the same. Example: dirty=146 gives 146&0x93=146, so the body is skipped
        // unless the runtime forces it. If onConfirm changed, dirty=2+32+128=162, 162&0x93=130,
        // and the dialog is composed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The same resource id goes in both as an int and as this boxed Integer; the two
            // occupy different argument slots of the alert dialog.
            Integer title = 2132017367;
            DialogTextCompanion companion = DialogText.Companion;
            // Precomputed once because two separate slot remaps below both need dirty shifted by
            // 21 bits.
            int shiftedDirty = dirty << 21;
            // The flag argument moves each local slot into the callee's slot for the same value.
            // dirty>>6&0xe moves onDismiss from bits 7–9 to the first slot, bits 1–3.
            // dirty<<12&0xe000 moves description to slot 4 (bits 13–15). The <<21 masks place
            // onConfirm in slot 8 (bits 25–27) and onDismiss in slot 9 (bits 28–30). The final
            // 1158 sets bits 1, 2, 7 and 10, so the four null arguments take their defaults.
            BeelineAlertDialogKt.BeelineAlertDialog(onDismiss, null, null, 2132017367, description, title, 2132017289, null,
                    onConfirm, onDismiss, null, composerImpl,
                    dirty >> 6 & 0xe | 0x8000 | dirty << 12 & 0xe000 | 0xe000000 & shiftedDirty | shiftedDirty & 0x70000000, 0, 1158);
        } else {
            // Skipping must still advance the composer past this group, or the slot table would
            // fall out of step with the next sibling.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing the body read can invalidate it, so no restart
        // lambda is needed in that case.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed, not dirty, so that on rerun the
            // flags are rebuilt against fresh comparisons.
            scope.updateBlock = new DialogRestartLambda(description, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Rerun body for the restart scope. updateChangedFlags(changed | 1) sets the force bit, so the
     * body runs even if every slot says "same".
     */
    private static final Unit DeleteConfirmationDialog$lambda$0(DialogText description, Function0 onConfirm,
            Function0 onDismiss, int changed, Composer composer, int unusedChanged) {
        DeleteConfirmationDialog(description, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds a delete prompt for one destination. It formats the description with the
     * destination's display name and remembers two handlers, then hands them to
     * DeleteConfirmationDialog.
     */
    private static final void DeleteDestinationConfirmationDialog(NumericValue destination, UnaryCallback onAction,
            Composer composer, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-1567289108);
        int dirty;
        if ((changed & 6) == 0) {
            // Destination is compared by instance only, so an equal but freshly built destination
            // counts as changed.
            dirty = (composerImpl.changedInstance(destination) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        int one = 1;
        // 0x13 covers the force bit and the "same" bits of the two slots. 18 is 2+16, so the body
        // is skipped only when both destination and onAction are known unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The formatted text takes the resource id plus displayName as its format argument, so
            // the shown text follows the current destination on each run.
            FormattedDialogText description = new FormattedDialogText(2132017375, destination.displayName());
            // Keeps only onAction's slot. A value of exactly 32 is the one case where onAction is
            // known to have changed.
            int actionChanged = dirty & 0x70;
            // The confirm handler captures both onAction and destination, so either changing must
            // rebuild it. Non-short-circuit | ensures changedInstance is always called and the
            // composer's comparison slot is always consumed.
            boolean invalidConfirm = actionChanged == 32 | composerImpl.changedInstance(destination);
            Object confirm = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Empty means this remember slot has never been written, as on the first composition,
            // so a handler is created even when nothing changed.
            if (invalidConfirm || confirm == empty) {
                confirm = new DestinationActionLambda(onAction, destination, 4);
                composerImpl.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            // The dismiss handler captures only onAction, so only a known onAction change rebuilds
            // it.
            int invalidDismiss = actionChanged != 32 ? 0 : one;
            Object dismiss = composerImpl.rememberedValue();
            if (invalidDismiss != 0 || dismiss == empty) {
                dismiss = new ActionLambda(onAction, 28);
                composerImpl.updateRememberedValue(dismiss);
            }
            // Passes 8 as changed: bit 3 set selects identity comparison for the description, and
            // all slots read zero, so DeleteConfirmationDialog compares each of its parameters
            // itself.
            DeleteConfirmationDialog(description, onConfirm, (Function0) dismiss, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda rebuilds this call with the captured destination, onAction and
            // original changed mask.
            scope.updateBlock = new DestinationDialogRestartLambda(destination, onAction, changed, 0);
        }
    }

    /**
     * Confirm path. It sends only the destination's id, so the handler does not hold the whole
     * object.
     */
    private static final Unit DeleteDestinationConfirmationDialog$lambda$0$0(UnaryCallback onAction, NumericValue destination) {
        onAction.invoke(new HomeAction$Overlay$Dialog$DeleteDestinationConfirm(destination.id));
        return Unit.INSTANCE;
    }

    /**
     * Cancel path. The action is a singleton and carries no data.
     */
    private static final Unit DeleteDestinationConfirmationDialog$lambda$1$0(UnaryCallback onAction) {
        onAction.invoke(HomeAction$Overlay$Dialog$DeleteDestinationCancel.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for DeleteDestinationConfirmationDialog, forcing a rerun through the force bit.
     */
    private static final Unit DeleteDestinationConfirmationDialog$lambda$2(NumericValue destination, UnaryCallback onAction,
            int changed, Composer composer, int unusedChanged) {
        DeleteDestinationConfirmationDialog(destination, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The route form of the delete prompt. It differs from the destination form only in the
     * null-name fallback and in the route handlers.
     */
    private static final void DeleteRouteConfirmationDialog(QuoteSnapshot route, UnaryCallback onAction, Composer composer,
            int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-1626710460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        int one = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // displayName may be null here. The two branches open replace groups with different
            // keys, so reading the fallback resource occupies a group of its own.
            String routeName = route.displayName();
            if (routeName == null) {
                composerImpl.startReplaceGroup(99351786);
                // Falls back to a string resource for routes with no display name; the dialog text
                // is never built from a null name.
                routeName = StringResources.stringResource(composerImpl, 2132018211);
            } else {
                composerImpl.startReplaceGroup(99351352);
            }
            // Closes whichever replace group was opened above. Both branches must open exactly one
            // group for this single end to balance.
            composerImpl.end(false);
            // Packs the name into an Object array to serve as the formatted text's format
            // arguments.
            Object[] formatArgs = {routeName};
            FormattedDialogText description = new FormattedDialogText(2132017375, formatArgs);
            int actionChanged = dirty & 0x70;
            // The confirm handler captures the route, so a new route instance must rebuild it, or
            // a stale id would be sent on confirm.
            boolean invalidConfirm = actionChanged == 32 | composerImpl.changedInstance(route);
            Object confirm = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalidConfirm || confirm == empty) {
                // The handler is built with onAction and route. It is cast to Function0 below,
                // which is the type DeleteConfirmationDialog expects.
                confirm = new RouteActionLambda(onAction, route, 4);
                composerImpl.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            int invalidDismiss = actionChanged != 32 ? 0 : one;
            Object dismiss = composerImpl.rememberedValue();
            // Rebuilt only when onAction is known changed or the slot is empty, since the dismiss
            // handler captures nothing else.
            if (invalidDismiss != 0 || dismiss == empty) {
                dismiss = new ActionLambda(onAction, 27);
                composerImpl.updateRememberedValue(dismiss);
            }
            // Flag 8 here works as in the destination flow: the description is compared by
            // instance and the other slots are left unknown.
            DeleteConfirmationDialog(description, onConfirm, (Function0) dismiss, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RouteDialogRestartLambda(route, onAction, changed, 0);
        }
    }

    private static final Unit DeleteRouteConfirmationDialog$lambda$0$0(UnaryCallback onAction, QuoteSnapshot route) {
        // Confirming sends the route id only.
        onAction.invoke(new HomeAction$Overlay$Dialog$DeleteRouteConfirm(route.id));
        return Unit.INSTANCE;
    }

    private static final Unit DeleteRouteConfirmationDialog$lambda$1$0(UnaryCallback onAction) {
        // The cancel action is a singleton, so repeated cancels are identical events.
        onAction.invoke(HomeAction$Overlay$Dialog$DeleteRouteCancel.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit DeleteRouteConfirmationDialog$lambda$2(QuoteSnapshot route, UnaryCallback onAction,
            int changed, Composer composer, int unusedChanged) {
        // Restart body that re-invokes DeleteRouteConfirmationDialog with the force bit set.
        DeleteRouteConfirmationDialog(route, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Modal sheet listing the actions for one destination. Its title is the destination's display
     * name. The sheet body is a composable lambda holding the four action rows, and dismissing the
     * sheet sends an overlay action through onAction.
     */
    private static final void DestinationActionsSheet(NumericValue destination, UnaryCallback onAction, Composer composer,
            int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-691525892);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(destination) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        int zero = 0;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Unlike the route sheet, there is no null fallback for the title: displayName is
            // passed through as is.
            String title = destination.displayName();
            // The scroll state is remembered in this group, so the sheet keeps its scroll offset
            // across recompositions while it stays shown.
            ScrollContainer sheetScrollState = ScrollStates.rememberScrollState(0, composerImpl, 3);
            // The dismiss handler is rebuilt only when onAction's slot reads exactly 32, meaning
            // changed.
            int invalidDismiss = (dirty & 0x70) == 32 ? 1 : zero;
            Object dismiss = composerImpl.rememberedValue();
            if (invalidDismiss != 0 || dismiss == ComposerCompanion.Empty) {
                dismiss = new HomeActionLambda(onAction, 8);
                composerImpl.updateRememberedValue(dismiss);
            }
            // The content lambda is wrapped with a fixed key so the runtime can track its own
            // restart scope. The final 12 sets bits 2 and 3, so the null and false arguments take
            // their defaults.
            BeelineModalBottomSheetKt.BeelineModalBottomSheet(title, sheetScrollState, null, false, (Function0) dismiss,
                    ComposeHelpers.composableLambda(-1209597665, new ComposableContentLambda(onAction, 13, destination), composerImpl),
                    composerImpl, 196608, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart lambda for this sheet, built with the same destination, onAction and
            // changed.
            scope.updateBlock = new DestinationDialogRestartLambda(destination, onAction, changed, 1);
        }
    }

    /**
     * Sends the dismiss action for the destination sheet; it carries no data.
     */
    private static final Unit DestinationActionsSheet$lambda$0$0(UnaryCallback onAction) {
        onAction.invoke(HomeAction$Overlay$Dialog$DestinationActionsSheetDismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Body of the destination sheet. Four rows are emitted in a fixed order, each with its own
     * remember slot, so reordering them shifts which remembered handler each row reads.
     */
    private static final Unit DestinationActionsSheet$lambda$1(UnaryCallback onAction, NumericValue destination,
            SheetContentScope contentScope, Composer composer, int changed) {
        // The sheet scope is not read. The body is skipped only when changed&0x11 equals 16, i.e.
        // bit 4 set and force bit clear. Example: 16 skips, 17 runs.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Spacing comes from the theme, so the gap above the first row follows the theme's
            // dimensions.
            float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            ComposeHelpers.spacer(composerImpl, SizeModifiers.height(IdentityModifier.INSTANCE, spacingS_D9Ej5fM));
            String moveToTopLabel = StringResources.stringResource(composerImpl, 2132017783);
            // A content lambda gets no per-capture dirty bits, so onAction and destination are
            // compared directly before reusing the handler.
            boolean invalidMoveToTop = composerImpl.changed(onAction) | composerImpl.changedInstance(destination);
            Object moveToTop = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalidMoveToTop || moveToTop == empty) {
                moveToTop = new DestinationActionLambda(onAction, destination, 0);
                composerImpl.updateRememberedValue(moveToTop);
            }
            // The default mask 126 sets bits 1 to 6, so every null or false argument after the
            // label uses the row's default.
            OptionsItemsKt.ActionItem_rglY58k(moveToTopLabel, null, null, null, null, false, false, (Function0) moveToTop,
                    composerImpl, 0, 126);
            String editLabel = StringResources.stringResource(composerImpl, 2132017468);
            // Same invalidation as the row above. Each row calls changed and changedInstance in
            // order, consuming its own comparison slots.
            boolean invalidEdit = composerImpl.changed(onAction) | composerImpl.changedInstance(destination);
            Object edit = composerImpl.rememberedValue();
            if (invalidEdit || edit == empty) {
                edit = new DestinationActionLambda(onAction, destination, 1);
                composerImpl.updateRememberedValue(edit);
            }
            OptionsItemsKt.ActionItem_rglY58k(editLabel, null, null, null, null, false, false, (Function0) edit, composerImpl,
                    0, 126);
            String renameLabel = StringResources.stringResource(composerImpl, 2132018070);
            boolean invalidRename = composerImpl.changed(onAction) | composerImpl.changedInstance(destination);
            Object rename = composerImpl.rememberedValue();
            if (invalidRename || rename == empty) {
                rename = new DestinationActionLambda(onAction, destination, 2);
                composerImpl.updateRememberedValue(rename);
            }
            OptionsItemsKt.ActionItem_rglY58k(renameLabel, null, null, null, null, false, false, (Function0) rename,
                    composerImpl, 0, 126);
            String deleteLabel = StringResources.stringResource(composerImpl, 2132017367);
            // The theme's error color is wrapped as a ColorValue, so only the delete row is
            // tinted.
            long errorRed_0d7_KjU = theme.getColors(composerImpl, 6).getErrorRed_0d7_KjU();
            ColorValue deleteColor = new ColorValue(errorRed_0d7_KjU);
            boolean invalidDelete = composerImpl.changed(onAction) | composerImpl.changedInstance(destination);
            Object delete = composerImpl.rememberedValue();
            if (invalidDelete || delete == empty) {
                delete = new DestinationActionLambda(onAction, destination, 3);
                composerImpl.updateRememberedValue(delete);
            }
            // Mask 110 sets bits 1, 2, 3, 5 and 6 but not 4, so the supplied color in argument 4
            // is used instead of the default.
            OptionsItemsKt.ActionItem_rglY58k(deleteLabel, null, null, null, deleteColor, false, false, (Function0) delete,
                    composerImpl, 0, 110);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit DestinationActionsSheet$lambda$1$0$0(UnaryCallback onAction, NumericValue destination) {
        // Move to top needs only the id.
        onAction.invoke(new HomeAction$Overlay$Dialog$DestinationActionMoveToTop(destination.id));
        return Unit.INSTANCE;
    }

    private static final Unit DestinationActionsSheet$lambda$1$1$0(UnaryCallback onAction, NumericValue destination) {
        // Edit also sends only the id.
        onAction.invoke(new HomeAction$Overlay$Dialog$DestinationActionEdit(destination.id));
        return Unit.INSTANCE;
    }

    private static final Unit DestinationActionsSheet$lambda$1$2$0(UnaryCallback onAction, NumericValue destination) {
        // Rename sends the whole destination, so the receiver can show its current name.
        onAction.invoke(new HomeAction$Overlay$Dialog$DestinationActionRename(destination));
        return Unit.INSTANCE;
    }

    private static final Unit DestinationActionsSheet$lambda$1$3$0(UnaryCallback onAction, NumericValue destination) {
        // Delete also sends the whole destination; the confirmation dialog later needs its display
        // name.
        onAction.invoke(new HomeAction$Overlay$Dialog$DestinationActionDelete(destination));
        return Unit.INSTANCE;
    }

    private static final Unit DestinationActionsSheet$lambda$2(NumericValue destination, UnaryCallback onAction, int changed,
            Composer composer, int unusedChanged) {
        // Restart body for DestinationActionsSheet with the force bit set.
        DestinationActionsSheet(destination, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge to the route share action for the route sheet's lambda class.
     */
    public static Unit routeActionShare(UnaryCallback onAction, QuoteSnapshot route) {
        return RouteActionsSheet$lambda$1$2$0(onAction, route);
    }

    public static Unit createAccountSignUp(UnaryCallback onAction) {
        return HomeDialogs$lambda$0$0(onAction);
    }

    public static Unit renameDestinationDismiss(UnaryCallback onAction) {
        return HomeDialogs$lambda$2$1$0(onAction);
    }

    public static Unit destinationActionsSheetDismiss(UnaryCallback onAction) {
        return DestinationActionsSheet$lambda$0$0(onAction);
    }

    /**
     * Root of the overlay layer. Each overlay is emitted in a fixed order, and every optional one
     * is wrapped in a replace group with distinct keys for its shown and hidden branch. A hidden
     * overlay still leaves an empty group, so the groups that follow keep their positions.
     */
    public static final void HomeDialogs(HomeOverlayUiState uiState, UnaryCallback onAction, Composer composer, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-575647922);
        int dirtyState;
        if ((changed & 6) == 0) {
            // uiState is compared by equality, not identity, so an equal state object rebuilt
            // upstream still allows the skip below.
            dirtyState = (composerImpl.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirtyState = changed;
        }
        // Folds onAction's slot into the mask in one step: 32 if its instance changed, 16 if it is
        // the same.
        int dirty = (changed & 0x30) == 0 ? dirtyState | (composerImpl.changedInstance(onAction) ? 32 : 16) : dirtyState;
        int one = 1;
        // Skipped only when uiState reads 2 and onAction reads 16, and the force bit is clear (18
        // in total).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Read before building the handlers. The sheet receives this flag rather than being
            // composed conditionally.
            boolean showCreateAccountDialog = uiState.getShowCreateAccountDialog();
            int actionChanged = dirty & 0x70;
            // The create-account handlers capture only onAction, so only a known change to
            // onAction rebuilds them.
            int invalidCreateAccountFirst = actionChanged == 32 ? 1 : 0;
            Object createAccountFirst = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalidCreateAccountFirst != 0 || createAccountFirst == empty) {
                createAccountFirst = new HomeActionLambda(onAction, 1);
                composerImpl.updateRememberedValue(createAccountFirst);
            }
            Function0 createAccountFirstHandler = (Function0) createAccountFirst;
            int invalidCreateAccountSecond = actionChanged == 32 ? 1 : 0;
            Object createAccountSecond = composerImpl.rememberedValue();
            if (invalidCreateAccountSecond != 0 || createAccountSecond == empty) {
                createAccountSecond = new HomeActionLambda(onAction, 2);
                composerImpl.updateRememberedValue(createAccountSecond);
            }
            // Default mask 8 sets bit 3, so the trailing null argument takes its default.
            CreateAccountModalBottomSheetKt.CreateAccountModalBottomSheet(showCreateAccountDialog, createAccountFirstHandler,
                    (Function0) createAccountSecond, null, composerImpl, 0, 8);
            // A non-null value both shows the rename dialog and supplies the destination it edits.
            NumericValue showRenameDestinationDialog = uiState.getShowRenameDestinationDialog();
            if (showRenameDestinationDialog == null) {
                composerImpl.startReplaceGroup(677596489);
                // The hidden branch opens and closes an empty group. Keys 677596489 and 677596490
                // keep the two branches from being mistaken for each other.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(677596490);
                // The rename callback captures the destination, so a new destination instance must
                // rebuild it, or the new name would be tied to the old destination.
                boolean invalidRename = actionChanged == 32 | composerImpl.changedInstance(showRenameDestinationDialog);
                Object rename = composerImpl.rememberedValue();
                if (invalidRename || rename == empty) {
                    // Receives the entered text as its argument; it is typed as UnaryCallback
                    // below.
                    rename = new RenameCallbackLambda(7, onAction, showRenameDestinationDialog);
                    composerImpl.updateRememberedValue(rename);
                }
                UnaryCallback onRename = (UnaryCallback) rename;
                int invalidDismiss = actionChanged == 32 ? 1 : 0;
                Object dismiss = composerImpl.rememberedValue();
                if (invalidDismiss != 0 || dismiss == empty) {
                    dismiss = new HomeActionLambda(onAction, 3);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // Passes 0 so that RenameDestinationDialog compares every argument itself.
                RenameDestinationDialog(showRenameDestinationDialog, onRename, (Function0) dismiss, composerImpl, 0);
                composerImpl.end(false);
            }
            // The route rename follows the same pattern, with its own keys and remember slots.
            QuoteSnapshot showRenameRouteDialog = uiState.getShowRenameRouteDialog();
            if (showRenameRouteDialog == null) {
                composerImpl.startReplaceGroup(677959127);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(677959128);
                // Rebuilt on an onAction change or when the route instance differs.
                boolean invalidRename = actionChanged == 32 | composerImpl.changedInstance(showRenameRouteDialog);
                Object rename = composerImpl.rememberedValue();
                if (invalidRename || rename == empty) {
                    rename = new RenameCallbackLambda(8, onAction, showRenameRouteDialog);
                    composerImpl.updateRememberedValue(rename);
                }
                UnaryCallback onRename = (UnaryCallback) rename;
                int invalidDismiss = actionChanged == 32 ? 1 : 0;
                Object dismiss = composerImpl.rememberedValue();
                if (invalidDismiss != 0 || dismiss == empty) {
                    dismiss = new HomeActionLambda(onAction, 5);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // Passes 0 as changed, so each argument is compared inside RenameRouteDialog.
                RenameRouteDialog(showRenameRouteDialog, onRename, (Function0) dismiss, composerImpl, 0);
                composerImpl.end(false);
            }
            // Like the create-account sheet, the what's-new sheet gets a boolean and handles
            // visibility itself.
            boolean showWhatsNewBottomSheet = uiState.getShowWhatsNewBottomSheet();
            int invalidWhatsNewDismiss = actionChanged == 32 ? 1 : 0;
            Object whatsNewDismiss = composerImpl.rememberedValue();
            if (invalidWhatsNewDismiss != 0 || whatsNewDismiss == empty) {
                whatsNewDismiss = new HomeActionLambda(onAction, 6);
                composerImpl.updateRememberedValue(whatsNewDismiss);
            }
            Function0 onWhatsNewDismiss = (Function0) whatsNewDismiss;
            // Uses the shared constant one, but the rule is the same as the dismiss handler:
            // rebuild only when onAction changed.
            int invalidMoreInfo = actionChanged != 32 ? 0 : one;
            Object moreInfo = composerImpl.rememberedValue();
            if (invalidMoreInfo != 0 || moreInfo == empty) {
                // The more-info callback takes a string, forwarded by HomeDialogs$lambda$5$0 as a
                // URL inside the action.
                moreInfo = new StringCallbackLambda(onAction, 15);
                composerImpl.updateRememberedValue(moreInfo);
            }
            // Mask 8 makes the trailing null take its default, as in the create-account call.
            WhatsNewBottomSheetKt.WhatsNewBottomSheet(showWhatsNewBottomSheet, onWhatsNewDismiss, (UnaryCallback) moreInfo, null,
                    composerImpl, 0, 8);
            QuoteSnapshot showRouteActionsSheet = uiState.getShowRouteActionsSheet();
            if (showRouteActionsSheet == null) {
                composerImpl.startReplaceGroup(678540501);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(678540502);
                // actionChanged still sits in slot 1, which is where RouteActionsSheet keeps
                // onAction. Slot 0 stays zero, so the route is compared inside.
                RouteActionsSheet(showRouteActionsSheet, onAction, composerImpl, actionChanged);
                composerImpl.end(false);
            }
            NumericValue showDestinationActionsSheet = uiState.getShowDestinationActionsSheet();
            if (showDestinationActionsSheet == null) {
                composerImpl.startReplaceGroup(678708986);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(678708987);
                // Passes onAction's bits to the destination sheet; its slot 1 is also onAction.
                DestinationActionsSheet(showDestinationActionsSheet, onAction, composerImpl, actionChanged);
                composerImpl.end(false);
            }
            // The sort sheet depends on a boolean and carries no data, so it takes only onAction.
            if (uiState.getShowRouteSortSheet()) {
                composerImpl.startReplaceGroup(678895669);
                // onAction is the first parameter of RouteSortSheet, so its bits move from slot 1
                // down to slot 0. Example: 16>>3&0xe=2, meaning "same"; 32>>3&0xe=4, meaning
                // "changed".
                RouteSortSheet(onAction, composerImpl, dirty >> 3 & 0xe);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(678956212);
                composerImpl.end(false);
            }
            QuoteSnapshot showDeleteRouteConfirmation = uiState.getShowDeleteRouteConfirmation();
            if (showDeleteRouteConfirmation == null) {
                composerImpl.startReplaceGroup(679003145);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(679003146);
                // Composes the route delete prompt for the route held in state; clearing that
                // field in state removes it.
                DeleteRouteConfirmationDialog(showDeleteRouteConfirmation, onAction, composerImpl, actionChanged);
                composerImpl.end(false);
            }
            NumericValue showDeleteDestinationConfirmation = uiState.getShowDeleteDestinationConfirmation();
            if (showDeleteDestinationConfirmation == null) {
                composerImpl.startReplaceGroup(679189486);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(679189487);
                // Same shape for destinations; both delete prompts can be composed in one pass if
                // both fields are set.
                DeleteDestinationConfirmationDialog(showDeleteDestinationConfirmation, onAction, composerImpl, actionChanged);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures uiState and onAction so a local recomposition can rerun
            // HomeDialogs alone.
            scope.updateBlock = new StateRestartLambda(uiState, onAction, changed, 11);
        }
    }

    private static final Unit HomeDialogs$lambda$0$0(UnaryCallback onAction) {
        // Sign-up action from the create-account sheet; a singleton with no data.
        onAction.invoke(HomeAction$Overlay$Dialog$CreateAccountSignUp.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$1$0(UnaryCallback onAction) {
        onAction.invoke(HomeAction$Overlay$Dialog$CreateAccountDismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$10(HomeOverlayUiState uiState, UnaryCallback onAction, int changed,
            Composer composer, int unusedChanged) {
        // Rerun body for HomeDialogs with the force bit added.
        HomeDialogs(uiState, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$2$0$0(UnaryCallback onAction, NumericValue destination, String newName) {
        // Sends the destination id with the new name; the name is passed as typed.
        onAction.invoke(new HomeAction$Overlay$Dialog$RenameDestinationSuccess(destination.id, newName));
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$2$1$0(UnaryCallback onAction) {
        // Dismissing the destination rename dialog carries no data.
        onAction.invoke(HomeAction$Overlay$Dialog$RenameDestinationDismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$3$0$0(UnaryCallback onAction, QuoteSnapshot route, String newName) {
        // Sends the route id with the new name.
        onAction.invoke(new HomeAction$Overlay$Dialog$RenameRouteSuccess(route.id, newName));
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$3$1$0(UnaryCallback onAction) {
        onAction.invoke(HomeAction$Overlay$Dialog$RenameRouteDismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$4$0(UnaryCallback onAction) {
        // What's-new dismiss, a singleton action.
        onAction.invoke(HomeAction$Overlay$Dialog$WhatsNewDismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit HomeDialogs$lambda$5$0(UnaryCallback onAction, String url) {
        // Wraps the string from the sheet's more-info callback in the action.
        onAction.invoke(new HomeAction$Overlay$Dialog$WhatsNewMoreInfo(url));
        return Unit.INSTANCE;
    }

    public static Unit destinationActionRename(UnaryCallback onAction, NumericValue destination) {
        return DestinationActionsSheet$lambda$1$2$0(onAction, destination);
    }

    public static Unit destinationActionDelete(UnaryCallback onAction, NumericValue destination) {
        return DestinationActionsSheet$lambda$1$3$0(onAction, destination);
    }

    public static Unit deleteRouteConfirm(UnaryCallback onAction, QuoteSnapshot route) {
        return DeleteRouteConfirmationDialog$lambda$0$0(onAction, route);
    }

    public static Unit routeActionMoveToTop(UnaryCallback onAction, QuoteSnapshot route) {
        return RouteActionsSheet$lambda$1$0$0(onAction, route);
    }

    /**
     * Opens the shared text-editing dialog prefilled with the destination's name. The title,
     * confirm and cancel labels come from string resources, and the dialog's callbacks are passed
     * straight through.
     */
    private static final void RenameDestinationDialog(NumericValue destination, UnaryCallback onRename, Function0 onDismiss,
            Composer composer, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(131107432);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(destination) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRename) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        // Three-parameter skip check: 146 is 2+16+128, so all three must be known unchanged to
        // skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String name;
            EditTextDialogUiState dialogState;
            // A null name starts the field empty. Mask 48 sets bits 4 and 5, so the false and null
            // constructor arguments take their defaults.
            dialogState = new EditTextDialogUiState((name = destination.name) == null ? "" : name,
                    StringResources.stringResource(composerImpl, 2132018402), StringResources.stringResource(composerImpl, 2132018070),
                    StringResources.stringResource(composerImpl, 2132018228), false, null, 48, null);
            // dirty&0x3f0 passes onRename and onDismiss (slots 1 and 2) unchanged. The dialog
            // state's slot stays 0 because it is a new object on each run.
            EditTextDialogKt.EditTextDialog(dialogState, onRename, onDismiss, null, composerImpl, dirty & 0x3f0, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the destination and both callbacks.
            scope.updateBlock = new DialogRestartLambda(destination, onRename, onDismiss, changed, 13);
        }
    }

    private static final Unit RenameDestinationDialog$lambda$0(NumericValue destination, UnaryCallback onRename,
            Function0 onDismiss, int changed, Composer composer, int unusedChanged) {
        // Rerun body for RenameDestinationDialog with the force bit set.
        RenameDestinationDialog(destination, onRename, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The route rename dialog. Only the title resource differs from the destination form; the
     * prefill, labels and flag forwarding are the same.
     */
    private static final void RenameRouteDialog(QuoteSnapshot route, UnaryCallback onRename, Function0 onDismiss,
            Composer composer, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(1060905584);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRename) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String name;
            EditTextDialogUiState dialogState;
            // A null route name prefills an empty field, as in the destination dialog.
            dialogState = new EditTextDialogUiState((name = route.name) == null ? "" : name,
                    StringResources.stringResource(composerImpl, 2132018403), StringResources.stringResource(composerImpl, 2132018070),
                    StringResources.stringResource(composerImpl, 2132018228), false, null, 48, null);
            // Forwards the onRename and onDismiss slots to EditTextDialog through the 0x3f0 mask.
            EditTextDialogKt.EditTextDialog(dialogState, onRename, onDismiss, null, composerImpl, dirty & 0x3f0, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestartLambda(route, onRename, onDismiss, changed, 15);
        }
    }

    private static final Unit RenameRouteDialog$lambda$0(QuoteSnapshot route, UnaryCallback onRename, Function0 onDismiss,
            int changed, Composer composer, int unusedChanged) {
        RenameRouteDialog(route, onRename, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Modal sheet of route actions. It gets the same null-name fallback as the delete prompt, a
     * remembered scroll state and dismiss handler, and a keyed content lambda holding four rows.
     */
    private static final void RouteActionsSheet(QuoteSnapshot route, UnaryCallback onAction, Composer composer, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-411033932);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The replace groups around the fallback give the resource read a group of its own, as
            // in DeleteRouteConfirmationDialog.
            String title = route.displayName();
            if (title == null) {
                composerImpl.startReplaceGroup(133387706);
                title = StringResources.stringResource(composerImpl, 2132018211);
            } else {
                composerImpl.startReplaceGroup(133387272);
            }
            // Closes the one group opened by either branch above.
            composerImpl.end(false);
            ScrollContainer sheetScrollState = ScrollStates.rememberScrollState(0, composerImpl, 3);
            // The dismiss handler depends only on onAction, so it is rebuilt only when that slot
            // reads 32.
            int invalidDismiss = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismiss = composerImpl.rememberedValue();
            if (invalidDismiss != 0 || dismiss == ComposerCompanion.Empty) {
                dismiss = new HomeActionLambda(onAction, 0);
                composerImpl.updateRememberedValue(dismiss);
            }
            // Mask 12 lets the null and false arguments in slots 2 and 3 take their defaults.
            BeelineModalBottomSheetKt.BeelineModalBottomSheet(title, sheetScrollState, null, false, (Function0) dismiss,
                    ComposeHelpers.composableLambda(1723500465, new ComposableContentLambda(onAction, 12, route), composerImpl),
                    composerImpl, 196608, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart lambda for the route sheet, with the same arguments and changed.
            scope.updateBlock = new RouteDialogRestartLambda(route, onAction, changed, 1);
        }
    }

    private static final Unit RouteActionsSheet$lambda$0$0(UnaryCallback onAction) {
        // Dismiss action for the route sheet.
        onAction.invoke(HomeAction$Overlay$Dialog$RouteActionsSheetDismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Route sheet body. It holds four rows in fixed order, each remembering its handler against
     * both onAction and route.
     */
    private static final Unit RouteActionsSheet$lambda$1(UnaryCallback onAction, QuoteSnapshot route,
            SheetContentScope contentScope, Composer composer, int changed) {
        // Skips only when changed&0x11 is 16, as in the destination sheet body.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            ComposeHelpers.spacer(composerImpl, SizeModifiers.height(IdentityModifier.INSTANCE, spacingS_D9Ej5fM));
            String moveToTopLabel = StringResources.stringResource(composerImpl, 2132017783);
            // A handler is reused only if onAction is equal and route is the same instance.
            boolean invalidMoveToTop = composerImpl.changed(onAction) | composerImpl.changedInstance(route);
            Object moveToTop = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalidMoveToTop || moveToTop == empty) {
                moveToTop = new RouteActionLambda(onAction, route, 0);
                composerImpl.updateRememberedValue(moveToTop);
            }
            OptionsItemsKt.ActionItem_rglY58k(moveToTopLabel, null, null, null, null, false, false, (Function0) moveToTop,
                    composerImpl, 0, 126);
            String renameLabel = StringResources.stringResource(composerImpl, 2132018070);
            boolean invalidRename = composerImpl.changed(onAction) | composerImpl.changedInstance(route);
            Object rename = composerImpl.rememberedValue();
            if (invalidRename || rename == empty) {
                rename = new RouteActionLambda(onAction, route, 1);
                composerImpl.updateRememberedValue(rename);
            }
            OptionsItemsKt.ActionItem_rglY58k(renameLabel, null, null, null, null, false, false, (Function0) rename,
                    composerImpl, 0, 126);
            // The share row has no counterpart in the destination sheet, which offers edit
            // instead.
            String shareLabel = StringResources.stringResource(composerImpl, 2132018352);
            boolean invalidShare = composerImpl.changed(onAction) | composerImpl.changedInstance(route);
            Object share = composerImpl.rememberedValue();
            if (invalidShare || share == empty) {
                share = new RouteActionLambda(onAction, route, 2);
                composerImpl.updateRememberedValue(share);
            }
            OptionsItemsKt.ActionItem_rglY58k(shareLabel, null, null, null, null, false, false, (Function0) share,
                    composerImpl, 0, 126);
            String deleteLabel = StringResources.stringResource(composerImpl, 2132017367);
            // Only the delete row is tinted with the theme's error color.
            long errorRed_0d7_KjU = theme.getColors(composerImpl, 6).getErrorRed_0d7_KjU();
            ColorValue deleteColor = new ColorValue(errorRed_0d7_KjU);
            boolean invalidDelete = composerImpl.changed(onAction) | composerImpl.changedInstance(route);
            Object delete = composerImpl.rememberedValue();
            if (invalidDelete || delete == empty) {
                delete = new RouteActionLambda(onAction, route, 3);
                composerImpl.updateRememberedValue(delete);
            }
            // Mask 110 leaves bit 4 clear, so the supplied color is used instead of the default.
            OptionsItemsKt.ActionItem_rglY58k(deleteLabel, null, null, null, deleteColor, false, false, (Function0) delete,
                    composerImpl, 0, 110);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit RouteActionsSheet$lambda$1$0$0(UnaryCallback onAction, QuoteSnapshot route) {
        // Move to top sends only the route id.
        onAction.invoke(new HomeAction$Overlay$Dialog$RouteActionMoveToTop(route.id));
        return Unit.INSTANCE;
    }

    private static final Unit RouteActionsSheet$lambda$1$1$0(UnaryCallback onAction, QuoteSnapshot route) {
        // Rename passes the whole route, so the rename flow gets its name.
        onAction.invoke(new HomeAction$Overlay$Dialog$RouteActionRename(route));
        return Unit.INSTANCE;
    }

    private static final Unit RouteActionsSheet$lambda$1$2$0(UnaryCallback onAction, QuoteSnapshot route) {
        // Share passes the whole route.
        onAction.invoke(new HomeAction$Overlay$Dialog$RouteActionShare(route));
        return Unit.INSTANCE;
    }

    private static final Unit RouteActionsSheet$lambda$1$3$0(UnaryCallback onAction, QuoteSnapshot route) {
        // Delete passes the whole route, which the delete prompt uses for its display name.
        onAction.invoke(new HomeAction$Overlay$Dialog$RouteActionDelete(route));
        return Unit.INSTANCE;
    }

    private static final Unit RouteActionsSheet$lambda$2(QuoteSnapshot route, UnaryCallback onAction, int changed,
            Composer composer, int unusedChanged) {
        // Rerun body for RouteActionsSheet with the force bit set.
        RouteActionsSheet(route, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Sort-choice sheet with a fixed title and three rows. Its only input is onAction, so it has a
     * single 3-bit slot.
     */
    private static final void RouteSortSheet(UnaryCallback onAction, Composer composer, int changed) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-1213812646);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int one = 1;
        // With one parameter, the mask 3 covers the force bit and the "same" bit. Example:
        // changed=2 skips; 4 or 3 runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String title = StringResources.stringResource(composerImpl, 2132018361);
            ScrollContainer sheetScrollState = ScrollStates.rememberScrollState(0, composerImpl, 3);
            // Slot 0 holds onAction here, so 4 rather than 32 means changed.
            int invalidDismiss = (dirty & 0xe) != 4 ? 0 : one;
            Object dismiss = composerImpl.rememberedValue();
            if (invalidDismiss != 0 || dismiss == ComposerCompanion.Empty) {
                dismiss = new HomeActionLambda(onAction, 7);
                composerImpl.updateRememberedValue(dismiss);
            }
            // The content lambda captures only onAction, so the sheet body does not depend on any
            // route.
            BeelineModalBottomSheetKt.BeelineModalBottomSheet(title, sheetScrollState, null, false, (Function0) dismiss,
                    ComposeHelpers.composableLambda(-1178311081, new SortSheetContentLambda(onAction, 3), composerImpl),
                    composerImpl, 196608, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart lambda for the sort sheet, built with onAction and the original changed.
            scope.updateBlock = new RestartLambda(onAction, changed, 7);
        }
    }

    private static final Unit RouteSortSheet$lambda$0$0(UnaryCallback onAction) {
        // Dismiss action for the sort sheet.
        onAction.invoke(HomeAction$Overlay$Dialog$RouteSortSheetDismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sort sheet body with three rows in fixed order. Each handler captures only onAction, so each
     * invalidates on changed(onAction) alone.
     */
    private static final Unit RouteSortSheet$lambda$1(UnaryCallback onAction, SheetContentScope contentScope,
            Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            float spacingS_D9Ej5fM = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            ComposeHelpers.spacer(composerImpl, SizeModifiers.height(IdentityModifier.INSTANCE, spacingS_D9Ej5fM));
            String firstOptionLabel = StringResources.stringResource(composerImpl, 2132018363);
            // Compared by equality, unlike the action sheets' changedInstance checks on their
            // data.
            boolean invalidFirst = composerImpl.changed(onAction);
            Object firstOption = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalidFirst || firstOption == empty) {
                firstOption = new ActionLambda(onAction, 26);
                composerImpl.updateRememberedValue(firstOption);
            }
            OptionsItemsKt.ActionItem_rglY58k(firstOptionLabel, null, null, null, null, false, false, (Function0) firstOption,
                    composerImpl, 0, 126);
            String secondOptionLabel = StringResources.stringResource(composerImpl, 2132018362);
            boolean invalidSecond = composerImpl.changed(onAction);
            Object secondOption = composerImpl.rememberedValue();
            if (invalidSecond || secondOption == empty) {
                secondOption = new ActionLambda(onAction, 29);
                composerImpl.updateRememberedValue(secondOption);
            }
            OptionsItemsKt.ActionItem_rglY58k(secondOptionLabel, null, null, null, null, false, false, (Function0) secondOption,
                    composerImpl, 0, 126);
            String thirdOptionLabel = StringResources.stringResource(composerImpl, 2132018364);
            boolean invalidThird = composerImpl.changed(onAction);
            Object thirdOption = composerImpl.rememberedValue();
            // The third row's handler is built from a different lambda class than the first two,
            // but follows the same remember pattern.
            if (invalidThird || thirdOption == empty) {
                thirdOption = new HomeActionLambda(onAction, 4);
                composerImpl.updateRememberedValue(thirdOption);
            }
            OptionsItemsKt.ActionItem_rglY58k(thirdOptionLabel, null, null, null, null, false, false, (Function0) thirdOption,
                    composerImpl, 0, 126);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit RouteSortSheet$lambda$1$0$0(UnaryCallback onAction) {
        // Each sort row sends a RouteSortSelect carrying one SortMode constant.
        onAction.invoke(new HomeAction$Overlay$Dialog$RouteSortSelect(SortMode.LAST_USED));
        return Unit.INSTANCE;
    }

    private static final Unit RouteSortSheet$lambda$1$1$0(UnaryCallback onAction) {
        // The name A–Z choice.
        onAction.invoke(new HomeAction$Overlay$Dialog$RouteSortSelect(SortMode.NAME_AZ));
        return Unit.INSTANCE;
    }

    private static final Unit RouteSortSheet$lambda$1$2$0(UnaryCallback onAction) {
        // The name Z–A choice.
        onAction.invoke(new HomeAction$Overlay$Dialog$RouteSortSelect(SortMode.NAME_ZA));
        return Unit.INSTANCE;
    }

    private static final Unit RouteSortSheet$lambda$2(UnaryCallback onAction, int changed, Composer composer,
            int unusedChanged) {
        // Rerun body for RouteSortSheet with the force bit set.
        RouteSortSheet(onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge used when the destination delete prompt is cancelled.
     */
    public static Unit deleteDestinationCancel(UnaryCallback onAction) {
        return DeleteDestinationConfirmationDialog$lambda$1$0(onAction);
    }

    public static Unit destinationActionEdit(UnaryCallback onAction, NumericValue destination) {
        return DestinationActionsSheet$lambda$1$1$0(onAction, destination);
    }

    public static Unit deleteRouteCancel(UnaryCallback onAction) {
        return DeleteRouteConfirmationDialog$lambda$1$0(onAction);
    }

    /**
     * Restart bridge; the last int is dropped by the target.
     */
    public static Unit deleteDestinationConfirmationDialogUpdate(NumericValue destination, UnaryCallback onAction,
            int changed, Composer composer, int unusedChanged) {
        return DeleteDestinationConfirmationDialog$lambda$2(destination, onAction, changed, composer, unusedChanged);
    }

    /**
     * Bridge for the what's-new more-info callback with the URL string.
     */
    public static Unit whatsNewMoreInfo(UnaryCallback onAction, String url) {
        return HomeDialogs$lambda$5$0(onAction, url);
    }

    public static Unit routeActionRename(UnaryCallback onAction, QuoteSnapshot route) {
        return RouteActionsSheet$lambda$1$1$0(onAction, route);
    }

    public static Unit deleteRouteConfirmationDialogUpdate(QuoteSnapshot route, UnaryCallback onAction, int changed,
            Composer composer, int unusedChanged) {
        return DeleteRouteConfirmationDialog$lambda$2(route, onAction, changed, composer, unusedChanged);
    }

    public static Unit renameDestinationSuccess(UnaryCallback onAction, NumericValue destination, String newName) {
        return HomeDialogs$lambda$2$0$0(onAction, destination, newName);
    }

    /**
     * Restart bridge for the shared delete dialog.
     */
    public static Unit deleteConfirmationDialogUpdate(DialogText description, Function0 onConfirm, Function0 onDismiss,
            int changed, Composer composer, int unusedChanged) {
        return DeleteConfirmationDialog$lambda$0(description, onConfirm, onDismiss, changed, composer, unusedChanged);
    }

    /**
     * Bridge that lets the destination sheet's content lambda class run the private body.
     */
    public static Unit destinationActionsSheetContent(UnaryCallback onAction, NumericValue destination,
            SheetContentScope contentScope, Composer composer, int changed) {
        return DestinationActionsSheet$lambda$1(onAction, destination, contentScope, composer, changed);
    }

    public static Unit routeActionsSheetUpdate(QuoteSnapshot route, UnaryCallback onAction, int changed,
            Composer composer, int unusedChanged) {
        return RouteActionsSheet$lambda$2(route, onAction, changed, composer, unusedChanged);
    }

    public static Unit routeSortNameZa(UnaryCallback onAction) {
        return RouteSortSheet$lambda$1$2$0(onAction);
    }

    public static Unit routeActionDelete(UnaryCallback onAction, QuoteSnapshot route) {
        return RouteActionsSheet$lambda$1$3$0(onAction, route);
    }

    public static Unit destinationActionMoveToTop(UnaryCallback onAction, NumericValue destination) {
        return DestinationActionsSheet$lambda$1$0$0(onAction, destination);
    }

    public static Unit renameRouteSuccess(UnaryCallback onAction, QuoteSnapshot route, String newName) {
        return HomeDialogs$lambda$3$0$0(onAction, route, newName);
    }

    public static Unit renameRouteDismiss(UnaryCallback onAction) {
        return HomeDialogs$lambda$3$1$0(onAction);
    }

    public static Unit renameDestinationDialogUpdate(NumericValue destination, UnaryCallback onRename, Function0 onDismiss,
            int changed, Composer composer, int unusedChanged) {
        return RenameDestinationDialog$lambda$0(destination, onRename, onDismiss, changed, composer, unusedChanged);
    }

    public static Unit routeActionsSheetDismiss(UnaryCallback onAction) {
        return RouteActionsSheet$lambda$0$0(onAction);
    }

    /**
     * Restart bridge for HomeDialogs.
     */
    public static Unit homeDialogsUpdate(HomeOverlayUiState uiState, UnaryCallback onAction, int changed,
            Composer composer, int unusedChanged) {
        return HomeDialogs$lambda$10(uiState, onAction, changed, composer, unusedChanged);
    }

    /**
     * Bridge for the sort sheet's content lambda class.
     */
    public static Unit routeSortSheetContent(UnaryCallback onAction, SheetContentScope contentScope, Composer composer,
            int changed) {
        return RouteSortSheet$lambda$1(onAction, contentScope, composer, changed);
    }

    public static Unit deleteDestinationConfirm(UnaryCallback onAction, NumericValue destination) {
        return DeleteDestinationConfirmationDialog$lambda$0$0(onAction, destination);
    }

    public static Unit routeSortNameAz(UnaryCallback onAction) {
        return RouteSortSheet$lambda$1$1$0(onAction);
    }

    public static Unit routeSortLastUsed(UnaryCallback onAction) {
        return RouteSortSheet$lambda$1$0$0(onAction);
    }

    public static Unit routeSortSheetUpdate(UnaryCallback onAction, int changed, Composer composer, int unusedChanged) {
        return RouteSortSheet$lambda$2(onAction, changed, composer, unusedChanged);
    }

    public static Unit createAccountDismiss(UnaryCallback onAction) {
        return HomeDialogs$lambda$1$0(onAction);
    }

    /**
     * Bridge for the route sheet's content lambda class. It forwards changed unchanged, so the
     * skip check inside still applies.
     */
    public static Unit routeActionsSheetContent(UnaryCallback onAction, QuoteSnapshot route,
            SheetContentScope contentScope, Composer composer, int changed) {
        return RouteActionsSheet$lambda$1(onAction, route, contentScope, composer, changed);
    }
}
