/*
 * Draws two full-screen Compose layouts for connecting an integration whose display name is read
 * from a string resource. The first is a prompt with skip and connect actions; the second is a
 * completion screen with one connect action. Both entry points open a column node by hand, then
 * place the private pieces in order: Logo, Header, an optional SubHeader and Body, a weighted
 * Spacer, and the button or buttons. detailString gives Body a numbered, newline-joined list of
 * steps formatted with the name. Each composable except the button's content lambda follows the
 * Compose change protocol: it gathers per-parameter change bits into $dirty, skips its body when
 * nothing changed, and registers a lambda that calls it again with the same arguments and the
 * force bit set.
 */
package co.brivarix.ui.integrations;

import co.brivarix.R;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.Empty;
import java.lang.Object;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.PaddingModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.ResultKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.TextComposables;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static functions and no fields; every remembered value lives in the Composer passed
 * to each call.
 */
public final class IntegrationAuthScreensKt {
    /**
     * Prompt screen. $changed holds the caller's change state for each parameter in three-bit
     * slots, with bit 0 as the force flag. $default has one bit per parameter, set when the caller
     * wants the default. The defaults are the title and logo resources named in the default
     * branch, both flags false, and callbacks that do nothing.
     */
    public static final void AuthScreen(int titleRes, int listIconRes, boolean useBeelineForStep2, boolean showDetailStep2String, Function0 onSkip, Function0 onConnect, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer;
        // The constant key lets the composer match this group's stored slots across
        // recompositions.
        $composer.startRestartGroup(-1325351540);
        // titleRes owns slot 0, whose state bits are masked by 6. When the caller sent no state,
        // the composer is asked, and 4 (changed) or 2 (unchanged) is written; a defaulted value is
        // recorded as 2 here and cleared later.
        if (($changed & 6) == 0) {
            int $changed2;
            if (($default & 1) == 0 && $composer.changed(titleRes)) {
                $changed2 = 4;
            } else {
                $changed2 = 2;
            }
            $dirty = $changed2 | $changed;
        }
        // listIconRes uses slot 1, mask 48, with 32 for changed and 16 for unchanged.
        if (($changed & 48) == 0) {
            if (($default & 2) == 0 && $composer.changed(listIconRes)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }
        // A defaulted parameter gets both state bits (384 for slot 2) with no comparison; the same
        // pattern repeats for slots 3 to 5 with masks 3072, 24576 and 196608.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(useBeelineForStep2) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(showDetailStep2String) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            // Callbacks are compared with changedInstance, which checks identity rather than
            // equality.
            $dirty |= $composer.changedInstance(onSkip) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onConnect) ? 131072 : 65536;
        }
        // 74898 is the unchanged bit of every slot, 2+16+128+1024+8192+65536, and 74899 adds force
        // bit 0. So the body runs unless all six parameters are reported unchanged and no forced
        // recomposition is pending.
        if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            $composer.startDefaults();
            // A forced rerun with valid defaults skips the defaults group so the values resolved
            // earlier stay. Masks -15 and -113 clear slots 0 and 1 (bits 14 and 112), so a
            // defaulted value is never passed down as known-unchanged; Logo then gets 0 in its
            // slot and compares listIconRes itself.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                // Default arguments
                if (($default & 1) != 0) {
                    $dirty &= -15;
                    titleRes = R.string.strava;
                }
                if (($default & 2) != 0) {
                    $dirty &= -113;
                    listIconRes = R.drawable.ic_strava_logo;
                }
                if (($default & 4) != 0) {
                    useBeelineForStep2 = false;
                }
                if (($default & 8) != 0) {
                    showDetailStep2String = false;
                }
                // getEmpty() is the sentinel that rememberedValue returns when nothing has been
                // stored in this slot yet.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (($default & 16) != 0) {
                    // The no-op default is stored once, so later recompositions see the same
                    // instance and changedInstance stays false.
                    Object it = $composer.rememberedValue();
                    if (it == empty) {
                        it = (Function0) IntegrationAuthScreensKt::AuthScreen$lambda$0$0;
                        $composer.updateRememberedValue(it);
                    }
                    onSkip = (Function0) it;
                }
                if (($default & 32) != 0) {
                    Object it2 = $composer.rememberedValue();
                    if (it2 == empty) {
                        it2 = (Function0) IntegrationAuthScreensKt::AuthScreen$lambda$1$0;
                        $composer.updateRememberedValue(it2);
                    }
                    onConnect = (Function0) it2;
                }
            }
            // endDefaults must close the defaults group before any UI is emitted.
            $composer.endDefaults();
            // integration is the display name that every formatted string below receives as its
            // only argument.
            String integration = StringResources_androidKt.stringResource(titleRes, $composer, 0);
            // The header resource depends on the first flag. The false branch uses the same id and
            // argument as the connect button label, so without the flag the header and the button
            // show the same text.
            int headerRes = useBeelineForStep2 ? 2132017501 : 2132017496;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Modifier modifier = Empty.FILL_MAX_SIZE;
            // The column stacks children from the top and centers them horizontally.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            // The long composite key is folded to an int for the node's key-hash property.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            // The column's layout node is emitted directly: it is created on first composition and
            // reused afterwards. Its measure policy, composition locals and key hash are set
            // before its modifier.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasure);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposerUpdater.commit($composer);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // ($dirty >> 3) & 14 moves the listIconRes slot from bits 4-6 into Logo's slot 0, bits
            // 1-3.
            Logo(listIconRes, $composer, ($dirty >> 3) & 14);
            Header(StringResources_androidKt.stringResource(headerRes, new Object[]{integration}, $composer, 0), $composer, 0);
            // SubHeader and Body appear only when the first flag is false. Each branch opens a
            // replace group with its own key, so the composer keeps the two branches' slots apart
            // even though the else group is empty.
            if (!useBeelineForStep2) {
                $composer.startReplaceGroup(726832290);
                SubHeader(StringResources_androidKt.stringResource(2132017491, new Object[]{integration}, $composer, 0), $composer, 0);
                // ($dirty >> 6) & 112 moves the showDetailStep2String slot from bits 10-12 to
                // detailString's second slot, bits 4-6. That flag decides whether the numbered
                // list gets its extra first step.
                Body(detailString(integration, showDetailStep2String, $composer, ($dirty >> 6) & 112), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(726984128);
                $composer.endReplaceGroup();
            }
            // A weight of 1 with fill true makes the spacer take all leftover height, which pins
            // the buttons after it to the bottom of the column.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), $composer, 0);
            String skipLabel = StringResources_androidKt.stringResource(2132017893, $composer, 0);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // $dirty & 57344 passes the onSkip slot (bits 13-15) without a shift, because onSkip
            // is also the fifth argument of the underline button. The 6 given to each theme getter
            // marks the theme object static.
            ButtonsKt.UnderlineButton_8V94_ZQ(skipLabel, theme.getColors($composer, 6).getDarkNavy_0d7_KjU(), theme.getTypography($composer, 6).getBodyLeft(), null, onSkip, $composer, $dirty & 57344, 8);
            // ($dirty >> 15) & 14 moves onConnect from bits 16-18 to ConnectButton's slot 0. The
            // trailing 0 requests no defaults, so both the callback and the formatted label are
            // used as given.
            ConnectButton(onConnect, StringResources_androidKt.stringResource(2132017496, new Object[]{integration}, $composer, 0), $composer, ($dirty >> 15) & 14, 0);
            // endNode closes the node opened by startReusableNode; the two calls must stay paired.
            $composer.endNode();
        } else {
            // With nothing changed, the output from the last composition is kept as is.
            $composer.skipToGroupEnd();
        }
        // A non-null scope needs a lambda that can run this call again when it is invalidated.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The values are copied into locals because a lambda can capture only effectively
            // final variables, and the defaults branch may have reassigned the parameters.
            int titleResFinal = titleRes;
            int listIconResFinal = listIconRes;
            boolean useBeelineFinal = useBeelineForStep2;
            boolean showDetailFinal = showDetailStep2String;
            Function0 onSkipFinal = onSkip;
            Function0 onConnectFinal = onConnect;
            scope.updateScope((Function2) (nextComposer, nextChanged) -> AuthScreen$lambda$3(titleResFinal, listIconResFinal, useBeelineFinal, showDetailFinal, onSkipFinal, onConnectFinal, $changed, $default, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The do-nothing default for onSkip.
     */
    private static final Unit AuthScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * The do-nothing default for onConnect.
     */
    private static final Unit AuthScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. ORing 1 into $changed sets the force bit so the rerun does not skip, and
     * updateChangedFlags adjusts the recorded states before they are reused; $default is passed on
     * unchanged.
     */
    private static final Unit AuthScreen$lambda$3(int titleRes, int listIconRes, boolean useBeelineForStep2, boolean showDetailStep2String, Function0 onSkip, Function0 onConnect, int $changed, int $default, Composer composer, int $force) {
        AuthScreen(titleRes, listIconRes, useBeelineForStep2, showDetailStep2String, onSkip, onConnect, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Completion screen. It has the same column layout as AuthScreen but no skip button, and its
     * header, subheader and step list are always shown. Four parameters take slots 0 to 3, and the
     * defaults match AuthScreen's, with a remembered no-op onConnect.
     */
    public static final void AuthCompleteScreen(int titleRes, int listIconRes, boolean showDetailStep2String, Function0 onConnect, Composer composer, final int $changed, final int $default) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(-626056069);
        if (($changed & 6) == 0) {
            // This is the slot 0 check in one expression: 4 when titleRes changed and is not
            // defaulted, otherwise 2, ORed with the caller's bits.
            $dirty = ((($default & 1) == 0 && $composer.changed(titleRes)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            if (($default & 2) == 0 && $composer.changed(listIconRes)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(showDetailStep2String) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onConnect) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the unchanged bits of the four slots, and 1171 adds the force
        // bit.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer.startDefaults();
            // As in AuthScreen, a forced rerun keeps the earlier defaults, and clearing slots 0
            // and 1 stops defaulted values from being passed down as unchanged.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                // Default arguments
                if (($default & 1) != 0) {
                    $dirty &= -15;
                    titleRes = R.string.strava;
                }
                if (($default & 2) != 0) {
                    $dirty &= -113;
                    listIconRes = R.drawable.ic_strava_logo;
                }
                if (($default & 4) != 0) {
                    showDetailStep2String = false;
                }
                if (($default & 8) != 0) {
                    // The default callback is remembered once so its identity stays stable across
                    // recompositions.
                    Object it = $composer.rememberedValue();
                    if (it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        it = (Function0) IntegrationAuthScreensKt::AuthCompleteScreen$lambda$0$0;
                        $composer.updateRememberedValue(it);
                    }
                    onConnect = (Function0) it;
                }
            }
            $composer.endDefaults();
            // integration formats the header and the step list below.
            String integration = StringResources_androidKt.stringResource(titleRes, $composer, 0);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Modifier modifier = Empty.FILL_MAX_SIZE;
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasure);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposerUpdater.commit($composer);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // $shifted moves every slot down by one. listIconRes goes from slot 1 to Logo's slot
            // 0, and with mask 112, showDetailStep2String goes from slot 2 to detailString's slot
            // 1.
            int $shifted = $dirty >> 3;
            Logo(listIconRes, $composer, $shifted & 14);
            // The header and subheader resources are fixed here; only the header takes the
            // integration name.
            Header(StringResources_androidKt.stringResource(2132017497, new Object[]{integration}, $composer, 0), $composer, 0);
            SubHeader(StringResources_androidKt.stringResource(2132017493, $composer, 0), $composer, 0);
            // Unlike in AuthScreen, the step list is always present, and the flag only decides
            // whether it has one step or two.
            Body(detailString(integration, showDetailStep2String, $composer, $shifted & 112), $composer, 0);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), $composer, 0);
            // ($dirty >> 9) & 14 moves onConnect from slot 3 to ConnectButton's slot 0. The label
            // is a resource with no format argument.
            ConnectButton(onConnect, StringResources_androidKt.stringResource(2132017495, $composer, 0), $composer, ($dirty >> 9) & 14, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            int titleResFinal = titleRes;
            int listIconResFinal = listIconRes;
            boolean showDetailFinal = showDetailStep2String;
            Function0 onConnectFinal = onConnect;
            scope.updateScope((Function2) (nextComposer, nextChanged) -> AuthCompleteScreen$lambda$2(titleResFinal, listIconResFinal, showDetailFinal, onConnectFinal, $changed, $default, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The do-nothing default for onConnect.
     */
    private static final Unit AuthCompleteScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that sets the force bit and keeps the original $default.
     */
    private static final Unit AuthCompleteScreen$lambda$2(int titleRes, int listIconRes, boolean showDetailStep2String, Function0 onConnect, int $changed, int $default, Composer composer, int $force) {
        AuthCompleteScreen(titleRes, listIconRes, showDetailStep2String, onConnect, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws the integration icon with spacingXXL above it. With one parameter, the check is just
     * bits 0-1: 2 means unchanged and not forced.
     */
    private static final void Logo(int listIcon, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(-679658744);
        if (($changed & 6) == 0) {
            $dirty = (($composer.changed(listIcon) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        // The body runs unless listIcon is reported unchanged (the value 2) with force bit 0
        // clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            float spacingXXL = BeelineTheme.INSTANCE.getDimensions($composer, 6).getSpacingXXL_D9Ej5fM();
            // Only the second float, the top inset by position, carries a value; the 13 mask marks
            // the zero arguments as unused.
            Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, spacingXXL, 0.0f, 0.0f, 13);
            // A null content description gives accessibility services no text for the icon. The
            // icon's own slot ($dirty & 14) is forwarded to painterResource so it can skip its
            // comparison.
            ImageKt.Image(PainterResources_androidKt.painterResource(listIcon, $composer, $dirty & 14), null, modifier, null, null, 0.0f, null, $composer, 56, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, nextChanged) -> Logo$lambda$0(listIcon, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit Logo$lambda$0(int listIcon, int $changed, Composer composer, int $force) {
        Logo(listIcon, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Title line in the H3 style and dark navy, with horizontal padding spacingM and top padding
     * spacingXXL.
     */
    private static final void Header(String integration, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(-1598143862);
        if (($changed & 6) == 0) {
            $dirty = (($composer.changed(integration) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
            // symmetricPadding supplies only the horizontal value (mask 2), and the outer padding
            // supplies only the top value (mask 13).
            Modifier modifier = PaddingModifiers.padding(PaddingModifiers.symmetricPadding(Modifier.Companion, spacingM, 0.0f, 2), 0.0f, theme.getDimensions($composer, 6).getSpacingXXL_D9Ej5fM(), 0.0f, 0.0f, 13);
            TextStyle h3Left = theme.getTypography($composer, 6).getH3Left();
            // $dirty & 14 forwards the string's change slot to the text call.
            TextComposables.text(integration, modifier, theme.getColors($composer, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, h3Left, $composer, $dirty & 14, 0, 130040);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, nextChanged) -> Header$lambda$0(integration, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit Header$lambda$0(String integration, int $changed, Composer composer, int $force) {
        Header(integration, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Built like Header, but in the body style with top padding spacingL instead of spacingXXL.
     */
    private static final void SubHeader(String title, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(-24942386);
        if (($changed & 6) == 0) {
            $dirty = (($composer.changed(title) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
            Modifier modifier = PaddingModifiers.padding(PaddingModifiers.symmetricPadding(Modifier.Companion, spacingM, 0.0f, 2), 0.0f, theme.getDimensions($composer, 6).getSpacingL_D9Ej5fM(), 0.0f, 0.0f, 13);
            TextStyle bodyLeft = theme.getTypography($composer, 6).getBodyLeft();
            TextComposables.text(title, modifier, theme.getColors($composer, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, bodyLeft, $composer, $dirty & 14, 0, 130040);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, nextChanged) -> SubHeader$lambda$0(title, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit SubHeader$lambda$0(String title, int $changed, Composer composer, int $force) {
        SubHeader(title, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Detail text in dark grey. It is indented further than Header and SubHeader, with horizontal
     * padding spacingXXL instead of spacingM, and has top padding spacingL.
     */
    private static final void Body(String text, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(-1668600097);
        // The operands are ORed in the other order from the sibling functions; the result is the
        // same.
        if (($changed & 6) == 0) {
            $dirty = ($changed | ($composer.changed(text) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingXXL = theme.getDimensions($composer, 6).getSpacingXXL_D9Ej5fM();
            Modifier modifier = PaddingModifiers.padding(PaddingModifiers.symmetricPadding(Modifier.Companion, spacingXXL, 0.0f, 2), 0.0f, theme.getDimensions($composer, 6).getSpacingL_D9Ej5fM(), 0.0f, 0.0f, 13);
            TextStyle bodyLeft = theme.getTypography($composer, 6).getBodyLeft();
            TextComposables.text(text, modifier, theme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, bodyLeft, $composer, $dirty & 14, 0, 130040);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, nextChanged) -> Body$lambda$0(text, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit Body$lambda$0(String text, int $changed, Composer composer, int $force) {
        Body(text, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full-width rounded button whose fill and border both use the theme's yellow, with a height
     * of 48 and its label drawn by a remembered content lambda. Defaults are resolved inline: a
     * remembered no-op callback and a literal label.
     */
    private static final void ConnectButton(Function0 onConnect, String text, Composer composer, final int $changed, final int $default) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(386765801);
        // A defaulted callback is marked static (6) without asking the composer.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(onConnect) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(text) ? 32 : 16;
        }
        // 19 is 16+2+1. The body runs unless both slots read unchanged (18) and the force bit is
        // clear.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (($default & 1) != 0) {
                Object it = $composer.rememberedValue();
                if (it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    it = (Function0) IntegrationAuthScreensKt::ConnectButton$lambda$0$0;
                    $composer.updateRememberedValue(it);
                }
                onConnect = (Function0) it;
            }
            if (($default & 2) != 0) {
                // The default label is a literal string, not a string resource like the other
                // labels.
                text = "Connect";
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long backgroundColor = theme.getColors($composer, 6).getBeelineYellow_0d7_KjU();
            long borderColor = theme.getColors($composer, 6).getBeelineYellow_0d7_KjU();
            float elevation = theme.getElevation($composer, 6).getMedium_D9Ej5fM();
            float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
            // label is a final copy so the content lambda can capture it.
            String label = text;
            // The modifier chain sets horizontal padding spacingM, top spacingXL and bottom
            // spacingXXL, then full width and a height of 48. The content lambda is remembered
            // under a fixed key with tracking on, so the button gets a stable lambda instance.
            // ($dirty << 6) & 896 moves onConnect from slot 0 to slot 2, the button's third
            // parameter.
            ButtonsKt.RoundedButton_3NhJTY0(backgroundColor, borderColor, onConnect, Empty.height(PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.symmetricPadding(Modifier.Companion, spacingM, 0.0f, 2), 0.0f, theme.getDimensions($composer, 6).getSpacingXL_D9Ej5fM(), 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, theme.getDimensions($composer, 6).getSpacingXXL_D9Ej5fM(), 7).then(Empty.FILL_MAX_WIDTH), 48.0f), false, null, elevation, null, null, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(800277550, true, (Function3) (rowScope, contentComposer, contentChanged) -> ConnectButton$lambda$1(label, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), $composer, 54), $composer, ($dirty << 6) & 896, 6, 944);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Function0 onConnectFinal = onConnect;
            String textFinal = text;
            scope.updateScope((Function2) (nextComposer, nextChanged) -> ConnectButton$lambda$2(onConnectFinal, textFinal, $changed, $default, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The do-nothing default callback for ConnectButton.
     */
    private static final Unit ConnectButton$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Button content: the label in the subhead style and dark grey. The text is captured, not
     * passed in, so the skip test checks only the caller's bits, which are masked by 17.
     */
    private static final Unit ConnectButton$lambda$1(String text, RowScope columnReceiver, Composer composer, int $changed) {
        Composer $composer = composer;
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            TextStyle bodySubheadLeft = theme.getTypography($composer, 6).getBodySubheadLeft();
            long beelineDarkGrey = theme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU();
            float spacingXS = theme.getDimensions($composer, 6).getSpacingXS_D9Ej5fM();
            // Mask 11 leaves only the third float, the end inset spacingXS, supplied.
            TextComposables.text(text, PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, spacingXS, 0.0f, 11), beelineDarkGrey, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodySubheadLeft, $composer, 0, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that sets the force bit and repeats the call with the same callback, label and
     * $default.
     */
    private static final Unit ConnectButton$lambda$2(Function0 onConnect, String text, int $changed, int $default, Composer composer, int $force) {
        ConnectButton(onConnect, text, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Builds the numbered list of setup steps, one per line
    private static final String detailString(String integration, boolean useBeelineForStep2, Composer composer, int $changed) {
        // index counts the steps already emitted, and numbering starts at 1. With the flag false
        // the result is the single line "1. " plus the always-present step. With it true there are
        // two lines, "1. " plus the extra step, then "2. " plus the always-present step.
        int index = 0;
        String beelineStep;
        // The extra step's resource is read only when the flag is true, inside its own replace
        // group. The false branch opens an empty group with a different key and yields null.
        if (useBeelineForStep2) {
            Composer $composer = composer;
            $composer.startReplaceGroup(-2003610383);
            beelineStep = StringResources_androidKt.stringResource(2132017494, new Object[]{integration}, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            Composer $composer = composer;
            $composer.startReplaceGroup(-2003510346);
            $composer.endReplaceGroup();
            beelineStep = null;
        }
        // listOfNotNull drops a null first entry, so the always-present step becomes number 1 when
        // the flag is false.
        List steps = CollectionsKt.listOfNotNull(new String[]{beelineStep, StringResources_androidKt.stringResource(2132017492, new Object[]{integration}, composer, 0)});
        // collectionSizeOrDefault sizes the new list to the step count, falling back to 10 only
        // for non-collections.
        ArrayList numberedSteps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        for (Object step : steps) {
            int number = index + 1;
            // A negative index would mean the int counter wrapped around; with at most two steps
            // this cannot happen.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            numberedSteps.add(number + ". " + (String) step);
            index = number;
        }
        // The steps are joined with newlines and no prefix or postfix. A limit of -1 means no
        // truncation, so "..." is never appended.
        return CollectionsKt.joinToString(numberedSteps, "\n", "", "", -1, "...", null);
    }
}
