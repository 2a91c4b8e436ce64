/*
 * Lists the entries of avoidances as a column of checkbox rows. A row is checked when
 * allAvoidances contains its entry, and clicking it hands that entry to onRestrictionChange
 * through a remembered handler. For BICYCLE, some labels gain an asterisk, and a warning box whose
 * text starts with "* " follows the list. That box is clickable only when onWarningAction is
 * given. Change flags govern both skipping and handler rebuilding. The helpers hold the callback
 * bodies and the restart path.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import co.brivarix.ui.common.resources.RouteRestrictionExtKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActivityType;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableRouteLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConcatHelpers;
import unnamed.ConfigDefaults;
import unnamed.DefaultCallback;
import unnamed.Empty;
import java.lang.Object;
import unnamed.ErrorColor;
import unnamed.FontCallback;
import unnamed.HashCombiner;
import unnamed.IdentityModifier;
import unnamed.LambdaDispatcher;
import unnamed.LocalMap;
import unnamed.NodeUpdater;
import unnamed.PointGroup;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import unnamed.RouteAvoidance;
import kotlin.jvm.functions.Function1;
import unnamed.TextConcat;
import androidx.compose.runtime.Composer;
import unnamed.UiModifier;
import kotlin.Unit;

public final class RouteRestrictionOptionsKt {
    /**
     * activityType, avoidances and allAvoidances must be non-null. Setting bits 3, 4 or 5 of i2
     * (8, 0x10, 0x20) defaults modifier, onWarningAction (to null) or onRestrictionChange (to a
     * remembered callback).
     */
    public static final void RouteRestrictionOptions(ActivityType activityType, PointGroup avoidances,
            PointGroup allAvoidances, UiModifier modifier, Function0 onWarningAction,
            Function1 onRestrictionChange, Composer composer, int i, int i2) {
        activityType.getClass();
        avoidances.getClass();
        allAvoidances.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1301369279);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        if ((i & 6) == 0) {
            // activityType is compared by ordinal, so two values count as the same exactly when
            // they are the same constant.
            dirty = (composerImpl.changed(activityType.ordinal()) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Both collections are compared by equality, so a new but equal collection counts as
            // unchanged.
            dirty |= composerImpl.changed(avoidances) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(allAvoidances) ? 256 : 128;
        }
        int modifierDefault = i2 & 8;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier1 = modifier;
        } else if ((i & 0xc00) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        int warningActionDefault = i2 & 0x10;
        Function0 onWarningAction1;
        if (warningActionDefault != 0) {
            dirty |= 0x6000;
            onWarningAction1 = onWarningAction;
        } else if ((i & 0x6000) == 0) {
            onWarningAction1 = onWarningAction;
            dirty |= composerImpl.changedInstance(onWarningAction) ? 16384 : 8192;
        } else {
            onWarningAction1 = onWarningAction;
        }
        int changeDefault = i2 & 0x20;
        Function1 onRestrictionChange1;
        if (changeDefault != 0) {
            dirty |= 0x30000;
            onRestrictionChange1 = onRestrictionChange;
        } else if ((0x30000 & i) == 0) {
            onRestrictionChange1 = onRestrictionChange;
            dirty |= composerImpl.changedInstance(onRestrictionChange) ? 131072 : 65536;
        } else {
            onRestrictionChange1 = onRestrictionChange;
        }
        // 0x12493 covers bit 0 and the low bit of six slots. The body is skipped only when the
        // masked value equals 0x12492.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = IdentityModifier.INSTANCE;
            }
            if (warningActionDefault != 0) {
                onWarningAction1 = null;
            }
            Object empty = Composer.Companion.getEmpty();
            if (changeDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(1);
                    composerImpl.updateRememberedValue(remembered);
                }
                onRestrictionChange1 = (Function1) remembered;
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.getLocalMap();
            UiModifier materialized = RetryUtils.materialize(composerImpl, modifier1);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, CompositionLocalMap.task, columnPolicy);
            NodeUpdater.set(composerImpl, CompositionLocalMap.localMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, CompositionLocalMap.keyHash, keyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, CompositionLocalMap.instance, materialized);
            composerImpl.startReplaceGroup(344325058);
            // avoidances is walked in its own order, and each element is cast to RouteAvoidance,
            // so the collection may hold only that type.
            for (RouteAvoidance avoidance : (Iterable<RouteAvoidance>) avoidances) {
                // Restrictions only honoured in cycling smart-routing areas are marked with an asterisk
                int isCyclingSpecific = activityType == ActivityType.BICYCLE
                        && avoidance.isCyclingSmartRoutingAreaOnly() ? 1 : 0;
                // Example: for BICYCLE with an avoidance flagged for cycling smart-routing areas
                // only, the label is its resource string plus "*". Every other case gets the bare
                // string.
                String label = ConcatHelpers.concat(
                        HashCombiner.stringResource(composerImpl, RouteRestrictionExtKt.getNameId(avoidance)),
                        isCyclingSpecific != 0 ? "*" : "");
                // The check state comes from allAvoidances, not from the list being drawn, so an
                // entry missing from allAvoidances shows unchecked.
                boolean contains = allAvoidances.contains(avoidance);
                ErrorColor fillWidth = Empty.INSTANCE;
                // The handler is rebuilt when onRestrictionChange is reported different (0x20000
                // in slot 5) or the avoidance at this position has another ordinal. Otherwise the
                // handler already bound to that constant is reused.
                boolean callbackChanged = (0x70000 & dirty) == 131072 | composerImpl.changed(avoidance.ordinal());
                Object onClick = composerImpl.rememberedValue();
                if (callbackChanged || onClick == empty) {
                    onClick = new LambdaDispatcher(14, onRestrictionChange1, avoidance);
                    composerImpl.updateRememberedValue(onClick);
                }
                // 384 (0x180) marks CheckboxItem's third argument, the shared fillWidth modifier,
                // as static.
                OptionsItemsKt.CheckboxItem(label, contains, fillWidth, (Function0) onClick, composerImpl, 384, 0);
            }
            composerImpl.endGroup();
            // The footnote box depends only on activityType, so it appears for bicycles even when
            // no row carries an asterisk.
            if (activityType == ActivityType.BICYCLE) {
                composerImpl.startReplaceGroup(2084719180);
                UiModifier warningModifier = FontCallback.padding(Empty.INSTANCE, 0.0F,
                        BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingL_D9Ej5fM(), 0.0F, 0.0F, 13);
                // dirty >> 6 & 0x380 moves onWarningAction's bits from slot 4 into slot 2 of
                // OptionsWarningBox, which is its action. resumeDefaults 0 keeps the action as
                // passed, so a null action leaves the box unclickable with the grey text colour.
                OptionsWarningBoxKt.OptionsWarningBox(
                        TextConcat.concat("* ", HashCombiner.stringResource(composerImpl, 2132018187)),
                        warningModifier, onWarningAction1, composerImpl, dirty >> 6 & 0x380, 0);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(2085004907);
                composerImpl.endGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Replay keeps the values after defaults were applied, plus the original i and i2, so
            // defaults are applied again on the next pass.
            endRestartGroup.updateBlock = new ComposableRouteLambda(activityType, avoidances, allAvoidances, modifier1,
                    onWarningAction1, onRestrictionChange1, i, i2, 12);
        }
    }

    /**
     * Rejects a null avoidance through getClass() and otherwise does nothing.
     */
    private static final Unit ignoreRestrictionChange(RouteAvoidance it) {
        it.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Hands the avoidance to the callback unchanged and returns Unit.
     */
    private static final Unit invokeRestrictionCallback(Function1 onRestrictionChange,
            RouteAvoidance avoidance) {
        onRestrictionChange.invoke(avoidance);
        return Unit.INSTANCE;
    }

    /**
     * Replays RouteRestrictionOptions with bit 0 of i set, so the body executes. The composer
     * flags argument i3 is unused.
     */
    private static final Unit updateRouteRestrictionOptions(ActivityType activityType, PointGroup pointGroup,
            PointGroup pointGroup2, UiModifier modifier, Function0 function0, Function1 onRestrictionChange,
            int i, int i2, Composer composer, int i3) {
        RouteRestrictionOptions(activityType, pointGroup, pointGroup2, modifier, function0, onRestrictionChange,
                composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit ignoreChange(RouteAvoidance it) {
        return ignoreRestrictionChange(it);
    }

    public static Unit restrictionChanged(Function1 onRestrictionChange, RouteAvoidance avoidance) {
        return invokeRestrictionCallback(onRestrictionChange, avoidance);
    }

    public static Unit restartRouteRestrictionOptions(ActivityType activityType, PointGroup pointGroup,
            PointGroup pointGroup2, UiModifier modifier, Function0 function0, Function1 onRestrictionChange,
            int i, int i2, Composer composer, int i3) {
        return updateRouteRestrictionOptions(activityType, pointGroup, pointGroup2, modifier, function0,
                onRestrictionChange, i, i2, composer, i3);
    }
}
