/*
 * Draws the GPX export overlay as a vertical column holding up to three independent pieces, all
 * driven by one GpxExportUiState: a progress card while export progress is visible, a
 * show-then-hide error notice when a download error is present, and a show-then-hide completion
 * notice built from the exported file's Uri. User responses go back as GpxExport HomeAction values
 * through the single onAction handler. The private dispatchers each send exactly one such action
 * and are reached through the public bridges. The restart block calls GpxExportContent again with
 * the same arguments when Compose recomposes only this scope.
 */
package co.brivarix.ui.home.components.overlay;

import android.net.Uri;

import co.brivarix.ui.common.gpx.GpxExportUiState;
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel;
import co.brivarix.ui.common.gpx.GpxProgressCardKt;
import co.brivarix.ui.common.gpx.GpxProgressType;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.home.actions.HomeAction$Overlay$GpxExport$GpxDownloadErrorHidden;
import co.brivarix.ui.home.actions.HomeAction$Overlay$GpxExport$GpxExportCompleteClick;
import co.brivarix.ui.home.actions.HomeAction$Overlay$GpxExport$GpxExportCompleteHidden;
import co.brivarix.ui.home.actions.HomeAction$Overlay$GpxExport$GpxProgressCancel;
import co.brivarix.ui.ride.compose.RideSummaryNotificationsKt;

import kotlin.jvm.functions.Function0;

import unnamed.ActionDispatchLambda;
import unnamed.ActionHandler;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnMeasure;
import unnamed.ColumnPolicies;
import unnamed.ComposableLambdas;
import unnamed.ComposableScreenLambda2;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.DeferredScreenAction;
import unnamed.EmptyMarker2;
import unnamed.ErrorMessage;
import unnamed.ErrorText;
import unnamed.FillModifier;
import unnamed.GpxErrorContent;
import unnamed.GpxExportCompleteContent;
import unnamed.IdentityModifier;
import unnamed.LocalValues;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SizeModifiers;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class GpxExportContentKt {
    public static final void GpxExportContent(GpxExportUiState gpxExportProgressState, ActionHandler onAction, Modifier modifier, ComposeContext $composer, int $changed, int i) {
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        $composer2.startRestartGroup(-1170714477);
        int $dirty;
        // $dirty packs three bits per parameter above a force bit: gpxExportProgressState in bits
        // 1-3, onAction in bits 4-6, modifier in bits 7-9. A slot the caller already settled is
        // copied from $changed; otherwise 4/2 (32/16, 256/128) records whether the value differs
        // from the last composition. Bit 2 of i marks the modifier as omitted, and 384 then
        // records it as static.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(gpxExportProgressState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 32 : 16;
        }
        int modifierDefault = i & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 keeps the force bit and the low bit of each slot, and 146 (2 + 16 + 128) means all
        // three read "same" with no force, so the body is skipped; e.g. with the state marked
        // different, 148 & 147 = 144, which is not 146, so the body runs.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            ColumnMeasure columnMeasure = ColumnPolicies.columnPolicy(Arrangement.columnArrangement, Alignment.columnAlignment, $composer2, 0);
            int keyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValues locals = $composer2.currentLocals();
            Modifier materializeModifier = ComposedModifierKt.materialize($composer2, modifier2);
            // Builds the column node: it is created only while inserting and reused otherwise.
            // Measure policy, composition locals, key hash and materialized modifier are then
            // written onto it in this order.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasure);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposerUpdater.syncKeyHash($composer2);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            boolean progressVisible = gpxExportProgressState.isGpxExportProgressVisible();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            // Each optional piece has its own replace group, with an empty group in the other
            // branch, so the remembered slots of later pieces stay in place whether or not this
            // piece is shown.
            if (progressVisible) {
                $composer2.startReplaceGroup(-1635468987);
                FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                GpxProgressType gpxProgressType = GpxProgressType.Export;
                // This is true only when onAction read as different (32 in bits 4-6). An unchanged
                // (16) or caller-static (48) handler keeps the remembered callback, which is
                // otherwise created once while the slot is still empty.
                boolean invalid = ($dirty & 112) == 32;
                Object it = $composer2.rememberedValue();
                if (invalid || it == empty) {
                    it = new ActionDispatchLambda(onAction, 12);
                    $composer2.updateRememberedValue(it);
                }
                // 54 is 6 | 48, which marks both constant arguments, the full-width modifier and
                // GpxProgressType.Export, as static for the card.
                GpxProgressCardKt.GpxProgressCard(fillMaxWidth, gpxProgressType, (Function0) it, $composer2, 54, 0);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceGroup(-1635222971);
                $composer2.endGroup(false);
            }
            GpxIndicatorViewModel.GpxError gpxDownloadError = gpxExportProgressState.getGpxDownloadError();
            // A null error renders nothing. The two group keys differ, so switching between the
            // branches replaces the group instead of reusing its slots.
            if (gpxDownloadError == null) {
                $composer2.startReplaceGroup(-1635177371);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceGroup(-1635177370);
                boolean invalid2 = ($dirty & 112) == 32;
                Object it2 = $composer2.rememberedValue();
                if (invalid2 || it2 == empty) {
                    it2 = new ActionDispatchLambda(onAction, 13);
                    $composer2.updateRememberedValue(it2);
                }
                // The error is passed to ShowThenHide and is also captured by the remembered
                // content lambda that shows its message. 3072 marks the fourth argument, the
                // content, as static, and the default mask 2 leaves the second argument at its
                // default.
                NotificationsKt.ShowThenHide(gpxDownloadError, 0, (Function0) it2,
                        ComposableLambdas.remember(1998860607, new GpxErrorContent(gpxDownloadError, 0), $composer2), $composer2, 3072, 2);
                $composer2.endGroup(false);
            }
            Uri gpxDownloadConfirmation = gpxExportProgressState.getGpxDownloadConfirmation();
            if (gpxDownloadConfirmation == null) {
                $composer2.startReplaceGroup(-1634813493);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceGroup(-1634813492);
                boolean invalid3 = ($dirty & 112) == 32;
                Object it3 = $composer2.rememberedValue();
                if (invalid3 || it3 == empty) {
                    it3 = new ActionDispatchLambda(onAction, 14);
                    $composer2.updateRememberedValue(it3);
                }
                // Unlike the error notice, the second argument 5 is passed explicitly with default
                // mask 0, and 3120 = 3072 + 48 marks it static together with the content lambda.
                NotificationsKt.ShowThenHide(gpxDownloadConfirmation, 5, (Function0) it3,
                        ComposableLambdas.remember(1021042163, new GpxExportCompleteContent(onAction, gpxDownloadConfirmation, 0), $composer2), $composer2, 3120, 0);
                $composer2.endGroup(false);
            }
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the block lets Compose rerun just
        // this function with the original arguments.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableScreenLambda2(gpxExportProgressState, onAction, modifier2, $changed, i, 10);
        }
    }

    /**
     * The private dispatchers below each turn one user response into a single HomeAction and
     * return Unit, as the Function0 callbacks expect.
     */
    private static final Unit cancelGpxProgress(ActionHandler $onAction) {
        $onAction.invoke(HomeAction$Overlay$GpxExport$GpxProgressCancel.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit hideGpxDownloadError(ActionHandler $onAction) {
        $onAction.invoke(HomeAction$Overlay$GpxExport$GpxDownloadErrorHidden.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit errorNotificationContent(GpxIndicatorViewModel.GpxError it, ComposeContext $composer, int $changed) {
        // The content lambda skips only when the low two bits of $changed are exactly 2 (no force
        // bit). Otherwise it resolves the error body to text during composition and shows it in a
        // full-width error notification, with 48 marking that modifier static.
        boolean shouldRender = ($changed & 3) != 2;
        int changedBit = $changed & 1;
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        if ($composer2.shouldExecute(changedBit, shouldRender)) {
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            ErrorMessage body = it.getBody();
            ErrorText companion = ErrorMessage.companion;
            RideSummaryNotificationsKt.ErrorNotification(body.resolve($composer2), fillMaxWidth, $composer2, 48, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit hideGpxExportComplete(ActionHandler $onAction) {
        $onAction.invoke(HomeAction$Overlay$GpxExport$GpxExportCompleteHidden.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit exportCompleteNotificationContent(ActionHandler $onAction, Uri uri, ComposeContext $composer, int $changed) {
        boolean shouldRender = ($changed & 3) != 2;
        int changedBit = $changed & 1;
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        if ($composer2.shouldExecute(changedBit, shouldRender)) {
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The non-short-circuit | runs both comparisons every time, so each records its slot
            // and the slot layout never depends on the first result. The callback captures both
            // onAction and uri, so it is rebuilt when either changes.
            boolean invalid = $composer2.changed($onAction) | $composer2.changedInstance(uri);
            Object it = $composer2.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new DeferredScreenAction($onAction, uri, 0);
                $composer2.updateRememberedValue(it);
            }
            RideSummaryNotificationsKt.GpxExportCompleteNotification(fillMaxWidth, (Function0) it, $composer2, 6, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit clickGpxExportComplete(ActionHandler $onAction, Uri $uri) {
        // The exported file's Uri travels inside the click action, so the handler receives the
        // file the notice refers to.
        $onAction.invoke(new HomeAction$Overlay$GpxExport$GpxExportCompleteClick($uri));
        return Unit.INSTANCE;
    }

    private static final Unit gpxExportContentRecompose(GpxExportUiState gpxExportProgressState, ActionHandler onAction, Modifier modifier, int i, int i2, ComposeContext $composer, int $changed) {
        // i is the captured $changed and i2 the default mask. OR-ing 1 sets the force bit, so the
        // restarted call runs its body instead of skipping.
        GpxExportContent(gpxExportProgressState, onAction, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    // Entry points used by the generated lambda classes.
    public static Unit errorNotificationContentBridge(GpxIndicatorViewModel.GpxError it, ComposeContext $composer, int $changed) {
        return errorNotificationContent(it, $composer, $changed);
    }

    public static Unit cancelGpxProgressBridge(ActionHandler $onAction) {
        return cancelGpxProgress($onAction);
    }

    public static Unit exportCompleteNotificationContentBridge(ActionHandler $onAction, Uri uri, ComposeContext $composer, int $changed) {
        return exportCompleteNotificationContent($onAction, uri, $composer, $changed);
    }

    public static Unit hideGpxExportCompleteBridge(ActionHandler $onAction) {
        return hideGpxExportComplete($onAction);
    }

    public static Unit clickGpxExportCompleteBridge(ActionHandler $onAction, Uri $uri) {
        return clickGpxExportComplete($onAction, $uri);
    }

    public static Unit hideGpxDownloadErrorBridge(ActionHandler $onAction) {
        return hideGpxDownloadError($onAction);
    }

    public static Unit gpxExportContentRecomposeBridge(GpxExportUiState gpxExportProgressState, ActionHandler onAction, Modifier modifier, int i, int i2, ComposeContext $composer, int $changed) {
        return gpxExportContentRecompose(gpxExportProgressState, onAction, modifier, i, i2, $composer, $changed);
    }
}
