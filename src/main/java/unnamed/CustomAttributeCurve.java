/*
 * Interpolates a custom view attribute that may hold several float values across keyframes. setup
 * builds a curve from the attributes stored by percent position, and applyValue evaluates that
 * curve and writes the result to a view. setup must run before applyValue, because setup allocates
 * tempValues and assigns curveFit. The single-float setter always throws.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CustomAttributeCurve extends AttributeSpline {
    /**
     * Keyframe attributes keyed by position. The first entry sets how many values each keyframe
     * has, and applyValue writes through that same entry.
     */
    public SparseArray attributes;
    /**
     * Scratch buffer sized to the first attribute's value count. setup reuses it for each
     * keyframe, and applyValue reuses it on each call.
     */
    public float[] tempValues;

    @Override
    public final void setFloatValue(int i, float f) {
        throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }

    @Override
    public final void applyValue(View view, float f) {
        // Fills tempValues with the curve's values at position f, then has the first attribute
        // apply them to the view.
        this.curveFit.interpolate(f, this.tempValues);
        RetryUtils.setInterpolatedValue((ViewAttribute) this.attributes.valueAt(0), view, this.tempValues);
    }

    @Override
    public final void setup(int i) {
        SparseArray sparseArray = this.attributes;
        int size = sparseArray.size();
        // Every keyframe row is sized to this count, which comes from the first attribute only.
        int valueCount = ((ViewAttribute) sparseArray.valueAt(0)).valueCount();
        double[] positions = new double[size];
        this.tempValues = new float[valueCount];
        double[][] values = new double[size][valueCount];
        for (int index = 0; index < size; index++) {
            int keyAt = sparseArray.keyAt(index);
            ViewAttribute attribute = (ViewAttribute) sparseArray.valueAt(index);
            // keys are positions in percent
            positions[index] = keyAt * 0.01d;
            // Each attribute is read into the shared buffer and then copied out, so every row of
            // values gets its own copy.
            attribute.readValues(this.tempValues);
            int j = 0;
            while (true) {
                float[] temp = this.tempValues;
                if (j >= temp.length) {
                    break;
                }
                values[index][j] = temp[j];
                j++;
            }
        }
        // The int argument is passed to Analytics.createCurve unchanged, together with the
        // positions and value rows. For example, keys 0 and 100 become positions 0.0 and 1.0.
        this.curveFit = Analytics.createCurve(i, positions, values);
    }
}
