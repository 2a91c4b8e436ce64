/*
 * Converts by a fixed factor: a divides by it and b multiplies, so b(a(x)) returns x up to float
 * rounding.
 */
package unnamed;

/**
 * Converts font sizes by dividing or multiplying with a constant font scale.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
	public final float scale;

	public LinearFontScaleConverter( float scale ) {
		this.scale = scale;
	}

	@Override
	public final float a( float value ) {
		// With scale 2, a(20) gives 10 and b(10) gives 20; a scale of 0 makes a return infinity or
		// NaN.
		return value / scale;
	}

	@Override
	public final float b( float value ) {
		return value * scale;
	}

	@Override
	public final boolean equals( Object other ) {
		if ( this == other ) return true;
		if ( !( other instanceof LinearFontScaleConverter ) ) return false;
		// Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
		// Float.hashCode.
		return Float.compare( scale, ( (LinearFontScaleConverter) other ).scale ) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode( scale );
	}

	@Override
	public final String toString() {
		return "LinearFontScaleConverter(fontScale=" + scale + ")";
	}
}
