/*
 * adapts a one-argument function to chart samples: invoke casts its argument to ChartSample and
 * returns mapChartSample applied to the held uiState and that sample.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import unnamed.ChartSample;
import unnamed.UnaryFunction;

public final class ElevationChartLambda implements UnaryFunction {
    public final ElevationChartUiState uiState;

    public ElevationChartLambda(ElevationChartUiState uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj) {
        return RouteDetailElevationChartKt$RouteDetailElevationChart$1$1.mapChartSample(uiState, (ChartSample) obj);
    }
}
