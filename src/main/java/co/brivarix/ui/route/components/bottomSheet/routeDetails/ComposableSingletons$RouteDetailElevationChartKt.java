/*
 * Holds one composable lambda that draws the route elevation chart from fixed sample data; the
 * static initializer creates it once and the getter hands it out. On first composition the body
 * remembers an ElevationChartUiState and then a series snapshot built from it through
 * elevationSeries. Later compositions read both back from the composer. It then renders the chart
 * with an axis from elevationAxis, or skips its group when the composer reports nothing to do.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import java.util.ArrayList;
import java.util.List;

import unnamed.TwoArgFunction;
import unnamed.ComposableSingletonDispatcher;
import unnamed.ClimbDifficulty;
import unnamed.Transform;
import unnamed.EmptyValue;
import unnamed.ComposerInstance;
import unnamed.UnitObject;
import unnamed.ChartExtras;
import unnamed.ArrayUtils2;
import androidx.compose.ui.Modifier;
import unnamed.EmptyMarker2;
import unnamed.ComposerContext;
import androidx.compose.runtime.Composer;
import unnamed.SeriesCollector;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ValueNotifier;
import unnamed.ValueSnapshot;
import unnamed.Series;
import unnamed.AnimationLauncher;
import unnamed.Empty;
import unnamed.IdentityModifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RouteDetailElevationChartKt {
    public static final ComposableSingletons$RouteDetailElevationChartKt INSTANCE = new ComposableSingletons$RouteDetailElevationChartKt();
    private static TwoArgFunction _lambda$_1422488297;

    static {
        ComposableSingletonDispatcher dispatcher = new ComposableSingletonDispatcher(19);
        // The key identifies this lambda to the Compose runtime, and the false argument turns its
        // recomposition tracking off.
        _lambda$_1422488297 = ComposableLambdaKt.composableLambdaInstance(-1422488297, false, dispatcher);
    }

    // Entry point through which the dispatcher runs the lambda body.
    public static UnitObject callLambda(ComposerContext composer, int changed) {
        return lambda__1422488297$lambda$0(composer, changed);
    }

    private static final UnitObject lambda__1422488297$lambda$0(ComposerContext composer, int changed) {
        // A value of 2 in the two low bits of changed marks a call that may be skipped;
        // shouldExecute combines this with bit 0 to decide whether the body runs.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerInstance composerImpl = (ComposerInstance) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            Object remembered = composerImpl.rememberedValue();
            Composer empty = EmptyMarker2.EMPTY;
            // EMPTY means nothing is stored yet, so the state is built and stored only on the
            // first composition. Both rememberedValue reads run in a fixed order on every
            // composition, the state first and the model second.
            if (remembered == empty) {
                // Distances and elevations are paired by position, eleven points each. Distances
                // run from 0 to 5000, and the elevations peak at 680 at the fifth point.
                Modifier distances = AnimationLauncher.listOf(new Double[]{0.0, 400.0, 900.0, 1100.0, 1300.0, 2000.0, 2800.0, 3200.0, 3500.0, 4400.0,
                        5000.0});
                Modifier elevations = AnimationLauncher.listOf(new Double[]{550.0, 570.0, 620.0, 640.0, 680.0, 650.0, 600.0, 580.0, 560.0, 540.0,
                        530.0});
                ElevationChartClimb[] climbs = new ElevationChartClimb[2];
                ClimbDifficulty hard = ClimbDifficulty.Hard;
                climbs[0] = new ElevationChartClimb(1, 4, hard);
                ClimbDifficulty easy = ClimbDifficulty.Easy;
                climbs[1] = new ElevationChartClimb(6, 8, easy);
                Modifier climbList = AnimationLauncher.listOf(climbs);
                // The segments 0–3, 3–7 and 7–10 share their endpoints and together span 0 to 10,
                // the last position of the eleven-point lists.
                Modifier surfaces = AnimationLauncher.listOf(new ElevationChartSurfaceSegment[]{new ElevationChartSurfaceSegment(0, 3, true),
                        new ElevationChartSurfaceSegment(3, 7, false), new ElevationChartSurfaceSegment(7, 10, true)});
                // 530 and 680 are the lowest and highest values in the elevation list.
                ElevationChartUiState state = new ElevationChartUiState(530.0, 680.0, distances, elevations, climbList, surfaces, null, 64, null);
                composerImpl.updateRememberedValue(state);
                remembered = state;
            }
            ElevationChartUiState state = (ElevationChartUiState) remembered;
            Object rememberedModel = composerImpl.rememberedValue();
            if (rememberedModel == empty) {
                int defaultFlags = Series.defaultFlags;
                Series[] series = new Series[1];
                SeriesCollector collector = new SeriesCollector();
                // elevationSeries fills the collector's x and y lists from the state, and these
                // become the snapshot's single series.
                lambda__1422488297$lambda$0$1$0(state, collector);
                ChartExtras extras = Transform.EMPTY;
                ArrayList xValues = collector.xValues;
                ArrayList yValues = collector.yValues;
                series[0] = new Series(xValues, yValues, extras);
                List list = ArrayUtils2.toList(series);
                rememberedModel = new ValueSnapshot(list, extras);
                composerImpl.updateRememberedValue(rememberedModel);
            }
            ValueSnapshot model = (ValueSnapshot) rememberedModel;
            // elevationAxis pads 530 and 680 to 520 and 690 before it picks a step. The chart is
            // drawn at ChartHeight with the remembered snapshot as its model.
            ValueNotifier.render(RouteDetailElevationChartKt.rememberElevationChart(ElevationAxisKt.elevationAxis(state.getMinElevation(),
                    state.getMaxElevation()), composerImpl, ElevationAxis.$stable), model,
                    Empty.height(IdentityModifier.INSTANCE, RouteDetailElevationChartKt.ChartHeight), EmptyValue.remember(6, composerImpl, 126), null, 0.0F, composerImpl,
                    ValueSnapshot.stableFlags << 3 | 0x1180);
        } else {
            // Skipping leaves the output of the previous composition in place.
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda__1422488297$lambda$0$1$0(ElevationChartUiState state, SeriesCollector collector) {
        RouteDetailElevationChartKt.elevationSeries(collector, state);
        return UnitObject.INSTANCE;
    }

    public final TwoArgFunction getLambda$_1422488297$app() {
        return _lambda$_1422488297;
    }
}
