/*
 * Shows a row for stepping between waypoints while the view model's waypoint UI state is visible:
 * a previous button, a text label built from a string resource and the state's text, then a next
 * button. The state is collected as Compose state, so the visibility, enabled flags and text read
 * here follow each emission. The click callbacks are bound references to moveToPreviousWaypoint
 * and moveToNextWaypoint on the model, remembered and recreated only when the model changes. When
 * hidden, an empty replaceable group is emitted instead.
 */
package co.brivarix.ui.riding.components;

import android.content.Context;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.AdaptedReference;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BeelineColors2;
import unnamed.ByteBoolean;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.Empty;
import java.lang.Object;
import unnamed.FontCallback;
import unnamed.IdentityModifier;
import androidx.compose.ui.Modifier;
import unnamed.NodeUpdater;
import unnamed.RecomposeScope;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.SizeModifier;
import unnamed.State;
import unnamed.SurfaceOverlay;
import unnamed.SwitchingRestartLambda;
import unnamed.TextOverflowOption;
import unnamed.TypographyStyle;
import unnamed.UnitObject;
import unnamed.ValueSettable;
import unnamed.VerticalBias;
import androidx.compose.foundation.layout.RowKt;

public final class WaypointControlsKt {
    /**
     * Model flags occupy bits 1–3, with an instance check when flag 8 is set; context uses bits
     * 4–5, always compared by instance; modifier uses bits 7–8. A defaulted modifier becomes
     * IdentityModifier.Ghost inside the body.
     */
    public static final void WaypointControls(RidingViewModel model, Context context, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-843516378);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(context) ? 32 : 16;
        }
        int modifierDefaulted = $default & 4;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            $dirty |= 0x180;
            resolvedModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 146 is 2|16|128, so the body is skipped only when all three arguments report unchanged
        // and the force bit is clear.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Both 48-unit button sizes start from ghost, so they are not affected by the caller's
            // modifier.
            IdentityModifier ghost = IdentityModifier.Ghost;
            if (modifierDefaulted != 0) {
                resolvedModifier = ghost;
            }
            ValueSettable uiState$delegate = ByteBoolean.collectAsState(model.getWaypointControlsUiState(), composer);
            if (WaypointControls$lambda$0(uiState$delegate).isVisible()) {
                // The visible and hidden branches use different group keys, so toggling visibility
                // replaces the row rather than reusing its slots.
                composer.startReplaceableGroup(657499678);
                VerticalBias verticalAlignment = Alignment.Companion.getCenterVertically();
                RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 48);
                int hashCode = Long.hashCode(composer.getCompositeKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = RetryUtils.materialize(composer, resolvedModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposerUpdater.SetMeasurePolicy, measurePolicy);
                NodeUpdater.set(composer, ComposerUpdater.SetCompositionLocalMap, localMap);
                Integer boxedHash = hashCode;
                NodeUpdater.set(composer, ComposerUpdater.SetCompositeKeyHash, boxedHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, ComposerUpdater.SetModifier, materialized);
                int modelDirty = $dirty & 0xe;
                // The result is 1 when the model slot reports changed (4), or when flag 8 is set
                // and changedInstance reports a new model. Because of short-circuiting,
                // changedInstance is called only under flag 8. Example: an unchanged model with
                // flag 8 clear gives 0, and the stored callback is reused.
                int invalidPrevious = modelDirty != 4 && (($dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
                Object previousCallback = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalidPrevious != 0 || previousCallback == empty) {
                    // A local AdaptedReference bound to the model; invoke calls
                    // moveToPreviousWaypoint and returns Unit so the object fits Function0.
                    final class _WaypointControls$1$1$1 extends AdaptedReference implements Function0 {
                        public _WaypointControls$1$1$1(Object target) {
                            super(0, 8, RidingViewModel.class, target, "moveToPreviousWaypoint",
                                    "moveToPreviousWaypoint()Lkotlin/Unit;");
                        }

                        public final void invoke_2() {
                            ((RidingViewModel) receiver).moveToPreviousWaypoint();
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return UnitObject.INSTANCE;
                        }
                    }
                    // Storing the callback keeps the same instance across recompositions while the
                    // model stays the same.
                    previousCallback = new _WaypointControls$1$1$1(model);
                    composer.updateRememberedValue(previousCallback);
                }
                Function0 onPreviousClick = (Function0) previousCallback;
                boolean switchToPreviousEnabled = WaypointControls$lambda$0(uiState$delegate).isSwitchToPreviousEnabled();
                long transparent = BeelineColors2.transparent;
                BeelineTheme theme = BeelineTheme.INSTANCE;
                long white_0d7_KjU = theme.getColors(composer, 6).getWhite_0d7_KjU();
                // The button is enabled only by isSwitchToPreviousEnabled, with a transparent
                // background and a white icon color from the theme.
                ButtonsKt.CircularIconButton_ivdkHSo(onPreviousClick, 2131230997, Empty.size(ghost, 48.0F), switchToPreviousEnabled,
                        0.0F, transparent, 2.0F, white_0d7_KjU, null, null, 0L, null, composer, 1794432, 0, 3840);
                // The label formats a string resource with the state's text as its only argument,
                // so it is rebuilt on each run of the body.
                String wayPointText = context.getString(2132018448, WaypointControls$lambda$0(uiState$delegate).getText());
                long textColor = theme.getColors(composer, 6).getWhite_0d7_KjU();
                TypographyStyle h4Left = theme.getTypography(composer, 6).getH4Left();
                SurfaceOverlay.text(wayPointText, FontCallback.paddingXY(new SizeModifier(1.0F, true), theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2),
                        textColor, null, 0L, 0L, null, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, h4Left, composer, 0, 0,
                        130040);
                // Second remembered slot, read after the first one. Each rememberedValue call
                // takes the next slot in order, so this check is repeated for the next callback;
                // reordering these reads would swap the stored callbacks.
                int invalidNext = modelDirty != 4 && (($dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
                Object nextCallback = composer.rememberedValue();
                if (invalidNext != 0 || nextCallback == empty) {
                    final class _WaypointControls$1$2$1 extends AdaptedReference implements Function0 {
                        public _WaypointControls$1$2$1(Object target) {
                            super(0, 8, RidingViewModel.class, target, "moveToNextWaypoint",
                                    "moveToNextWaypoint()Lkotlin/Unit;");
                        }

                        public final void invoke_2() {
                            ((RidingViewModel) receiver).moveToNextWaypoint();
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return UnitObject.INSTANCE;
                        }
                    }
                    // Bound to the same model as the previous callback, but invoking
                    // moveToNextWaypoint.
                    nextCallback = new _WaypointControls$1$2$1(model);
                    composer.updateRememberedValue(nextCallback);
                }
                Function0 onNextClick = (Function0) nextCallback;
                boolean switchToNextEnabled = WaypointControls$lambda$0(uiState$delegate).isSwitchToNextEnabled();
                long nextIconColor = theme.getColors(composer, 6).getWhite_0d7_KjU();
                // Mirrors the previous button, but it is enabled by isSwitchToNextEnabled and uses
                // the next callback.
                ButtonsKt.CircularIconButton_ivdkHSo(onNextClick, 2131230998, Empty.size(ghost, 48.0F), switchToNextEnabled, 0.0F,
                        transparent, 2.0F, nextIconColor, null, null, 0L, null, composer, 1794432, 0, 3840);
                // The row node closes first, then the visible-branch group, in reverse order of
                // opening.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The hidden branch emits nothing, but it still opens and closes its own keyed
                // group.
                composer.startReplaceableGroup(658881596);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the flags, defaults, resolved modifier, model and
            // context, so this composable can run again on its own.
            scope.block = new SwitchingRestartLambda($changed, $default, 13, resolvedModifier, model, context);
        }
    }

    private static final RidingViewModel.WaypointControlsUiState WaypointControls$lambda$0(State state) {
        // Casts the collected value; every UI decision above reads through this, so each read sees
        // the latest emission.
        return (RidingViewModel.WaypointControlsUiState) state.getValue();
    }

    private static final UnitObject WaypointControls$lambda$2(RidingViewModel model, Context context, Modifier modifier, int $changed, int $default,
            Composer $composer, int $force) {
        // OR-ing 1 sets the force bit, so the restarted call runs its body; $default is kept so a
        // defaulted modifier is still replaced.
        WaypointControls(model, context, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Public entry to the restart body above, passing every argument through unchanged.
     */
    public static UnitObject waypointControlsContent(RidingViewModel model, Context context, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return WaypointControls$lambda$2(model, context, modifier, $changed, $default, $composer, $force);
    }
}
