/*
 * One shared, fixed set of drawing parameters: left-to-right direction, a DensityValue of (1, 1),
 * and the size described below.
 */
package unnamed;

public final class DefaultDensity implements DrawScopeParams {
	public static final DefaultDensity INSTANCE = new DefaultDensity();
	public static final TextDirection LAYOUT_DIRECTION = TextDirection.Ltr;
	/**
	 * Built once at class load, so every getDensity call returns the same instance.
	 */
	public static final DensityValue DENSITY = new DensityValue(1.0f, 1.0f);

	// Two packed NaN floats, i.e. an unspecified size
	@Override
	public final long getSize() {
		return 9205357640488583168L;
	}

	@Override
	public final ToolbarParams getDensity() {
		return DENSITY;
	}

	@Override
	public final TextDirection getLayoutDirection() {
		return LAYOUT_DIRECTION;
	}
}
