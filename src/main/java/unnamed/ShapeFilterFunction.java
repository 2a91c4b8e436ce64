/*
 * Applies a stored array of shape filters to a float input for a target and returns the filtered
 * float.
 */
package unnamed;

public final class ShapeFilterFunction implements d54 {
	public final ShapeFilter[] filters;
	public final int mode;

	public ShapeFilterFunction(ShapeFilter[] filters, int mode) {
		this.mode = mode;
		this.filters = filters;
	}

	@Override
	public final Object invoke(Object target, Object input) {
		float result;
		ShapeFilter[] filterArray;
		int n;
		// Mode 0 passes false as the flag to the filter helper; every other mode passes true.
		switch (this.mode) {
			default: {
				n = 1;
				filterArray = this.filters;
				target = (FilterTarget) target;
				result = ((Float) input).floatValue();
				result = ShapeFilters.apply((FilterTarget) target, n != 0, filterArray, result);
				break;
			}
			case 0: {
				n = 0;
				filterArray = this.filters;
				target = (FilterTarget) target;
				result = ((Float) input).floatValue();
				result = ShapeFilters.apply((FilterTarget) target, n != 0, filterArray, result);
				break;
			}
		}
		return result;
	}
}
