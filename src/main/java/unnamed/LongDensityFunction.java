/*
 * Declares a conversion from a long value and a Density to a float.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface LongDensityFunction {
    float convert(long unidirectionalTravelTime, Density parameters);
}
