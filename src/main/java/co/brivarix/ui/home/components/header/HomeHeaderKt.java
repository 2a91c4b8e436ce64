/*
 * Renders the home screen header as a column. Its first child is a row that holds an image and,
 * for signed-in users only, the device status view. For anonymous users, a days-remaining section
 * follows the row. User events come back through the onAction callback as HomeAction header
 * values; the remembered adapters rebuild only when onAction changes. After a skipped or finished
 * pass, the restart scope stores a lambda that calls HomeHeader again with the same arguments and
 * the force bit set.
 */
package co.brivarix.ui.home.components.header;

import co.brivarix.ui.home.actions.HomeAction$Header$AnonymousUserCreateAccount;
import co.brivarix.ui.home.actions.HomeAction$Header$AnonymousUserTooltip;
import co.brivarix.ui.home.actions.HomeAction$Header$DeviceStatus;
import co.brivarix.ui.home.components.header.components.AnonymousDaysRemainingSectionKt;
import co.brivarix.ui.home.components.header.components.DeviceStatusViewKt;
import co.brivarix.ui.home.usecases.HomeHeaderUiState;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableScreenLambda2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposeNodeHelpers;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CompositionLocalValues;
import unnamed.ConfigDefaults;
import unnamed.DeviceState;
import unnamed.DeviceStatusEvent;
import unnamed.DeviceStatusLambda;
import unnamed.DurationFactory;
import java.lang.Object;
import unnamed.FontCallback;
import unnamed.IdentityModifier;
import unnamed.ModifierSetter;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import kotlin.jvm.functions.Function1;
import unnamed.PaintFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.ScreenRouteInvoker2;
import unnamed.SizeModifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class HomeHeaderKt {
    /**
     * i carries per-parameter change bits: bits 1-2 for state, 4-6 for onAction and 7-9 for
     * modifier. Bit 0 forces a rerun. In i10, bit 2 set means the caller left modifier to its
     * default.
     */
    public static final void HomeHeader(HomeHeaderUiState state, Function1 onAction, Modifier modifier, Composer composer, int i, int i10) {
        // Both calls throw NullPointerException on a null state or callback before any group
        // starts.
        state.getClass();
        onAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1967419011);
        int i11;
        if ((i & 6) == 0) {
            // When the caller has not decided, this asks the composer: 4 means state changed and 2
            // means it is the same.
            i11 = (composerImpl.changed(state) ? 4 : 2) | i;
        } else {
            i11 = i;
        }
        if ((i & 48) == 0) {
            i11 |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        int i15 = i10 & 4;
        Modifier chainableOp;
        if (i15 != 0) {
            // A defaulted modifier counts as static (384), so it never blocks skipping.
            i11 |= 384;
            chainableOp = modifier;
        } else if ((i & 384) == 0) {
            chainableOp = modifier;
            i11 |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            chainableOp = modifier;
        }
        // Mask 147 covers the force bit and the low bit of each parameter's field. It equals 146
        // only when all three are unchanged and no force is set, and then the group is skipped.
        // For example, i11 = 146 skips and i11 = 147 runs.
        if (composerImpl.shouldExecute((i11 & 147) != 146, i11 & 1)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            if (i15 != 0) {
                // The identity modifier replaces the caller's value only when the default bit is
                // set. The restart lambda captures this replaced value.
                chainableOp = identityModifier;
            }
            // The outer column stacks its children from the top, aligned to the start.
            ColumnMeasure c = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCodeLong = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier H = RetryUtils.materialize(composerImpl, chainableOp);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            // Opens the column node; the endNode at the end of the method closes it, after the row
            // and the anonymous section.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composerImpl, setMeasurePolicy, c);
            NodeSetter setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composerImpl, setCompositionLocalMap, localValues);
            Integer keyHash = hashCodeLong;
            NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposerUpdater.commitKeyHash(composerImpl);
            ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composerImpl, setModifier, H);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            float spacingM = beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            float f10 = 0.0f;
            // Horizontal padding of spacingM, then top padding of spacingM, in the start, top,
            // end, bottom order of padding.
            Modifier padded = FontCallback.padding(FontCallback.symmetricPadding(identityModifier, spacingM, 0.0f, 2), 0.0f, beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0f, 0.0f, 13);
            // Signed-in users get extra space below the header row.
            if (!state.isUserAnonymous()) {
                // Each branch uses its own group key so the composer keeps their slots apart when
                // the anonymous flag flips.
                composerImpl.startReplaceGroup(-574653808);
                f10 = beelineTheme.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM();
            } else {
                composerImpl.startReplaceGroup(-574653271);
            }
            composerImpl.endGroup();
            // Adds only bottom padding; f10 stays 0 for anonymous users.
            Modifier M = FontCallback.padding(padded, 0.0f, 0.0f, 0.0f, f10, 7);
            RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int hashCodeLong2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localValues2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier H2 = RetryUtils.materialize(composerImpl, M);
            // Opens the inner row inside the column. It reuses the node factory and setters
            // already fetched for the column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposerUpdater.set(composerImpl, setCompositionLocalMap, localValues2);
            ComposeNodeHelpers.setKeyHash(hashCodeLong2, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, H2);
            // The image is always shown, whatever the user state.
            PaintFactory.image(DurationFactory.painterResource(2131230855, composerImpl, 0), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
            boolean userAnonymous = state.isUserAnonymous();
            Object empty = Composer.Companion.getEmpty();
            if (!userAnonymous) {
                composerImpl.startReplaceGroup(1916264559);
                // A spacer built with SizeModifier(1.0f, true) separates the image from the device
                // status view.
                Analytics.spacer(composerImpl, new SizeModifier(1.0f, true));
                DeviceState deviceState = state.getDeviceState();
                // Bits 4-6 equal to 32 mean onAction changed. The remembered adapter is then
                // rebuilt; it is also built on first composition, when the slot holds the empty
                // marker.
                int actionChanged = (i11 & 112) == 32 ? 1 : 0;
                Object deviceStatusAction = composerImpl.rememberedValue();
                if (actionChanged != 0 || deviceStatusAction == empty) {
                    deviceStatusAction = new DeviceStatusLambda(onAction, 16);
                    composerImpl.updateRememberedValue(deviceStatusAction);
                }
                DeviceStatusViewKt.DeviceStatusView(null, deviceState, (Function1) deviceStatusAction, composerImpl, 0, 1);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(1916495199);
                composerImpl.endGroup();
            }
            // Closes the row; the anonymous section below is a sibling of the row inside the
            // column.
            composerImpl.endNode();
            if (state.isUserAnonymous()) {
                composerImpl.startReplaceGroup(-633873629);
                int anonymousAccountRemainingDays = state.getAnonymousAccountRemainingDays();
                boolean showAnonymousAccountDeletionTooltip = state.getShowAnonymousAccountDeletionTooltip();
                // Both adapters test the same onAction bits. Each rememberedValue call reads the
                // next slot, so these two remember blocks must keep their order.
                int actionBits = i11 & 112;
                int firstChanged = actionBits == 32 ? 1 : 0;
                Object firstAction = composerImpl.rememberedValue();
                if (firstChanged != 0 || firstAction == empty) {
                    firstAction = new ScreenRouteInvoker2(onAction, 9);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Function0 function0 = (Function0) firstAction;
                int secondChanged = actionBits == 32 ? 1 : 0;
                Object secondAction = composerImpl.rememberedValue();
                if (secondChanged != 0 || secondAction == empty) {
                    secondAction = new ScreenRouteInvoker2(onAction, 10);
                    composerImpl.updateRememberedValue(secondAction);
                }
                // Receives the remaining-days count, the tooltip flag and the two onAction
                // adapters. The 16 is the default mask that leaves its modifier parameter to the
                // default.
                AnonymousDaysRemainingSectionKt.AnonymousDaysRemainingSection(anonymousAccountRemainingDays, showAnonymousAccountDeletionTooltip, function0, (Function0) secondAction, null, composerImpl, 0, 16);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-633450789);
                composerImpl.endGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing read during this pass can trigger a restart; then there
        // is nothing to store.
        ScopeUpdateScope e0 = composerImpl.endRestartGroup();
        if (e0 != null) {
            e0.updateBlock = new ComposableScreenLambda2(state, onAction, chainableOp, i, i10, 14);
        }
    }

    private static final Unit deviceStatusAction$lambda$4(Function1 function12, DeviceStatusEvent deviceStatusEvent) {
        // Rejects a null event, then wraps the event in a DeviceStatus action and passes it to the
        // callback.
        deviceStatusEvent.getClass();
        function12.invoke(new HomeAction$Header$DeviceStatus(deviceStatusEvent));
        return Unit.INSTANCE;
    }

    private static final Unit anonymousCreateAccountAction$lambda$2(Function1 function12) {
        // Sends the shared AnonymousUserCreateAccount instance; no event data is passed.
        function12.invoke(HomeAction$Header$AnonymousUserCreateAccount.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit anonymousTooltipAction$lambda$3(Function1 function12) {
        // Sends the shared AnonymousUserTooltip instance to the callback.
        function12.invoke(HomeAction$Header$AnonymousUserTooltip.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit homeHeaderContent$lambda$1(HomeHeaderUiState homeHeaderUiState, Function1 function12, Modifier chainableOp, int i, int i10, Composer composer, int i11) {
        // Setting bit 0 forces the restarted call to run its body instead of skipping, while i10
        // keeps the original default bits.
        HomeHeader(homeHeaderUiState, function12, chainableOp, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i10);
        return Unit.INSTANCE;
    }

    /**
     * The static invoke methods forward to the private lambda bodies with their arguments
     * unchanged.
     */
    public static Unit invokeRecompose(HomeHeaderUiState homeHeaderUiState, Function1 function12, Modifier chainableOp, int i, int i10, Composer composer, int i11) {
        return homeHeaderContent$lambda$1(homeHeaderUiState, function12, chainableOp, i, i10, composer, i11);
    }

    public static Unit invokeCreateAccount(Function1 function12) {
        return anonymousCreateAccountAction$lambda$2(function12);
    }

    public static Unit invokeTooltip(Function1 function12) {
        return anonymousTooltipAction$lambda$3(function12);
    }

    public static Unit invokeDeviceStatus(Function1 function12, DeviceStatusEvent deviceStatusEvent) {
        return deviceStatusAction$lambda$4(function12, deviceStatusEvent);
    }
}
