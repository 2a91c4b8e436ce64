/*
 * A single-method contract that measures within the given long constraints and returns the
 * resulting MapLayer.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
public interface MeasureFunction { MapLayer measure(MeasureScope measureScope, long constraints); }
