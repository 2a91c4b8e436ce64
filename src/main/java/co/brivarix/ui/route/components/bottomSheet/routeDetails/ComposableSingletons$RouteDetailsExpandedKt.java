/*
 * Holds one composable lambda that draws RouteElevationDetails with fixed sample values; the
 * static initializer builds it once and the getter returns it. It passes two stat values in
 * meters, an ElevationChartUiState and a distance label. It skips its group when the composer
 * reports nothing to do.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import unnamed.TwoArgFunction;
import unnamed.ComposableSingletonDispatcher;
import unnamed.ClimbDifficulty;
import unnamed.ComposerInstance;
import unnamed.StatValue;
import unnamed.UnitObject;
import unnamed.ComposerContext;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.AnimationLauncher;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RouteDetailsExpandedKt {
    public static final ComposableSingletons$RouteDetailsExpandedKt INSTANCE = new ComposableSingletons$RouteDetailsExpandedKt();
    private static TwoArgFunction lambda$958811013;

    static {
        ComposableSingletonDispatcher dispatcher = new ComposableSingletonDispatcher(20);
        // The key identifies this lambda to the Compose runtime, and the false argument turns its
        // recomposition tracking off.
        lambda$958811013 = ComposableLambdaKt.composableLambdaInstance(958811013, false, dispatcher);
    }

    // Entry point through which the dispatcher runs the lambda body.
    public static UnitObject callLambda(ComposerContext composer, int changed) {
        return lambda_958811013$lambda$0(composer, changed);
    }

    private static final UnitObject lambda_958811013$lambda$0(ComposerContext composer, int changed) {
        // A value of 2 in the two low bits of changed marks a skippable call; shouldExecute
        // decides together with bit 0.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerInstance composerImpl = (ComposerInstance) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The state reuses the eleven distance and elevation points of the chart singleton,
            // with 530 and 680 as the lowest and highest elevations. It carries only the hard
            // climb from 1 to 4 and adds a surface summary of 58 and 42, which sum to 100.
            RouteDetailsExpandedKt.RouteElevationDetails(new StatValue("312", "m"), new StatValue("298", "m"),
                    new ElevationChartUiState(530.0, 680.0,
                    AnimationLauncher.listOf(new Double[]{Double.valueOf(0.0), Double.valueOf(400.0), Double.valueOf(900.0),
                    Double.valueOf(1100.0), Double.valueOf(1300.0), Double.valueOf(2000.0), Double.valueOf(2800.0),
                    Double.valueOf(3200.0), Double.valueOf(3500.0), Double.valueOf(4400.0), Double.valueOf(5000.0)}),
                    AnimationLauncher.listOf(new Double[]{Double.valueOf(550.0), Double.valueOf(570.0), Double.valueOf(620.0),
                    Double.valueOf(640.0), Double.valueOf(680.0), Double.valueOf(650.0), Double.valueOf(600.0),
                    Double.valueOf(580.0), Double.valueOf(560.0), Double.valueOf(540.0), Double.valueOf(530.0)}),
                    AnimationLauncher.listOf(new ElevationChartClimb[]{new ElevationChartClimb(1, 4, ClimbDifficulty.Hard)}),
                    AnimationLauncher.listOf(new ElevationChartSurfaceSegment[]{new ElevationChartSurfaceSegment(0, 3, true),
                    new ElevationChartSurfaceSegment(3, 7, false), new ElevationChartSurfaceSegment(7, 10, true)}),
                    new ElevationChartSurfaceSummary(58, 42)), "5.0 km", null, composerImpl, 3456, 16);
        } else {
            // Skipping keeps what the previous composition drew.
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final TwoArgFunction getLambda$958811013$app() {
        return lambda$958811013;
    }
}
