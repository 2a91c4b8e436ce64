/*
 * Piecewise-rational distribution on [0, 1] split at mode. cdf(0) is 0, cdf(1) is 1, and at x =
 * mode both branches give mode, so the curve is continuous. With concentration 1 and mode 0.5 the
 * cdf is x and the pdf is 1.
 */
package unnamed;

public final class SkewedDistribution extends ProbabilityDistribution {
    public double concentration;
    public double mode;

    @Override
    public final double cdf(double x) {
        return x < mode ?
                mode * x / (x + (mode - x) * concentration) :
                1 + (1 - mode) * (x - 1) / (1 - x - (mode - x) * concentration);
    }

    @Override
    public final double pdf(double x) {
        return x < mode ?
                (concentration * mode * mode) / ((x + (mode - x) * concentration) * (x + (mode - x) * concentration)) :
                (concentration * (mode - 1) * (mode - 1)) / (((mode - x) * -concentration - x + 1) * ((mode - x) * -concentration - x + 1));
    }
}
