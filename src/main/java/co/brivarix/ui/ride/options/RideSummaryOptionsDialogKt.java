/*
 * Builds the ride summary options menu with Jetpack Compose, plus three dialogs it can open:
 * renaming the ride, saving its route under a name, and confirming deletion.
 * RideSummaryOptionsDialog receives an OptionsDialogViewModel, or looks one up, and hands
 * ComposeOptionsDialog two composable content lambdas. The first is a list of ride and route
 * sharing rows. The second is a main list of rename, save route (only when a route exists), share
 * and delete rows. Dialog visibility lives in RideSummaryViewModel's UI state: openRenameDialog,
 * openSaveRouteDialog and openDeleteRideDialog set a flag to true, the main content composes each
 * dialog whose flag is set, and each dialog's confirm and cancel bodies set the flag back to
 * false. Every composable here registers a restart block that calls it again with the force bit
 * set, and the public static methods at the end forward to the private lambda bodies.
 */
package co.brivarix.ui.ride.options;

import co.brivarix.ui.common.dialogs.BeelineAlertDialogKt;
import co.brivarix.ui.common.dialogs.options.ComposeOptionsDialogKt;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.ride.RideSummaryScreenUiState;
import co.brivarix.ui.ride.RideSummaryUiState;
import co.brivarix.ui.ride.RideSummaryViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ClassReferences;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Columns;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.Composer;
import unnamed.ComposerDefaults;
import unnamed.CompositionLocalMap;
import unnamed.CreationExtras;
import java.lang.Object;
import unnamed.Errors;
import unnamed.FlowStates;
import unnamed.IndexedContentLambda;
import unnamed.IndexedLambda;
import unnamed.IndexedModelAction;
import unnamed.IntResource;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import unnamed.RecomposeScope;
import unnamed.RestartLambda;
import unnamed.RideSummaryAction;
import unnamed.RideSummaryCallback;
import unnamed.RideSummaryRestart;
import unnamed.RideSummaryTextConfirm;
import unnamed.State;
import unnamed.StringResources;
import unnamed.ErrorMessage;
import unnamed.TripleCaptureLambda;
import unnamed.UiNodeFactory;
import unnamed.UiNodeSetters;
import kotlin.Unit;
import unnamed.Updater;
import unnamed.ValueCallback;
import unnamed.ViewModelDefaults;
import unnamed.ViewModelFactories;
import unnamed.ViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModels;

/**
 * Static-only holder; each composable takes the Composer and a $changed bit mask as trailing
 * parameters, following the Compose calling convention, so any direct caller must supply both.
 */
public final class RideSummaryOptionsDialogKt {

    /**
     * Shows the delete confirmation alert; the fixed restart group key lets Compose match this
     * call's slots across recompositions.
     */
    private static final void DeleteRideConfirmationDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(186531126);
        int $dirty;
        // $changed holds a force bit at bit 0 and then three bits per parameter; mask 6 covers
        // viewModel's Same/Different bits. When both are clear the caller did not know, so this
        // call compares for itself: by identity through changedInstance when the 8 bit marks the
        // type unstable, otherwise by equality, recording 4 for Different or 2 for Same.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        // onDismissRequest uses bits 4 to 6 (mask 48): 32 records Different and 16 records Same,
        // compared by identity here.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        // Skips the body only when both parameters are Same and nothing forces execution; for
        // example $dirty = 2 | 16 = 18 masks with 19 to 18, so the first argument is false and
        // only the force bit $dirty & 1 can still run the body.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The remembered callback is rebuilt when viewModel is marked Different ($dirty & 14
            // equals 4) or, with the unstable bit set, its instance changed; on first composition
            // the slot holds ComposerDefaults.empty, which also triggers creation.
            boolean invalid$iv = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel));
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (invalid$iv || it$iv == empty) {
                it$iv = new RideSummaryAction(viewModel, 0);
                $composer2.updateRememberedValue(it$iv);
            }
            Function0 onDismiss = (Function0) it$iv;
            IntResource text = new IntResource(2132017377);
            Integer titleRes = 2132017367;
            // Non-short-circuit | evaluates both tests; this callback captures viewModel and
            // onDismissRequest, so a change in either must rebuild it.
            boolean invalid$iv2 = (($dirty & 112) == 32)
                    | (($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel)));
            // Compose matches each rememberedValue to its position in the group, so the three
            // remember steps here must run in the same order on every composition; reordering or
            // conditionally skipping one would hand back another step's callback.
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new RideSummaryCallback(viewModel, onDismissRequest);
                $composer2.updateRememberedValue(it$iv2);
            }
            Function0 onConfirm = (Function0) it$iv2;
            // Keyed on viewModel alone, like the first callback, because it captures nothing else.
            boolean invalid$iv3 = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel));
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = new RideSummaryAction(viewModel, 2);
                $composer2.updateRememberedValue(it$iv3);
            }
            BeelineAlertDialogKt.BeelineAlertDialog(onDismiss, null, null, 2132017367, text, titleRes, 2132017289, null,
                    onConfirm, (Function0) it$iv3, null, $composer2, 32768, 0, 1158);
        } else {
            // When skipped, the previously emitted alert stays as it was and no callbacks are
            // rebuilt.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope needs invalidation; otherwise
        // the block lets Compose re-run just this function with the same arguments.
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RideSummaryRestart(viewModel, onDismissRequest, $changed, 2);
        }
    }

    /**
     * Only clears the delete dialog flag; nothing is deleted. Reached through dismissDeleteRide.
     */
    private static final Unit DeleteRideConfirmationDialog$lambda$0$0(RideSummaryViewModel viewModel) {
        viewModel.showDeleteRideDialog(false);
        return Unit.INSTANCE;
    }

    /**
     * Confirm path: hides the dialog, calls deleteRide, then invokes the same onDismissRequest
     * that RideSummaryOptionsDialog hands to ComposeOptionsDialog, so the options menu is asked to
     * close as well.
     */
    private static final Unit DeleteRideConfirmationDialog$lambda$1$0(RideSummaryViewModel viewModel,
            Function0 onDismissRequest) {
        viewModel.showDeleteRideDialog(false);
        viewModel.deleteRide();
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit DeleteRideConfirmationDialog$lambda$2$0(RideSummaryViewModel viewModel) {
        viewModel.showDeleteRideDialog(false);
        return Unit.INSTANCE;
    }

    /**
     * Restart body: OR-ing 1 sets the force bit so the re-run cannot skip, and the mask goes
     * through updateChangedFlags before reuse; $force is not read.
     */
    private static final Unit DeleteRideConfirmationDialog$lambda$3(RideSummaryViewModel viewModel,
            Function0 onDismissRequest, int $changed, Composer $composer, int $force) {
        DeleteRideConfirmationDialog(viewModel, onDismissRequest, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Edits the ride name in an EditTextDialog prefilled from the screen UI state, with the same
     * change tracking, skip test and restart registration as DeleteRideConfirmationDialog.
     */
    private static final void RenameDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1240180700);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Collecting the screen state here makes this dialog recompose when the ride details
            // change, so the prefilled name follows the latest emitted value.
            MutableState uiState$delegate = FlowStates.collectAsState(viewModel.getScreenUiState(), $composer2);
            // Built anew on every recomposition rather than remembered; the prefilled text comes
            // from getRideDetails().getName() on the collected state, and the three labels are
            // resolved through stringResource.
            EditTextDialogUiState uiState = new EditTextDialogUiState(
                    RenameDialog$lambda$0(uiState$delegate).getRideDetails().getName(),
                    StringResources.stringResource($composer2, 2132017469),
                    StringResources.stringResource($composer2, 2132018071),
                    StringResources.stringResource($composer2, 2132018230), true, null, 32, null);
            // Rebuilt when either captured value is Different, using the same rule as the delete
            // confirm callback.
            boolean invalid$iv = (($dirty & 112) == 32)
                    | (($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel)));
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (invalid$iv || it$iv == empty) {
                // The confirm callback is a ValueCallback rather than a Function0, because
                // confirming delivers the entered text; compare RenameDialog$lambda$1$0, which
                // takes a String name.
                it$iv = new RideSummaryTextConfirm(0, viewModel, onDismissRequest);
                $composer2.updateRememberedValue(it$iv);
            }
            ValueCallback onConfirm = (ValueCallback) it$iv;
            boolean invalid$iv2 = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel));
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new RideSummaryAction(viewModel, 1);
                $composer2.updateRememberedValue(it$iv2);
            }
            EditTextDialogKt.EditTextDialog(uiState, onConfirm, (Function0) it$iv2, null, $composer2, 0, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RideSummaryRestart(viewModel, onDismissRequest, $changed, 1);
        }
    }

    /**
     * Plain State.getValue read; calling it inside a composable subscribes that scope to later
     * changes of the screen state.
     */
    private static final RideSummaryScreenUiState RenameDialog$lambda$0(State state) {
        return (RideSummaryScreenUiState) state.getValue();
    }

    /**
     * Confirm path: hides the dialog, passes the entered name to renameRide with no trimming or
     * empty check here, then invokes onDismissRequest to close the options menu.
     */
    private static final Unit RenameDialog$lambda$1$0(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            String name) {
        viewModel.showRenameDialog(false);
        viewModel.renameRide(name);
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Cancel path: only hides the rename dialog and leaves the options menu open, unlike the
     * confirm path.
     */
    private static final Unit RenameDialog$lambda$2$0(RideSummaryViewModel viewModel) {
        viewModel.showRenameDialog(false);
        return Unit.INSTANCE;
    }

    private static final Unit RenameDialog$lambda$3(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            int $changed, Composer $composer, int $force) {
        // The force bit is set so the restarted call always executes; $force is ignored.
        RenameDialog(viewModel, onDismissRequest, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry. Bit 4 of $default means optionsViewModel was omitted and must be resolved from
     * LocalViewModelStoreOwner before use.
     */
    public static final void RideSummaryOptionsDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            OptionsDialogViewModel optionsViewModel, Composer $composer, int $changed, int $default) {
        OptionsDialogViewModel optionsViewModel2 = optionsViewModel;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-2011396116);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        // optionsViewModel occupies bits 7 to 9, and mask 384 covers its Same/Different bits. When
        // it was defaulted, 128 (Same) is recorded without comparing, because the real value is
        // only obtained further down.
        if (($changed & 384) == 0) {
            $dirty |= ($default & 4) == 0 && (($changed & 512) == 0 ? $composer2.changed(optionsViewModel)
                    : $composer2.changedInstance(optionsViewModel)) ? 256 : 128;
        }
        // With three parameters the skip mask is 147, and the all-Same pattern is 2 | 16 | 128 =
        // 146.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // startDefaults and endDefaults bracket the default computation so that a restart can
            // skip it.
            $composer2.startDefaults();
            // On a forced restart with valid defaults the stored defaults are kept; clearing 0x380
            // marks the parameter as Uncertain instead of Same.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else if (($default & 4) != 0) {
                // Resolves the view model from the nearest ViewModelStoreOwner, using that owner's
                // default factory and creation extras.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent($composer2);
                if (current == null) {
                    // Without an owner there is nothing to scope the view model to, so composition
                    // stops here with that message.
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory factory = ViewModelFactories.remember(ViewModelDefaults.factory(current),
                        $composer2);
                CreationExtras extras = ViewModelDefaults.creationExtras(current);
                optionsViewModel2 = (OptionsDialogViewModel) ViewModels.get(
                        ClassReferences.get(OptionsDialogViewModel.class), current, factory, extras, $composer2);
                // 0x380 covers bits 7 to 9; clearing them marks the looked-up value as Uncertain
                // for later comparisons.
                $dirty &= ~0x380;
            }
            $composer2.endDefaults();
            // Remembered without keys and created only while the slot is empty, because
            // IndexedLambda here captures no parameter.
            Object it$iv = $composer2.rememberedValue();
            if (it$iv == ComposerDefaults.empty) {
                it$iv = new IndexedLambda(6);
                $composer2.updateRememberedValue(it$iv);
            }
            // Both content lambdas are remembered under fixed keys. The second captures
            // optionsViewModel2, so the main content gets the resolved view model rather than the
            // argument, which may have been defaulted.
            ComposeOptionsDialogKt.ComposeOptionsDialog(2132017615, onDismissRequest, null, optionsViewModel2,
                    (Function0) it$iv, null,
                    ComposableLambdas.rememberComposableLambda(433253756,
                            new IndexedContentLambda(21, viewModel, onDismissRequest), $composer2),
                    ComposableLambdas.rememberComposableLambda(25230141,
                            new TripleCaptureLambda(viewModel, onDismissRequest, optionsViewModel2, 12), $composer2),
                    $composer2,
                    $dirty & 0x70 | 0xd86000 | OptionsDialogViewModel.$stable << 9 | $dirty << 3 & 0x1c00, 36);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries optionsViewModel2 and the original $default, so the re-run
            // still sees which argument was defaulted.
            endRestartGroup.block = new RestartLambda(viewModel, onDismissRequest, optionsViewModel2, $changed,
                    $default, 29);
        }
    }

    /**
     * Returns a new IntResource on each call; nothing is cached.
     */
    private static final ErrorMessage RideSummaryOptionsDialog$lambda$0$0() {
        return new IntResource(2132018352);
    }

    /**
     * Sharing content, laid out as a column of ActionItem rows. Only modifier has change bits
     * here; viewModel and onDismissRequest are captured and compared when the row callbacks are
     * remembered.
     */
    private static final Unit RideSummaryOptionsDialog$lambda$1(RideSummaryViewModel viewModel,
            Function0 onDismissRequest, Modifier modifier, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed(modifier) ? 4 : 2;
        }
        boolean notSkippable = ($changed & 19) != 18;
        int forceExecute = $changed & 1;
        Composer $composer2 = (Composer) $composer;
        if ($composer2.shouldExecute(forceExecute, notSkippable)) {
            // Reads FALSE until the hasRoute flow emits, so the route sharing row is absent until
            // then.
            MutableState hasRoute$delegate = FlowStates.collectAsStateWithInitial(viewModel.getHasRoute(),
                    Boolean.FALSE, $composer2, 48);
            // The following steps inline a Column: a top-arranged, start-aligned measure policy,
            // then a layout node that is created on first insertion or reused afterwards, with its
            // measure policy, composition locals, key hash and modifier set before any child is
            // emitted.
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignment.Companion.getStart(),
                    $composer2, 0);
            // compoundKeyHash is a long that identifies this position in the composition;
            // Long.hashCode folds it into the int the node setter takes.
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize($composer2, modifier);
            // startReusableNode must be balanced by endNode, and every row emitted before endNode
            // becomes a child of this column.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(UiNodeFactory.constructor);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, UiNodeSetters.setMeasurePolicy, measurePolicy);
            Updater.set($composer2, UiNodeSetters.setCompositionLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set($composer2, UiNodeSetters.setCompositeKeyHash, keyHash);
            Updater.reconcile($composer2);
            Updater.set($composer2, UiNodeSetters.setModifier, materialized);
            String shareRideTitle = StringResources.stringResource($composer2, 2132018354);
            Integer shareRideIcon = 2131231089;
            // Non-short-circuit | runs both comparisons so each one is recorded; the callback is
            // rebuilt if either captured value changed.
            boolean invalid$iv = $composer2.changed(onDismissRequest) | $composer2.changedInstance(viewModel);
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (invalid$iv || it$iv == empty) {
                it$iv = new RideSummaryCallback(0, viewModel, onDismissRequest);
                $composer2.updateRememberedValue(it$iv);
            }
            OptionsItemsKt.ActionItem_rglY58k(shareRideTitle, null, null, shareRideIcon, null, false, false,
                    (Function0) it$iv, $composer2, 0, 118);
            // Each branch uses a replace group with its own key, so the slot layout stays
            // consistent when hasRoute flips; the empty else group holds the place of the missing
            // row.
            if (RideSummaryOptionsDialog$lambda$1$0(hasRoute$delegate)) {
                $composer2.startReplaceGroup(79799833);
                String shareRouteTitle = StringResources.stringResource($composer2, 2132018353);
                Integer shareRouteIcon = 2131231096;
                boolean invalid$iv2 = $composer2.changed(onDismissRequest) | $composer2.changedInstance(viewModel);
                Object it$iv2 = $composer2.rememberedValue();
                if (invalid$iv2 || it$iv2 == empty) {
                    it$iv2 = new RideSummaryCallback(1, viewModel, onDismissRequest);
                    $composer2.updateRememberedValue(it$iv2);
                }
                OptionsItemsKt.ActionItem_rglY58k(shareRouteTitle, null, null, shareRouteIcon, null, false, false,
                        (Function0) it$iv2, $composer2, 0, 118);
                $composer2.endGroup();
            } else {
                $composer2.startReplaceGroup(80160208);
                $composer2.endGroup();
            }
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final boolean RideSummaryOptionsDialog$lambda$1$0(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Invokes onDismissRequest before shareRide, so closing the options menu is requested before
     * sharing begins.
     */
    private static final Unit RideSummaryOptionsDialog$lambda$1$1$0$0(Function0 onDismissRequest,
            RideSummaryViewModel viewModel) {
        onDismissRequest.invoke();
        viewModel.shareRide();
        return Unit.INSTANCE;
    }

    /**
     * Same order as the ride share body: dismiss first, then shareRoute.
     */
    private static final Unit RideSummaryOptionsDialog$lambda$1$1$1$0(Function0 onDismissRequest,
            RideSummaryViewModel viewModel) {
        onDismissRequest.invoke();
        viewModel.shareRoute();
        return Unit.INSTANCE;
    }

    /**
     * Main list content. After the column of rows is closed it also composes whichever dialogs the
     * ride UI state requests, outside the column node.
     */
    private static final Unit RideSummaryOptionsDialog$lambda$2(RideSummaryViewModel viewModel,
            Function0 onDismissRequest, OptionsDialogViewModel optionsViewModel, Modifier modifier, Composer $composer,
            int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed(modifier) ? 4 : 2;
        }
        boolean notSkippable = ($changed & 19) != 18;
        int forceExecute = $changed & 1;
        Composer $composer2 = (Composer) $composer;
        if ($composer2.shouldExecute(forceExecute, notSkippable)) {
            MutableState hasRoute$delegate = FlowStates.collectAsStateWithInitial(viewModel.getHasRoute(),
                    Boolean.FALSE, $composer2, 48);
            // The three dialog flags read from this state are checked independently, so several
            // dialogs compose at once if several flags are true.
            MutableState uiState$delegate = FlowStates.collectAsState(viewModel.getUiState(), $composer2);
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignment.Companion.getStart(),
                    $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize($composer2, modifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(UiNodeFactory.constructor);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, UiNodeSetters.setMeasurePolicy, measurePolicy);
            Updater.set($composer2, UiNodeSetters.setCompositionLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set($composer2, UiNodeSetters.setCompositeKeyHash, keyHash);
            Updater.reconcile($composer2);
            Updater.set($composer2, UiNodeSetters.setModifier, materialized);
            String renameTitle = StringResources.stringResource($composer2, 2132018070);
            Integer renameIcon = 2131231018;
            // Keyed on viewModel alone because the remembered callback captures no other value.
            boolean invalid$iv = $composer2.changedInstance(viewModel);
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (invalid$iv || it$iv == empty) {
                it$iv = new RideSummaryAction(viewModel, 3);
                $composer2.updateRememberedValue(it$iv);
            }
            OptionsItemsKt.ActionItem_rglY58k(renameTitle, null, null, renameIcon, null, false, false,
                    (Function0) it$iv, $composer2, 0, 118);
            // The save route row is shown only while hasRoute is true, using the same paired
            // replace-group pattern as the route sharing row.
            if (RideSummaryOptionsDialog$lambda$2$0(hasRoute$delegate)) {
                $composer2.startReplaceGroup(-594295534);
                String saveRouteTitle = StringResources.stringResource($composer2, 2132018233);
                Integer saveRouteIcon = 2131231098;
                boolean invalid$iv2 = $composer2.changedInstance(viewModel);
                Object it$iv2 = $composer2.rememberedValue();
                if (invalid$iv2 || it$iv2 == empty) {
                    it$iv2 = new RideSummaryAction(viewModel, 4);
                    $composer2.updateRememberedValue(it$iv2);
                }
                OptionsItemsKt.ActionItem_rglY58k(saveRouteTitle, null, null, saveRouteIcon, null, false, false,
                        (Function0) it$iv2, $composer2, 0, 118);
                $composer2.endGroup();
            } else {
                $composer2.startReplaceGroup(-594021649);
                $composer2.endGroup();
            }
            String shareTitle = StringResources.stringResource($composer2, 2132018352);
            Integer shareIcon = 2131231102;
            // This row's callback captures optionsViewModel rather than viewModel, so it is keyed
            // on that instance; compare openShareMenu, which sets MenuState.SUB on such a view
            // model.
            boolean invalid$iv3 = $composer2.changedInstance(optionsViewModel);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = new IndexedModelAction(optionsViewModel, 5);
                $composer2.updateRememberedValue(it$iv3);
            }
            OptionsItemsKt.ActionItem_rglY58k(shareTitle, null, null, shareIcon, null, true, false,
                    (Function0) it$iv3, $composer2, 196608, 86);
            String deleteTitle = StringResources.stringResource($composer2, 2132017376);
            Integer deleteIcon = 2131231013;
            boolean invalid$iv4 = $composer2.changedInstance(viewModel);
            Object it$iv4 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv4 == empty) {
                it$iv4 = new RideSummaryAction(viewModel, 5);
                $composer2.updateRememberedValue(it$iv4);
            }
            OptionsItemsKt.ActionItem_rglY58k(deleteTitle, null, null, deleteIcon, null, false, false,
                    (Function0) it$iv4, $composer2, 0, 118);
            // The column is closed before the dialogs, so the dialogs are not children of the
            // column node.
            $composer2.endNode();
            // Each dialog has its own pair of replace groups, so toggling one flag does not shift
            // the slots of the dialogs after it.
            if (RideSummaryOptionsDialog$lambda$2$1(uiState$delegate).getShowSaveRouteDialog()) {
                $composer2.startReplaceGroup(13340245);
                // Only the view model's stability value is passed as $changed, which leaves both
                // parameters Uncertain so the callee compares them itself; when that value has the
                // 8 bit set, viewModel is compared by identity.
                SaveRouteDialog(viewModel, onDismissRequest, $composer2, RideSummaryViewModel.$stable);
                $composer2.endGroup();
            } else {
                $composer2.startReplaceGroup(13417125);
                $composer2.endGroup();
            }
            if (RideSummaryOptionsDialog$lambda$2$1(uiState$delegate).getShowRenameDialog()) {
                $composer2.startReplaceGroup(13460184);
                RenameDialog(viewModel, onDismissRequest, $composer2, RideSummaryViewModel.$stable);
                $composer2.endGroup();
            } else {
                $composer2.startReplaceGroup(13534181);
                $composer2.endGroup();
            }
            if (RideSummaryOptionsDialog$lambda$2$1(uiState$delegate).getShowDeleteRideDialog()) {
                $composer2.startReplaceGroup(13581704);
                DeleteRideConfirmationDialog(viewModel, onDismissRequest, $composer2, RideSummaryViewModel.$stable);
                $composer2.endGroup();
            } else {
                $composer2.startReplaceGroup(13671077);
                $composer2.endGroup();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reading this inside the content subscribes the lambda's scope to hasRoute changes.
     */
    private static final boolean RideSummaryOptionsDialog$lambda$2$0(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Each of the three dialog checks above calls this, reading the current ride UI state.
     */
    private static final RideSummaryUiState RideSummaryOptionsDialog$lambda$2$1(State state) {
        return (RideSummaryUiState) state.getValue();
    }

    private static final Unit RideSummaryOptionsDialog$lambda$2$2$0$0(RideSummaryViewModel viewModel) {
        // Sets the flag that makes the main content compose RenameDialog, once getShowRenameDialog
        // returns true.
        viewModel.showRenameDialog(true);
        return Unit.INSTANCE;
    }

    private static final Unit RideSummaryOptionsDialog$lambda$2$2$1$0(RideSummaryViewModel viewModel) {
        // Sets the flag that makes the main content compose SaveRouteDialog, once
        // getShowSaveRouteDialog returns true.
        viewModel.showSaveRouteDialog(true);
        return Unit.INSTANCE;
    }

    private static final Unit RideSummaryOptionsDialog$lambda$2$2$2$0(OptionsDialogViewModel optionsViewModel) {
        // Changes state on the same options view model that RideSummaryOptionsDialog passes to
        // ComposeOptionsDialog.
        optionsViewModel.setMenuState(OptionsDialogViewModel.MenuState.SUB);
        return Unit.INSTANCE;
    }

    private static final Unit RideSummaryOptionsDialog$lambda$2$2$3$0(RideSummaryViewModel viewModel) {
        // Sets the flag that makes the main content compose DeleteRideConfirmationDialog, once
        // getShowDeleteRideDialog returns true.
        viewModel.showDeleteRideDialog(true);
        return Unit.INSTANCE;
    }

    private static final Unit RideSummaryOptionsDialog$lambda$3(RideSummaryViewModel viewModel,
            Function0 onDismissRequest, OptionsDialogViewModel optionsViewModel, int $changed, int $default,
            Composer $composer, int $force) {
        // Passes $default through unchanged, so the re-run still knows whether optionsViewModel
        // was defaulted; the force bit keeps it from skipping.
        RideSummaryOptionsDialog(viewModel, onDismissRequest, optionsViewModel, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Asks for a route name in an EditTextDialog with no initial text (null first argument);
     * otherwise it is structured like RenameDialog.
     */
    private static final void SaveRouteDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(212347342);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The same string resource id is used for the second and third texts.
            EditTextDialogUiState uiState = new EditTextDialogUiState(null,
                    StringResources.stringResource($composer2, 2132018403),
                    StringResources.stringResource($composer2, 2132018233),
                    StringResources.stringResource($composer2, 2132018233), false, null, 49, null);
            boolean invalid$iv = (($dirty & 112) == 32)
                    | (($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel)));
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (invalid$iv || it$iv == empty) {
                // Same ValueCallback shape as the rename confirm callback, capturing viewModel and
                // onDismissRequest.
                it$iv = new RideSummaryTextConfirm(1, viewModel, onDismissRequest);
                $composer2.updateRememberedValue(it$iv);
            }
            ValueCallback onConfirm = (ValueCallback) it$iv;
            boolean invalid$iv2 = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(viewModel));
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new RideSummaryAction(viewModel, 6);
                $composer2.updateRememberedValue(it$iv2);
            }
            EditTextDialogKt.EditTextDialog(uiState, onConfirm, (Function0) it$iv2, null, $composer2, 0, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RideSummaryRestart(viewModel, onDismissRequest, $changed, 0);
        }
    }

    /**
     * Confirm path: hides the dialog, calls saveRoute with the entered name as received, then
     * invokes onDismissRequest to close the options menu.
     */
    private static final Unit SaveRouteDialog$lambda$0$0(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            String name) {
        viewModel.showSaveRouteDialog(false);
        viewModel.saveRoute(name);
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Cancel path: only hides the save route dialog; the options menu stays open.
     */
    private static final Unit SaveRouteDialog$lambda$1$0(RideSummaryViewModel viewModel) {
        viewModel.showSaveRouteDialog(false);
        return Unit.INSTANCE;
    }

    private static final Unit SaveRouteDialog$lambda$2(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            int $changed, Composer $composer, int $force) {
        // Forces the restarted call to execute; $force is unused.
        SaveRouteDialog(viewModel, onDismissRequest, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Entry points used by the lambda classes to reach the private lambda bodies above.

    public static Unit cancelSaveRoute(RideSummaryViewModel viewModel) {
        // Cancels the save route dialog only; no route is saved.
        return SaveRouteDialog$lambda$1$0(viewModel);
    }

    public static Unit shareRoute(RideSummaryViewModel viewModel, Function0 onDismissRequest) {
        // Swaps the argument order, because the body takes onDismissRequest first.
        return RideSummaryOptionsDialog$lambda$1$1$1$0(onDismissRequest, viewModel);
    }

    public static Unit confirmDeleteRide(RideSummaryViewModel viewModel, Function0 onDismissRequest) {
        // Runs the full delete sequence, ending with onDismissRequest.
        return DeleteRideConfirmationDialog$lambda$1$0(viewModel, onDismissRequest);
    }

    public static Unit shareMenuContent(RideSummaryViewModel viewModel, Function0 onDismissRequest, Modifier modifier,
            Composer $composer, int $changed) {
        // Called with the Composer and change mask of the composable lambda that hosts the sharing
        // rows.
        return RideSummaryOptionsDialog$lambda$1(viewModel, onDismissRequest, modifier, $composer, $changed);
    }

    public static Unit cancelRename(RideSummaryViewModel viewModel) {
        // Hides the rename dialog without renaming.
        return RenameDialog$lambda$2$0(viewModel);
    }

    public static Unit restartRenameDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest, int $changed,
            Composer $composer, int $force) {
        // $force is forwarded but never read by the target.
        return RenameDialog$lambda$3(viewModel, onDismissRequest, $changed, $composer, $force);
    }

    public static Unit mainMenuContent(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            OptionsDialogViewModel optionsViewModel, Modifier modifier, Composer $composer, int $changed) {
        // Called with the Composer and change mask of the composable lambda that hosts the main
        // rows and dialogs.
        return RideSummaryOptionsDialog$lambda$2(viewModel, onDismissRequest, optionsViewModel, modifier, $composer,
                $changed);
    }

    public static Unit openDeleteRideDialog(RideSummaryViewModel viewModel) {
        // Only sets the delete dialog flag; deletion happens on confirm.
        return RideSummaryOptionsDialog$lambda$2$2$3$0(viewModel);
    }

    public static Unit openRenameDialog(RideSummaryViewModel viewModel) {
        // Only sets the rename dialog flag; renaming happens on confirm.
        return RideSummaryOptionsDialog$lambda$2$2$0$0(viewModel);
    }

    public static Unit restartDeleteRideConfirmationDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            int $changed, Composer $composer, int $force) {
        // Restart entry for the delete confirmation dialog; the target sets the force bit.
        return DeleteRideConfirmationDialog$lambda$3(viewModel, onDismissRequest, $changed, $composer, $force);
    }

    public static Unit restartRideSummaryOptionsDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            OptionsDialogViewModel optionsViewModel, int $changed, int $default, Composer $composer, int $force) {
        // Forwards both masks so defaulting is handled the same way on re-run.
        return RideSummaryOptionsDialog$lambda$3(viewModel, onDismissRequest, optionsViewModel, $changed, $default,
                $composer, $force);
    }

    public static ErrorMessage shareMenuTitle() {
        // Each call yields a new IntResource.
        return RideSummaryOptionsDialog$lambda$0$0();
    }

    public static Unit openSaveRouteDialog(RideSummaryViewModel viewModel) {
        // Only sets the save route dialog flag; saving happens on confirm.
        return RideSummaryOptionsDialog$lambda$2$2$1$0(viewModel);
    }

    public static Unit confirmRename(RideSummaryViewModel viewModel, Function0 onDismissRequest, String name) {
        // No check on name here; it goes straight to renameRide.
        return RenameDialog$lambda$1$0(viewModel, onDismissRequest, name);
    }

    public static Unit shareRide(RideSummaryViewModel viewModel, Function0 onDismissRequest) {
        // Swaps argument order for the body, which dismisses before sharing.
        return RideSummaryOptionsDialog$lambda$1$1$0$0(onDismissRequest, viewModel);
    }

    public static Unit confirmSaveRoute(RideSummaryViewModel viewModel, Function0 onDismissRequest, String name) {
        // No check on name here; it goes straight to saveRoute.
        return SaveRouteDialog$lambda$0$0(viewModel, onDismissRequest, name);
    }

    public static Unit cancelDeleteRide(RideSummaryViewModel viewModel) {
        // Hides the delete dialog without deleting.
        return DeleteRideConfirmationDialog$lambda$2$0(viewModel);
    }

    public static Unit restartSaveRouteDialog(RideSummaryViewModel viewModel, Function0 onDismissRequest,
            int $changed, Composer $composer, int $force) {
        // Restart entry for the save route dialog; the target sets the force bit.
        return SaveRouteDialog$lambda$2(viewModel, onDismissRequest, $changed, $composer, $force);
    }

    public static Unit dismissDeleteRide(RideSummaryViewModel viewModel) {
        // Same effect as cancelDeleteRide: it clears the delete dialog flag.
        return DeleteRideConfirmationDialog$lambda$0$0(viewModel);
    }

    public static Unit openShareMenu(OptionsDialogViewModel optionsViewModel) {
        // Switches the options view model to MenuState.SUB; nothing on the ride view model
        // changes.
        return RideSummaryOptionsDialog$lambda$2$2$2$0(optionsViewModel);
    }
}
