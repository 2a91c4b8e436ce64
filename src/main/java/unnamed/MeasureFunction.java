package unnamed;

/**
 * Measures content under packed constraints and returns the layout result.
 */
public interface MeasureFunction { MapLayer measure(MeasureScope measureScope, long constraints); }
