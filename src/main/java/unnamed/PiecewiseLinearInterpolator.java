/*
 * Piecewise-linear curve through sample points: xs holds ascending positions, and values holds one
 * row of components per position. Values between samples are blended linearly, and values outside
 * the range are extended along the first or last segment's slope. Slopes are per-segment
 * difference quotients. valuesAt and valuesAtFloat write into caller arrays and use the slopes
 * field as shared scratch space, so slopes needs at least one entry per component.
 */
package unnamed;

public final class PiecewiseLinearInterpolator extends Analytics {
    public double[][] values;
    public double[] xs;
    /**
     * Scratch buffer filled by slopesAt during edge extrapolation in valuesAt and valuesAtFloat;
     * it needs values[0].length entries.
     */
    public double[] slopes;

    @Override
    public final double[] timePoints() {
        return this.xs;
    }

    @Override
    public final double slopeAt(double d) {
        int length = this.xs.length;
        // Clamps d into [xs[0], xs[last]], so inputs outside the range report the slope of the end
        // segment.
        double d2 = this.xs[0];
        if (d < d2) {
            d = d2;
        } else {
            double d3 = this.xs[length - 1];
            if (d >= d3) {
                d = d3;
            }
        }
        // Returns the slope of component 0 on the first segment whose right end is at or past d.
        // Example: xs {0,2} and values {{1},{5}} give (5-1)/(2-0) = 2.
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            double d4 = this.xs[i2];
            if (d <= d4) {
                return (this.values[i2][0] - this.values[i][0]) / (d4 - this.xs[i]);
            }
        }
        // Reached when there is a single sample, because the loop then has no segment to test.
        return 0.0d;
    }

    @Override
    public final void slopesAt(double d, double[] dArr) {
        int length = this.xs.length;
        int length2 = this.values[0].length;
        double d2 = this.xs[0];
        if (d <= d2) {
            d = d2;
        } else {
            double d3 = this.xs[length - 1];
            if (d >= d3) {
                d = d3;
            }
        }
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            double d4 = this.xs[i2];
            if (d <= d4) {
                double d5 = d4 - this.xs[i];
                for (int i3 = 0; i3 < length2; i3++) {
                    double[][] dArr2 = this.values;
                    double d6 = dArr2[i][i3];
                    dArr[i3] = (dArr2[i2][i3] - d6) / d5;
                }
                return;
            }
        }
    }

    @Override
    public final double valueAt(double d) {
        double[][] dArr = this.values;
        int length = this.xs.length;
        double d2 = this.xs[0];
        // Left of the first sample, extends along the first segment. With xs {0,2} and values
        // {{1},{5}}, d = -1 gives -1*2 + 1 = -1.
        if (d <= d2) {
            return ((d - d2) * slopeAt(d2)) + dArr[0][0];
        }
        int i = length - 1;
        double d3 = this.xs[i];
        if (d >= d3) {
            return ((d - d3) * slopeAt(d3)) + dArr[i][0];
        }
        // An exact hit on a sample returns its stored value. Otherwise the two neighbours are
        // blended with t = (d - xs[i]) / (xs[i+1] - xs[i]); on the example, d = 0.5 gives t = 0.25
        // and 0.75*1 + 0.25*5 = 2.
        for (int i2 = 0; i2 < i; i2++) {
            double d4 = this.xs[i2];
            if (d == d4) {
                return dArr[i2][0];
            }
            int i3 = i2 + 1;
            double d5 = this.xs[i3];
            if (d < d5) {
                double d6 = (d - d4) / (d5 - d4);
                return (dArr[i3][0] * d6) + ((1.0d - d6) * dArr[i2][0]);
            }
        }
        return 0.0d;
    }

    @Override
    public final void valuesAt(double d, double[] dArr) {
        double[] dArr2 = this.slopes;
        int length = this.xs.length;
        double[][] dArr3 = this.values;
        int length2 = dArr3[0].length;
        double d2 = this.xs[0];
        // Before the range, the first segment's slopes are put in the slopes field, and each
        // component is extended linearly from row 0.
        if (d <= d2) {
            slopesAt(d2, dArr2);
            for (int i = 0; i < length2; i++) {
                dArr[i] = ((d - this.xs[0]) * dArr2[i]) + dArr3[0][i];
            }
            return;
        }
        int i2 = length - 1;
        double d3 = this.xs[i2];
        if (d >= d3) {
            slopesAt(d3, dArr2);
            for (int i3 = 0; i3 < length2; i3++) {
                dArr[i3] = ((d - this.xs[i2]) * dArr2[i3]) + dArr3[i2][i3];
            }
            return;
        }
        for (int i4 = 0; i4 < length - 1; i4++) {
            // On an exact hit the copied row is then overwritten by the blend below with t = 0,
            // which gives the same values.
            if (d == this.xs[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    dArr[i5] = dArr3[i4][i5];
                }
            }
            int i6 = i4 + 1;
            double d4 = this.xs[i6];
            if (d < d4) {
                double d5 = (d - this.xs[i4]) / (d4 - this.xs[i4]);
                for (int i7 = 0; i7 < length2; i7++) {
                    double[][] dArr4 = this.values;
                    double d6 = (1.0d - d5) * dArr4[i4][i7];
                    dArr[i7] = d6 + (dArr4[i6][i7] * d5);
                }
                return;
            }
        }
    }

    /**
     * Does the same steps as valuesAt, converting each result to float only after the double
     * arithmetic.
     */
    @Override
    public final void valuesAtFloat(double d, float[] fArr) {
        double[] dArr = this.slopes;
        int length = this.xs.length;
        double[][] dArr2 = this.values;
        int length2 = dArr2[0].length;
        double d2 = this.xs[0];
        if (d <= d2) {
            slopesAt(d2, dArr);
            for (int i = 0; i < length2; i++) {
                fArr[i] = (float) (((d - this.xs[0]) * dArr[i]) + dArr2[0][i]);
            }
            return;
        }
        int i2 = length - 1;
        double d3 = this.xs[i2];
        if (d >= d3) {
            slopesAt(d3, dArr);
            for (int i3 = 0; i3 < length2; i3++) {
                fArr[i3] = (float) (((d - this.xs[i2]) * dArr[i3]) + dArr2[i2][i3]);
            }
            return;
        }
        for (int i4 = 0; i4 < length - 1; i4++) {
            if (d == this.xs[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    fArr[i5] = (float) this.values[i4][i5];
                }
            }
            int i6 = i4 + 1;
            double d4 = this.xs[i6];
            if (d < d4) {
                double d5 = (d - this.xs[i4]) / (d4 - this.xs[i4]);
                for (int i7 = 0; i7 < length2; i7++) {
                    double[][] dArr3 = this.values;
                    double d6 = (1.0d - d5) * dArr3[i4][i7];
                    fArr[i7] = (float) ((dArr3[i6][i7] * d5) + d6);
                }
                return;
            }
        }
    }
}
