/*
 * Holds a read-only view of chart ranges taken from a MutableCartesianChartRanges: the x bounds
 * are converted to doubles once in the constructor, while the per-axis y ranges stay in the same
 * map object.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CartesianChartRanges implements UpdateSource {
    public final LinkedHashMap yRanges;
    public final double minX;
    public final double maxX;
    public final double xStep;

    public CartesianChartRanges(MutableCartesianChartRanges mutableCartesianChartRanges) {
        this.yRanges = mutableCartesianChartRanges.yRanges;
        this.minX = NumberUtils.toDouble(mutableCartesianChartRanges.minX);
        this.maxX = NumberUtils.toDouble(mutableCartesianChartRanges.maxX);
        this.xStep = mutableCartesianChartRanges.xStep;
    }

    @Override
    public final double getMaxX() {
        return this.maxX;
    }

    @Override
    public final double getXStep() {
        return this.xStep;
    }

    @Override
    public final double getMinX() {
        return this.minX;
    }

    /**
     * Looks the axis up first; when the key is absent or maps to null, it falls back to
     * CollectionUtils.firstValueOrDefault over the map with a null default.
     */
    @Override
    public final YRange getYRange(AxisKey axisKey) {
        LinkedHashMap yRanges = this.yRanges;
        YRange yRange = (YRange) yRanges.get(axisKey);
        if (yRange != null) {
            return yRange;
        }
        return (YRange) CollectionUtils.firstValueOrDefault(yRanges, null);
    }

    @Override
    public final String toString() {
        return "CartesianChartRanges(minX=" + this.minX + ", maxX=" + this.maxX + ", xStep=" + this.xStep + ", yRanges=" + this.yRanges + ")";
    }
}
