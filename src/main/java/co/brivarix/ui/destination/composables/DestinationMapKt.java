/*
 * Draws the destination map by passing the view model, camera padding and modifier to
 * BeelineMapboxMap, along with two remembered tap handlers and a remembered content lambda. The
 * content lambda draws a PlacePoint at the state's coordinate whenever one is set. Every tap path
 * turns the Mapbox Point into a coordinate with toCoordinate and hands it to the same onTap
 * callback, whether the tap lands on the map or on the marker. Each parameter owns a 3-bit slot in
 * changed and dirty, and bit 0 forces execution. The restart block re-enters DestinationMap with
 * that bit set.
 */
package co.brivarix.ui.destination.composables;

import co.brivarix.ui.destination.DestinationUiState;
import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;
import co.brivarix.ui.map.mapbox.MapboxMapExtKt;
import co.brivarix.ui.map.mapbox.points.PlacePointKt;

import com.mapbox.geojson.Point;

import unnamed.CallbackLambda;
import unnamed.ChangedFlags;
import unnamed.ComposableContentLambda;
import unnamed.ComposableLambdaRef;
import unnamed.ComposableLambdas;
import unnamed.ComposerHandle;
import unnamed.ComposerHandleImpl;
import unnamed.ComposerSentinel;
import unnamed.ContentScope;
import unnamed.Coordinate;
import unnamed.DefaultModifier;
import unnamed.DestinationMapRestartLambda;
import unnamed.EmptyValue;
import unnamed.MapTapLambda;
import unnamed.PointTapHandler;
import unnamed.RestartScope;
import unnamed.UiModifier;
import unnamed.UnitValue;
import unnamed.ValueCallback;

public final class DestinationMapKt {
    public static final void DestinationMap(DestinationUiState state, MapViewModel viewModel,
            MapCameraPaddingState mapCameraPadding, UiModifier modifier, ValueCallback onTap, ComposerHandle composer,
            int changed, int defaults) {
        // These getClass calls throw NullPointerException for a null required argument before any
        // group is opened.
        state.getClass();
        viewModel.getClass();
        mapCameraPadding.getClass();
        onTap.getClass();
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(-1399072090);
        int dirty;
        // Slot 0 (bits 1–2) records state as 4 when the composer sees a new value and 2 when it is
        // the same. A caller that already filled the slot keeps its own value.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets bit 0x40, viewModel is compared by identity through
            // changedInstance instead of changed. The result lands in slot 1 as 32 (changed) or 16
            // (same).
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(mapCameraPadding) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        // A defaulted modifier is marked 0xc00 so it never counts as changed. DefaultModifier
        // itself is substituted only inside the executing branch below.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onTap) ? 16384 : 8192;
        }
        int unchanged = 0;
        // 0x2493 selects bit 0 plus the "same" bit of each of the five slots. 9362 is
        // 2+16+128+1024+8192, so skipping is possible only when every parameter reported same and
        // no forced run was asked for.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = DefaultModifier.INSTANCE;
            }
            // onTapDirty equals 16384 only when onTap was detected as changed. A value of 8192
            // (same) or any caller-set slot value keeps the stored handlers.
            int onTapDirty = 0xe000 & dirty;
            int onTapChanged = onTapDirty == 16384 ? 1 : 0;
            // Each rememberedValue read takes the next slot, so the two handler blocks must keep
            // this order for each to get back its own stored lambda.
            Object remembered = composerImpl.rememberedValue();
            EmptyValue empty = ComposerSentinel.EMPTY;
            // Tap handlers are remembered and only rebuilt when the callback changes
            if (onTapChanged != 0 || remembered == empty) {
                remembered = new MapTapLambda(onTap, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            PointTapHandler firstTapHandler = (PointTapHandler) remembered;
            int onTapChangedAgain = onTapDirty == 16384 ? 1 : unchanged;
            Object rememberedSecond = composerImpl.rememberedValue();
            if (onTapChangedAgain != 0 || rememberedSecond == empty) {
                rememberedSecond = new MapTapLambda(onTap, 1);
                composerImpl.updateRememberedValue(rememberedSecond);
            }
            PointTapHandler secondTapHandler = (PointTapHandler) rememberedSecond;
            // The content lambda is remembered under its own key and captures state and onTap.
            // BeelineMapboxMap receives it as an argument.
            ComposableLambdaRef content = ComposableLambdas.rememberLambda(-754261944,
                    new ComposableContentLambda(8, state, onTap), composerImpl);
            // 0x30000000 fills bits 28–29, the slot of the tenth argument (content), and is
            // combined with the view model's stability flags.
            int mapFlags = 0x30000000 | MapViewModel.$stable;
            // Shifting dirty right by 3 moves slots 1–3 (viewModel, padding, modifier) into the
            // callee's slots 0–2. For example, a changed viewModel, 32, becomes 4.
            int shifted = dirty >> 3;
            // The defaults mask 312 is 8+16+32+256. It marks the arguments at zero-based positions
            // 3, 4, 5 and 8 (the three nulls and false) as defaulted.
            BeelineMapboxMapKt.BeelineMapboxMap(viewModel, mapCameraPadding, actualModifier, null, null, false,
                    firstTapHandler, secondTapHandler, null, content, composerImpl,
                    mapFlags | shifted & 0xe | shifted & 0x70 | shifted & 0x380, 312);
        } else {
            // Skipping leaves this group's earlier output and remembered slots untouched.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a block that reruns DestinationMap with the same arguments and
        // defaults.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new DestinationMapRestartLambda(state, viewModel, mapCameraPadding, actualModifier,
                    onTap, changed, defaults);
        }
    }

    /**
     * This map tap handler ignores the double argument and always returns false.
     */
    private static final boolean DestinationMap$lambda$0$0(ValueCallback onTap, Point point, double value) {
        point.getClass();
        onTap.invoke(MapboxMapExtKt.toCoordinate(point));
        return false;
    }

    /**
     * Its effect is identical to DestinationMap$lambda$0$0: onTap gets the tapped point as a
     * coordinate and the result is false.
     */
    private static final boolean DestinationMap$lambda$1$0(ValueCallback onTap, Point point, double value) {
        point.getClass();
        onTap.invoke(MapboxMapExtKt.toCoordinate(point));
        return false;
    }

    private static final UnitValue DestinationMap$lambda$2(DestinationUiState state, ValueCallback onTap,
            ContentScope scope, ComposerHandle composer, int changed) {
        scope.getClass();
        // The body runs unless bit 4 is set and bit 0 is clear. For example, changed 16 skips,
        // while 17 or 0 runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            Coordinate coordinate = state.getCoordinate();
            // The two branches use different replace-group keys, so the marker's remembered slots
            // are never matched against the empty branch.
            if (coordinate == null) {
                composerImpl.startReplaceGroup(1051360106);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1051360107);
                Point point = MapboxMapExtKt.toPoint(coordinate);
                // The marker callback is rebuilt when the composer reports onTap as changed, or on
                // first composition.
                boolean callbackChanged = composerImpl.changed(onTap);
                Object remembered = composerImpl.rememberedValue();
                if (callbackChanged || remembered == ComposerSentinel.EMPTY) {
                    remembered = new CallbackLambda(onTap, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                PlacePointKt.PlacePoint(point, (ValueCallback) remembered, composerImpl, 0);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * On a marker tap, the Point is converted back to a coordinate and passed to onTap.
     */
    private static final UnitValue DestinationMap$lambda$2$0$0$0(ValueCallback onTap, Point point) {
        point.getClass();
        onTap.invoke(MapboxMapExtKt.toCoordinate(point));
        return UnitValue.INSTANCE;
    }

    private static final UnitValue DestinationMap$lambda$3(DestinationUiState state, MapViewModel viewModel,
            MapCameraPaddingState mapCameraPadding, UiModifier modifier, ValueCallback onTap, int changed,
            int defaults, ComposerHandle composer, int unusedChanged) {
        // Setting bit 0 on the stored changed flags forces this rerun to execute rather than skip.
        DestinationMap(state, viewModel, mapCameraPadding, modifier, onTap, composer, ChangedFlags.update(changed | 1),
                defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * This public forwarder and the four that follow expose the private lambda bodies unchanged.
     */
    public static boolean onMapTapSecondary(ValueCallback onTap, Point point, double value) {
        return DestinationMap$lambda$1$0(onTap, point, value);
    }

    public static boolean onMapTapPrimary(ValueCallback onTap, Point point, double value) {
        return DestinationMap$lambda$0$0(onTap, point, value);
    }

    public static UnitValue onPlacePointTapped(ValueCallback onTap, Point point) {
        return DestinationMap$lambda$2$0$0$0(onTap, point);
    }

    public static UnitValue restartDestinationMap(DestinationUiState state, MapViewModel viewModel,
            MapCameraPaddingState mapCameraPadding, UiModifier modifier, ValueCallback onTap, int changed,
            int defaults, ComposerHandle composer, int unusedChanged) {
        return DestinationMap$lambda$3(state, viewModel, mapCameraPadding, modifier, onTap, changed, defaults,
                composer, unusedChanged);
    }

    public static UnitValue destinationMarkerContent(DestinationUiState state, ValueCallback onTap,
            ContentScope scope, ComposerHandle composer, int changed) {
        return DestinationMap$lambda$2(state, onTap, scope, composer, changed);
    }
}
